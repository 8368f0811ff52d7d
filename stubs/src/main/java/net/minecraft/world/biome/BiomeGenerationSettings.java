// Stand-in for the game's BiomeGenerationSettings: how a biome generates: its surface, its carvers, its
// features by generation step (in the order they run) and its structures.
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.carver.ConfiguredCarver;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.StructureFeature;
import net.minecraft.world.gen.surfacebuilders.ConfiguredSurfaceBuilder;

public class BiomeGenerationSettings {
	private final ConfiguredSurfaceBuilder<?> surfaceBuilder;
	private final Map<GenerationStage.Carving, List<ConfiguredCarver>> carvers;
	private final Map<GenerationStage.Decoration, List<Supplier<ConfiguredFeature<?, ?>>>> features;
	private final List<StructureFeature> structures;

	private BiomeGenerationSettings(Builder builder) {
		this.surfaceBuilder = builder.surfaceBuilder;
		this.carvers = copy(builder.carvers, GenerationStage.Carving.class);
		this.features = copy(builder.features, GenerationStage.Decoration.class);
		this.structures = List.copyOf(builder.structures);
	}

	private static <K extends Enum<K>, V> Map<K, List<V>> copy(Map<K, List<V>> lists, Class<K> keys) {
		Map<K, List<V>> copy = new EnumMap<>(keys);
		lists.forEach((key, list) -> copy.put(key, List.copyOf(list)));
		return copy;
	}

	public ConfiguredSurfaceBuilder<?> getSurfaceBuilder() {
		return surfaceBuilder;
	}

	public List<ConfiguredCarver> getCarvers(GenerationStage.Carving stage) {
		return carvers.getOrDefault(stage, List.of());
	}

	public List<Supplier<ConfiguredFeature<?, ?>>> getFeatures(GenerationStage.Decoration stage) {
		return features.getOrDefault(stage, List.of());
	}

	public List<StructureFeature> getStructures() {
		return structures;
	}

	public static class Builder {
		protected ConfiguredSurfaceBuilder<?> surfaceBuilder;
		protected final Map<GenerationStage.Carving, List<ConfiguredCarver>> carvers = new EnumMap<>(GenerationStage.Carving.class);
		protected final Map<GenerationStage.Decoration, List<Supplier<ConfiguredFeature<?, ?>>>> features = new EnumMap<>(GenerationStage.Decoration.class);
		protected final List<StructureFeature> structures = new ArrayList<>();

		public Builder func_242517_a(ConfiguredSurfaceBuilder<?> surfaceBuilder) {
			this.surfaceBuilder = surfaceBuilder;
			return this;
		}

		public Builder func_242512_a(GenerationStage.Carving stage, ConfiguredCarver carver) {
			carvers.computeIfAbsent(stage, s -> new ArrayList<>()).add(carver);
			return this;
		}

		public Builder func_242513_a(GenerationStage.Decoration stage, ConfiguredFeature<?, ?> feature) {
			features.computeIfAbsent(stage, s -> new ArrayList<>()).add(() -> feature);
			return this;
		}

		public Builder func_242516_a(StructureFeature structure) {
			structures.add(structure);
			return this;
		}

		/**
		 * A null surface builder is kept here, while the game's builder throws when none was set.
		 */
		public BiomeGenerationSettings func_242508_a() {
			return new BiomeGenerationSettings(this);
		}
	}
}
