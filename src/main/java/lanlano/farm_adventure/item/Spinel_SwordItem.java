/*
 * Adds a sword through the element system. Its tier is an anonymous IItemTier that returns fixed
 * numbers and builds its ingredient from a single SpinelItem stack. The tier, the values 3 and
 * -2.4f and the item tab go to an anonymous SwordItem, whose registry name is set before the
 * supplier returns it.
 */
package lanlano.farm_adventure.item;

import lanlano.farm_adventure.FarmAdventureIIElements;
import lanlano.farm_adventure.itemgroup.TabItemsItemGroup;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@FarmAdventureIIElements.ModElement.Tag
public class Spinel_SwordItem extends FarmAdventureIIElements.ModElement {
	@ObjectHolder("farm_adventure_ii:spinel_sword")
	public static final Item block = null;

	public Spinel_SwordItem(FarmAdventureIIElements instance) {
		super(instance, 115);
	}

	@Override
	public void initElements() {
		// setRegistryName returns the item, so the chained expression yields the sword itself. The
		// empty braces after the SwordItem arguments make an anonymous subclass with no overrides.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 1879;
			}

			public float func_200928_b() {
				return 9f;
			}

			public float func_200929_c() {
				return 7f;
			}

			public int func_200925_d() {
				return 4;
			}

			public int func_200927_e() {
				return 11;
			}

			public Ingredient func_200924_f() {
				// SpinelItem.block is read each time this method runs, not when the tier object is
				// created, so it picks up whatever the holder contains at call time.
				return Ingredient.func_193369_a(new ItemStack(SpinelItem.block, 1));
			}
		}, 3, -2.4f, new Item.Properties().func_200916_a(TabItemsItemGroup.tab)) {
		}.setRegistryName("spinel_sword"));
	}
}
