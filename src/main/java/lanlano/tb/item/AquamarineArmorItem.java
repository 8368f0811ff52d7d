/*
 * Registers four aquamarine armor pieces for the head, chest, legs and feet, all sharing one armor
 * material built in initElements. Each piece is added to elements.items as a supplier, so its
 * ArmorItem is built only when that supplier runs. Forge then fills the matching ObjectHolder
 * field by registry name.
 */
package lanlano.tb.item;

import lanlano.tb.FarmAdventureIiModElements;
import lanlano.tb.block.Spinel_BlockBlock;
import lanlano.tb.itemgroup.TabItemsItemGroup;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@FarmAdventureIiModElements.ModElement.Tag
public class AquamarineArmorItem extends FarmAdventureIiModElements.ModElement {
	/**
	 * Forge fills these from the registry names set in initElements, and each reads null until
	 * then. A name must change in both places together.
	 */
	@ObjectHolder("farm_adventure_ii:aquamarine__helmet")
	public static final Item helmet = null;
	@ObjectHolder("farm_adventure_ii:aquamarine__chestplate")
	public static final Item body = null;
	@ObjectHolder("farm_adventure_ii:aquamarine__leggings")
	public static final Item legs = null;
	@ObjectHolder("farm_adventure_ii:aquamarine__boots")
	public static final Item boots = null;

	public AquamarineArmorItem(FarmAdventureIiModElements instance) {
		super(instance, 264);
	}

	@Override
	public void initElements() {
		// One instance serves all four pieces, so a change here affects every piece.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Picks a base value by the slot's index and multiplies it by 41. For example,
				// index 0 gives 13 * 41 = 533 and index 3 gives 11 * 41 = 451. An index above 3
				// throws ArrayIndexOutOfBoundsException.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 41;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Same index lookup without a multiplier, so index 2 gives 9.
				return new int[]{4, 7, 9, 4}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 13;
			}

			public SoundEvent func_200899_b() {
				// Looks the sound up by key in Forge's sound-event registry on every call.
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_generic"));
			}

			public Ingredient func_200898_c() {
				// Matches any one of these four stacks.
				return Ingredient.func_193369_a(new ItemStack(AquamarineItem.block, 1), new ItemStack(Spinel_BlockBlock.block, 1),
						new ItemStack(Blocks.field_150482_ag, 1), new ItemStack(Items.field_151034_e, 1));
			}

			// Client-only, so this method exists only in the client distribution.
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "aquamarine_";
			}

			public float func_200901_e() {
				return 2.5f;
			}

			public float func_230304_f_() {
				return 0f;
			}
		};
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(TabItemsItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The four overrides are identical: the LEGS slot gets aquamarine__layer_2.png and
				// any other slot gets aquamarine__layer_1.png.
				return "farm_adventure_ii:textures/models/armor/aquamarine__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("aquamarine__helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(TabItemsItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "farm_adventure_ii:textures/models/armor/aquamarine__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("aquamarine__chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(TabItemsItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "farm_adventure_ii:textures/models/armor/aquamarine__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("aquamarine__leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(TabItemsItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "farm_adventure_ii:textures/models/armor/aquamarine__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("aquamarine__boots"));
	}
}
