/*
 * Defines a forest biome and adds it to world generation in two phases. initElements queues a
 * supplier that builds the biome. init runs at common setup; it tags the registered instance,
 * marks it as a spawn biome and adds it to the warm biome list with weight 12. The biome
 * constructor sets climate and surface through the builder, then adds default feature groups, two
 * extra vegetation decorations, four structures and seventeen creature spawn entries. The static
 * biome field is null until Forge injects the registered instance, so init depends on registration
 * having happened first.
 */
package lanlano.farm_adventure.world.biome;

import lanlano.farm_adventure.FarmAdventureIiModElements;

import net.minecraft.block.Blocks;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.gen.feature.structure.MineshaftConfig;
import net.minecraft.world.gen.feature.structure.VillageConfig;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@FarmAdventureIiModElements.ModElement.Tag
public class AutumnBirchForestBiome extends FarmAdventureIiModElements.ModElement {
	/**
	 * Forge fills this final field by registry name once the biome is registered. If the path here
	 * does not match the one passed to setRegistryName below, the field stays null and all three
	 * calls in init receive null.
	 */
	@ObjectHolder("farm_adventure_ii:autumn_birch_forest")
	public static final CustomBiome biome = null;

	public AutumnBirchForestBiome(FarmAdventureIiModElements instance) {
		super(instance, 627);
	}

