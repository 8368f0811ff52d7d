/*
 * Defines a mountain biome surfaced with the mod's syenite block and registers it through the
 * mod's element system. initElements queues a supplier that builds CustomBiome, whose constructor
 * sets the builder values, syenite surface, default and vegetal features, an underground
 * sphere-replace feature, structures and creature spawns. Forge injects the registered biome into
 * the static field. init reads that field at common setup to tag the biome MOUNTAIN and HILLS,
 * allow spawning in it and weight it into the WARM pool. The constructor reads SyeniteBlock.block,
 * so that block must be set before the supplier runs.
 */
package lanlano.farm_adventure.world.biome;

import com.google.common.collect.Lists;

import lanlano.farm_adventure.FarmAdventureIiModElements;
import lanlano.farm_adventure.block.SyeniteBlock;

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
import net.minecraft.world.gen.placement.ChanceConfig;
import net.minecraft.world.gen.placement.FrequencyConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@FarmAdventureIiModElements.ModElement.Tag
public class SyeniteMountainsBiome extends FarmAdventureIiModElements.ModElement {

    /**
     * Forge injects the biome registered as farm_adventure_ii:syenite_mountains after
     * registration. The field is null before then, so only post-registration code such as init may
     * read it.
     */
    @ObjectHolder("farm_adventure_ii:syenite_mountains")
    public static final CustomBiome biome = null;

    public SyeniteMountainsBiome(FarmAdventureIiModElements instance) {
        // The number 749 passes to the base element as it stands.
        super(instance, 749);
    }

    @Override
    public void initElements() {
        // Storing a supplier delays construction, and with it the reads of SyeniteBlock.block,
        // until the element list is processed.
        elements.biomes.add(() -> new CustomBiome());
    }

    @Override
    public void init(FMLCommonSetupEvent event) {
        // This reads the injected field. With the MOUNTAIN and HILLS tags, type-based dictionary
        // queries can find the biome.
        BiomeDictionary.addTypes(biome, BiomeDictionary.Type.MOUNTAIN, BiomeDictionary.Type.HILLS);
        // Enters the biome into Forge's list of player spawn biomes.
        BiomeManager.addSpawnBiome(biome);
        // Weight 12 is measured against the other WARM entries; alongside a single entry of weight
        // 10, it would get 12 of 22 shares.
        BiomeManager.addBiome(BiomeManager.BiomeType.WARM, new BiomeManager.BiomeEntry(biome, 12));
    }

    static class CustomBiome extends Biome {

