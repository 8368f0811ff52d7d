/*
 * Registers the aquamarine sword as a lazily built SwordItem with its own tool tier and exposes
 * the registered item through an ObjectHolder field.
 */
package lanlano.tb.item;

import lanlano.tb.FarmAdventureIiModElements;
import lanlano.tb.itemgroup.TabItemsItemGroup;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@FarmAdventureIiModElements.ModElement.Tag
public class AquamarineSwordItem extends FarmAdventureIiModElements.ModElement {
	/**
	 * Null until Forge injects the item registered as aquamarine_sword.
	 */
	@ObjectHolder("farm_adventure_ii:aquamarine_sword")
	public static final Item block = null;

	public AquamarineSwordItem(FarmAdventureIiModElements instance) {
		super(instance, 265);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 2234;
			}

			public float func_200928_b() {
				return 10f;
			}

			// This 7f is the only tier value that differs from the pickaxe and shovel, which use
			// 4f.
			public float func_200929_c() {
				return 7f;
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
		}, 3, -2.3f, new Item.Properties().func_200916_a(TabItemsItemGroup.tab)) {
		}.setRegistryName("aquamarine_sword"));
	}
}
