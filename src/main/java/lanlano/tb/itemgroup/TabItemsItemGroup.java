/*
 * Creates the "tabitems" item group in initElements and publishes it through the static tab field,
 * which item constructors read, so it must run before their suppliers; on the client its icon is
 * an AetherElementItem stack.
 */
package lanlano.tb.itemgroup;

import lanlano.tb.FarmAdventureIiModElements;
import lanlano.tb.item.AetherElementItem;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@FarmAdventureIiModElements.ModElement.Tag
public class TabItemsItemGroup extends FarmAdventureIiModElements.ModElement {
	public static ItemGroup tab;

	public TabItemsItemGroup(FarmAdventureIiModElements instance) {
		super(instance, 168);
	}

	@Override
	public void initElements() {
		tab = (new ItemGroup("tabitems") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(AetherElementItem.block, 1);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				// Returning false leaves this tab without a search field.
				return false;
			}
		});
	}
}
