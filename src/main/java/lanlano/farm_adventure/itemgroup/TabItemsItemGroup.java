package lanlano.farm_adventure.itemgroup;

import lanlano.farm_adventure.FarmAdventureIIElements;
import lanlano.farm_adventure.item.AetherElementItem;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@FarmAdventureIIElements.ModElement.Tag
public class TabItemsItemGroup extends FarmAdventureIIElements.ModElement {
	public static ItemGroup tab;

	public TabItemsItemGroup(FarmAdventureIIElements instance) {
		super(instance, 168);
	}

	@Override
	public void initElements() {
		tab = (new ItemGroup("tabitems") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(AetherElementItem.block, (int) (1));
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		});
	}
}
