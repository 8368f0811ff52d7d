/*
 * Registers the raw crab meat food item. initElements queues a supplier, so a new FoodItemCustom
 * is built when the mod's item list is processed. Its properties combine the TabItemsItemGroup tab
 * with the values 64, 2 and 0.4f, and it uses the EAT action. The ObjectHolder field stays null
 * until Forge injects the instance registered as farm_adventure_ii:raw_crab_meat.
 */
package lanlano.farm_adventure.item;

import lanlano.farm_adventure.FarmAdventureIiModElements;
import lanlano.farm_adventure.itemgroup.TabItemsItemGroup;

import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraftforge.registries.ObjectHolder;

@FarmAdventureIiModElements.ModElement.Tag
public class RawCrabMeatItem extends FarmAdventureIiModElements.ModElement {
	@ObjectHolder("farm_adventure_ii:raw_crab_meat")
	public static final Item block = null;

	public RawCrabMeatItem(FarmAdventureIiModElements instance) {
		super(instance, 309);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}

	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			super(new Item.Properties().func_200916_a(TabItemsItemGroup.tab).func_200917_a(64).func_221540_a((new Food.Builder()).func_221456_a(2)
					.func_221454_a(0.4f).func_221453_d()));
			setRegistryName("raw_crab_meat");
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.EAT;
		}
	}
}
