/*
 * Registers plain ash planks and their item: a wooden block harvested with an axe at level 0, with
 * fixed flammability and map colour, which falls back to dropping one of itself when its loot is
 * empty.
 */
package lanlano.farm_adventure.block;

import lanlano.farm_adventure.FarmAdventureIIElements;
import lanlano.farm_adventure.itemgroup.TabBlocksItemGroup;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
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
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@FarmAdventureIIElements.ModElement.Tag
public class AshPlanksBlock extends FarmAdventureIIElements.ModElement {
	@ObjectHolder("farm_adventure_ii:ash_planks")
	public static final Block block = null;

	public AshPlanksBlock(FarmAdventureIIElements instance) {
		super(instance, 95);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(TabBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			// These properties match the ash fence's exactly, except that the fence also applies
			// func_226896_b_.
			super(Block.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(2f, 15f).func_200951_a(0).harvestLevel(0).harvestTool(ToolType.AXE));
			setRegistryName("ash_planks");
		}


		@Override
		public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			// Flammability 20 is the same value the ash fence uses.
			return 20;
		}
		@Override
		public MaterialColor func_180659_g(BlockState state, IBlockReader blockAccess, BlockPos pos) {
			// Same MaterialColor constant as the ash log and fence, so these ash wood blocks share
			// one colour.
			return MaterialColor.field_151663_o;
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// A non-empty superclass result is returned as is; only an empty one yields a single
			// planks stack.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
