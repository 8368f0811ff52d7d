/*
 * Defines one plain item. initElements queues a supplier that builds it on demand, and Forge then
 * stores the registered instance in the static field.
 */
package lanlano.tb.item;

import lanlano.tb.FarmAdventureIiModElements;
import lanlano.tb.itemgroup.TabItemsItemGroup;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Registers the red bean, which the red bean plant gives when picked or broken.
 */
@FarmAdventureIiModElements.ModElement.Tag
public class RedBeanItem extends FarmAdventureIiModElements.ModElement {
	/**
	 * Holds null until Forge injects the item registered under this name.
	 */
	@ObjectHolder("farm_adventure_ii:red_bean")
	public static final Item block = null;

	public RedBeanItem(FarmAdventureIiModElements instance) {
		super(instance, 811);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(TabItemsItemGroup.tab));
			// Must match the ObjectHolder path, or the field stays null.
			setRegistryName("red_bean");
		}
	}
}
