/*
 * Builds and registers a mountain biome whose surface layers are all trachyte. initElements gives
 * the mod element system a supplier, so the biome is only built when biome registration runs.
 * Forge then puts the registered instance into the static biome field through ObjectHolder. init
 * runs at common setup, after that injection, and tags the biome with dictionary types. This class
 * adds the biome to no BiomeManager list, so nothing here gives it a generation weight or makes it
 * a spawn biome.
 */
package lanlano.farm_adventure.world.biome;

import com.google.common.collect.Lists;

import lanlano.farm_adventure.FarmAdventureIiModElements;
import lanlano.farm_adventure.block.TrachyteBlock;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.SphereReplaceConfig;
import net.minecraft.world.gen.feature.structure.MineshaftConfig;
import net.minecraft.world.gen.feature.structure.MineshaftStructure;
import net.minecraft.world.gen.placement.FrequencyConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@FarmAdventureIiModElements.ModElement.Tag
public class TrachyteMountainsBiome extends FarmAdventureIiModElements.ModElement {
    /**
     * Left null in source and filled by Forge's ObjectHolder with the biome registered under this
     * key. The key's path must equal the name passed to setRegistryName below, or the field stays
     * null and init works with null.
     */
    @ObjectHolder("farm_adventure_ii:trachyte_mountains")
    public static final CustomBiome biome = null;

    public TrachyteMountainsBiome(FarmAdventureIiModElements instance) {
        super(instance, 663);
    }

    @Override
    public void initElements() {
        // A supplier rather than an instance, so the constructor only runs at biome registration.
        // By then TrachyteBlock.block has been registered; building earlier could read that block
        // before it holds anything.
        elements.biomes.add(() -> new CustomBiome());
    }

    @Override
    public void init(FMLCommonSetupEvent event) {
        // Relies on biome already having been injected. The two types let BiomeDictionary lookups
        // by mountain or hills find this biome.
        BiomeDictionary.addTypes(biome,
                new BiomeDictionary.Type[] { BiomeDictionary.Type.MOUNTAIN, BiomeDictionary.Type.HILLS });
    }

    /**
     * The whole biome setup lives in the constructor: builder settings, surface layers, features,
     * structures and creature spawns, each added after super() so they land in this instance's own
     * lists.
     */
    static class CustomBiome extends Biome {
        public CustomBiome() {
            // SurfaceBuilderConfig takes the top, under and underwater layer states; all three are
            // trachyte, so exposed ground and submerged floors use the same block.
            super(new Biome.Builder().func_205417_d(0.5F).func_205421_a(2.0F).func_205420_b(1.35F).func_205414_c(0.5F)
                    .func_205415_a(Biome.RainType.RAIN).func_205419_a(Biome.Category.EXTREME_HILLS)
                    .func_205412_a(4159204).func_205413_b(329011)
                    .func_222351_a(SurfaceBuilder.field_215396_G,
                            new SurfaceBuilderConfig(TrachyteBlock.block.func_176223_P(),
                                    TrachyteBlock.block.func_176223_P(), TrachyteBlock.block.func_176223_P())));
            // Must match the path in the ObjectHolder key above, or the static field is never
            // filled.
            setRegistryName("trachyte_mountains");
            // Shared feature groups from DefaultBiomeFeatures. Each call adds to this biome's
            // lists, which is why they follow super() and setRegistryName.
            DefaultBiomeFeatures.func_222300_a(this);
            DefaultBiomeFeatures.func_222295_c(this);
            DefaultBiomeFeatures.func_222335_f(this);
            DefaultBiomeFeatures.func_222288_h(this);
            // Places a disk of the given block state with radius 6 and height value 2, allowed to
            // replace only trachyte states, in the underground ore stage. FrequencyConfig(1) makes
            // one attempt per chunk through the chosen placement.
            func_203611_a(GenerationStage.Decoration.UNDERGROUND_ORES,
                    Feature.field_202285_ae.func_225566_b_(
                            new SphereReplaceConfig(Blocks.field_150351_n.func_176223_P(),
                                    6, 2, Lists.newArrayList(new BlockState[] { TrachyteBlock.block.func_176223_P(),
                                            TrachyteBlock.block.func_176223_P() })))
                            .func_227228_a_(Placement.field_215016_b
                                    .func_227446_a_(new FrequencyConfig(1))));
            // Structure added with the empty default config so it may start in this biome.
            func_226711_a_(Feature.field_214536_b.func_225566_b_(IFeatureConfig.field_202429_e));
            // The mineshaft probability of 0.004 per chunk check works out to about one start per
            // 250 chunks checked.
            func_226711_a_(Feature.field_202329_g
                    .func_225566_b_(new MineshaftConfig(0.004D, MineshaftStructure.Type.NORMAL)));
            // Twenty-two creature entries follow, each with weight 15 and a group size of 1 to 15.
            // Their total weight is 22 × 15 = 330, so each type wins a weighted creature pick 15 /
            // 330 = 1 in 22 times. Adding or removing an entry changes every share.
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
                    new Biome.SpawnListEntry(EntityType.field_220356_B, 15, 1, 15));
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
                    new Biome.SpawnListEntry(EntityType.field_200724_aC, 15, 1, 15));
            func_201866_a(EntityClassification.CREATURE,
                    new Biome.SpawnListEntry(EntityType.field_200725_aD, 15, 1, 15));
        }
    }
}
