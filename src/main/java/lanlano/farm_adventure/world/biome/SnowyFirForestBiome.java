/*
 * Defines a snowy forest biome and registers it through the mod's element system. initElements
 * queues a supplier that builds CustomBiome, whose constructor sets the builder values, surface
 * blocks, default features, structures and creature spawn entries. Forge later injects the
 * registered instance into the static biome field. init, run at common setup, then reads that
 * field to tag the biome, allow player spawning in it and enter it into the ICY generation pool.
 * The biome must therefore be registered before init runs.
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
public class SnowyFirForestBiome extends FarmAdventureIiModElements.ModElement {

    /**
     * Forge fills this final field after registration with the biome registered as
     * farm_adventure_ii:snowy_fir_forest. Until then it reads null, so only code that runs after
     * registry injection, such as init, may use it.
     */
    @ObjectHolder("farm_adventure_ii:snowy_fir_forest")
    public static final CustomBiome biome = null;

    public SnowyFirForestBiome(FarmAdventureIiModElements instance) {
        // The element number 734 is handed to the base element as it stands; the sibling biome
        // elements pass 763 and 749.
        super(instance, 734);
    }

    @Override
    public void initElements() {
        // A supplier is queued rather than a biome, so construction waits until the element list
        // is processed; each call of the supplier would build a fresh CustomBiome.
        elements.biomes.add(() -> new CustomBiome());
    }

    @Override
    public void init(FMLCommonSetupEvent event) {
        // This relies on the injected field, which common setup can read because registries are
        // filled by then. The FOREST, COLD and SNOWY tags let dictionary lookups by type find this
        // biome.
        BiomeDictionary.addTypes(biome, BiomeDictionary.Type.FOREST, BiomeDictionary.Type.COLD,
                BiomeDictionary.Type.SNOWY);
        // Adds the biome to Forge's list of biomes a player may spawn in.
        BiomeManager.addSpawnBiome(biome);
        // Weight 12 is relative to the other ICY entries, so with one other entry of weight 10
        // this biome gets 12 of 22 shares.
        BiomeManager.addBiome(BiomeManager.BiomeType.ICY, new BiomeManager.BiomeEntry(biome, 12));
    }

    static class CustomBiome extends Biome {

        public CustomBiome() {
            // The only readable settings are SNOW and FOREST; the numeric arguments go to the
            // builder as they stand. The under and underwater blocks share one state.
            super(new Biome.Builder().func_205417_d(0.5f).func_205421_a(0.1f).func_205420_b(0.2f).func_205414_c(-0.5f)
                    .func_205415_a(Biome.RainType.SNOW).func_205419_a(Biome.Category.FOREST).func_205412_a(4159204)
                    .func_205413_b(329011).func_222351_a(SurfaceBuilder.field_215396_G,
                            new SurfaceBuilderConfig(Blocks.field_196604_cC.func_176223_P(), // top block
                                    Blocks.field_150346_d.func_176223_P(), // under block
                                    Blocks.field_150346_d.func_176223_P() // underwater block
                            )));
            // This path must equal the one in the ObjectHolder annotation, or the injected field
            // stays null and init receives null.
            setRegistryName("snowy_fir_forest");
            // The four default feature helpers run after super, so they act on a biome whose
            // builder settings are already fixed.
            DefaultBiomeFeatures.func_222300_a(this);
            DefaultBiomeFeatures.func_222295_c(this);
            DefaultBiomeFeatures.func_222335_f(this);
            DefaultBiomeFeatures.func_222288_h(this);
            // The village uses the start pool "village/snowy/town_centers" with size 6.
            func_226711_a_(Feature.field_214550_p.func_225566_b_(new VillageConfig("village/snowy/town_centers", 6)));
            func_226711_a_(Feature.field_214536_b.func_225566_b_(IFeatureConfig.field_202429_e));
            // The mineshaft is configured with probability 0.004 and the NORMAL type.
            func_226711_a_(Feature.field_202329_g
                    .func_225566_b_(new MineshaftConfig(0.004, MineshaftStructure.Type.NORMAL)));
            func_226711_a_(Feature.field_202335_m.func_225566_b_(IFeatureConfig.field_202429_e));

            // Each SpawnListEntry gives weight 15 and a group of 1 to 15. There are eighteen
            // entries, whose weights sum to 270; field_200725_aD is passed seven times and so
            // accounts for 105 of that sum.
            this.func_201866_a(EntityClassification.CREATURE,
                    new Biome.SpawnListEntry(EntityType.field_200725_aD, 15, 1, 15));

            this.func_201866_a(EntityClassification.CREATURE,
                    new Biome.SpawnListEntry(EntityType.field_200725_aD, 15, 1, 15));

            this.func_201866_a(EntityClassification.CREATURE,
                    new Biome.SpawnListEntry(EntityType.field_200725_aD, 15, 1, 15));

            // Every type other than field_200725_aD appears once here, contributing 15 of the 270.
            this.func_201866_a(EntityClassification.CREATURE,
                    new Biome.SpawnListEntry(EntityType.field_200795_i, 15, 1, 15));

            this.func_201866_a(EntityClassification.CREATURE,
                    new Biome.SpawnListEntry(EntityType.field_200796_j, 15, 1, 15));

            this.func_201866_a(EntityClassification.CREATURE,
                    new Biome.SpawnListEntry(EntityType.field_200725_aD, 15, 1, 15));

            this.func_201866_a(EntityClassification.CREATURE,
                    new Biome.SpawnListEntry(EntityType.field_200797_k, 15, 1, 15));

            this.func_201866_a(EntityClassification.CREATURE,
                    new Biome.SpawnListEntry(EntityType.field_200762_B, 15, 1, 15));

            this.func_201866_a(EntityClassification.CREATURE,
                    new Biome.SpawnListEntry(EntityType.field_200725_aD, 15, 1, 15));

            this.func_201866_a(EntityClassification.CREATURE,
                    new Biome.SpawnListEntry(EntityType.field_200784_X, 15, 1, 15));

            this.func_201866_a(EntityClassification.CREATURE,
                    new Biome.SpawnListEntry(EntityType.field_200736_ab, 15, 1, 15));

            this.func_201866_a(EntityClassification.CREATURE,
                    new Biome.SpawnListEntry(EntityType.field_200737_ac, 15, 1, 15));

            this.func_201866_a(EntityClassification.CREATURE,
                    new Biome.SpawnListEntry(EntityType.field_200741_ag, 15, 1, 15));

            this.func_201866_a(EntityClassification.CREATURE,
                    new Biome.SpawnListEntry(EntityType.field_200748_an, 15, 1, 15));

            this.func_201866_a(EntityClassification.CREATURE,
                    new Biome.SpawnListEntry(EntityType.field_200725_aD, 15, 1, 15));

            this.func_201866_a(EntityClassification.CREATURE,
                    new Biome.SpawnListEntry(EntityType.field_200759_ay, 15, 1, 15));

            this.func_201866_a(EntityClassification.CREATURE,
                    new Biome.SpawnListEntry(EntityType.field_200724_aC, 15, 1, 15));

            // This is the seventh field_200725_aD entry; removing any one of them lowers that
            // type's summed weight by 15.
            this.func_201866_a(EntityClassification.CREATURE,
                    new Biome.SpawnListEntry(EntityType.field_200725_aD, 15, 1, 15));

        }

    }

}
