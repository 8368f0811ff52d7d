/*
 * Defines a cold coniferous biome and adds it to world generation. initElements queues a supplier
 * that builds it. At common setup, init tags the injected instance with three dictionary types,
 * marks it as a spawn biome and adds it to the cool list with weight 1024. The constructor sets a
 * taiga climate and surface, adds default feature groups, two vegetation decorations and four
 * structures. It then registers thirty-three creature entries, five of which are goat types from
 * this mod. Like the other biomes here, init relies on the static biome field having been injected
 * after registration.
 */
package lanlano.farm_adventure.world.biome;

import lanlano.farm_adventure.FarmAdventureIiModElements;
import lanlano.farm_adventure.entity.Black_GoatEntity;
import lanlano.farm_adventure.entity.Brown_GoatEntity;
import lanlano.farm_adventure.entity.Cream_GoatEntity;
import lanlano.farm_adventure.entity.GoatEntity;
import lanlano.farm_adventure.entity.Gray_GoatEntity;

import net.minecraft.block.Blocks;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.gen.feature.structure.MineshaftConfig;
import net.minecraft.world.gen.feature.structure.VillageConfig;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@FarmAdventureIiModElements.ModElement.Tag
public class CanadianBorealForestBiome extends FarmAdventureIiModElements.ModElement {
	/**
	 * Forge sets this field from the registered biome whose name matches this key. It stays null
	 * if setRegistryName below uses a different path, and every call in init then gets null.
	 */
	@ObjectHolder("farm_adventure_ii:canadian_boreal_forest")
	public static final CustomBiome biome = null;

	public CanadianBorealForestBiome(FarmAdventureIiModElements instance) {
		super(instance, 768);
	}

