/*
 * Builds the tabblocks ItemGroup when initElements runs and publishes it through the static tab
 * field. Its func_78016_d override returns a single Ash_WoodBlock.block stack.
 */
package lanlano.tb.itemgroup;

import lanlano.tb.FarmAdventureIiModElements;
import lanlano.tb.block.Ash_WoodBlock;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@FarmAdventureIiModElements.ModElement.Tag
public class TabBlocksItemGroup extends FarmAdventureIiModElements.ModElement {
	/**
	 * Stays null until initElements runs, so anything that reads tab earlier gets null.
	 */
	public static ItemGroup tab;

	public TabBlocksItemGroup(FarmAdventureIiModElements instance) {
		super(instance, 169);
	}

	@Override
	public void initElements() {
		tab = (new ItemGroup("tabblocks") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// Ash_WoodBlock.block is read each time this runs, not when the group is created.
				return new ItemStack(Ash_WoodBlock.block, 1);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				// Always returns false for this group.
				return false;
			}
		});
	}
}
