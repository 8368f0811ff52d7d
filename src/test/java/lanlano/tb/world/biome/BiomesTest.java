/*
 * Checks the mod's six biomes against one table of expected values. The first test reads each
 * biome's registry entries, climate, colours, surface, structures, carvers, feature counts and
 * creature count. The second test checks the weight of each biome in the warm list and its
 * dictionary types after setup. The third test runs the biome loading event to check the creature
 * and ambient spawns it yields and that red bean is added to the meadows vegetal features only
 * after the biome's own.
 */
package lanlano.tb.world.biome;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.function.Supplier;

import lanlano.tb.LoadedMod;
import lanlano.tb.block.ShaleBlock;
import lanlano.tb.block.SiltstoneBlock;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityClassification;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeAmbience;
import net.minecraft.world.biome.BiomeGenerationSettings;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.structure.StructureFeatures;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.common.world.MobSpawnInfoBuilder;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.fml.HostExample;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class BiomesTest {
	/**
	 * water and plants are colours held as signed ints; vegetal and creatures are the expected
	 * numbers of vegetal features and creature spawners; weight is the biome's warm-list weight.
	 */
	record Expected(String id, Supplier<Biome> biome, Biome.Category category, float depth, float scale, float temperature, float downfall, int water, int plants,
			Block top, Block under, int vegetal, int creatures, int weight, Set<BiomeDictionary.Type> types) {
	}

	/**
	 * The biome is given through a supplier so the static field is read only when a test runs,
	 * after the mod has loaded.
	 */
	static final List<Expected> BIOMES = List.of(
			new Expected("meadows", () -> MeadowsBiome.biome, Biome.Category.PLAINS, 0.01f, 0f, 0.8f, 0.2f, -14329397, -11100928, Blocks.field_196658_i,
					Blocks.field_150346_d, 2, 16, 12, EnumSet.of(BiomeDictionary.Type.PLAINS, BiomeDictionary.Type.DRY)),
			new Expected("mushroom_forest", () -> MushroomForestBiome.biome, Biome.Category.MUSHROOM, 0.1f, 0.2f, 0.65f, 0.5f, -14329397, -13261999,
					Blocks.field_150391_bh, Blocks.field_150346_d, 4, 22, 9, EnumSet.of(BiomeDictionary.Type.FOREST, BiomeDictionary.Type.MUSHROOM)),
			new Expected("shale_collins", () -> ShaleCollinsBiome.biome, Biome.Category.NONE, 0.9f, 0.65f, 0.5f, 0.5f, -14329397, -13261999, ShaleBlock.block,
					ShaleBlock.block, 0, 23, 12, EnumSet.of(BiomeDictionary.Type.DRY, BiomeDictionary.Type.PLAINS)),
			new Expected("siltstone_collins", () -> SiltstoneCollinsBiome.biome, Biome.Category.NONE, 1.1f, 0.55f, 0.5f, 0.5f, -14329397, -13261999,
					SiltstoneBlock.block, SiltstoneBlock.block, 2, 23, 12, EnumSet.of(BiomeDictionary.Type.DRY, BiomeDictionary.Type.PLAINS)),
			new Expected("wooded_savannah", () -> WoodedSavannahBiome.biome, Biome.Category.SAVANNA, 0.1f, 0.2f, 0.8f, 0.25f, -12618012, -4345249,
					Blocks.field_196658_i, Blocks.field_150346_d, 2, 23, 12, EnumSet.of(BiomeDictionary.Type.SAVANNA, BiomeDictionary.Type.DRY)),
			new Expected("wooded_savannah_plateau", () -> WoodedSavannahPlateauBiome.biome, Biome.Category.SAVANNA, 1f, 0.2f, 0.8f, 0.25f, -12618012, -4345249,
					Blocks.field_196658_i, Blocks.field_150346_d, 2, 23, 12,
					EnumSet.of(BiomeDictionary.Type.SAVANNA, BiomeDictionary.Type.PLATEAU, BiomeDictionary.Type.DRY)));

	@BeforeAll
	static void load() {
		LoadedMod.load();
	}

	@Test
	void eachBiomeIsRegisteredOnceWithItsClimateColoursSurfaceStructuresFeaturesAndCreatures() {
		for (Expected expected : BIOMES) {
			ResourceLocation id = new ResourceLocation("farm_adventure_ii", expected.id());
			Biome biome = expected.biome().get();
			assertSame(biome, ForgeRegistries.BIOMES.getValue(id), expected.id());
			// Besides the Forge registry, the world-gen biome registry must map the same instance
			// back to the same id.
			assertEquals(id, WorldGenRegistries.field_243657_i.func_177774_c(biome));
			// Comparing whole lists makes one failure message show every mismatching value;
			// precipitation is RAIN for every biome.
			assertEquals(List.of(Biome.RainType.RAIN, expected.category(), expected.depth(), expected.scale(), expected.temperature(), expected.downfall()),
					List.of(biome.getPrecipitation(), biome.getCategory(), biome.getDepth(), biome.getScale(), biome.getTemperature(), biome.getDownfall()), expected.id());
			BiomeAmbience colours = biome.getAmbience();
			// Fog and sky share one fixed colour, water fog matches water, and foliage and grass
			// both use the plants colour wrapped in an Optional.
			assertEquals(List.of(-5916161, expected.water(), expected.water(), -5916161, Optional.of(expected.plants()), Optional.of(expected.plants())),
					List.of(colours.getFogColor(), colours.getWaterColor(), colours.getWaterFogColor(), colours.getSkyColor(), colours.getFoliageColor(),
							colours.getGrassColor()), expected.id());

			BiomeGenerationSettings generation = biome.getGenerationSettings();
			SurfaceBuilderConfig surface = (SurfaceBuilderConfig) generation.getSurfaceBuilder().config;
			// The underwater block is expected to be the same as the under block.
			assertEquals(List.of(expected.top(), expected.under(), expected.under()), List.of(surface.getTop().func_177230_c(), surface.getUnder().func_177230_c(),
					surface.getUnderwater().func_177230_c()), expected.id());
			// Every biome has the same three structures, in this order.
			assertEquals(List.of(StructureFeatures.field_244145_k, StructureFeatures.field_244136_b, StructureFeatures.field_244135_a), generation.getStructures());
			// the carvers and the features of the five default sets, then the biome's own
			int defaults = Arrays.stream(GenerationStage.Decoration.values()).filter(stage -> stage != GenerationStage.Decoration.VEGETAL_DECORATION)
					.mapToInt(stage -> generation.getFeatures(stage).size()).sum();
			// Each biome expects 2 air carvers and 10 features across all stages other than
			// vegetal, so only the vegetal count varies by biome.
			assertEquals(List.of(2, 10, expected.vegetal()), List.of(generation.getCarvers(GenerationStage.Carving.AIR).size(), defaults,
					generation.getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION).size()), expected.id());
			assertEquals(expected.creatures(), biome.getMobSpawnInfo().getSpawners(EntityClassification.CREATURE).size(), expected.id());
		}
	}

	@Test
	void commonSetupAddsEachBiomeToTheWarmListWithItsWeightAndToItsDictionaryTypes() {
		List<BiomeManager.BiomeEntry> warm = BiomeManager.getBiomes(BiomeManager.BiomeType.WARM);
		// The warm list holds one entry per biome and nothing else: six in total.
		assertEquals(BIOMES.size(), warm.size());
		for (Expected expected : BIOMES) {
			RegistryKey<Biome> key = RegistryKey.func_240903_a_(Registry.field_239720_u_, new ResourceLocation("farm_adventure_ii", expected.id()));
			// Keys are compared by identity, so the key built here must be the same instance as
			// the one in the list; the filter must find exactly one entry, carrying the expected
			// weight.
			assertEquals(List.of(expected.weight()), warm.stream().filter(entry -> entry.getKey() == key).map(entry -> entry.field_76292_a).toList(), expected.id());
			// The types must match as a set exactly, so an extra dictionary type fails too.
			assertEquals(expected.types(), BiomeDictionary.getTypes(key), expected.id());
		}
	}

	@Test
	void theExplorerDwarfSpawnsInMeadowsAndMushroomForestAndRedBeanGeneratesInMeadowsAfterItsOwnFeatures() {
		for (Expected expected : BIOMES) {
			MobSpawnInfoBuilder spawns = loaded(expected.id()).getSpawns();
			// Loading must add no creature spawns beyond the biome's own.
			assertEquals(expected.biome().get().getMobSpawnInfo().getSpawners(EntityClassification.CREATURE), spawns.getSpawner(EntityClassification.CREATURE));
			List<String> ambient = spawns.getSpawner(EntityClassification.AMBIENT).stream()
					.map(s -> s.field_242588_c.getRegistryName() + " " + s.field_76292_a + " " + s.field_242589_d + "-" + s.field_242590_e).toList();
			boolean dwarves = expected.id().equals("meadows") || expected.id().equals("mushroom_forest");
			// Only meadows and mushroom forest get the dwarf, at weight 15 in groups of exactly
			// one; every other biome must have no ambient spawns.
			assertEquals(dwarves ? List.of("farm_adventure_ii:explorer_dwarf 15 1-1") : List.of(), ambient, expected.id());
		}

		ConfiguredFeature<?, ?> redBean = WorldGenRegistries.field_243653_e.func_82594_a(new ResourceLocation("farm_adventure_ii:red_bean_stage_4"));
		List<ConfiguredFeature<?, ?>> meadows = features(loaded("meadows").getGeneration().getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION));
		List<ConfiguredFeature<?, ?>> own = features(MeadowsBiome.biome.getGenerationSettings().getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION));
		// The loaded meadows list must begin with the biome's own vegetal features in their
		// original order.
		assertEquals(own, meadows.subList(0, own.size()));
		// After those, exactly one more feature may follow, and it must be red bean.
		assertEquals(List.of(redBean), meadows.subList(own.size(), meadows.size()));
		assertFalse(features(loaded("mushroom_forest").getGeneration().getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION)).contains(redBean));
	}

	/**
	 * Resolves the suppliers so that features are compared by the objects they return, not by the
	 * supplier wrappers.
	 */
	private static List<ConfiguredFeature<?, ?>> features(List<Supplier<ConfiguredFeature<?, ?>>> features) {
		return features.stream().map(Supplier::get).toList();
	}

	/**
	 * Runs the biome loading event for an id in the mod's namespace and returns the event with its
	 * spawns and generation filled in.
	 */
	private static BiomeLoadingEvent loaded(String id) {
		return HostExample.loadBiome(new ResourceLocation("farm_adventure_ii", id));
	}
}
