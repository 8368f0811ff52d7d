/*
 * Defines a plain item with no behaviour of its own. A queued supplier builds it when the
 * framework asks, and Forge writes the registered result into the static field.
 */
package lanlano.tb.item;

import lanlano.tb.FarmAdventureIiModElements;
import lanlano.tb.itemgroup.TabItemsItemGroup;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Registers the spinel, which the spinel nether ore drops and the explorer dwarf trades.
 */
@FarmAdventureIiModElements.ModElement.Tag
public class SpinelItem extends FarmAdventureIiModElements.ModElement {
	/**
	 * Holds null until Forge injects the registered item, so read it only after registration.
	 */
	@ObjectHolder("farm_adventure_ii:spinel")
	public static final Item block = null;

	public SpinelItem(FarmAdventureIiModElements instance) {
		super(instance, 4);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(TabItemsItemGroup.tab));
			// This name has to equal the path in the ObjectHolder string.
			setRegistryName("spinel");
		}
	}
}
