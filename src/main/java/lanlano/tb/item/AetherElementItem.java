/*
 * Defines one plain item. initElements queues a supplier that builds it when the framework asks,
 * and Forge then stores the registered instance in the static field.
 */
package lanlano.tb.item;

import lanlano.tb.FarmAdventureIiModElements;
import lanlano.tb.itemgroup.TabItemsItemGroup;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Registers the aether element; the items tab shows it as its icon.
 */
@FarmAdventureIiModElements.ModElement.Tag
public class AetherElementItem extends FarmAdventureIiModElements.ModElement {
	/**
	 * Holds null until Forge injects the item registered under this name.
	 */
	@ObjectHolder("farm_adventure_ii:aether_element")
	public static final Item block = null;

	public AetherElementItem(FarmAdventureIiModElements instance) {
		super(instance, 8);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(TabItemsItemGroup.tab));
			// Must match the ObjectHolder path, or the field is never filled.
			setRegistryName("aether_element");
		}
	}
}
