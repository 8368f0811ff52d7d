/*
 * Defines a snowy forest biome and registers it through the mod's element system. initElements
 * queues a supplier that builds CustomBiome, whose constructor sets the builder values, surface
 * blocks, default features, structures and creature spawn entries. Forge then injects the
 * registered instance into the static biome field. init reads that field at common setup to tag
 * the biome, mark it as a player spawn biome and weight it into the ICY pool. Apart from the
 * registry name and element number, the settings match the snowy fir forest biome value for value.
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
public class SnowyPineForestBiome extends FarmAdventureIiModElements.ModElement {

    /**
     * Forge injects the biome registered as farm_adventure_ii:snowy_pine_forest here after
     * registration. Before that the field is null, so reading it any earlier than common setup
     * yields null.
     */
    @ObjectHolder("farm_adventure_ii:snowy_pine_forest")
    public static final CustomBiome biome = null;

    public SnowyPineForestBiome(FarmAdventureIiModElements instance) {
        // The base element receives 763 unchanged.
        super(instance, 763);
    }

    @Override
    public void initElements() {
        // Only a supplier is stored, which defers building the biome until the element list is
        // processed.
        elements.biomes.add(() -> new CustomBiome());
    }

    @Override
    public void init(FMLCommonSetupEvent event) {
        // This uses the injected instance. The FOREST, COLD and SNOWY tags are what type-based
        // dictionary queries match against.
        BiomeDictionary.addTypes(biome, BiomeDictionary.Type.FOREST, BiomeDictionary.Type.COLD,
                BiomeDictionary.Type.SNOWY);
        // Puts the biome in Forge's player spawn biome list.
        BiomeManager.addSpawnBiome(biome);
        // Weight 12 is compared against the other ICY entries. Since the fir forest also enters
        // ICY at 12, the two together hold 24 shares between them.
        BiomeManager.addBiome(BiomeManager.BiomeType.ICY, new BiomeManager.BiomeEntry(biome, 12));
    }

    static class CustomBiome extends Biome {

        public CustomBiome() {
            // RainType.SNOW and Category.FOREST are the readable settings. The numbers pass to the
            // builder unchanged, and a single state serves as both the under and the underwater
            // block.
            super(new Biome.Builder().func_205417_d(0.5f).func_205421_a(0.1f).func_205420_b(0.2f).func_205414_c(-0.5f)
                    .func_205415_a(Biome.RainType.SNOW).func_205419_a(Biome.Category.FOREST).func_205412_a(4159204)
                    .func_205413_b(329011).func_222351_a(SurfaceBuilder.field_215396_G,
                            new SurfaceBuilderConfig(Blocks.field_196604_cC.func_176223_P(), // top block
                                    Blocks.field_150346_d.func_176223_P(), // under block
                                    Blocks.field_150346_d.func_176223_P() // underwater block
                            )));
            // This must match the ObjectHolder path above; otherwise injection finds nothing and
            // init gets a null biome.
            setRegistryName("snowy_pine_forest");
            // These default feature helpers come after super, so the builder values are already in
            // place.
            DefaultBiomeFeatures.func_222300_a(this);
            DefaultBiomeFeatures.func_222295_c(this);
            DefaultBiomeFeatures.func_222335_f(this);
            DefaultBiomeFeatures.func_222288_h(this);
            // The village start pool is "village/snowy/town_centers" with size 6, the same as in
            // the fir forest.
            func_226711_a_(Feature.field_214550_p.func_225566_b_(new VillageConfig("village/snowy/town_centers", 6)));
            func_226711_a_(Feature.field_214536_b.func_225566_b_(IFeatureConfig.field_202429_e));
            // The mineshaft is configured with probability 0.004 and the NORMAL type.
            func_226711_a_(Feature.field_202329_g
                    .func_225566_b_(new MineshaftConfig(0.004, MineshaftStructure.Type.NORMAL)));
            func_226711_a_(Feature.field_202335_m.func_225566_b_(IFeatureConfig.field_202429_e));

            // Every entry uses weight 15 with groups of 1 to 15. The eighteen entries sum to 270,
            // and the seven field_200725_aD entries supply 105 of it.
            this.func_201866_a(EntityClassification.CREATURE,
                    new Biome.SpawnListEntry(EntityType.field_200725_aD, 15, 1, 15));

            this.func_201866_a(EntityClassification.CREATURE,
                    new Biome.SpawnListEntry(EntityType.field_200725_aD, 15, 1, 15));

            this.func_201866_a(EntityClassification.CREATURE,
                    new Biome.SpawnListEntry(EntityType.field_200725_aD, 15, 1, 15));

            // Each type other than field_200725_aD is listed once, so each adds just 15 to the
            // total.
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

            // This is the last of the seven field_200725_aD entries; each one removed lowers that
            // type's sum by 15.
            this.func_201866_a(EntityClassification.CREATURE,
                    new Biome.SpawnListEntry(EntityType.field_200725_aD, 15, 1, 15));

        }

    }

}
