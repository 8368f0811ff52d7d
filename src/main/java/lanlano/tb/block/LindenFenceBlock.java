/*
 * Registers a fence block and its BlockItem, with no client render-layer hook. Beyond the shared
 * element-queue pattern, CustomBlock replaces the neighbour-connection test and returns a fixed
 * flammability and a constant MaterialColor. It falls back to dropping itself when its loot is
 * empty.
 */
package lanlano.tb.block;

import lanlano.tb.FarmAdventureIiModElements;
import lanlano.tb.itemgroup.TabBlocksItemGroup;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.FenceBlock;
import net.minecraft.block.FenceGateBlock;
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
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@FarmAdventureIiModElements.ModElement.Tag
public class LindenFenceBlock extends FarmAdventureIiModElements.ModElement {
	/**
	 * Filled by Forge after registration. The item supplier reads it, so it must have run by then
	 * or getRegistryName hits null.
	 */
	@ObjectHolder("farm_adventure_ii:linden_fence")
	public static final Block block = null;
	public LindenFenceBlock(FarmAdventureIiModElements instance) {
		super(instance, 218);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(TabBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends FenceBlock {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(2F, 15F)
					.func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.AXE).func_235861_h_());
			setRegistryName("linden_fence");
		}

		/**
		 * Because && binds tighter than ||, this is true when fullSolid is set and func_220073_a
		 * rejects the neighbour's block, or when either flag below holds. Example: a neighbouring
		 * FenceBlock whose func_185904_a value equals this block's field_149764_J connects even
		 * with fullSolid false.
		 */
		public boolean func_220111_a(BlockState blockstate, boolean fullSolid, Direction facing) {
			// A fence whose func_185904_a value differs from field_149764_J does not count here,
			// even though it is a FenceBlock.
			boolean isFence = blockstate.func_177230_c() instanceof FenceBlock && blockstate.func_185904_a() == field_149764_J;
			// A gate counts only when FenceGateBlock.func_220253_a accepts its state for the given
			// facing.
			boolean isFenceGate = blockstate.func_177230_c() instanceof FenceGateBlock && FenceGateBlock.func_220253_a(blockstate, facing);
			return !func_220073_a(blockstate.func_177230_c()) && fullSolid || isFence || isFenceGate;
		}

		@Override
		public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			// Same value for every state, position and face.
			return 20;
		}

		/**
		 * Returns one constant colour for every state.
		 */
		public MaterialColor func_235697_s_() {
			return MaterialColor.field_151663_o;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Reached only when parent loot is empty, and yields a single fence item.
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
