/*
 * Defines a forest biome tagged FOREST, CONIFEROUS and COLD, and hooks it into world generation
 * and world spawn selection. initElements queues a supplier that builds CustomBiome. CustomBiome's
 * constructor sets the climate and surface, then adds vegetation, taiga villages, two other
 * structures and mineshafts, and finally a weighted creature spawn list that starts with five goat
 * entity types. Forge injects the registered instance into the static biome field. init reads that
 * field during common setup, so registration must have filled it first.
 */
package lanlano.farm_adventure.world.biome;

import lanlano.farm_adventure.FarmAdventureIiModElements;
import lanlano.farm_adventure.entity.Black_GoatEntity;
import lanlano.farm_adventure.entity.Brown_GoatEntity;
import lanlano.farm_adventure.entity.Cream_GoatEntity;
import lanlano.farm_adventure.entity.GoatEntity;
import lanlano.farm_adventure.entity.Gray_GoatEntity;

import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.structure.MineshaftConfig;
import net.minecraft.world.gen.feature.structure.MineshaftStructure;
import net.minecraft.world.gen.feature.structure.VillageConfig;
import net.minecraft.world.gen.placement.FrequencyConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@FarmAdventureIiModElements.ModElement.Tag
public class PineForestBiome extends FarmAdventureIiModElements.ModElement {
	/**
	 * Forge fills this final field with the biome registered under farm_adventure_ii:pine_forest,
	 * and it stays null until then. It only resolves if that id matches the namespace and the
	 * pine_forest path set in the constructor.
	 */
	@ObjectHolder("farm_adventure_ii:pine_forest")
	public static final CustomBiome biome = null;

	public PineForestBiome(FarmAdventureIiModElements instance) {
		super(instance, 762);
	}

