/*
 * Adds an edible item through the element system in the same way as the other food items:
 * initElements adds a supplier that builds FoodItemCustom, which sets its tab and the Food.Builder
 * values 2 and 0.8f.
 */
package lanlano.tb.item;

import lanlano.tb.FarmAdventureIiModElements;
import lanlano.tb.itemgroup.TabItemsItemGroup;

import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraftforge.registries.ObjectHolder;

@FarmAdventureIiModElements.ModElement.Tag
public class OrangeItem extends FarmAdventureIiModElements.ModElement {
	/**
	 * The holder id uses the farm_adventure_ii namespace. The field stays null until Forge injects
	 * the registered item.
	 */
	@ObjectHolder("farm_adventure_ii:orange")
	public static final Item block = null;

	public OrangeItem(FarmAdventureIiModElements instance) {
		super(instance, 131);
	}

	@Override
	public void initElements() {
		// Each call of the supplier creates a new instance, so registration must call it only
		// once.
		elements.items.add(() -> new FoodItemCustom());
	}

	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			super(new Item.Properties().func_200916_a(TabItemsItemGroup.tab).func_200917_a(64)
					.func_221540_a((new Food.Builder()).func_221456_a(2).func_221454_a(0.8f).func_221453_d()));
			setRegistryName("orange");
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.EAT;
		}
	}
}
