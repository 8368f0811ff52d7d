// Stand-in for the game's WorldGenRegistries: field_243652_d holds the configured carvers,
// field_243653_e the configured features, field_243654_f the configured structures and
// field_243657_i the biomes.
package net.minecraft.util.registry;

import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.carver.ConfiguredCarver;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.StructureFeature;

public class WorldGenRegistries {
	public static final Registry<ConfiguredCarver> field_243652_d = new Registry<>();
	public static final Registry<ConfiguredFeature<?, ?>> field_243653_e = new Registry<>();
	public static final Registry<StructureFeature> field_243654_f = new Registry<>();
	public static final Registry<Biome> field_243657_i = new Registry<>();
}
