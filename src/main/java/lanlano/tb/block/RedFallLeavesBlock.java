/*
 * Registers a red fall leaves block and its item through the mod element's supplier lists, with no
 * client setup hook. CustomBlock extends LeavesBlock and overrides flammability, map color, plant
 * support and drops with fixed answers that ignore state and position.
 */
package lanlano.tb.block;

import lanlano.tb.FarmAdventureIiModElements;
import lanlano.tb.itemgroup.TabBlocksItemGroup;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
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
import net.minecraft.loot.LootContext;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.registries.ObjectHolder;

@FarmAdventureIiModElements.ModElement.Tag
public class RedFallLeavesBlock extends FarmAdventureIiModElements.ModElement {
	@ObjectHolder("farm_adventure_ii:red_fall_leaves")
	public static final Block block = null;
	public RedFallLeavesBlock(FarmAdventureIiModElements instance) {
		super(instance, 154);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(TabBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends LeavesBlock {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151584_j).func_200947_a(SoundType.field_185850_c).func_200948_a(0.2f, 1f).func_235838_a_(s -> 0)
					.func_226896_b_().func_200944_c());
			setRegistryName("red_fall_leaves");
		}

		/**
		 * Returns 60 for every state, position and face.
		 */
		public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			return 60;
		}

		/**
		 * Constant MaterialColor.field_151669_i regardless of state.
		 */
		public MaterialColor func_235697_s_() {
			return MaterialColor.field_151669_i;
		}

		/**
		 * Returns true for any plantable and any direction, so every placement check that consults
		 * this method gets true.
		 */
		public boolean canSustainPlant(BlockState state, IBlockReader world, BlockPos pos, Direction direction, IPlantable plantable) {
			return true;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Only reached when the loot result is empty: returns a single stack of
			// Blocks.field_150350_a with count 1.
			return Collections.singletonList(new ItemStack(Blocks.field_150350_a, 1));
		}
	}
}
