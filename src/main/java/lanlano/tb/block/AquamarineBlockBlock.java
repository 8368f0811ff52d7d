/*
 * Registers an aquamarine block and its item in the lanlano.tb package against
 * FarmAdventureIiModElements, built with AbstractBlock.Properties and the net.minecraft.loot
 * LootContext instead of the world.storage.loot one used by the farm_adventure blocks. It needs a
 * pickaxe at harvest level 2 and drops itself when its loot list is empty.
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
import net.minecraft.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@FarmAdventureIiModElements.ModElement.Tag
public class AquamarineBlockBlock extends FarmAdventureIiModElements.ModElement {
	/**
	 * The holder uses the farm_adventure_ii namespace although the class lives in lanlano.tb, so
	 * the registry name set below has to resolve into that namespace for the field to be filled.
	 */
	@ObjectHolder("farm_adventure_ii:aquamarine_block")
	public static final Block block = null;

	public AquamarineBlockBlock(FarmAdventureIiModElements instance) {
		super(instance, 2);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(TabBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(5f, 30f)
				.func_235838_a_(s -> 0).harvestLevel(2).harvestTool(ToolType.PICKAXE).func_235861_h_());
			setRegistryName("aquamarine_block");
		}
		
		@Override
		public List<ItemStack> func_220076_a (BlockState state,LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Falls back to one block of itself only when the superclass loot is empty.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}

	}
}
