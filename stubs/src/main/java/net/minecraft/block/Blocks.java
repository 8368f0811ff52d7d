// Stand-in for the game's Blocks: the vanilla blocks the mod names, registered under their vanilla ids.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Registers each block in ForgeRegistries.BLOCKS under the minecraft namespace when the class
 * loads.
 */
public class Blocks {
	/**
	 * Air still blocks movement here, as it is not built with func_200942_a; the game's air does
	 * not.
	 */
	public static final Block field_150350_a = register("air", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151579_a).func_226896_b_()));
	/**
	 * No hardness is set, so netherrack breaks at 0, where the game uses 0.4.
	 */
	public static final Block field_150424_aL = register("netherrack", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)));
	public static final Block field_150343_Z = register("obsidian", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200948_a(50f, 1200f)));
	public static final Block field_150357_h = register("bedrock", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200948_a(-1f, 3600000f)));
	public static final Block field_150482_ag = register("diamond_ore", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200948_a(3f, 3f)));
	public static final Block field_196658_i = register("grass_block", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151577_b).func_200948_a(0.6f, 0.6f)));
	public static final Block field_150440_ba = register("melon", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151572_C).func_200948_a(1f, 1f)));
	public static final Block field_150423_aK = register("pumpkin", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151572_C).func_200948_a(1f, 1f)));
	/**
	 * Sugar cane blocks movement and does not tick randomly here, unlike in the game.
	 */
	public static final Block field_196608_cF = register("sugar_cane", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_226896_b_()));
	public static final Block field_150346_d = register("dirt", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151578_c).func_200948_a(0.5f, 0.5f)));
	public static final Block field_150391_bh = register("mycelium", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151577_b).func_200948_a(0.6f, 0.6f)));
	public static final Block field_150349_c = register("grass", plant());
	public static final Block field_150327_N = register("dandelion", plant());
	public static final Block field_196605_bc = register("poppy", plant());
	public static final Block field_150338_P = register("brown_mushroom", plant());
	public static final Block field_150337_Q = register("red_mushroom", plant());
	public static final Block field_150420_aW = register("brown_mushroom_block", new HugeMushroomBlock(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200948_a(0.2f, 0.2f)));
	public static final Block field_150419_aX = register("red_mushroom_block", new HugeMushroomBlock(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200948_a(0.2f, 0.2f)));
	public static final Block field_196706_do = register("mushroom_stem", new HugeMushroomBlock(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200948_a(0.2f, 0.2f)));
	public static final Block field_196621_O = register("acacia_log", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200948_a(2f, 2f)));
	public static final Block field_196572_aa = register("acacia_leaves", new LeavesBlock(AbstractBlock.Properties.func_200945_a(Material.field_151584_j).func_200948_a(0.2f, 0.2f).func_226896_b_()));

	/** A small plant that entities walk through. */
	private static Block plant() {
		return new Block(AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200942_a());
	}

	private static Block register(String id, Block block) {
		ForgeRegistries.BLOCKS.register(block.setRegistryName(new ResourceLocation("minecraft", id)));
		return block;
	}
}
