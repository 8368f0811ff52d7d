/*
 * Defines a savanna-style plateau biome and connects it to Forge world generation. initElements
 * queues a supplier of CustomBiome into the shared elements.biomes list. Forge then registers the
 * built instance and injects it into the static biome field, and init tags that same instance and
 * adds it to the warm biome pool and the spawn biomes. init therefore depends on registration
 * having finished first, because before that the field still holds null. CustomBiome sets its
 * surface, decoration, structures and creature spawns entirely in its constructor.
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
public class WoodedSavannahPlateauBiome extends FarmAdventureIiModElements.ModElement {
    /**
     * Forge fills this field after the registry events with the biome registered under this id,
     * and it holds null until then. The id must equal the mod namespace plus the name passed to
     * setRegistryName in CustomBiome, or nothing is injected.
     */
    @ObjectHolder("farm_adventure_ii:wooded_savannah_plateau")
    public static final CustomBiome biome = null;

    public WoodedSavannahPlateauBiome(FarmAdventureIiModElements instance){
        super(instance, 678);
    }

    @Override
    public void initElements(){
        // A supplier is queued rather than an instance, so CustomBiome is only constructed when
        // the list is consumed, not when this element is created.
        elements.biomes.add(() -> new CustomBiome());
    }

    @Override
    public void init(FMLCommonSetupEvent event){
        // These dictionary types let other code that queries by type, such as SAVANNA or DRY, find
        // this biome.
        BiomeDictionary.addTypes(biome, BiomeDictionary.Type.SAVANNA, BiomeDictionary.Type.PLATEAU, BiomeDictionary.Type.DRY);
        // This makes the biome eligible as a world spawn location, in addition to being generated.
        BiomeManager.addSpawnBiome(biome);
        // Weight 12 is relative to the other entries of the WARM list: this biome is picked with a
        // chance of 12 divided by the summed weights of that list.
        BiomeManager.addBiome(BiomeManager.BiomeType.WARM, new BiomeManager.BiomeEntry(biome, 12));
    }

    static class CustomBiome extends Biome{

        public CustomBiome(){
            super(new Biome.Builder().func_205417_d(0.25F).func_205421_a(1F).func_205420_b(0.2F).func_205414_c(0.8F).func_205415_a(RainType.RAIN)
                    .func_205419_a(Category.SAVANNA).func_205412_a(0x3F76E4).func_205413_b(0x050533)
                    .func_222351_a(SurfaceBuilder.field_215396_G, new SurfaceBuilderConfig(
                            Blocks.field_196658_i.func_176223_P(), Blocks.field_150346_d.func_176223_P(),
                            Blocks.field_150346_d.func_176223_P())));
            // A bare name takes the namespace of the active mod, so it only matches the
            // ObjectHolder id when this runs under this mod's own registration.
            setRegistryName("wooded_savannah_plateau");

            // These four shared calls add their default features to this biome before the custom
            // vegetation and structures below.
            DefaultBiomeFeatures.func_222300_a(this);
            DefaultBiomeFeatures.func_222295_c(this);
            DefaultBiomeFeatures.func_222335_f(this);
            DefaultBiomeFeatures.func_222288_h(this);

            // The frequency config gives this feature 9 placement attempts per chunk.
            func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION, Feature.field_227248_z_.func_225566_b_(DefaultBiomeFeatures.field_226826_u_).func_227228_a_(Placement.field_215018_d.func_227446_a_(new FrequencyConfig(9))));
		    // The single list entry is chosen with chance 0.8, and the default feature is used the
		    // other 20% of the time. The placement makes 16 attempts per chunk, with a 0.1 chance
		    // of 1 extra, so each chunk gets either 16 or 17 attempts.
		    func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION, Feature.field_202292_al.func_225566_b_(new MultipleRandomFeatureConfig(ImmutableList.of(Feature.field_227246_s_.func_225566_b_(DefaultBiomeFeatures.field_226811_f_).func_227227_a_(0.8F)), Feature.field_202301_A.func_225566_b_(DefaultBiomeFeatures.field_226739_a_))).func_227228_a_(Placement.field_215027_m.func_227446_a_(new AtSurfaceWithExtraConfig(16, 0.1F, 1))));
	
		    // Villages start from the given savanna town-centre pool and are built with a jigsaw
		    // size of 6.
		    func_226711_a_(Feature.field_214550_p.func_225566_b_(new VillageConfig("village/savanna/town_centers", 6)));
		    // This structure and the one two lines below take the shared default config, so they
		    // carry no settings of their own.
		    func_226711_a_(Feature.field_214536_b.func_225566_b_(IFeatureConfig.field_202429_e));
		    // Mineshafts are placed with probability 0.004 and use the NORMAL type.
		    func_226711_a_(Feature.field_202329_g.func_225566_b_(new MineshaftConfig(0.004, MineshaftStructure.Type.NORMAL)));
		    func_226711_a_(Feature.field_202335_m.func_225566_b_(IFeatureConfig.field_202429_e));
    
            // Each of the 23 creature entries uses weight 15 and a group size of 1 to 15, so all
            // are equally likely by weight. Adding a type with another weight changes every share;
            // for example, one at weight 30 would take 30 of 375.
            func_201866_a(EntityClassification.CREATURE, new SpawnListEntry(EntityType.field_200791_e, 15, 1, 15)); 
            func_201866_a(EntityClassification.CREATURE, new SpawnListEntry(EntityType.field_220360_g, 15, 1, 15)); 
            func_201866_a(EntityClassification.CREATURE, new SpawnListEntry(EntityType.field_200794_h, 15, 1, 15)); 
            func_201866_a(EntityClassification.CREATURE, new SpawnListEntry(EntityType.field_200795_i, 15, 1, 15)); 
            func_201866_a(EntityClassification.CREATURE, new SpawnListEntry(EntityType.field_203780_j, 15, 1, 15)); 
            func_201866_a(EntityClassification.CREATURE, new SpawnListEntry(EntityType.field_200796_j, 15, 1, 15)); 
            func_201866_a(EntityClassification.CREATURE, new SpawnListEntry(EntityType.field_200797_k, 15, 1, 15)); 
            func_201866_a(EntityClassification.CREATURE, new SpawnListEntry(EntityType.field_200798_l, 15, 1, 15)); 
            func_201866_a(EntityClassification.CREATURE, new SpawnListEntry(EntityType.field_200803_q, 15, 1, 15)); 
            func_201866_a(EntityClassification.CREATURE, new SpawnListEntry(EntityType.field_200762_B, 15, 1, 15)); 
            func_201866_a(EntityClassification.CREATURE, new SpawnListEntry(EntityType.field_200779_S, 15, 1, 15)); 
            func_201866_a(EntityClassification.CREATURE, new SpawnListEntry(EntityType.field_200736_ab, 15, 1, 15)); 
            func_201866_a(EntityClassification.CREATURE, new SpawnListEntry(EntityType.field_203778_ae, 15, 1, 15)); 
            func_201866_a(EntityClassification.CREATURE, new SpawnListEntry(EntityType.field_200737_ac, 15, 1, 15)); 
            func_201866_a(EntityClassification.CREATURE, new SpawnListEntry(EntityType.field_200740_af, 15, 1, 15)); 
            func_201866_a(EntityClassification.CREATURE, new SpawnListEntry(EntityType.field_200741_ag, 15, 1, 15)); 
            func_201866_a(EntityClassification.CREATURE, new SpawnListEntry(EntityType.field_200742_ah, 15, 1, 15)); 
            func_201866_a(EntityClassification.CREATURE, new SpawnListEntry(EntityType.field_200743_ai, 15, 1, 15)); 
            func_201866_a(EntityClassification.CREATURE, new SpawnListEntry(EntityType.field_200748_an, 15, 1, 15)); 
            func_201866_a(EntityClassification.CREATURE, new SpawnListEntry(EntityType.field_220354_ax, 15, 1, 15)); 
            func_201866_a(EntityClassification.CREATURE, new SpawnListEntry(EntityType.field_200759_ay, 15, 1, 15)); 
            func_201866_a(EntityClassification.CREATURE, new SpawnListEntry(EntityType.field_200724_aC, 15, 1, 15)); 
            func_201866_a(EntityClassification.CREATURE, new SpawnListEntry(EntityType.field_200725_aD, 15, 1, 15)); 
        }
    }
}
