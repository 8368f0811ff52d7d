/*
 * Adds an edible item through the mod's element system. initElements hands elements.items a
 * supplier that builds FoodItemCustom. That class sets its registry name, its tab and the
 * Food.Builder values 4 and 0.6f. The static block field is the @ObjectHolder through which other
 * code reaches the registered item.
 */
package lanlano.farm_adventure.item;

import lanlano.farm_adventure.FarmAdventureIIElements;
import lanlano.farm_adventure.itemgroup.TabItemsItemGroup;

import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraftforge.registries.ObjectHolder;

@FarmAdventureIIElements.ModElement.Tag
public class RawVenisonItem extends FarmAdventureIIElements.ModElement {
	/**
	 * Declared null; Forge's ObjectHolder injection fills it with the item registered under this
	 * id, so code that reads it before registration gets null.
	 */
	@ObjectHolder("farm_adventure_ii:raw_venison")
	public static final Item block = null;

	public RawVenisonItem(FarmAdventureIIElements instance) {
		super(instance, 144);
	}

	@Override
	public void initElements() {
		// A supplier is added rather than an item, so FoodItemCustom is only constructed when the
		// element system calls it.
		elements.items.add(() -> new FoodItemCustom());
	}

	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			super(new Item.Properties().func_200916_a(TabItemsItemGroup.tab).func_200917_a(64).func_221540_a(
					(new Food.Builder()).func_221456_a(4).func_221454_a(0.6f).func_221451_a().func_221453_d()));
			setRegistryName("raw_venison");
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.EAT;
		}
	}
}
