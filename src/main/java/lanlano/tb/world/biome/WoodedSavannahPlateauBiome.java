/*
 * Defines a savannah-category biome registered as farm_adventure_ii:wooded_savannah_plateau,
 * tagged SAVANNA, PLATEAU and DRY, and added to warm-biome generation. A handler attached in the
 * constructor builds the biome once, on the biome registry event, from its ambience, surface,
 * structures, trees, vegetation, default features and creature spawns, and stores it in a shared
 * static field. init reads that field during common setup, so the registry event has to have run
 * first. Apart from the value given to the parent, the name, the PLATEAU tag and the first biome
 * float, it matches the non-plateau savannah element.
 */
package lanlano.tb.world.biome;

import lanlano.tb.FarmAdventureIiModElements;

import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeAmbience;
import net.minecraft.world.biome.BiomeGenerationSettings;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider;
import net.minecraft.world.gen.feature.BaseTreeFeatureConfig;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.FeatureSpread;
import net.minecraft.world.gen.feature.Features;
import net.minecraft.world.gen.feature.TwoLayerFeature;
import net.minecraft.world.gen.feature.structure.StructureFeatures;
import net.minecraft.world.gen.foliageplacer.AcaciaFoliagePlacer;
import net.minecraft.world.gen.placement.AtSurfaceWithExtraConfig;
import net.minecraft.world.gen.placement.NoiseDependant;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraft.world.gen.trunkplacer.ForkyTrunkPlacer;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@FarmAdventureIiModElements.ModElement.Tag
public class WoodedSavannahPlateauBiome extends FarmAdventureIiModElements.ModElement {
	/**
	 * Holds the built biome for init and any other reader. It is null until registration, and the
	 * handler checks it to avoid building the biome twice.
	 */
	public static Biome biome;

