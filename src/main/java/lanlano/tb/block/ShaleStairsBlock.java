/*
 * Registers a stairs block and its block item through the mod element's supplier lists, and gives
 * the block a self-drop fallback when its loot result is empty. The item supplier reads the static
 * block field, so it depends on the registry having injected that field after the block supplier
 * ran.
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
import net.minecraft.block.StairsBlock;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@FarmAdventureIiModElements.ModElement.Tag
public class ShaleStairsBlock extends FarmAdventureIiModElements.ModElement {
	@ObjectHolder("farm_adventure_ii:shale_stairs")
	public static final Block block = null;
	public ShaleStairsBlock(FarmAdventureIiModElements instance) {
		super(instance, 102);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block,
			new Item.Properties().func_200916_a(TabBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends StairsBlock {
		public CustomBlock() {
			// StairsBlock takes a base state, which here comes from a new, unregistered Block
			// built just for this call. The second Properties chain configures the stairs
			// themselves.
			super(new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200948_a(1.5f, 30f)).func_176223_P(),
				AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1.5f, 30f)
					.func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.PICKAXE).func_235861_h_());
			setRegistryName("shale_stairs");
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Only an empty loot list from super falls through to the one-stack fallback.
			if(!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
