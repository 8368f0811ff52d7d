// Stand-in for the game's DefaultBiomeFeatures: the sets of vanilla carvers and features that biomes
// share. They are registered under their vanilla ids and belong to the game's world generation, which
// the stand-in does not rebuild: it generates none of them.
package net.minecraft.world.biome;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.carver.ConfiguredCarver;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.IFeatureConfig;

public class DefaultBiomeFeatures {
	private static final ConfiguredCarver CAVE = carver("cave");
	private static final ConfiguredCarver CANYON = carver("canyon");
	private static final ConfiguredFeature<?, ?> MONSTER_ROOM = feature("monster_room");
	private static final ConfiguredFeature<?, ?>[] ORES = {feature("ore_coal"), feature("ore_iron"), feature("ore_gold"), feature("ore_redstone"), feature("ore_diamond"),
			feature("ore_lapis")};
	private static final ConfiguredFeature<?, ?> LAKE_WATER = feature("lake_water");
	private static final ConfiguredFeature<?, ?> LAKE_LAVA = feature("lake_lava");
	private static final ConfiguredFeature<?, ?> FREEZE_TOP_LAYER = feature("freeze_top_layer");

	private static ConfiguredCarver carver(String id) {
		return Registry.func_218322_a(WorldGenRegistries.field_243652_d, new ResourceLocation(id), new ConfiguredCarver());
	}

	private static ConfiguredFeature<?, ?> feature(String id) {
		return Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation(id), new Feature.NotGenerated<>().func_225566_b_(new IFeatureConfig() {
		}));
	}

	/** Caves and canyons. */
	public static void func_243738_d(BiomeGenerationSettings.Builder builder) {
		builder.func_242512_a(GenerationStage.Carving.AIR, CAVE);
		builder.func_242512_a(GenerationStage.Carving.AIR, CANYON);
	}

	/** Monster rooms. */
	public static void func_243746_h(BiomeGenerationSettings.Builder builder) {
		builder.func_242513_a(GenerationStage.Decoration.UNDERGROUND_STRUCTURES, MONSTER_ROOM);
	}

	/** The overworld's ores. */
	public static void func_243750_j(BiomeGenerationSettings.Builder builder) {
		for (ConfiguredFeature<?, ?> ore : ORES)
			builder.func_242513_a(GenerationStage.Decoration.UNDERGROUND_ORES, ore);
	}

	/** Water and lava lakes. */
	public static void func_243742_f(BiomeGenerationSettings.Builder builder) {
		builder.func_242513_a(GenerationStage.Decoration.LAKES, LAKE_WATER);
		builder.func_242513_a(GenerationStage.Decoration.LAKES, LAKE_LAVA);
	}

	/** Ice and snow on the top layer where it is cold enough. */
	public static void func_243730_an(BiomeGenerationSettings.Builder builder) {
		builder.func_242513_a(GenerationStage.Decoration.TOP_LAYER_MODIFICATION, FREEZE_TOP_LAYER);
	}
}
