/*
 * Drinkable item that runs SpecialMilkBucketFoodEatenProcedure once the superclass work of
 * func_77654_b is done. initElements registers FoodItemCustom through a supplier. The override
 * calls the superclass first, passes a map holding only the consuming entity to the procedure, and
 * then returns the stack the superclass produced.
 */
package lanlano.tb.item;

import lanlano.tb.FarmAdventureIiModElements;
import lanlano.tb.itemgroup.TabItemsItemGroup;
import lanlano.tb.procedures.SpecialMilkBucketFoodEatenProcedure;

import java.util.HashMap;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@FarmAdventureIiModElements.ModElement.Tag
public class SpecialMilkBucketItem extends FarmAdventureIiModElements.ModElement {
	@ObjectHolder("farm_adventure_ii:special_milk_bucket")
	public static final Item block = null;

	public SpecialMilkBucketItem(FarmAdventureIiModElements instance) {
		super(instance, 148);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}

	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			// Passes 1 to func_200917_a where the other food items pass 64. The Food.Builder
			// values here are 3 and 0.4f.
			super(new Item.Properties().func_200916_a(TabItemsItemGroup.tab).func_200917_a(1)
					.func_221540_a((new Food.Builder()).func_221456_a(3).func_221454_a(0.4f).func_221453_d()));
			setRegistryName("special_milk_bucket");
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.DRINK;
		}

		@Override
		public ItemStack func_77654_b(ItemStack itemStack, World world, LivingEntity entity) {
			// The superclass result is kept and returned unchanged, so the procedure runs after
			// the superclass work but cannot change which stack is returned.
			ItemStack retval = super.func_77654_b(itemStack, world, entity);
			{
				// The procedure looks up its inputs by string key. Only entity is supplied, so any
				// other key it asks for is absent.
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				SpecialMilkBucketFoodEatenProcedure.executeProcedure($_dependencies);
			}
			return retval;
		}
	}
}
