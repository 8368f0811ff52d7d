/*
 * Defines a desert-category biome with no rain and registers it in two phases. initElements queues
 * a supplier that builds CustomBiome. init, at common setup, tags the injected instance, marks it
 * as a spawn biome and adds it to the DESERT generation list with weight 11. The static field is
 * filled by Forge object holder injection under the name set in the constructor, so init must run
 * after registration. The constructor adds four structure entries before the same four default
 * feature calls the other biomes in this package use, then one monster spawn.
 */
package lanlano.farm_adventure.world.biome;

import lanlano.farm_adventure.FarmAdventureIiModElements;

import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.structure.MineshaftConfig;
import net.minecraft.world.gen.feature.structure.MineshaftStructure;
import net.minecraft.world.gen.feature.structure.VillageConfig;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@FarmAdventureIiModElements.ModElement.Tag
public class SaharaDesertBiome extends FarmAdventureIiModElements.ModElement {
	/**
	 * Stays null until Forge injects the object registered as farm_adventure_ii:sahara_desert.
	 */
	@ObjectHolder("farm_adventure_ii:sahara_desert")
	public static final CustomBiome biome = null;

	public SaharaDesertBiome(FarmAdventureIiModElements instance) {
		super(instance, 901);
	}

	@Override
	public void initElements() {
		// Defers construction until the element list invokes the supplier.
		elements.biomes.add(() -> new CustomBiome());
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Depends on the injected field, so it must run after registration has filled it.
		BiomeDictionary.addTypes(biome, BiomeDictionary.Type.SANDY, BiomeDictionary.Type.HOT, BiomeDictionary.Type.DRY,
				BiomeDictionary.Type.DEAD, BiomeDictionary.Type.WASTELAND);
		BiomeManager.addSpawnBiome(biome);
		// Weight 11 is measured against the other DESERT entries, so this biome is slightly rarer
		// there than a weight-12 entry would be.
		BiomeManager.addBiome(BiomeManager.BiomeType.DESERT, new BiomeManager.BiomeEntry(biome, 11));
	}

	static class CustomBiome extends Biome {
		public CustomBiome() {
			// The surface config uses one block state for the top layer and a second one for both
			// the under and underwater layers.
			super(new Biome.Builder().func_205417_d(0f).func_205421_a(0.1f).func_205420_b(0.2f).func_205414_c(2f)
					.func_205415_a(Biome.RainType.NONE).func_205419_a(Biome.Category.DESERT).func_205412_a(4159204)
					.func_205413_b(329011).func_222351_a(SurfaceBuilder.field_215396_G, new SurfaceBuilderConfig(
							Blocks.field_150354_m.func_176223_P(), Blocks.field_150322_A.func_176223_P(),
							Blocks.field_150322_A.func_176223_P())));
			setRegistryName("sahara_desert");
			// The village config points at the desert town-centre template pool and passes 1 as
			// its second argument.
			func_226711_a_(Feature.field_214550_p.func_225566_b_(new VillageConfig("village/desert/town_centers", 1)));
			func_226711_a_(Feature.field_214536_b.func_225566_b_(IFeatureConfig.field_202429_e));
			func_226711_a_(
					Feature.field_202329_g.func_225566_b_(new MineshaftConfig(0.004, MineshaftStructure.Type.NORMAL)));
			func_226711_a_(Feature.field_202335_m.func_225566_b_(IFeatureConfig.field_202429_e));
			DefaultBiomeFeatures.func_222300_a(this);
			DefaultBiomeFeatures.func_222295_c(this);
			DefaultBiomeFeatures.func_222335_f(this);
			DefaultBiomeFeatures.func_222288_h(this);
			// The biome's only spawn entry is in the MONSTER classification, with weight 20 and
			// groups of 1 to 4.
			func_201866_a(EntityClassification.MONSTER,
					new Biome.SpawnListEntry(EntityType.field_200763_C, 20, 1, 4));
		}
	}
}
