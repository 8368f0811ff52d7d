/*
 * Defines one plain item. A queued supplier builds it on demand, and Forge afterwards stores the
 * registered instance in the static field.
 */
package lanlano.tb.item;

import lanlano.tb.FarmAdventureIiModElements;
import lanlano.tb.itemgroup.TabItemsItemGroup;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Registers the topaz, the item the dwarves trade for.
 */
@FarmAdventureIiModElements.ModElement.Tag
public class TopazItem extends FarmAdventureIiModElements.ModElement {
	/**
	 * Holds null until Forge injects the item registered under this name.
	 */
	@ObjectHolder("farm_adventure_ii:topaz")
	public static final Item block = null;

	public TopazItem(FarmAdventureIiModElements instance) {
		super(instance, 133);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(TabItemsItemGroup.tab));
			// Must match the ObjectHolder path, or the field is never filled.
			setRegistryName("topaz");
		}
	}
}
