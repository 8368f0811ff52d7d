/*
 * Defines a rainy biome surfaced with the mod's siltstone block and registers it in two phases.
 * initElements queues a supplier that builds CustomBiome. init, at common setup, tags the injected
 * instance as PLAINS and DRY, marks it as a spawn biome and adds it to the WARM list with weight
 * 12. The constructor matches ShaleCollinsBiome's feature, structure and creature setup, with
 * different builder numbers and two extra vegetal decoration features. The static field is filled
 * by Forge object holder injection, so init depends on registration running first.
 */
package lanlano.farm_adventure.world.biome;

import lanlano.farm_adventure.FarmAdventureIiModElements;
import lanlano.farm_adventure.block.SiltstoneBlock;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.structure.MineshaftConfig;
import net.minecraft.world.gen.feature.structure.MineshaftStructure;
import net.minecraft.world.gen.placement.FrequencyConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@FarmAdventureIiModElements.ModElement.Tag
public class SiltstoneCollinsBiome extends FarmAdventureIiModElements.ModElement {
	/**
	 * Stays null until Forge injects the biome registered as farm_adventure_ii:siltstone_collins.
	 */
	@ObjectHolder("farm_adventure_ii:siltstone_collins")
	public static final CustomBiome biome = null;

	public SiltstoneCollinsBiome(FarmAdventureIiModElements instance) {
		super(instance, 714);
	}

	@Override
	public void initElements() {
		// The lambda delays construction, and with it the read of SiltstoneBlock.block, until the
		// element list invokes it.
		elements.biomes.add(() -> new CustomBiome());
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Uses the injected field, so it is only valid once registration has set it.
		BiomeDictionary.addTypes(biome, BiomeDictionary.Type.PLAINS, BiomeDictionary.Type.DRY);
		BiomeManager.addSpawnBiome(biome);
		// Weight 12 in the WARM list, the same weight as ShaleCollinsBiome, so the two are equally
		// likely among WARM entries.
		BiomeManager.addBiome(BiomeManager.BiomeType.WARM, new BiomeManager.BiomeEntry(biome, 12));
	}

	static class CustomBiome extends Biome {
		public CustomBiome() {
			// All three surface slots (top, under, underwater) use the siltstone block state.
			super(new Biome.Builder().func_205417_d(0.5f).func_205421_a(1.1f).func_205420_b(0.55f).func_205414_c(0.5f)
					.func_205415_a(Biome.RainType.RAIN).func_205419_a(Biome.Category.NONE).func_205412_a(4159204)
					.func_205413_b(329011).func_222351_a(SurfaceBuilder.field_215396_G, new SurfaceBuilderConfig(
							SiltstoneBlock.block.func_176223_P(), SiltstoneBlock.block.func_176223_P(),
							SiltstoneBlock.block.func_176223_P())));
			// Must match the object holder path, or injection leaves the static field null.
			setRegistryName("siltstone_collins");
			DefaultBiomeFeatures.func_222300_a(this);
			DefaultBiomeFeatures.func_222295_c(this);
			DefaultBiomeFeatures.func_222335_f(this);
			DefaultBiomeFeatures.func_222288_h(this);
			// Adds a configured feature to the VEGETAL_DECORATION stage, placed with a
			// FrequencyConfig of 7.
			func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION,
					Feature.field_227247_y_
							.func_225566_b_(DefaultBiomeFeatures.field_226831_z_)
							.func_227228_a_(Placement.field_215017_c
									.func_227446_a_(new FrequencyConfig(7))));
			// Adds a second vegetal feature with a different feature, config and placement, using
			// a FrequencyConfig of 3.
			func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION,
					Feature.field_227248_z_
							.func_225566_b_(DefaultBiomeFeatures.field_226826_u_)
							.func_227228_a_(Placement.field_215018_d
									.func_227446_a_(new FrequencyConfig(3))));
			func_226711_a_(Feature.field_214536_b.func_225566_b_(IFeatureConfig.field_202429_e));
			// Passes 0.004 as the mineshaft probability with the NORMAL type, the same as
			// ShaleCollinsBiome.
			func_226711_a_(
					Feature.field_202329_g.func_225566_b_(new MineshaftConfig(0.004, MineshaftStructure.Type.NORMAL)));
			// Starts 23 CREATURE entries, each with weight 15 and group size 1 to 15, so each is
			// equally likely in a weighted pick. Keep this list in step with ShaleCollinsBiome if
			// the two biomes should go on sharing creatures.
			func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(EntityType.field_200791_e, 15, 1, 15));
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
					new Biome.SpawnListEntry(EntityType.field_200759_ay, 15, 1, 15));
			func_201866_a(EntityClassification.CREATURE,
					new Biome.SpawnListEntry(EntityType.field_200724_aC, 15, 1, 15));
			func_201866_a(EntityClassification.CREATURE,
					new Biome.SpawnListEntry(EntityType.field_200725_aD, 15, 1, 15));
		}
	}
}
