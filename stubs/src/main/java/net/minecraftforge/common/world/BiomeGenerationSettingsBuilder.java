// Stand-in for Forge's BiomeGenerationSettingsBuilder: a biome's generation settings as mods change them,
// starting from the biome's own.
package net.minecraftforge.common.world;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.world.biome.BiomeGenerationSettings;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;

public class BiomeGenerationSettingsBuilder extends BiomeGenerationSettings.Builder {
	public BiomeGenerationSettingsBuilder(BiomeGenerationSettings orig) {
		surfaceBuilder = orig.getSurfaceBuilder();
		for (GenerationStage.Carving stage : GenerationStage.Carving.values())
			orig.getCarvers(stage).forEach(carver -> func_242512_a(stage, carver));
		for (GenerationStage.Decoration stage : GenerationStage.Decoration.values())
			getFeatures(stage).addAll(orig.getFeatures(stage));
		structures.addAll(orig.getStructures());
	}

	public List<Supplier<ConfiguredFeature<?, ?>>> getFeatures(GenerationStage.Decoration stage) {
		return features.computeIfAbsent(stage, s -> new ArrayList<>());
	}
}
