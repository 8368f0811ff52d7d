/*
 * Registers a slab block and its block item as one mod element, and makes the block drop itself
 * when loot yields nothing. The static block field is filled by name after the block supplier
 * runs, and the item supplier reads it to build the item and copy its registry name.
 */
package lanlano.tb.block;

import lanlano.tb.FarmAdventureIiModElements;
import lanlano.tb.itemgroup.TabBlocksItemGroup;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SlabBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.properties.SlabType;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@FarmAdventureIiModElements.ModElement.Tag
public class SiltstoneSlabBlock extends FarmAdventureIiModElements.ModElement {
	@ObjectHolder("farm_adventure_ii:siltstone_slab")
	public static final Block block = null;
	public SiltstoneSlabBlock(FarmAdventureIiModElements instance) {
		super(instance, 115);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The lambda reads block when it is called, so it needs the injected field and throws
		// NullPointerException if run before block registration.
		elements.items.add(() -> new BlockItem(block,
			new Item.Properties().func_200916_a(TabBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends SlabBlock {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1.5f, 30f)
				.func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.PICKAXE).func_235861_h_());
			setRegistryName("siltstone_slab");
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if(!dropsOriginal.isEmpty())
				return dropsOriginal;
			// A double slab drops two items
			return Collections.singletonList(new ItemStack(this, state.func_177229_b(field_196505_a) == SlabType.DOUBLE ? 2 : 1));
		}
	}
}