	@Override
	public void initElements() {
		// The lambda defers construction, so no biome object exists until the supplier is called.
		elements.biomes.add(() -> new CustomBiome());
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// This runs at common setup, after registry injection has set the biome field that all
		// three calls read.
		BiomeDictionary.addTypes(biome, BiomeDictionary.Type.FOREST);
		BiomeManager.addSpawnBiome(biome);
		// Weight 12 only counts against the other entries in the warm list; a larger weight makes
		// this biome chosen more often there.
		BiomeManager.addBiome(BiomeManager.BiomeType.WARM, new BiomeManager.BiomeEntry(biome, 12));
	}
	static class CustomBiome extends Biome {
		public CustomBiome() {
			// Precipitation is rain, the category is forest and the parent name is plains. The
			// surface builder gets the same block state for its second and third layers.
			super(new Biome.Builder().func_205417_d(0.2F).func_205421_a(0.1F).func_205420_b(0.2F).func_205414_c(0.7f)
					.func_205415_a(Biome.RainType.RAIN).func_205419_a(Biome.Category.FOREST).func_205412_a(4159204).func_205413_b(329011)
					.func_205418_a("plains")
					.func_222351_a(SurfaceBuilder.field_215396_G,
							new SurfaceBuilderConfig(Blocks.field_196658_i.func_176223_P(), Blocks.field_150346_d.func_176223_P(),
									Blocks.field_150346_d.func_176223_P())));
			// This path must equal the path in the ObjectHolder key above, or the registered
			// instance is never injected into the biome field.
			setRegistryName("autumn_birch_forest");
			// These four calls add shared default feature groups. The same four appear in the
			// other biome classes here, so changing them in one biome makes it differ from the
			// others.
			DefaultBiomeFeatures.func_222300_a(this);
			DefaultBiomeFeatures.func_222295_c(this);
			DefaultBiomeFeatures.func_222335_f(this);
			DefaultBiomeFeatures.func_222288_h(this);
			// FrequencyConfig(3) sets how many placement attempts this decoration gets. Eastern
			// Hemlock uses 3 and 5 and Canadian Boreal uses 1 and 4, so these counts set how dense
			// this biome's extra vegetation is next to theirs.
			this.func_203611_a(net.minecraft.world.gen.GenerationStage.Decoration.VEGETAL_DECORATION,
					net.minecraft.world.gen.feature.Feature.field_227247_y_
							.func_225566_b_(net.minecraft.world.biome.DefaultBiomeFeatures.field_226831_z_)
							.func_227228_a_(net.minecraft.world.gen.placement.Placement.field_215017_c
									.func_227446_a_(new net.minecraft.world.gen.placement.FrequencyConfig(3))));
			this.func_203611_a(net.minecraft.world.gen.GenerationStage.Decoration.VEGETAL_DECORATION,
					net.minecraft.world.gen.feature.Feature.field_227248_z_
							.func_225566_b_(net.minecraft.world.biome.DefaultBiomeFeatures.field_226826_u_)
							.func_227228_a_(net.minecraft.world.gen.placement.Placement.field_215018_d
									.func_227446_a_(new net.minecraft.world.gen.placement.FrequencyConfig(6))));
			// The four structure calls let these structures generate in this biome; the village
			// draws from the plains town-centre pool with size 6.
			this.func_226711_a_(
					net.minecraft.world.gen.feature.Feature.field_214550_p.func_225566_b_(new VillageConfig("village/plains/town_centers", 6)));
			this.func_226711_a_(net.minecraft.world.gen.feature.Feature.field_214536_b
					.func_225566_b_(net.minecraft.world.gen.feature.IFeatureConfig.field_202429_e));
			// Mineshafts use probability 0.004 and the normal variant.
			this.func_226711_a_(net.minecraft.world.gen.feature.Feature.field_202329_g
					.func_225566_b_(new MineshaftConfig(0.004, net.minecraft.world.gen.feature.structure.MineshaftStructure.Type.NORMAL)));
			this.func_226711_a_(net.minecraft.world.gen.feature.Feature.field_202335_m
					.func_225566_b_(net.minecraft.world.gen.feature.IFeatureConfig.field_202429_e));
			// Each call adds a separate creature entry of weight 15 with groups of 1 to 15. This
			// type is added six times among seventeen entries, so its share of the weighted pick
			// is 6×15 = 90 of 255, about 35%.
			this.func_201866_a(net.minecraft.entity.EntityClassification.CREATURE,
					new net.minecraft.world.biome.Biome.SpawnListEntry(net.minecraft.entity.EntityType.field_200725_aD, 15, 1, 15));
			this.func_201866_a(net.minecraft.entity.EntityClassification.CREATURE,
					new net.minecraft.world.biome.Biome.SpawnListEntry(net.minecraft.entity.EntityType.field_200725_aD, 15, 1, 15));
			this.func_201866_a(net.minecraft.entity.EntityClassification.CREATURE,
					new net.minecraft.world.biome.Biome.SpawnListEntry(net.minecraft.entity.EntityType.field_200796_j, 15, 1, 15));
			this.func_201866_a(net.minecraft.entity.EntityClassification.CREATURE,
					new net.minecraft.world.biome.Biome.SpawnListEntry(net.minecraft.entity.EntityType.field_200725_aD, 15, 1, 15));
			this.func_201866_a(net.minecraft.entity.EntityClassification.CREATURE,
					new net.minecraft.world.biome.Biome.SpawnListEntry(net.minecraft.entity.EntityType.field_200797_k, 15, 1, 15));
			this.func_201866_a(net.minecraft.entity.EntityClassification.CREATURE,
					new net.minecraft.world.biome.Biome.SpawnListEntry(net.minecraft.entity.EntityType.field_200725_aD, 15, 1, 15));
			this.func_201866_a(net.minecraft.entity.EntityClassification.CREATURE,
					new net.minecraft.world.biome.Biome.SpawnListEntry(net.minecraft.entity.EntityType.field_200803_q, 15, 1, 15));
			this.func_201866_a(net.minecraft.entity.EntityClassification.CREATURE,
					new net.minecraft.world.biome.Biome.SpawnListEntry(net.minecraft.entity.EntityType.field_220350_aJ, 15, 1, 15));
			this.func_201866_a(net.minecraft.entity.EntityClassification.CREATURE,
					new net.minecraft.world.biome.Biome.SpawnListEntry(net.minecraft.entity.EntityType.field_200736_ab, 15, 1, 15));
			this.func_201866_a(net.minecraft.entity.EntityClassification.CREATURE,
					new net.minecraft.world.biome.Biome.SpawnListEntry(net.minecraft.entity.EntityType.field_200737_ac, 15, 1, 15));
			this.func_201866_a(net.minecraft.entity.EntityClassification.CREATURE,
					new net.minecraft.world.biome.Biome.SpawnListEntry(net.minecraft.entity.EntityType.field_200741_ag, 15, 1, 15));
			this.func_201866_a(net.minecraft.entity.EntityClassification.CREATURE,
					new net.minecraft.world.biome.Biome.SpawnListEntry(net.minecraft.entity.EntityType.field_200743_ai, 15, 1, 15));
			this.func_201866_a(net.minecraft.entity.EntityClassification.CREATURE,
					new net.minecraft.world.biome.Biome.SpawnListEntry(net.minecraft.entity.EntityType.field_200748_an, 15, 1, 15));
			this.func_201866_a(net.minecraft.entity.EntityClassification.CREATURE,
					new net.minecraft.world.biome.Biome.SpawnListEntry(net.minecraft.entity.EntityType.field_200725_aD, 15, 1, 15));
			this.func_201866_a(net.minecraft.entity.EntityClassification.CREATURE,
					new net.minecraft.world.biome.Biome.SpawnListEntry(net.minecraft.entity.EntityType.field_200759_ay, 15, 1, 15));
			this.func_201866_a(net.minecraft.entity.EntityClassification.CREATURE,
					new net.minecraft.world.biome.Biome.SpawnListEntry(net.minecraft.entity.EntityType.field_200724_aC, 15, 1, 15));
			// This is the last of the six entries for this type. Removing any one of them lowers
			// its share; for example, five of sixteen entries gives 75 of 240, about 31%.
			this.func_201866_a(net.minecraft.entity.EntityClassification.CREATURE,
					new net.minecraft.world.biome.Biome.SpawnListEntry(net.minecraft.entity.EntityType.field_200725_aD, 15, 1, 15));
		}
	}
}
