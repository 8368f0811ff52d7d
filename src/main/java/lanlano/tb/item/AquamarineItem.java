/*
 * Defines a plain item with no behaviour of its own. The queued supplier creates the item on
 * demand, and Forge writes the registered result into the static field.
 */
package lanlano.tb.item;

import lanlano.tb.FarmAdventureIiModElements;
import lanlano.tb.itemgroup.TabItemsItemGroup;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Registers the aquamarine, the aquamarine tools' and armor's repair item.
 */
@FarmAdventureIiModElements.ModElement.Tag
public class AquamarineItem extends FarmAdventureIiModElements.ModElement {
	/**
	 * Holds null until Forge injects the registered item, so read it only after registration.
	 */
	@ObjectHolder("farm_adventure_ii:aquamarine")
	public static final Item block = null;

	public AquamarineItem(FarmAdventureIiModElements instance) {
		super(instance, 263);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(TabItemsItemGroup.tab));
			// This name has to equal the path in the ObjectHolder string above.
			setRegistryName("aquamarine");
		}
	}
}
