/*
 * Builds and registers a forest biome with extra vegetation, villages, mineshafts and creature
 * spawns. initElements passes a supplier, so the biome is only built at biome registration, and
 * ObjectHolder then injects the instance into the static biome field. init at common setup uses
 * that instance: it tags the biome, makes it a spawn-biome candidate, and adds it to the WARM
 * generation list with weight 12.
 */
package lanlano.farm_adventure.world.biome;

import lanlano.farm_adventure.FarmAdventureIiModElements;

import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.structure.MineshaftConfig;
import net.minecraft.world.gen.feature.structure.MineshaftStructure;
import net.minecraft.world.gen.feature.structure.VillageConfig;
import net.minecraft.world.gen.placement.FrequencyConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@FarmAdventureIiModElements.ModElement.Tag
public class WesternCedarForestBiome extends FarmAdventureIiModElements.ModElement {
    /**
     * Filled by Forge's ObjectHolder after registration; the key's path must equal the
     * setRegistryName value below, or this stays null.
     */
    @ObjectHolder("farm_adventure_ii:western_cedar_forest")
    public static final CustomBiome biome = null;

    public WesternCedarForestBiome(FarmAdventureIiModElements instance) {
        super(instance, 896);
    }

    @Override
    public void initElements() {
        // Deferred construction: the biome is only built when the registry asks for it.
        elements.biomes.add(() -> new CustomBiome());
    }

    @Override
    public void init(FMLCommonSetupEvent event) {
        // biome must already be injected here, which the common-setup timing ensures.
        BiomeDictionary.addTypes(biome, new BiomeDictionary.Type[] { BiomeDictionary.Type.FOREST });
        // Lets BiomeManager's spawn-point search consider this biome.
        BiomeManager.addSpawnBiome(biome);
        // Weight 12 counts relative to the other WARM entries. If, say, the warm list totalled 60,
        // this biome would be chosen 12 / 60 = 1 in 5 times among warm biomes.
        BiomeManager.addBiome(BiomeManager.BiomeType.WARM, new BiomeManager.BiomeEntry(biome, 12));
    }

    static class CustomBiome extends Biome {
        public CustomBiome() {
            // SurfaceBuilderConfig takes top, under and underwater states; the top uses one block
            // and both lower layers share another.
            super(new Biome.Builder().func_205417_d(0.2F).func_205421_a(0.1F).func_205420_b(0.2F).func_205414_c(0.7F)
                    .func_205415_a(Biome.RainType.RAIN).func_205419_a(Biome.Category.FOREST).func_205412_a(4159204)
                    .func_205413_b(329011).func_222351_a(SurfaceBuilder.field_215396_G,
                            new SurfaceBuilderConfig(Blocks.field_196658_i.func_176223_P(),
                                    Blocks.field_150346_d.func_176223_P(), Blocks.field_150346_d.func_176223_P())));
            // Must match the ObjectHolder key path.
            setRegistryName("western_cedar_forest");
            // Shared DefaultBiomeFeatures groups, added after super() because they write into this
            // biome's lists.
            DefaultBiomeFeatures.func_222300_a(this);
            DefaultBiomeFeatures.func_222295_c(this);
            DefaultBiomeFeatures.func_222335_f(this);
            DefaultBiomeFeatures.func_222288_h(this);
            // Vegetation configured from a DefaultBiomeFeatures constant, with a count of 3 for
            // its placement. Features within VEGETAL_DECORATION run in the order they are added.
            func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION,
                    Feature.field_227247_y_.func_225566_b_(DefaultBiomeFeatures.field_226831_z_)
                            .func_227228_a_(Placement.field_215017_c
                                    .func_227446_a_(new FrequencyConfig(3))));
            // A second vegetation feature with count 5, added after the one above.
            func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION,
                    Feature.field_227248_z_.func_225566_b_(DefaultBiomeFeatures.field_226826_u_)
                            .func_227228_a_(Placement.field_215018_d
                                    .func_227446_a_(new FrequencyConfig(5))));
            // Villages start from the plains town-centre pool with size 6, the jigsaw depth limit.
            func_226711_a_(Feature.field_214550_p
                    .func_225566_b_(new VillageConfig("village/plains/town_centers", 6)));
            // Structure with the empty default config, so it may start here.
            func_226711_a_(Feature.field_214536_b.func_225566_b_(IFeatureConfig.field_202429_e));
            // The mineshaft probability of 0.004 per chunk check is about one start per 250
            // chunks.
            func_226711_a_(Feature.field_202329_g
                    .func_225566_b_(new MineshaftConfig(0.004D, MineshaftStructure.Type.NORMAL)));
            // A further structure allowed to start here, also with the empty config.
            func_226711_a_(Feature.field_202335_m.func_225566_b_(IFeatureConfig.field_202429_e));
            // Thirteen creature entries follow, each with weight 15 and a group size of 1 to 15,
            // so the total is 195. The type in this first entry appears again in the last, so it
            // gets 30 / 195 = 2 in 13 of picks and each other type 1 in 13.
            func_201866_a(EntityClassification.CREATURE,
                    new Biome.SpawnListEntry(EntityType.field_200725_aD, 15, 1, 15));
            func_201866_a(EntityClassification.CREATURE,
                    new Biome.SpawnListEntry(EntityType.field_200796_j, 15, 1, 15));
            func_201866_a(EntityClassification.CREATURE,
                    new Biome.SpawnListEntry(EntityType.field_200797_k, 15, 1, 15));
            func_201866_a(EntityClassification.CREATURE,
                    new Biome.SpawnListEntry(EntityType.field_200803_q, 15, 1, 15));
            func_201866_a(EntityClassification.CREATURE,
                    new Biome.SpawnListEntry(EntityType.field_220350_aJ, 15, 1, 15));
            func_201866_a(EntityClassification.CREATURE,
                    new Biome.SpawnListEntry(EntityType.field_200736_ab, 15, 1, 15));
            func_201866_a(EntityClassification.CREATURE,
                    new Biome.SpawnListEntry(EntityType.field_200737_ac, 15, 1, 15));
            func_201866_a(EntityClassification.CREATURE,
                    new Biome.SpawnListEntry(EntityType.field_200741_ag, 15, 1, 15));
            func_201866_a(EntityClassification.CREATURE,
                    new Biome.SpawnListEntry(EntityType.field_200743_ai, 15, 1, 15));
            func_201866_a(EntityClassification.CREATURE,
                    new Biome.SpawnListEntry(EntityType.field_200748_an, 15, 1, 15));
            func_201866_a(EntityClassification.CREATURE,
                    new Biome.SpawnListEntry(EntityType.field_200759_ay, 15, 1, 15));
            func_201866_a(EntityClassification.CREATURE,
                    new Biome.SpawnListEntry(EntityType.field_200724_aC, 15, 1, 15));
            func_201866_a(EntityClassification.CREATURE,
                    new Biome.SpawnListEntry(EntityType.field_200725_aD, 15, 1, 15));
        }
    }
}
