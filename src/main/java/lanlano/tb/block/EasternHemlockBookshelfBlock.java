/*
 * Registers a wooden bookshelf block and its inventory item. initElements queues the block
 * supplier and an item supplier that reads the static block field, which @ObjectHolder fills after
 * block registration, so the item must be built after that. CustomBlock reports a fixed enchant
 * power bonus and a fixed flammability. When the loot table yields nothing, it drops a stack of
 * another item instead of itself.
 */
package lanlano.tb.block;

import lanlano.tb.FarmAdventureIiModElements;
import lanlano.tb.itemgroup.TabBlocksItemGroup;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.loot.LootContext;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@FarmAdventureIiModElements.ModElement.Tag
public class EasternHemlockBookshelfBlock extends FarmAdventureIiModElements.ModElement {
	@ObjectHolder("farm_adventure_ii:eastern_hemlock_bookshelf")
	public static final Block block = null;
	public EasternHemlockBookshelfBlock(FarmAdventureIiModElements instance) {
		super(instance, 251);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(TabBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			// Harvest level 0 with an axe, and s -> 0 returns 0 for every state.
			super(Block.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(1.5f, 7.5f).func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.AXE).func_235861_h_());
			setRegistryName("eastern_hemlock_bookshelf");
		}

		@Override
		public float getEnchantPowerBonus(BlockState state, IWorldReader world, BlockPos pos) {
			return 1;
		}

		@Override
		public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			return 30;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// The fallback is three of Items.field_151122_aG rather than this block, so without
			// loot table drops the bookshelf item itself is never returned.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Without loot table drops, three books are dropped
			return Collections.singletonList(new ItemStack(Items.field_151122_aG, 3));
		}
	}
}
