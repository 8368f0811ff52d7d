// Stand-in for the game's Blocks: the vanilla blocks the mod names, registered under their vanilla ids.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
	public static final Block field_150350_a = register("air", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151579_a).func_226896_b_()));
	public static final Block field_150424_aL = register("netherrack", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)));
	public static final Block field_150343_Z = register("obsidian", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200948_a(50f, 1200f)));
	public static final Block field_150357_h = register("bedrock", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200948_a(-1f, 3600000f)));
	public static final Block field_150482_ag = register("diamond_ore", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200948_a(3f, 3f)));
	public static final Block field_196658_i = register("grass_block", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151577_b).func_200948_a(0.6f, 0.6f)));
	public static final Block field_150440_ba = register("melon", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151572_C).func_200948_a(1f, 1f)));
	public static final Block field_150423_aK = register("pumpkin", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151572_C).func_200948_a(1f, 1f)));
	public static final Block field_196608_cF = register("sugar_cane", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_226896_b_()));

	private static Block register(String id, Block block) {
		ForgeRegistries.BLOCKS.register(block.setRegistryName(new ResourceLocation("minecraft", id)));
		return block;
	}
}
