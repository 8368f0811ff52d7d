/*
 * Registers a leaves block and its block item, with its own flammability, a fixed map colour and a
 * fallback drop. Leaf behaviour itself comes from LeavesBlock; this class only overrides these
 * three answers and supplies the properties passed in the constructor.
 */
package lanlano.farm_adventure.block;

import lanlano.farm_adventure.FarmAdventureIIElements;
import lanlano.farm_adventure.itemgroup.TabBlocksItemGroup;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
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
import net.minecraftforge.registries.ObjectHolder;

@FarmAdventureIIElements.ModElement.Tag
public class AshLeavesBlock extends FarmAdventureIIElements.ModElement {
	@ObjectHolder("farm_adventure_ii:ash_leaves")
	public static final Block block = null;

	public AshLeavesBlock(FarmAdventureIIElements instance) {
		super(instance, 92);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(TabBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends LeavesBlock {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151584_j).func_200947_a(SoundType.field_185850_c).func_200948_a(0.2f, 1f).func_200951_a(0).func_226896_b_());
			setRegistryName("ash_leaves");
		}


		@Override
		public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			// 60 is the highest flammability among the ash blocks here, so leaves catch fire more
			// readily than the log at 5 or the planks at 20.
			return 60;
		}
		@Override
		public MaterialColor func_180659_g(BlockState state, IBlockReader blockAccess, BlockPos pos) {
			// Same map colour for every state and position, and a different constant from the one
			// the ash log, planks and fence share.
			return MaterialColor.field_151669_i;
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// When the superclass loot is empty, the fallback is one stack of this block with a
			// count of 0, not the count of 1 the other ash blocks use.
			if(!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 0));
		}
	}
}
