/*
 * Registers a cold mountain forest biome. initElements queues a supplier for CustomBiome. Its
 * constructor sets the builder's climate and surface values, adds shared and extra vegetation
 * features and fills the creature spawn list. init later tags the registered instance in
 * BiomeDictionary and adds it to Forge's spawn list and COOL generation list. Because init reads
 * the static biome field, it depends on the biome having been registered as
 * farm_adventure_ii:alpine_larch_forest first.
 */
package lanlano.farm_adventure.world.biome;

import lanlano.farm_adventure.FarmAdventureIIElements;
import lanlano.farm_adventure.entity.Black_GoatEntity;
import lanlano.farm_adventure.entity.Brown_GoatEntity;
import lanlano.farm_adventure.entity.Cream_GoatEntity;
import lanlano.farm_adventure.entity.GoatEntity;
import lanlano.farm_adventure.entity.Gray_GoatEntity;
import lanlano.farm_adventure.entity.Special_GoatEntity;

import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.placement.FrequencyConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@FarmAdventureIIElements.ModElement.Tag
public class AlpineLarchForestBiome extends FarmAdventureIIElements.ModElement {
	/**
	 * This is null in source; Forge's object-holder injection sets it to the registered biome, so
	 * reading it before injection yields null.
	 */
	@ObjectHolder("farm_adventure_ii:alpine_larch_forest")
	public static final CustomBiome biome = null;
	public AlpineLarchForestBiome(FarmAdventureIIElements instance) {
		super(instance, 362);
	}

	public
	@Override
	void initElements() {
		// A supplier rather than an instance is queued, so each call to it builds a new
		// CustomBiome.
		elements.biomes.add(() -> new CustomBiome());
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Tags such as SNOWY and CONIFEROUS let code that queries BiomeDictionary by type find
		// this biome.
		BiomeDictionary.addTypes(biome,
				BiomeDictionary.Type.FOREST,
				BiomeDictionary.Type.MOUNTAIN,
				BiomeDictionary.Type.SNOWY,
				BiomeDictionary.Type.COLD,
				BiomeDictionary.Type.CONIFEROUS
		);
		// addSpawnBiome lists this as a biome where the world spawn point may be placed.
		BiomeManager.addSpawnBiome(biome);
		// Weight 10 is relative to the other entries in the COOL list, so raising it makes this
		// biome more frequent among cool biomes.
		BiomeManager.addBiome(BiomeManager.BiomeType.COOL, new BiomeManager.BiomeEntry(biome, 10));
	}

	static class CustomBiome extends Biome {
		public CustomBiome() {
			// The surface config takes its three block states in the order top, under and
			// underwater. RainType.SNOW and Category.NONE are set on the same builder.
			super(new Biome.Builder().func_205417_d(0.85f).func_205421_a(4f).func_205420_b(1.5f).func_205414_c(0.1f).func_205415_a(Biome.RainType.SNOW).func_205419_a(Biome.Category.NONE).func_205412_a(4159204).func_205413_b(329011).func_222351_a(SurfaceBuilder.field_215396_G, new SurfaceBuilderConfig(Blocks.field_196604_cC.func_176223_P(), Blocks.field_150348_b.func_176223_P(), Blocks.field_150348_b.func_176223_P())));

			// The path must equal the one in the ObjectHolder name on biome, or the field is not
			// filled.
			setRegistryName("alpine_larch_forest");
			// Four shared feature sets from DefaultBiomeFeatures are applied before this biome's
			// own features are added.
			DefaultBiomeFeatures.func_222300_a(this);
			DefaultBiomeFeatures.func_222295_c(this);
			DefaultBiomeFeatures.func_222335_f(this);
			DefaultBiomeFeatures.func_222288_h(this);
			// Two extra vegetal features each use a FrequencyConfig count of 2; raising the count
			// gives more placement attempts per chunk.
			func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION, Feature.field_227247_y_.func_225566_b_(DefaultBiomeFeatures.field_226831_z_).func_227228_a_(Placement.field_215017_c.func_227446_a_(new FrequencyConfig(2))));
			func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION, Feature.field_227248_z_.func_225566_b_(DefaultBiomeFeatures.field_226826_u_).func_227228_a_(Placement.field_215018_d.func_227446_a_(new FrequencyConfig(2))));
			// Each SpawnListEntry sets weight 15 and a group size of 1 to 5. With 23 equal-weight
			// entries, each of the six goat types gets about 1 in 23 of the creature picks from
			// this list.
			this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(GoatEntity.entity, 15, 1, 5));
			this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(Black_GoatEntity.entity, 15, 1, 5));
			this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(Brown_GoatEntity.entity, 15, 1, 5));
			this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(Cream_GoatEntity.entity, 15, 1, 5));
			this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(Gray_GoatEntity.entity, 15, 1, 5));
			this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(Special_GoatEntity.entity, 15, 1, 5));
			// Repeated entries add up. EntityType.field_200725_aD appears four times here and
			// further down, so it gets 4 of 23 shares, about 17%.
			this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(EntityType.field_200725_aD, 15, 1, 5));
			this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(EntityType.field_200725_aD, 15, 1, 5));
			this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(EntityType.field_200795_i, 15, 1, 5));
			this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(EntityType.field_200796_j, 15, 1, 5));
			this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(EntityType.field_200725_aD, 15, 1, 5));
			this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(EntityType.field_200797_k, 15, 1, 5));
			this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(EntityType.field_200803_q, 15, 1, 5));
			this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(EntityType.field_220356_B, 15, 1, 5));
			this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(EntityType.field_200762_B, 15, 1, 5));
			this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(EntityType.field_200736_ab, 15, 1, 5));
			this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(EntityType.field_203778_ae, 15, 1, 5));
			this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(EntityType.field_200737_ac, 15, 1, 5));
			this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(EntityType.field_200741_ag, 15, 1, 5));
			this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(EntityType.field_200748_an, 15, 1, 5));
			this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(EntityType.field_200749_ao, 15, 1, 5));
			this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(EntityType.field_200759_ay, 15, 1, 5));
			this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(EntityType.field_200725_aD, 15, 1, 5));
		}
	}
}
