/*
 * Defines a mountain biome whose surface layers are all rhyolite and tags it MOUNTAIN and HILLS
 * during common setup. initElements queues a supplier that builds CustomBiome. CustomBiome's
 * constructor sets the climate and surface, then adds vegetation, a rhyolite-replacing underground
 * feature and two structures, and finally 22 creature spawn entries. The static biome field is
 * filled by Forge injection before init reads it.
 */
package lanlano.farm_adventure.world.biome;

import com.google.common.collect.Lists;

import lanlano.farm_adventure.FarmAdventureIiModElements;
import lanlano.farm_adventure.block.RhyoliteBlock;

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
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@FarmAdventureIiModElements.ModElement.Tag
public class RhyoliteMountainsBiome extends FarmAdventureIiModElements.ModElement {
	/**
	 * Forge injects the biome registered under farm_adventure_ii:rhyolite_mountains here. The
	 * field stays null until then, and the id must match the namespace and path set in the
	 * constructor.
	 */
	@ObjectHolder("farm_adventure_ii:rhyolite_mountains")
	public static final CustomBiome biome = null;

	public RhyoliteMountainsBiome(FarmAdventureIiModElements instance) {
		super(instance, 645);
	}

	@Override
	public void initElements() {
		// The biome is built only when the element system runs this supplier. RhyoliteBlock.block,
		// which the constructor reads, must already hold its block by that time.
		elements.biomes.add(() -> new CustomBiome());
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Unlike the other two biome classes, init only tags the biome here. It makes no
		// spawn-biome call and adds no BiomeManager generation weight.
		BiomeDictionary.addTypes(biome, new BiomeDictionary.Type[]{BiomeDictionary.Type.MOUNTAIN, BiomeDictionary.Type.HILLS});
	}
	static class CustomBiome extends Biome {
		public CustomBiome() {
			// The builder takes EXTREME_HILLS as the category and larger float values than the
			// other two biomes. The single rhyolite state fills the top, under and underwater
			// surface layers.
			super(new Biome.Builder().func_205417_d(0.5f).func_205421_a(2.5f).func_205420_b(1.2f).func_205414_c(0.5f)
					.func_205415_a(Biome.RainType.RAIN).func_205419_a(Biome.Category.EXTREME_HILLS).func_205412_a(4159204).func_205413_b(329011).func_222351_a(
							SurfaceBuilder.field_215396_G,
							new SurfaceBuilderConfig(RhyoliteBlock.block.func_176223_P(), RhyoliteBlock.block.func_176223_P(), RhyoliteBlock.block.func_176223_P())));
			// This path must match the ObjectHolder id above once Forge adds the active mod
			// namespace.
			setRegistryName("rhyolite_mountains");
			// These are the same four shared helper calls as in the other biome classes, kept in
			// the same order.
			DefaultBiomeFeatures.func_222300_a(this);
			DefaultBiomeFeatures.func_222295_c(this);
			DefaultBiomeFeatures.func_222335_f(this);
			DefaultBiomeFeatures.func_222288_h(this);
			// The first two vegetation features repeat the pine forest's, at frequency 3 and 4.
			this.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION,
					Feature.field_227247_y_.func_225566_b_(DefaultBiomeFeatures.field_226831_z_).func_227228_a_(Placement.field_215017_c.func_227446_a_(new FrequencyConfig(3))));
			this.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION,
					Feature.field_227248_z_.func_225566_b_(DefaultBiomeFeatures.field_226826_u_).func_227228_a_(Placement.field_215018_d.func_227446_a_(new FrequencyConfig(4))));
			// Two more vegetation features come from shared DefaultBiomeFeatures configs, each
			// placed with ChanceConfig(1).
			this.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION,
					Feature.field_227248_z_.func_225566_b_(DefaultBiomeFeatures.field_226722_J_).func_227228_a_(Placement.field_215024_j.func_227446_a_(new ChanceConfig(1))));
			this.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION,
					Feature.field_227248_z_.func_225566_b_(DefaultBiomeFeatures.field_226721_I_).func_227228_a_(Placement.field_215024_j.func_227446_a_(new ChanceConfig(1))));
			// This UNDERGROUND_ORES feature swaps matching blocks for the Blocks.field_150351_n
			// state, with radius 6 and y size 2, placed at frequency 1. The target list names the
			// rhyolite state twice, so rhyolite is its only target.
			this.func_203611_a(GenerationStage.Decoration.UNDERGROUND_ORES, Feature.field_202285_ae.func_225566_b_(
					new SphereReplaceConfig(Blocks.field_150351_n.func_176223_P(), 6, 2,
							Lists.newArrayList(RhyoliteBlock.block.func_176223_P(), RhyoliteBlock.block.func_176223_P()))).func_227228_a_(
							Placement.field_215016_b.func_227446_a_(new FrequencyConfig(1))));
			// Only these two structures are added here; the biome has no village config.
			this.func_226711_a_(Feature.field_214536_b.func_225566_b_(IFeatureConfig.field_202429_e));
			this.func_226711_a_(Feature.field_202329_g.func_225566_b_(new MineshaftConfig(0.004, MineshaftStructure.Type.NORMAL)));
			// These 22 entries are all distinct types, each with weight 15 and groups of 1 to 15.
			// The total weight is 330, so each type gets a 1-in-22 share of picks among these
			// entries.
			this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(EntityType.field_200791_e, 15, 1, 15));
			this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(EntityType.field_220360_g, 15, 1, 15));
			this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(EntityType.field_200794_h, 15, 1, 15));
			this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(EntityType.field_200795_i, 15, 1, 15));
			this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(EntityType.field_203780_j, 15, 1, 15));
			this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(EntityType.field_200796_j, 15, 1, 15));
			this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(EntityType.field_200797_k, 15, 1, 15));
			this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(EntityType.field_200798_l, 15, 1, 15));
			this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(EntityType.field_200803_q, 15, 1, 15));
			this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(EntityType.field_220356_B, 15, 1, 15));
			this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(EntityType.field_200762_B, 15, 1, 15));
			this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(EntityType.field_200779_S, 15, 1, 15));
			this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(EntityType.field_200736_ab, 15, 1, 15));
			this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(EntityType.field_203778_ae, 15, 1, 15));
			this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(EntityType.field_200737_ac, 15, 1, 15));
			this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(EntityType.field_200740_af, 15, 1, 15));
			this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(EntityType.field_200741_ag, 15, 1, 15));
			this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(EntityType.field_200742_ah, 15, 1, 15));
			this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(EntityType.field_200743_ai, 15, 1, 15));
			this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(EntityType.field_200748_an, 15, 1, 15));
			this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(EntityType.field_200724_aC, 15, 1, 15));
			// Any entry added to this list lowers the share of each existing type.
			this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(EntityType.field_200725_aD, 15, 1, 15));
		}
	}
}