	@Override
	public void initElements() {
		// Deferring construction matters more here, because the constructor reads the static
		// entity fields of the five goat classes. Those fields must already hold their types when
		// the supplier runs, or the goat spawn entries carry null.
		elements.biomes.add(() -> new CustomBiome());
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// The biome gets three dictionary types at once, where the other biome classes here use
		// only FOREST.
		BiomeDictionary.addTypes(biome, BiomeDictionary.Type.FOREST, BiomeDictionary.Type.CONIFEROUS,

				BiomeDictionary.Type.COLD);
		BiomeManager.addSpawnBiome(biome);
		// Weight 1024 only counts against other entries in the cool list. For example, next to a
		// single entry of weight 12, this biome would be picked 1024 of 1036 times, about 99%.
		BiomeManager.addBiome(BiomeManager.BiomeType.COOL, new BiomeManager.BiomeEntry(biome, 1024));
	}
	static class CustomBiome extends Biome {
		public CustomBiome() {
			// The category is taiga and precipitation is rain. No parent name is set, unlike the
			// autumn birch biome.
			super(new Biome.Builder().func_205417_d(0.5F).func_205421_a(0.1F).func_205420_b(0.06F).func_205414_c(0.25f)
					.func_205415_a(Biome.RainType.RAIN).func_205419_a(Biome.Category.TAIGA).func_205412_a(4159204).func_205413_b(329011)
					.func_222351_a(SurfaceBuilder.field_215396_G,
							new SurfaceBuilderConfig(Blocks.field_196658_i.func_176223_P(), Blocks.field_150346_d.func_176223_P(),
									Blocks.field_150346_d.func_176223_P())));
			// This path must match the ObjectHolder key above so that the biome field gets the
			// registered instance.
			setRegistryName("canadian_boreal_forest");
			// These are the same four default feature groups that the other biomes here add.
			DefaultBiomeFeatures.func_222300_a(this);
			DefaultBiomeFeatures.func_222295_c(this);
			DefaultBiomeFeatures.func_222335_f(this);
			DefaultBiomeFeatures.func_222288_h(this);
			// Frequencies 1 and 4 are the lowest of the three biomes (autumn birch uses 3 and 6),
			// so this biome gets the sparsest extra vegetation of these decorations.
			this.func_203611_a(net.minecraft.world.gen.GenerationStage.Decoration.VEGETAL_DECORATION,
					net.minecraft.world.gen.feature.Feature.field_227247_y_
							.func_225566_b_(net.minecraft.world.biome.DefaultBiomeFeatures.field_226831_z_)
							.func_227228_a_(net.minecraft.world.gen.placement.Placement.field_215017_c
									.func_227446_a_(new net.minecraft.world.gen.placement.FrequencyConfig(1))));
			this.func_203611_a(net.minecraft.world.gen.GenerationStage.Decoration.VEGETAL_DECORATION,
					net.minecraft.world.gen.feature.Feature.field_227248_z_
							.func_225566_b_(net.minecraft.world.biome.DefaultBiomeFeatures.field_226826_u_)
							.func_227228_a_(net.minecraft.world.gen.placement.Placement.field_215018_d
									.func_227446_a_(new net.minecraft.world.gen.placement.FrequencyConfig(4))));
			// The village draws from the taiga town-centre pool with size 6, where the two forest
			// biomes use the plains pool.
			this.func_226711_a_(
					net.minecraft.world.gen.feature.Feature.field_214550_p.func_225566_b_(new VillageConfig("village/taiga/town_centers", 6)));
			this.func_226711_a_(net.minecraft.world.gen.feature.Feature.field_214536_b
					.func_225566_b_(net.minecraft.world.gen.feature.IFeatureConfig.field_202429_e));
			// Mineshafts use probability 0.004 and the normal variant, as in the other biomes.
			this.func_226711_a_(net.minecraft.world.gen.feature.Feature.field_202329_g
					.func_225566_b_(new MineshaftConfig(0.004, net.minecraft.world.gen.feature.structure.MineshaftStructure.Type.NORMAL)));
			this.func_226711_a_(net.minecraft.world.gen.feature.Feature.field_202335_m
					.func_225566_b_(net.minecraft.world.gen.feature.IFeatureConfig.field_202429_e));
			// The five goat entries weigh 15 each, so goats together get 75 of the total weight of
			// 495 across thirty-three entries, about 15%.
			this.func_201866_a(net.minecraft.entity.EntityClassification.CREATURE,
					new net.minecraft.world.biome.Biome.SpawnListEntry(GoatEntity.entity,
							15, 1, 15));
			// The goat type fields are read when this constructor runs, not when the entry is
			// used, so they must be set before the biome is built.
			this.func_201866_a(net.minecraft.entity.EntityClassification.CREATURE,
					new net.minecraft.world.biome.Biome.SpawnListEntry(
							Black_GoatEntity.entity, 15, 1, 15));
			this.func_201866_a(net.minecraft.entity.EntityClassification.CREATURE,
					new net.minecraft.world.biome.Biome.SpawnListEntry(
							Brown_GoatEntity.entity, 15, 1, 15));
			this.func_201866_a(net.minecraft.entity.EntityClassification.CREATURE,
					new net.minecraft.world.biome.Biome.SpawnListEntry(
							Cream_GoatEntity.entity, 15, 1, 15));
			this.func_201866_a(net.minecraft.entity.EntityClassification.CREATURE,
					new net.minecraft.world.biome.Biome.SpawnListEntry(
							Gray_GoatEntity.entity, 15, 1, 15));
			// This type is added ten times in this list, so it holds 150 of 495, about 30%, which
			// is twice the weight of all five goats together.
			this.func_201866_a(net.minecraft.entity.EntityClassification.CREATURE,
					new net.minecraft.world.biome.Biome.SpawnListEntry(net.minecraft.entity.EntityType.field_200725_aD, 15, 1, 15));
			this.func_201866_a(net.minecraft.entity.EntityClassification.CREATURE,
					new net.minecraft.world.biome.Biome.SpawnListEntry(net.minecraft.entity.EntityType.field_200725_aD, 15, 1, 15));
			this.func_201866_a(net.minecraft.entity.EntityClassification.CREATURE,
					new net.minecraft.world.biome.Biome.SpawnListEntry(net.minecraft.entity.EntityType.field_200725_aD, 15, 1, 15));
			this.func_201866_a(net.minecraft.entity.EntityClassification.CREATURE,
					new net.minecraft.world.biome.Biome.SpawnListEntry(net.minecraft.entity.EntityType.field_200791_e, 15, 1, 15));
			this.func_201866_a(net.minecraft.entity.EntityClassification.CREATURE,
					new net.minecraft.world.biome.Biome.SpawnListEntry(net.minecraft.entity.EntityType.field_203780_j, 15, 1, 15));
			// Each remaining entry uses the same weight 15 and group size of 1 to 15, so every
			// distinct type except the repeated one and the goats gets 15 of 495, about 3%.
			this.func_201866_a(net.minecraft.entity.EntityClassification.CREATURE,
					new net.minecraft.world.biome.Biome.SpawnListEntry(net.minecraft.entity.EntityType.field_200796_j, 15, 1, 15));
			this.func_201866_a(net.minecraft.entity.EntityClassification.CREATURE,
					new net.minecraft.world.biome.Biome.SpawnListEntry(net.minecraft.entity.EntityType.field_200725_aD, 15, 1, 15));
			this.func_201866_a(net.minecraft.entity.EntityClassification.CREATURE,
					new net.minecraft.world.biome.Biome.SpawnListEntry(net.minecraft.entity.EntityType.field_200797_k, 15, 1, 15));
			this.func_201866_a(net.minecraft.entity.EntityClassification.CREATURE,
					new net.minecraft.world.biome.Biome.SpawnListEntry(net.minecraft.entity.EntityType.field_200798_l, 15, 1, 15));
			this.func_201866_a(net.minecraft.entity.EntityClassification.CREATURE,
					new net.minecraft.world.biome.Biome.SpawnListEntry(net.minecraft.entity.EntityType.field_200803_q, 15, 1, 15));
			this.func_201866_a(net.minecraft.entity.EntityClassification.CREATURE,
					new net.minecraft.world.biome.Biome.SpawnListEntry(net.minecraft.entity.EntityType.field_200725_aD, 15, 1, 15));
			this.func_201866_a(net.minecraft.entity.EntityClassification.CREATURE,
					new net.minecraft.world.biome.Biome.SpawnListEntry(net.minecraft.entity.EntityType.field_220356_B, 15, 1, 15));
			this.func_201866_a(net.minecraft.entity.EntityClassification.CREATURE,
					new net.minecraft.world.biome.Biome.SpawnListEntry(net.minecraft.entity.EntityType.field_200725_aD, 15, 1, 15));
			this.func_201866_a(net.minecraft.entity.EntityClassification.CREATURE,
					new net.minecraft.world.biome.Biome.SpawnListEntry(net.minecraft.entity.EntityType.field_200725_aD, 15, 1, 15));
			this.func_201866_a(net.minecraft.entity.EntityClassification.CREATURE,
					new net.minecraft.world.biome.Biome.SpawnListEntry(net.minecraft.entity.EntityType.field_200779_S, 15, 1, 15));
			this.func_201866_a(net.minecraft.entity.EntityClassification.CREATURE,
					new net.minecraft.world.biome.Biome.SpawnListEntry(net.minecraft.entity.EntityType.field_200784_X, 15, 1, 15));
			this.func_201866_a(net.minecraft.entity.EntityClassification.CREATURE,
					new net.minecraft.world.biome.Biome.SpawnListEntry(net.minecraft.entity.EntityType.field_200736_ab, 15, 1, 15));
			this.func_201866_a(net.minecraft.entity.EntityClassification.CREATURE,
					new net.minecraft.world.biome.Biome.SpawnListEntry(net.minecraft.entity.EntityType.field_203778_ae, 15, 1, 15));
			this.func_201866_a(net.minecraft.entity.EntityClassification.CREATURE,
					new net.minecraft.world.biome.Biome.SpawnListEntry(net.minecraft.entity.EntityType.field_200737_ac, 15, 1, 15));
			this.func_201866_a(net.minecraft.entity.EntityClassification.CREATURE,
					new net.minecraft.world.biome.Biome.SpawnListEntry(net.minecraft.entity.EntityType.field_200741_ag, 15, 1, 15));
			this.func_201866_a(net.minecraft.entity.EntityClassification.CREATURE,
					new net.minecraft.world.biome.Biome.SpawnListEntry(net.minecraft.entity.EntityType.field_200743_ai, 15, 1, 15));
			this.func_201866_a(net.minecraft.entity.EntityClassification.CREATURE,
					new net.minecraft.world.biome.Biome.SpawnListEntry(net.minecraft.entity.EntityType.field_200748_an, 15, 1, 15));
			this.func_201866_a(net.minecraft.entity.EntityClassification.CREATURE,
					new net.minecraft.world.biome.Biome.SpawnListEntry(net.minecraft.entity.EntityType.field_200749_ao, 15, 1, 15));
			this.func_201866_a(net.minecraft.entity.EntityClassification.CREATURE,
					new net.minecraft.world.biome.Biome.SpawnListEntry(net.minecraft.entity.EntityType.field_200725_aD, 15, 1, 15));
			this.func_201866_a(net.minecraft.entity.EntityClassification.CREATURE,
					new net.minecraft.world.biome.Biome.SpawnListEntry(net.minecraft.entity.EntityType.field_200725_aD, 15, 1, 15));
			this.func_201866_a(net.minecraft.entity.EntityClassification.CREATURE,
					new net.minecraft.world.biome.Biome.SpawnListEntry(net.minecraft.entity.EntityType.field_200759_ay, 15, 1, 15));
			this.func_201866_a(net.minecraft.entity.EntityClassification.CREATURE,
					new net.minecraft.world.biome.Biome.SpawnListEntry(net.minecraft.entity.EntityType.field_200724_aC, 15, 1, 15));
			// This is the tenth entry for the repeated type. Dropping one gives 135 of 480, about
			// 28%.
			this.func_201866_a(net.minecraft.entity.EntityClassification.CREATURE,
					new net.minecraft.world.biome.Biome.SpawnListEntry(net.minecraft.entity.EntityType.field_200725_aD, 15, 1, 15));
		}
	}
}
