/*
 * Registers a stairs block and its block item through the mod element's supplier lists, with a
 * fallback that drops one of the block when loot yields nothing. The static block field is
 * injected by name after registration, and the item supplier reads it to copy the block's registry
 * name.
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
public class SiltstoneStairsBlock extends FarmAdventureIiModElements.ModElement {
	@ObjectHolder("farm_adventure_ii:siltstone_stairs")
	public static final Block block = null;
	public SiltstoneStairsBlock(FarmAdventureIiModElements instance) {
		super(instance, 114);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The lambda reads block only when invoked, so invoking it before the block has been
		// registered and injected throws NullPointerException.
		elements.items.add(() -> new BlockItem(block,
			new Item.Properties().func_200916_a(TabBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends StairsBlock {
		public CustomBlock() {
			// The base state for the stairs comes from a fresh Block instance that is never
			// registered. The second Properties chain is the one the stairs block itself uses.
			super(new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200948_a(1.5f, 30f)).func_176223_P(),
				AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1.5f, 30f)
					.func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.PICKAXE).func_235861_h_());
			setRegistryName("siltstone_stairs");
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if(!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
