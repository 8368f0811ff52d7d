/*
 * Adds a wood block element with sort id 7, ahead of the other wood elements, supplying a plain
 * block and its item.
 */
package lanlano.tb.block;

import lanlano.tb.FarmAdventureIiModElements;
import lanlano.tb.itemgroup.TabBlocksItemGroup;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Registers the ash wood block and its item; the blocks tab shows it as its icon.
 */
@FarmAdventureIiModElements.ModElement.Tag
public class Ash_WoodBlock extends FarmAdventureIiModElements.ModElement {
	@ObjectHolder("farm_adventure_ii:ash_wood")
	public static final Block block = null;

	public Ash_WoodBlock(FarmAdventureIiModElements instance) {
		super(instance, 7);
	}

	@Override
	public void initElements() {
		// A new CustomBlock is built each time the supplier is called.
		elements.blocks.add(() -> new CustomBlock());
		// Reads the injected block field, so this works only after the block registry event has
		// run and the holder is filled; called earlier it throws NullPointerException.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(TabBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(2f, 10f)
					.func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.AXE).func_235861_h_());
			// Together with the mod id, this gives the name the object holder above waits for.
			setRegistryName("ash_wood");
		}
	}
}
