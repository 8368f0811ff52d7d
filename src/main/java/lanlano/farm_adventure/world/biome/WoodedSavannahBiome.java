/*
 * Builds and registers a savanna biome with dense mixed trees, villages from the savanna pool,
 * mineshafts and a long creature list. As in the sibling biome classes, initElements registers a
 * supplier, so construction waits for biome registration. ObjectHolder then injects the built
 * instance into biome before init runs at common setup. init tags the biome as savanna and dry,
 * makes it a spawn-biome candidate, and gives it weight 12 in the WARM generation list.
 */
package lanlano.farm_adventure.world.biome;

import com.google.common.collect.ImmutableList;

import lanlano.farm_adventure.FarmAdventureIiModElements;

import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.MultipleRandomFeatureConfig;
import net.minecraft.world.gen.feature.structure.MineshaftConfig;
import net.minecraft.world.gen.feature.structure.MineshaftStructure;
import net.minecraft.world.gen.feature.structure.VillageConfig;
import net.minecraft.world.gen.placement.AtSurfaceWithExtraConfig;
import net.minecraft.world.gen.placement.FrequencyConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@FarmAdventureIiModElements.ModElement.Tag
public class WoodedSavannahBiome extends FarmAdventureIiModElements.ModElement {
    /**
     * Filled by Forge's ObjectHolder; the key's path must equal the name set in the constructor,
     * or the field stays null and init would pass null on.
     */
    @ObjectHolder("farm_adventure_ii:wooded_savannah")
    public static final CustomBiome biome = null;

    public WoodedSavannahBiome(FarmAdventureIiModElements instance) {
        super(instance, 679);
    }

    @Override
    public void initElements() {
        // A supplier rather than an instance, so the biome is only constructed when the biome
        // registry is built.
        elements.biomes.add(() -> new CustomBiome());
    }

    @Override
    public void init(FMLCommonSetupEvent event) {
        // Runs after injection, so biome holds the registered instance. The two types let
        // BiomeDictionary lookups for savanna or dry find it.
        BiomeDictionary.addTypes(biome,
                new BiomeDictionary.Type[] { BiomeDictionary.Type.SAVANNA, BiomeDictionary.Type.DRY });
        // Lets BiomeManager's spawn-point search consider this biome.
        BiomeManager.addSpawnBiome(biome);
        // Weight 12 is relative to the WARM list's total. If the warm list summed to 48, this
        // biome would be chosen 12 / 48 = 1 in 4 times among warm biomes.
        BiomeManager.addBiome(BiomeManager.BiomeType.WARM, new BiomeManager.BiomeEntry(biome, 12));
    }

