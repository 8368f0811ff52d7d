/*
 * Registers the aquamarine axe as a lazily built AxeItem with its own tool tier and exposes the
 * registered item through an ObjectHolder field.
 */
package lanlano.tb.item;

import lanlano.tb.FarmAdventureIiModElements;
import lanlano.tb.itemgroup.TabItemsItemGroup;

import net.minecraft.item.AxeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@FarmAdventureIiModElements.ModElement.Tag
public class AquamarineAxeItem extends FarmAdventureIiModElements.ModElement {
	/**
	 * Forge fills this from the registry name set in initElements, and it reads null before
	 * registration.
	 */
	@ObjectHolder("farm_adventure_ii:aquamarine_axe")
	public static final Item block = null;

	public AquamarineAxeItem(FarmAdventureIiModElements instance) {
		super(instance, 267);
	}

	@Override
	public void initElements() {
		// The tier values match the other aquamarine tools except the 9f, where the pickaxe and
		// shovel use 4f and the sword uses 7f.
		elements.items.add(() -> new AxeItem(new IItemTier() {
			public int func_200926_a() {
				return 2234;
			}

			public float func_200928_b() {
				return 10f;
			}

			public float func_200929_c() {
				return 9f;
			}

			public int func_200925_d() {
				return 5;
			}

			public int func_200927_e() {
				return 13;
			}

			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(AquamarineItem.block, 1));
			}
		}, 1f, -3f, new Item.Properties().func_200916_a(TabItemsItemGroup.tab)) {
		}.setRegistryName("aquamarine_axe"));
	}
}