	@Override
	public void initElements() {
		// A supplier is queued rather than an instance. The biome, and every static block and
		// entity field its constructor reads, is touched only when the element system later runs
		// the supplier.
		elements.biomes.add(() -> new CustomBiome());
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// These tags let code that queries BiomeDictionary by type find this biome. The types are
		// passed as an explicit array to the varargs method.
		BiomeDictionary.addTypes(biome,
				new BiomeDictionary.Type[]{BiomeDictionary.Type.FOREST, BiomeDictionary.Type.CONIFEROUS, BiomeDictionary.Type.COLD});
		// The biome becomes a candidate for the world spawn point. It also joins the COOL
		// generation list with weight 12, which sets how often it is picked relative to the other
		// COOL entries.
		BiomeManager.addSpawnBiome(biome);
		BiomeManager.addBiome(BiomeManager.BiomeType.COOL, new BiomeManager.BiomeEntry(biome, 12));
	}
	/**
	 * The whole biome definition lives in this constructor. The builder result goes to the Biome
	 * base class, and features, structures and spawns are attached afterwards.
	 */
	static class CustomBiome extends Biome {
		public CustomBiome() {
			// The surface config takes top, under and underwater states in that order. Here one
			// block state forms the top layer, and a second state fills both the layer beneath and
			// the underwater layer.
			super(new Biome.Builder().func_205417_d(0.5f).func_205421_a(0.1f).func_205420_b(0.06f).func_205414_c(0.25f)
					.func_205415_a(Biome.RainType.RAIN).func_205419_a(Biome.Category.TAIGA).func_205412_a(4159204).func_205413_b(329011).func_222351_a(
							SurfaceBuilder.field_215396_G,
							new SurfaceBuilderConfig(Blocks.field_196658_i.func_176223_P(), Blocks.field_150346_d.func_176223_P(), Blocks.field_150346_d.func_176223_P())));
			// This must be set before registration. With no namespace given, Forge prefixes the
			// active mod id, which has to yield farm_adventure_ii:pine_forest for the ObjectHolder
			// above to match.
			setRegistryName("pine_forest");
			// The same four DefaultBiomeFeatures helpers are called, in the same order, in each of
			// the three biome classes here.
			DefaultBiomeFeatures.func_222300_a(this);
			DefaultBiomeFeatures.func_222295_c(this);
			DefaultBiomeFeatures.func_222335_f(this);
			DefaultBiomeFeatures.func_222288_h(this);
			// Two vegetation features are built from shared DefaultBiomeFeatures configs, with
			// frequency 3 and 4 under two different placements.
			this.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION,
					Feature.field_227247_y_.func_225566_b_(DefaultBiomeFeatures.field_226831_z_).func_227228_a_(Placement.field_215017_c.func_227446_a_(new FrequencyConfig(3))));
			this.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION,
					Feature.field_227248_z_.func_225566_b_(DefaultBiomeFeatures.field_226826_u_).func_227228_a_(Placement.field_215018_d.func_227446_a_(new FrequencyConfig(4))));
			// Village pieces start from the taiga town_centers pool. The size of 6 limits how many
			// jigsaw levels are expanded from the start piece.
			this.func_226711_a_(Feature.field_214550_p
					.func_225566_b_(new VillageConfig("village/taiga/town_centers", 6)));
			this.func_226711_a_(Feature.field_214536_b.func_225566_b_(IFeatureConfig.field_202429_e));
			// Mineshafts use probability 0.004 and the NORMAL type. The two structures around it
			// share the IFeatureConfig.field_202429_e config.
			this.func_226711_a_(Feature.field_202329_g.func_225566_b_(new MineshaftConfig(0.004, MineshaftStructure.Type.NORMAL)));
			this.func_226711_a_(Feature.field_202335_m.func_225566_b_(IFeatureConfig.field_202429_e));
			// Each entry goes into the CREATURE list with weight 15 and groups of 1 to 15.
			// Spawning picks an entry in proportion to its weight, so each goat type gets 15 of
			// the 495 total weight from these 33 entries.
			this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(GoatEntity.entity, 15, 1, 15));
			this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(Black_GoatEntity.entity, 15, 1, 15));
			this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(Brown_GoatEntity.entity, 15, 1, 15));
			this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(Cream_GoatEntity.entity, 15, 1, 15));
			this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(Gray_GoatEntity.entity, 15, 1, 15));
			// Repeated entries are not merged. EntityType.field_200725_aD is added ten times in
			// this list, which gives it 150 of 495, about 30 percent of picks among these entries.
			this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(EntityType.field_200725_aD, 15, 1, 15));
			this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(EntityType.field_200725_aD, 15, 1, 15));
			this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(EntityType.field_200725_aD, 15, 1, 15));
			this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(EntityType.field_200791_e, 15, 1, 15));
			this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(EntityType.field_203780_j, 15, 1, 15));
			this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(EntityType.field_200796_j, 15, 1, 15));
			this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(EntityType.field_200725_aD, 15, 1, 15));
			this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(EntityType.field_200797_k, 15, 1, 15));
			this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(EntityType.field_200798_l, 15, 1, 15));
			this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(EntityType.field_200803_q, 15, 1, 15));
			this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(EntityType.field_200725_aD, 15, 1, 15));
			this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(EntityType.field_220356_B, 15, 1, 15));
			this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(EntityType.field_200725_aD, 15, 1, 15));
			this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(EntityType.field_200725_aD, 15, 1, 15));
			this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(EntityType.field_200779_S, 15, 1, 15));
			this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(EntityType.field_200784_X, 15, 1, 15));
			this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(EntityType.field_200736_ab, 15, 1, 15));
			this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(EntityType.field_203778_ae, 15, 1, 15));
			this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(EntityType.field_200737_ac, 15, 1, 15));
			this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(EntityType.field_200741_ag, 15, 1, 15));
			this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(EntityType.field_200743_ai, 15, 1, 15));
			this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(EntityType.field_200748_an, 15, 1, 15));
			this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(EntityType.field_200749_ao, 15, 1, 15));
			this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(EntityType.field_200725_aD, 15, 1, 15));
			this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(EntityType.field_200725_aD, 15, 1, 15));
			this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(EntityType.field_200759_ay, 15, 1, 15));
			this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(EntityType.field_200724_aC, 15, 1, 15));
			// Adding or removing any entry changes every type's share, because each share is its
			// weight divided by the running total.
			this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(EntityType.field_200725_aD, 15, 1, 15));
		}
	}
}