    static class CustomBiome extends Biome {
        public CustomBiome() {
            // SurfaceBuilderConfig takes top, under and underwater states; one block forms the top
            // and a second block fills both lower layers.
            super(new Biome.Builder().func_205417_d(0.25F).func_205421_a(0.1F).func_205420_b(0.2F).func_205414_c(0.8F)
                    .func_205415_a(Biome.RainType.RAIN).func_205419_a(Biome.Category.SAVANNA).func_205412_a(4159204)
                    .func_205413_b(329011).func_222351_a(SurfaceBuilder.field_215396_G,
                            new SurfaceBuilderConfig(Blocks.field_196658_i.func_176223_P(),
                                    Blocks.field_150346_d.func_176223_P(), Blocks.field_150346_d.func_176223_P())));
            // Must match the ObjectHolder key path.
            setRegistryName("wooded_savannah");
            // Shared DefaultBiomeFeatures groups; they write into this biome's lists and so come
            // after super().
            DefaultBiomeFeatures.func_222300_a(this);
            DefaultBiomeFeatures.func_222295_c(this);
            DefaultBiomeFeatures.func_222335_f(this);
            DefaultBiomeFeatures.func_222288_h(this);
            // Vegetation from a DefaultBiomeFeatures constant with a count of 9 for its placement,
            // added before the tree mix below.
            func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION,
                    Feature.field_227248_z_.func_225566_b_(DefaultBiomeFeatures.field_226826_u_).func_227228_a_(
                            Placement.field_215018_d.func_227446_a_(new FrequencyConfig(9))));
            // On each placement attempt, the first configured feature is chosen with chance 0.8,
            // otherwise the default feature after the list. AtSurfaceWithExtraConfig(16, 0.1, 1)
            // gives 16 attempts per chunk, plus 1 extra with chance 0.1, so 16.1 on average. That
            // works out to about 12.9 of the first feature and 3.2 of the default per chunk.
            func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION, Feature.field_202292_al
                    .func_225566_b_(
                            new MultipleRandomFeatureConfig(
                                    ImmutableList.of(
                                            Feature.field_227246_s_
                                                    .func_225566_b_(DefaultBiomeFeatures.field_226811_f_)
                                                    .func_227227_a_(0.8F)),
                                    Feature.field_202301_A
                                            .func_225566_b_(DefaultBiomeFeatures.field_226739_a_)))
                    .func_227228_a_(Placement.field_215027_m.func_227446_a_(
                            new AtSurfaceWithExtraConfig(16, 0.1F, 1))));
            // Villages start from the savanna town-centre pool with size 6, the jigsaw depth
            // limit.
            func_226711_a_(
                    Feature.field_214550_p.func_225566_b_(new VillageConfig("village/savanna/town_centers", 6)));
            // Structure with the empty default config, so it may start in this biome.
            func_226711_a_(Feature.field_214536_b.func_225566_b_(IFeatureConfig.field_202429_e));
            // The mineshaft probability of 0.004 per chunk check is about one start per 250
            // chunks.
            func_226711_a_(Feature.field_202329_g
                    .func_225566_b_(new MineshaftConfig(0.004D, MineshaftStructure.Type.NORMAL)));
            // Another structure allowed to start here with the empty config.
            func_226711_a_(Feature.field_202335_m.func_225566_b_(IFeatureConfig.field_202429_e));
            // Twenty-three creature entries follow, each with weight 15 and a group size of 1 to
            // 15. The total weight is 23 × 15 = 345, so each type wins a weighted creature pick 15
            // / 345 = 1 in 23 times. Adding a type or changing one weight shifts every other
            // type's share.
            func_201866_a(EntityClassification.CREATURE,
                    new Biome.SpawnListEntry(EntityType.field_200791_e, 15, 1, 15));
            func_201866_a(EntityClassification.CREATURE,
                    new Biome.SpawnListEntry(EntityType.field_220360_g, 15, 1, 15));
            func_201866_a(EntityClassification.CREATURE,
                    new Biome.SpawnListEntry(EntityType.field_200794_h, 15, 1, 15));
            func_201866_a(EntityClassification.CREATURE,
                    new Biome.SpawnListEntry(EntityType.field_200795_i, 15, 1, 15));
            func_201866_a(EntityClassification.CREATURE,
                    new Biome.SpawnListEntry(EntityType.field_203780_j, 15, 1, 15));
            func_201866_a(EntityClassification.CREATURE,
                    new Biome.SpawnListEntry(EntityType.field_200796_j, 15, 1, 15));
            func_201866_a(EntityClassification.CREATURE,
                    new Biome.SpawnListEntry(EntityType.field_200797_k, 15, 1, 15));
            func_201866_a(EntityClassification.CREATURE,
                    new Biome.SpawnListEntry(EntityType.field_200798_l, 15, 1, 15));
            func_201866_a(EntityClassification.CREATURE,
                    new Biome.SpawnListEntry(EntityType.field_200803_q, 15, 1, 15));
            func_201866_a(EntityClassification.CREATURE,
                    new Biome.SpawnListEntry(EntityType.field_200762_B, 15, 1, 15));
            func_201866_a(EntityClassification.CREATURE,
                    new Biome.SpawnListEntry(EntityType.field_200779_S, 15, 1, 15));
            func_201866_a(EntityClassification.CREATURE,
                    new Biome.SpawnListEntry(EntityType.field_200736_ab, 15, 1, 15));
            func_201866_a(EntityClassification.CREATURE,
                    new Biome.SpawnListEntry(EntityType.field_203778_ae, 15, 1, 15));
            func_201866_a(EntityClassification.CREATURE,
                    new Biome.SpawnListEntry(EntityType.field_200737_ac, 15, 1, 15));
            func_201866_a(EntityClassification.CREATURE,
                    new Biome.SpawnListEntry(EntityType.field_200740_af, 15, 1, 15));
            func_201866_a(EntityClassification.CREATURE,
                    new Biome.SpawnListEntry(EntityType.field_200741_ag, 15, 1, 15));
            func_201866_a(EntityClassification.CREATURE,
                    new Biome.SpawnListEntry(EntityType.field_200742_ah, 15, 1, 15));
            func_201866_a(EntityClassification.CREATURE,
                    new Biome.SpawnListEntry(EntityType.field_200743_ai, 15, 1, 15));
            func_201866_a(EntityClassification.CREATURE,
                    new Biome.SpawnListEntry(EntityType.field_200748_an, 15, 1, 15));
            func_201866_a(EntityClassification.CREATURE,
                    new Biome.SpawnListEntry(EntityType.field_220354_ax, 15, 1, 15));
            func_201866_a(EntityClassification.CREATURE,
                    new Biome.SpawnListEntry(EntityType.field_200759_ay, 15, 1, 15));
            func_201866_a(EntityClassification.CREATURE,
                    new Biome.SpawnListEntry(EntityType.field_200724_aC, 15, 1, 15));
            // Last spawn entry; any entry added after it also raises the total weight that every
            // share is divided by.
            func_201866_a(EntityClassification.CREATURE,
                    new Biome.SpawnListEntry(EntityType.field_200725_aD, 15, 1, 15));
        }
    }
}