	public WoodedSavannahPlateauBiome(FarmAdventureIiModElements instance) {
		// 702 goes to the parent element unchanged. Handler registration happens here so that it
		// is on the mod bus before registry events are posted.
		super(instance, 702);
		FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());
	}

	/**
	 * Stateless, and created once per element; its only output is the assignment to the outer
	 * static field.
	 */
	private static class BiomeRegisterHandler {
		@SubscribeEvent
		public void registerBiomes(RegistryEvent.Register<Biome> event) {
			// Repeat deliveries of the event fall through without building or registering anything
			// once biome is non-null.
			if (biome == null) {
				// The same six packed int ambience values as the non-plateau savannah, in which
				// three pairs are equal: first and fourth, second and third, fifth and sixth.
				BiomeAmbience effects = new BiomeAmbience.Builder().func_235239_a_(-5916161).func_235246_b_(-12618012).func_235248_c_(-12618012)
						.func_242539_d(-5916161).func_242540_e(-4345249).func_242541_f(-4345249).func_235238_a_();
				// Three block states go to the surface builder config, with the same block used
				// for the second and third.
				BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder()
						.func_242517_a(SurfaceBuilder.field_215396_G.func_242929_a(new SurfaceBuilderConfig(Blocks.field_196658_i.func_176223_P(), Blocks.field_150346_d.func_176223_P(), Blocks.field_150346_d.func_176223_P())));
				// Structure features are added first, then decorations; the three structures match
				// the non-plateau savannah.
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244145_k);
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244136_b);
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244135_a);
				// ForkyTrunkPlacer(5, 2, 2) gives trunk heights from 5 up to 5 + 2 + 2 = 9. The
				// chained placement runs the first decorator, then AtSurfaceWithExtraConfig(16,
				// 0.1f, 1): 16 placements plus one more with chance 0.1.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, Feature.field_236291_c_.func_225566_b_(new BaseTreeFeatureConfig.Builder(
						new SimpleBlockStateProvider(Blocks.field_196621_O.func_176223_P()), new SimpleBlockStateProvider(Blocks.field_196572_aa.func_176223_P()), new AcaciaFoliagePlacer(
								FeatureSpread.func_242252_a(2), FeatureSpread.func_242252_a(0)), new ForkyTrunkPlacer(5, 2, 2), new TwoLayerFeature(1, 0, 2)).func_236700_a_().func_225568_b_())
						.func_227228_a_(Features.Placements.field_244001_l).func_227228_a_(Placement.field_242902_f.func_227446_a_(new AtSurfaceWithExtraConfig(16, 0.1f, 1))));
				// With NoiseDependant(-0.8, 5, 9), noise below -0.8 yields 5 placements and any
				// other value yields 9; for example, -1.0 gives 5 and -0.5 gives 9.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, Feature.field_227248_z_.func_225566_b_(Features.Configs.field_243977_a)
						.func_227228_a_(Features.Placements.field_244002_m).func_227228_a_(Placement.field_242900_d.func_227446_a_(new NoiseDependant(-0.8, 5, 9))));
				// These five helpers add stock features to the builder in this order; all of them
				// must run before the builder is built inside the Biome builder chain.
				DefaultBiomeFeatures.func_243738_d(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243746_h(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243750_j(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243742_f(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243730_an(biomeGenerationSettings);
				MobSpawnInfo.Builder mobSpawnInfo = new MobSpawnInfo.Builder().func_242571_a();
				// Each Spawners call sets weight 15 with a group size of 1 to 15. Since all 23
				// entries share weight 15, each one gets 1/23 of the creature picks.
				mobSpawnInfo.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(EntityType.field_200791_e, 15, 1, 15));
				mobSpawnInfo.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(EntityType.field_220360_g, 15, 1, 15));
				mobSpawnInfo.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(EntityType.field_200794_h, 15, 1, 15));
				mobSpawnInfo.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(EntityType.field_200795_i, 15, 1, 15));
				mobSpawnInfo.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(EntityType.field_203780_j, 15, 1, 15));
				mobSpawnInfo.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(EntityType.field_200796_j, 15, 1, 15));
				mobSpawnInfo.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(EntityType.field_200797_k, 15, 1, 15));
				mobSpawnInfo.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(EntityType.field_200798_l, 15, 1, 15));
				mobSpawnInfo.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(EntityType.field_200803_q, 15, 1, 15));
				mobSpawnInfo.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(EntityType.field_200762_B, 15, 1, 15));
				mobSpawnInfo.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(EntityType.field_200779_S, 15, 1, 15));
				mobSpawnInfo.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(EntityType.field_200736_ab, 15, 1, 15));
				mobSpawnInfo.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(EntityType.field_203778_ae, 15, 1, 15));
				mobSpawnInfo.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(EntityType.field_200737_ac, 15, 1, 15));
				mobSpawnInfo.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(EntityType.field_200740_af, 15, 1, 15));
				mobSpawnInfo.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(EntityType.field_200741_ag, 15, 1, 15));
				mobSpawnInfo.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(EntityType.field_200742_ah, 15, 1, 15));
				mobSpawnInfo.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(EntityType.field_200743_ai, 15, 1, 15));
				mobSpawnInfo.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(EntityType.field_200748_an, 15, 1, 15));
				mobSpawnInfo.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(EntityType.field_220354_ax, 15, 1, 15));
				mobSpawnInfo.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(EntityType.field_200759_ay, 15, 1, 15));
				mobSpawnInfo.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(EntityType.field_200724_aC, 15, 1, 15));
				mobSpawnInfo.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(EntityType.field_200725_aD, 15, 1, 15));
				// The first float is 1 here, against 0.1 for the non-plateau savannah; the other
				// three floats, 0.2, 0.8 and 0.25, and the rain type and category are the same.
				// The built spawn info and generation settings are attached before the final build
				// call.
				biome = new Biome.Builder().func_205415_a(Biome.RainType.RAIN).func_205419_a(Biome.Category.SAVANNA).func_205421_a(1f).func_205420_b(0.2f).func_205414_c(0.8f)
						.func_205417_d(0.25f).func_235097_a_(effects).func_242458_a(mobSpawnInfo.func_242577_b()).func_242457_a(biomeGenerationSettings.func_242508_a()).func_242455_a();
				// The registry name must be set before register is called. The plateau suffix
				// keeps this name distinct from the non-plateau biome's name.
				event.getRegistry().register(biome.setRegistryName("farm_adventure_ii:wooded_savannah_plateau"));
			}
		}
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		BiomeDictionary.addTypes(RegistryKey.func_240903_a_(Registry.field_239720_u_, WorldGenRegistries.field_243657_i.func_177774_c(biome)), new BiomeDictionary.Type[]{BiomeDictionary.Type.SAVANNA,
				BiomeDictionary.Type.PLATEAU, BiomeDictionary.Type.DRY});
		BiomeManager.addBiome(BiomeManager.BiomeType.WARM, new BiomeManager.BiomeEntry(RegistryKey.func_240903_a_(Registry.field_239720_u_, WorldGenRegistries.field_243657_i.func_177774_c(biome)), 12));
	}
}