        public CustomBiome() {
            // RainType.RAIN and Category.EXTREME_HILLS are the readable settings, and the numbers
            // go to the builder unchanged. The top, under and underwater blocks are all the
            // syenite state, so a null SyeniteBlock.block would fail here.
            super(new Biome.Builder().func_205417_d(0.5f).func_205421_a(2.9f).func_205420_b(1.1f).func_205414_c(0.5f)
                    .func_205415_a(Biome.RainType.RAIN).func_205419_a(Biome.Category.EXTREME_HILLS).func_205412_a(4159204)
                    .func_205413_b(329011)
                    .func_222351_a(SurfaceBuilder.field_215396_G,
                            new SurfaceBuilderConfig(SyeniteBlock.block.func_176223_P(), // top block
                                    SyeniteBlock.block.func_176223_P(), // under block
                                    SyeniteBlock.block.func_176223_P() // underwater block
                            )));
            // This must equal the ObjectHolder path; if it differs, the injected field stays null
            // and init receives null.
            setRegistryName("syenite_mountains");
            // The default helpers run after super, once the builder values are fixed.
            DefaultBiomeFeatures.func_222300_a(this);
            DefaultBiomeFeatures.func_222295_c(this);
            DefaultBiomeFeatures.func_222335_f(this);
            DefaultBiomeFeatures.func_222288_h(this);
            // Each vegetal decoration pairs a configured feature with a placement. This one and
            // the next differ in placement and in frequency, 3 against 4.
            func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION,
                    Feature.field_227247_y_.func_225566_b_(DefaultBiomeFeatures.field_226831_z_)
                            .func_227228_a_(Placement.field_215017_c.func_227446_a_(new FrequencyConfig(3))));
            func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION,
                    Feature.field_227248_z_.func_225566_b_(DefaultBiomeFeatures.field_226826_u_)
                            .func_227228_a_(Placement.field_215018_d.func_227446_a_(new FrequencyConfig(4))));
            // Both this decoration and the next use the same feature and placement with
            // ChanceConfig 1, and differ only in their DefaultBiomeFeatures configuration.
            func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION,
                    Feature.field_227248_z_.func_225566_b_(DefaultBiomeFeatures.field_226722_J_)
                            .func_227228_a_(Placement.field_215024_j.func_227446_a_(new ChanceConfig(1))));
            func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION,
                    Feature.field_227248_z_.func_225566_b_(DefaultBiomeFeatures.field_226721_I_)
                            .func_227228_a_(Placement.field_215024_j.func_227446_a_(new ChanceConfig(1))));
            // The sphere replacement uses the state of field_150351_n with radius 6 and y size 2.
            // Its target list holds the syenite state twice, so it acts on the same block the
            // surface is made of. The feature runs in the UNDERGROUND_ORES stage at frequency 1.
            func_203611_a(GenerationStage.Decoration.UNDERGROUND_ORES,
                    Feature.field_202285_ae
                            .func_225566_b_(new SphereReplaceConfig(Blocks.field_150351_n.func_176223_P(), 6, 2,
                                    Lists.newArrayList(SyeniteBlock.block.func_176223_P(), SyeniteBlock.block.func_176223_P())))
                            .func_227228_a_(Placement.field_215016_b.func_227446_a_(new FrequencyConfig(1))));
            // Unlike the snowy biomes, no village is added here; the mineshaft below is configured
            // with probability 0.004 and the NORMAL type.
            func_226711_a_(Feature.field_214536_b.func_225566_b_(IFeatureConfig.field_202429_e));
            func_226711_a_(Feature.field_202329_g
                    .func_225566_b_(new MineshaftConfig(0.004, MineshaftStructure.Type.NORMAL)));

            // Each entry has weight 15 and a group of 1 to 15. All twenty-two entries name
            // distinct fields, so their weights sum to 330 and each type holds 15 of it, one
            // twenty-second.
            this.func_201866_a(EntityClassification.CREATURE,
                    new Biome.SpawnListEntry(EntityType.field_200791_e, 15, 1, 15));

            this.func_201866_a(EntityClassification.CREATURE,
                    new Biome.SpawnListEntry(EntityType.field_220360_g, 15, 1, 15));

            this.func_201866_a(EntityClassification.CREATURE,
                    new Biome.SpawnListEntry(EntityType.field_200794_h, 15, 1, 15));

            this.func_201866_a(EntityClassification.CREATURE,
                    new Biome.SpawnListEntry(EntityType.field_200795_i, 15, 1, 15));

            this.func_201866_a(EntityClassification.CREATURE,
                    new Biome.SpawnListEntry(EntityType.field_203780_j, 15, 1, 15));

            this.func_201866_a(EntityClassification.CREATURE,
                    new Biome.SpawnListEntry(EntityType.field_200796_j, 15, 1, 15));

            this.func_201866_a(EntityClassification.CREATURE,
                    new Biome.SpawnListEntry(EntityType.field_200797_k, 15, 1, 15));

            this.func_201866_a(EntityClassification.CREATURE,
                    new Biome.SpawnListEntry(EntityType.field_200798_l, 15, 1, 15));

            this.func_201866_a(EntityClassification.CREATURE,
                    new Biome.SpawnListEntry(EntityType.field_200803_q, 15, 1, 15));

            // field_220356_B and field_200762_B are separate fields despite their similar
            // suffixes, so each counts as its own entry of weight 15.
            this.func_201866_a(EntityClassification.CREATURE,
                    new Biome.SpawnListEntry(EntityType.field_220356_B, 15, 1, 15));

            this.func_201866_a(EntityClassification.CREATURE,
                    new Biome.SpawnListEntry(EntityType.field_200762_B, 15, 1, 15));

            this.func_201866_a(EntityClassification.CREATURE,
                    new Biome.SpawnListEntry(EntityType.field_200779_S, 15, 1, 15));

            this.func_201866_a(EntityClassification.CREATURE,
                    new Biome.SpawnListEntry(EntityType.field_200736_ab, 15, 1, 15));

            this.func_201866_a(EntityClassification.CREATURE,
                    new Biome.SpawnListEntry(EntityType.field_203778_ae, 15, 1, 15));

            this.func_201866_a(EntityClassification.CREATURE,
                    new Biome.SpawnListEntry(EntityType.field_200737_ac, 15, 1, 15));

            this.func_201866_a(EntityClassification.CREATURE,
                    new Biome.SpawnListEntry(EntityType.field_200740_af, 15, 1, 15));

            this.func_201866_a(EntityClassification.CREATURE,
                    new Biome.SpawnListEntry(EntityType.field_200741_ag, 15, 1, 15));

            this.func_201866_a(EntityClassification.CREATURE,
                    new Biome.SpawnListEntry(EntityType.field_200742_ah, 15, 1, 15));

            this.func_201866_a(EntityClassification.CREATURE,
                    new Biome.SpawnListEntry(EntityType.field_200743_ai, 15, 1, 15));

            this.func_201866_a(EntityClassification.CREATURE,
                    new Biome.SpawnListEntry(EntityType.field_200748_an, 15, 1, 15));

            this.func_201866_a(EntityClassification.CREATURE,
                    new Biome.SpawnListEntry(EntityType.field_200724_aC, 15, 1, 15));

            // field_200725_aD appears only once here, against seven times in the snowy forests, so
            // it holds 15 of 330 rather than 105 of 270.
            this.func_201866_a(EntityClassification.CREATURE,
                    new Biome.SpawnListEntry(EntityType.field_200725_aD, 15, 1, 15));

        }

    }

}
