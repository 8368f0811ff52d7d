/*
 * Registers a full block made from a wood-like material, together with its BlockItem in
 * TabBlocksItemGroup.tab. Unlike the stair and slab classes it has no clientLoad override, so no
 * render layer is set here. CustomBlock supplies a fixed enchanting bonus, a fixed flammability
 * and a fallback drop of three items of a different kind.
 */
package lanlano.tb.block;

import lanlano.tb.FarmAdventureIiModElements;
import lanlano.tb.itemgroup.TabBlocksItemGroup;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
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
public class LindenBookshelfBlock extends FarmAdventureIiModElements.ModElement {
	/**
	 * Forge injects the registered block here by this id. The item supplier in initElements
	 * dereferences it, so registration must come first.
	 */
	@ObjectHolder("farm_adventure_ii:linden_bookshelf")
	public static final Block block = null;
	public LindenBookshelfBlock(FarmAdventureIiModElements instance) {
		super(instance, 215);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(TabBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			// Harvesting is tied to ToolType.AXE at harvest level 0.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(1.5F, 7.5F)
					.func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.AXE).func_235861_h_());
			setRegistryName("linden_bookshelf");
		}
		@Override
		public float getEnchantPowerBonus(BlockState blockstate, IWorldReader world, BlockPos pos) {
			return 1F;
		}

		@Override
		public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			return 30;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// When parent loot is empty, the fallback gives three of Items.field_151122_aG instead
			// of the block itself.
			return Collections.singletonList(new ItemStack(Items.field_151122_aG, 3));
		}
	}
}
