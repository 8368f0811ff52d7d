/*
 * Defines a forest biome and adds it to world generation. initElements queues a supplier for the
 * biome. init, at common setup, tags the injected instance as forest, makes it a spawn biome and
 * adds it to the warm list with weight 12. The constructor sets climate and surface, adds default
 * feature groups, two vegetation decorations, four structures and thirteen creature entries. Apart
 * from the name, the missing parent name, one vegetation count and a shorter spawn list, it
 * matches the autumn birch biome.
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
public class EasternHemlockForestBiome extends FarmAdventureIiModElements.ModElement {
	/**
	 * Forge fills this from the registered biome named by this key; it stays null if the name
	 * differs.
	 */
	@ObjectHolder("farm_adventure_ii:eastern_hemlock_forest")
	public static final CustomBiome biome = null;

	public EasternHemlockForestBiome(FarmAdventureIiModElements instance) {
		super(instance, 894);
	}

	@Override
	public void initElements() {
		// The supplier defers building the biome until the element list calls it.
		elements.biomes.add(() -> new CustomBiome());
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// All three calls read the injected field, so they depend on registration having happened
		// before common setup.
		BiomeDictionary.addTypes(biome, BiomeDictionary.Type.FOREST);
		BiomeManager.addSpawnBiome(biome);
		// This biome and the autumn birch biome both sit in the warm list with weight 12, so each
		// of them is equally likely to be chosen against the other.
		BiomeManager.addBiome(BiomeManager.BiomeType.WARM, new BiomeManager.BiomeEntry(biome, 12));
	}
	static class CustomBiome extends Biome {
		public CustomBiome() {
			// The category is forest and precipitation is rain. No parent name is set, unlike in
			// the autumn birch biome.
			super(new Biome.Builder().func_205417_d(0.2F).func_205421_a(0.1F).func_205420_b(0.2F).func_205414_c(0.7f)
					.func_205415_a(Biome.RainType.RAIN).func_205419_a(Biome.Category.FOREST).func_205412_a(4159204).func_205413_b(329011)
					.func_222351_a(SurfaceBuilder.field_215396_G,
							new SurfaceBuilderConfig(Blocks.field_196658_i.func_176223_P(), Blocks.field_150346_d.func_176223_P(),
									Blocks.field_150346_d.func_176223_P())));
			// The path must match the ObjectHolder key for injection to find this instance.
			setRegistryName("eastern_hemlock_forest");
			// These are the same four default feature groups added by the other biomes here.
			DefaultBiomeFeatures.func_222300_a(this);
			DefaultBiomeFeatures.func_222295_c(this);
			DefaultBiomeFeatures.func_222335_f(this);
			DefaultBiomeFeatures.func_222288_h(this);
			// Frequency 3 matches the autumn birch biome for this decoration.
			this.func_203611_a(net.minecraft.world.gen.GenerationStage.Decoration.VEGETAL_DECORATION,
					net.minecraft.world.gen.feature.Feature.field_227247_y_
							.func_225566_b_(net.minecraft.world.biome.DefaultBiomeFeatures.field_226831_z_)
							.func_227228_a_(net.minecraft.world.gen.placement.Placement.field_215017_c
									.func_227446_a_(new net.minecraft.world.gen.placement.FrequencyConfig(3))));
			// Frequency 5 sits between Canadian Boreal's 4 and autumn birch's 6 for this
			// decoration.
			this.func_203611_a(net.minecraft.world.gen.GenerationStage.Decoration.VEGETAL_DECORATION,
					net.minecraft.world.gen.feature.Feature.field_227248_z_
							.func_225566_b_(net.minecraft.world.biome.DefaultBiomeFeatures.field_226826_u_)
							.func_227228_a_(net.minecraft.world.gen.placement.Placement.field_215018_d
									.func_227446_a_(new net.minecraft.world.gen.placement.FrequencyConfig(5))));
			// Villages use the plains town-centre pool with size 6, and the mineshaft and two
			// other structures follow.
			this.func_226711_a_(
					net.minecraft.world.gen.feature.Feature.field_214550_p.func_225566_b_(new VillageConfig("village/plains/town_centers", 6)));
			this.func_226711_a_(net.minecraft.world.gen.feature.Feature.field_214536_b
					.func_225566_b_(net.minecraft.world.gen.feature.IFeatureConfig.field_202429_e));
			this.func_226711_a_(net.minecraft.world.gen.feature.Feature.field_202329_g
					.func_225566_b_(new MineshaftConfig(0.004, net.minecraft.world.gen.feature.structure.MineshaftStructure.Type.NORMAL)));
			this.func_226711_a_(net.minecraft.world.gen.feature.Feature.field_202335_m
					.func_225566_b_(net.minecraft.world.gen.feature.IFeatureConfig.field_202429_e));
			// There are thirteen entries of weight 15 each, 195 in total. This type appears twice,
			// here and in the last entry, so it gets 30 of 195, about 15%; every other type gets
			// 15 of 195, about 8%.
			this.func_201866_a(net.minecraft.entity.EntityClassification.CREATURE,
					new net.minecraft.world.biome.Biome.SpawnListEntry(net.minecraft.entity.EntityType.field_200725_aD, 15, 1, 15));
			this.func_201866_a(net.minecraft.entity.EntityClassification.CREATURE,
					new net.minecraft.world.biome.Biome.SpawnListEntry(net.minecraft.entity.EntityType.field_200796_j, 15, 1, 15));
			this.func_201866_a(net.minecraft.entity.EntityClassification.CREATURE,
					new net.minecraft.world.biome.Biome.SpawnListEntry(net.minecraft.entity.EntityType.field_200797_k, 15, 1, 15));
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
					new net.minecraft.world.biome.Biome.SpawnListEntry(net.minecraft.entity.EntityType.field_200759_ay, 15, 1, 15));
			this.func_201866_a(net.minecraft.entity.EntityClassification.CREATURE,
					new net.minecraft.world.biome.Biome.SpawnListEntry(net.minecraft.entity.EntityType.field_200724_aC, 15, 1, 15));
			// This is the second entry for the first type. Removing it would lower that type to 15
			// of 180, about 8%.
			this.func_201866_a(net.minecraft.entity.EntityClassification.CREATURE,
					new net.minecraft.world.biome.Biome.SpawnListEntry(net.minecraft.entity.EntityType.field_200725_aD, 15, 1, 15));
		}
	}
}
