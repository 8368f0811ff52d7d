/*
 * Defines a leaves block and its block item for the mod's element list, with no client setup or
 * world generation. initElements queues a supplier for the block and one for its BlockItem, and
 * the item supplier reads the static block field that Forge fills after registration. The block
 * fixes its flammability and map color, accepts any plant and has a fallback drop.
 */
package lanlano.farm_adventure.block;

import lanlano.farm_adventure.FarmAdventureIIElements;
import lanlano.farm_adventure.itemgroup.TabBlocksItemGroup;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.LeavesBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.registries.ObjectHolder;

@FarmAdventureIIElements.ModElement.Tag
public class RedFallLeavesBlock extends FarmAdventureIIElements.ModElement {

	@ObjectHolder("farm_adventure_ii:red_fall_leaves")
	public static final Block block = null;

	public RedFallLeavesBlock(FarmAdventureIIElements instance) {
		super(instance, 72);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Runs only when invoked, and at that point it needs block to be non-null, that is, after
		// the leaves are registered.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(TabBlocksItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends LeavesBlock {

		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151584_j).func_200947_a(SoundType.field_185850_c).func_200948_a(0.2f, 1f)
					.func_200951_a(0).func_226896_b_().func_200944_c());
			setRegistryName("red_fall_leaves");
		}

		@Override
		public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			// Returns 60 regardless of state, position or face.
			return 60;
		}
		@Override
		public MaterialColor func_180659_g(BlockState state, IBlockReader blockAccess, BlockPos pos) {
			// Always returns MaterialColor.field_151669_i, whatever the state or position.
			return MaterialColor.field_151669_i;
		}
		@Override
		public boolean canSustainPlant(BlockState state, IBlockReader world, BlockPos pos, Direction direction, IPlantable plantable) {
			// Returns true for any plantable and direction, so this block never refuses a plant.
			return true;
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// A non-empty loot-table result is returned unchanged.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// The fallback stack is built from Blocks.field_150350_a, not from this block, unlike
			// the other blocks' fallbacks.
			return Collections.singletonList(new ItemStack(Blocks.field_150350_a, 1));
		}
	}
}
