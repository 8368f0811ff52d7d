// Stand-in for the game's Items: the vanilla items the mod names, registered under their vanilla ids.
package net.minecraft.item;

import net.minecraft.block.Blocks;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
	public static final Item field_190931_a = register("air", new BlockItem(Blocks.field_150350_a, new Item.Properties()));
	public static final Item field_151122_aG = register("book", new Item(new Item.Properties()));
	/**
	 * The apple, melon slice, carrot, potato, beetroot and sweet berries get no food here, so
	 * unlike the game's they cannot be eaten.
	 */
	public static final Item field_151034_e = register("apple", new Item(new Item.Properties()));
	public static final Item field_151044_h = register("coal", new Item(new Item.Properties()));
	public static final Item field_151045_i = register("diamond", new Item(new Item.Properties()));
	public static final Item field_151042_j = register("iron_ingot", new Item(new Item.Properties()));
	public static final Item field_151043_k = register("gold_ingot", new Item(new Item.Properties()));
	/**
	 * Seeds are a plain item here, so unlike the game's they plant no crop.
	 */
	public static final Item field_151014_N = register("wheat_seeds", new Item(new Item.Properties()));
	public static final Item field_151015_O = register("wheat", new Item(new Item.Properties()));
	public static final Item field_151133_ar = register("bucket", new Item(new Item.Properties().func_200917_a(16)));
	public static final Item field_151117_aB = register("milk_bucket", new Item(new Item.Properties().func_200917_a(1)));
	public static final Item field_196128_bn = register("lapis_lazuli", new Item(new Item.Properties()));
	public static final Item field_151127_ba = register("melon_slice", new Item(new Item.Properties()));
	public static final Item field_151166_bC = register("emerald", new Item(new Item.Properties()));
	public static final Item field_151172_bF = register("carrot", new Item(new Item.Properties()));
	public static final Item field_151174_bG = register("potato", new Item(new Item.Properties()));
	public static final Item field_185164_cV = register("beetroot", new Item(new Item.Properties()));
	public static final Item field_222112_pR = register("sweet_berries", new Item(new Item.Properties()));
	static {
		register("diamond_ore", new BlockItem(Blocks.field_150482_ag, new Item.Properties()));
		register("grass_block", new BlockItem(Blocks.field_196658_i, new Item.Properties()));
		register("melon", new BlockItem(Blocks.field_150440_ba, new Item.Properties()));
		register("pumpkin", new BlockItem(Blocks.field_150423_aK, new Item.Properties()));
		register("sugar_cane", new BlockItem(Blocks.field_196608_cF, new Item.Properties()));
	}

	private static Item register(String id, Item item) {
		ForgeRegistries.ITEMS.register(item.setRegistryName(new ResourceLocation("minecraft", id)));
		return item;
	}
}
