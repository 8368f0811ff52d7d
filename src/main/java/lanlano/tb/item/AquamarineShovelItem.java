/*
 * Registers the aquamarine shovel as a lazily built ShovelItem with a tool tier and exposes the
 * registered item through an ObjectHolder field.
 */
package lanlano.tb.item;

import lanlano.tb.FarmAdventureIiModElements;
import lanlano.tb.itemgroup.TabItemsItemGroup;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ShovelItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@FarmAdventureIiModElements.ModElement.Tag
public class AquamarineShovelItem extends FarmAdventureIiModElements.ModElement {
	/**
	 * Null until Forge injects the item registered as aquamarine_shovel.
	 */
	@ObjectHolder("farm_adventure_ii:aquamarine_shovel")
	public static final Item block = null;

	public AquamarineShovelItem(FarmAdventureIiModElements instance) {
		super(instance, 268);
	}

	@Override
	public void initElements() {
		// Tier values are the same as the pickaxe's, and the constructor receives 1f and -3f, the
		// same pair the axe passes.
		elements.items.add(() -> new ShovelItem(new IItemTier() {
			public int func_200926_a() {
				return 2234;
			}

			public float func_200928_b() {
				return 10f;
			}

			public float func_200929_c() {
				return 4f;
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
		}.setRegistryName("aquamarine_shovel"));
	}
}
