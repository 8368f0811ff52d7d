/*
 * Registers the aquamarine pickaxe, built lazily from a supplier with its own tool tier, and adds
 * one extra line to the item's tooltip.
 */
package lanlano.tb.item;

import lanlano.tb.FarmAdventureIiModElements;
import lanlano.tb.itemgroup.TabItemsItemGroup;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.PickaxeItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@FarmAdventureIiModElements.ModElement.Tag
public class AquamarinePickaxeItem extends FarmAdventureIiModElements.ModElement {
	@ObjectHolder("farm_adventure_ii:aquamarine_pickaxe")
	public static final Item block = null;

	public AquamarinePickaxeItem(FarmAdventureIiModElements instance) {
		super(instance, 266);
	}

	@Override
	public void initElements() {
		// Its tier values are identical to the shovel's: 2234, 10f, 4f, 5, 13 and an aquamarine
		// ingredient.
		elements.items.add(() -> new PickaxeItem(new IItemTier() {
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
				// The ingredient matches only a stack of AquamarineItem.block, which is read from
				// that holder field when this method runs.
				return Ingredient.func_193369_a(new ItemStack(AquamarineItem.block, 1));
			}
		}, 1, -2.8f, new Item.Properties().func_200916_a(TabItemsItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				// Calling super first keeps any lines the base item adds, then one more is
				// appended.
				super.func_77624_a(itemstack, world, list, flag);
				// StringTextComponent shows its text as given, so the tooltip reads the literal
				// word description rather than a translated string.
				list.add(new StringTextComponent("description"));
			}
		}.setRegistryName("aquamarine_pickaxe"));
	}
}
