/*
 * Defines a rainy biome surfaced entirely with the mod's shale block and registers it in two
 * phases. initElements queues a supplier that builds CustomBiome. init, at common setup, tags the
 * injected instance as DRY and PLAINS, marks it as a spawn biome and adds it to the WARM list with
 * weight 12. The static field is filled by Forge object holder injection under the constructor's
 * registry name, so init relies on registration having happened. The constructor reads
 * ShaleBlock.block, so that field must already hold the block when the supplier runs.
 */
package lanlano.farm_adventure.world.biome;

import lanlano.farm_adventure.FarmAdventureIiModElements;
import lanlano.farm_adventure.block.ShaleBlock;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.structure.MineshaftConfig;
import net.minecraft.world.gen.feature.structure.MineshaftStructure;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@FarmAdventureIiModElements.ModElement.Tag
public class ShaleCollinsBiome extends FarmAdventureIiModElements.ModElement {
	/**
	 * Stays null until Forge injects the biome registered as farm_adventure_ii:shale_collins.
	 */
	@ObjectHolder("farm_adventure_ii:shale_collins")
	public static final CustomBiome biome = null;

	public ShaleCollinsBiome(FarmAdventureIiModElements instance) {
		super(instance, 650);
	}

	@Override
	public void initElements() {
		// Builds the biome lazily, so ShaleBlock.block is read only when this supplier is invoked
		// and not when the element is created.
		elements.biomes.add(() -> new CustomBiome());
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Must run after registration, because it passes the injected field.
		BiomeDictionary.addTypes(biome, BiomeDictionary.Type.DRY, BiomeDictionary.Type.PLAINS);
		BiomeManager.addSpawnBiome(biome);
		// Weight 12 in the WARM list, relative to the other WARM entries.
		BiomeManager.addBiome(BiomeManager.BiomeType.WARM, new BiomeManager.BiomeEntry(biome, 12));
	}

	static class CustomBiome extends Biome {
		public CustomBiome() {
			// The same shale block state fills the top, under and underwater surface slots, so no
			// layer uses a vanilla block.
			super(new Biome.Builder().func_205417_d(0.5f).func_205421_a(0.9f).func_205420_b(0.65f).func_205414_c(0.5f)
					.func_205415_a(Biome.RainType.RAIN).func_205419_a(Biome.Category.NONE).func_205412_a(4159204)
					.func_205413_b(329011).func_222351_a(SurfaceBuilder.field_215396_G, new SurfaceBuilderConfig(
							ShaleBlock.block.func_176223_P(), ShaleBlock.block.func_176223_P(),
							ShaleBlock.block.func_176223_P())));
			// Must match the object holder path above, or the static field stays null and init
			// passes null on.
			setRegistryName("shale_collins");
			DefaultBiomeFeatures.func_222300_a(this);
			DefaultBiomeFeatures.func_222295_c(this);
			DefaultBiomeFeatures.func_222335_f(this);
			DefaultBiomeFeatures.func_222288_h(this);
			// These structure entries come after the four default feature calls; the mineshaft
			// uses probability 0.004 and the NORMAL type.
			func_226711_a_(Feature.field_214536_b.func_225566_b_(IFeatureConfig.field_202429_e));
			func_226711_a_(
					Feature.field_202329_g.func_225566_b_(new MineshaftConfig(0.004, MineshaftStructure.Type.NORMAL)));
			// Starts 23 CREATURE entries that all share weight 15 and group size 1 to 15, so each
			// is equally likely when one creature entry is picked by weight. The same 23 entity
			// types appear, in the same order, in SiltstoneCollinsBiome.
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
