/*
 * Defines an edible item set up by a single properties chain. initElements queues a supplier that
 * builds it, and Forge then stores the registered instance in the static field.
 */
package lanlano.tb.item;

import lanlano.tb.FarmAdventureIiModElements;
import lanlano.tb.itemgroup.TabItemsItemGroup;

import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Registers the blackberry, a fruit with the orange's food values.
 */
@FarmAdventureIiModElements.ModElement.Tag
public class BlackberryItem extends FarmAdventureIiModElements.ModElement {
	/**
	 * Holds null until Forge injects the registered item.
	 */
	@ObjectHolder("farm_adventure_ii:blackberry")
	public static final Item block = null;

	public BlackberryItem(FarmAdventureIiModElements instance) {
		super(instance, 135);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}

	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			// The food built here belongs to the item itself, so every stack of it shares these
			// values.
			super(new Item.Properties().func_200916_a(TabItemsItemGroup.tab).func_200917_a(64)
					.func_221540_a((new Food.Builder()).func_221456_a(2).func_221454_a(0.8f).func_221453_d()));
			setRegistryName("blackberry");
		}

		/**
		 * Gives EAT for every stack, whatever stack is passed in.
		 */
		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.EAT;
		}
	}
}
