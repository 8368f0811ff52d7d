/*
 * Defines a plains-category biome and wires it into world generation in two steps. During element
 * setup, a supplier for a new CustomBiome goes onto the shared elements list. During common setup,
 * the registered instance is read back through the ObjectHolder field. It is then tagged in the
 * biome dictionary, made a spawn biome and added to the warm biome list. The terrain values, the
 * extra vegetation features and the creature spawn entries are all fixed in the CustomBiome
 * constructor, so the biome behaves the same on every run.
 */
package lanlano.farm_adventure.world.biome;

import lanlano.farm_adventure.FarmAdventureIIElements;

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
public class Flower_PlainsBiome extends FarmAdventureIIElements.ModElement {

	/**
	 * Forge injects the registered biome into this final field after registration. Until then it
	 * reads as null, so anything that uses it, such as init below, has to run after the registry
	 * events.
	 */
	@ObjectHolder("farm_adventure_ii:flower_plains")
	public static final CustomBiome biome = null;
	public Flower_PlainsBiome(FarmAdventureIIElements instance) {
		super(instance, 327);
	}

	@Override
	public void initElements() {
		// A supplier is queued rather than an instance, so the biome and its spawn lists are built
		// only when the list's consumer calls it.
		elements.biomes.add(() -> new CustomBiome());
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		BiomeDictionary.addTypes(biome, BiomeDictionary.Type.PLAINS, BiomeDictionary.Type.DRY);
		BiomeManager.addSpawnBiome(biome);
		// Weight 11 sets how often this biome is chosen relative to the other entries in the warm
		// list.
		BiomeManager.addBiome(BiomeManager.BiomeType.WARM, new BiomeManager.BiomeEntry(biome, 11));
	}

	static class CustomBiome extends Biome {

		public CustomBiome() {
			// The builder receives four floats, a rain type, the plains category, two int values
			// and a surface builder. The surface config takes three block states, and the last two
			// are the same block.
			super(new Biome.Builder().func_205417_d(0.2F).func_205421_a(0.01F).func_205420_b(0.0F).func_205414_c(0.8F)
					.func_205415_a(Biome.RainType.RAIN).func_205419_a(Biome.Category.PLAINS).func_205412_a(4159204)
					.func_205413_b(329011).func_222351_a(SurfaceBuilder.field_215396_G, new SurfaceBuilderConfig(

							Blocks.field_196658_i.func_176223_P(), Blocks.field_150346_d.func_176223_P(), Blocks.field_150346_d.func_176223_P())));

			// The path must stay equal to the one in the ObjectHolder id above, or the holder
			// field is not filled.
			this.setRegistryName("flower_plains");
			// The same four default feature calls, in the same order, open the feature setup of
			// every biome in this package.
			DefaultBiomeFeatures.func_222300_a(this);
			DefaultBiomeFeatures.func_222295_c(this);
			DefaultBiomeFeatures.func_222335_f(this);
			DefaultBiomeFeatures.func_222288_h(this);
			// Two vegetal-decoration features are added. The first is configured with frequency
			// 100 and the second with frequency 3. The larch forest uses the same two feature and
			// placement pairs with 3 and 4.
			this.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION,
					Feature.field_227247_y_.func_225566_b_(DefaultBiomeFeatures.field_226831_z_)
							.func_227228_a_(Placement.field_215017_c.func_227446_a_(new FrequencyConfig(100))));
			this.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION,
					Feature.field_227248_z_.func_225566_b_(DefaultBiomeFeatures.field_226826_u_)
							.func_227228_a_(Placement.field_215018_d.func_227446_a_(new FrequencyConfig(3))));
			// Every entry uses weight 15 and a group size of 1 to 5. The type repeated here
			// appears six times among sixteen entries, so it holds 90 of the 240 total creature
			// weight, 37.5 percent. Each of the other ten types gets 15/240, 6.25 percent.
			this.func_201866_a(EntityClassification.CREATURE,
					new Biome.SpawnListEntry(EntityType.field_200725_aD, 15, 1, 5));
			this.func_201866_a(EntityClassification.CREATURE,
					new Biome.SpawnListEntry(EntityType.field_200725_aD, 15, 1, 5));
			this.func_201866_a(EntityClassification.CREATURE,
					new Biome.SpawnListEntry(EntityType.field_200796_j, 15, 1, 5));
			this.func_201866_a(EntityClassification.CREATURE,
					new Biome.SpawnListEntry(EntityType.field_200725_aD, 15, 1, 5));
			this.func_201866_a(EntityClassification.CREATURE,
					new Biome.SpawnListEntry(EntityType.field_200797_k, 15, 1, 5));
			this.func_201866_a(EntityClassification.CREATURE,
					new Biome.SpawnListEntry(EntityType.field_200725_aD, 15, 1, 5));
			this.func_201866_a(EntityClassification.CREATURE,
					new Biome.SpawnListEntry(EntityType.field_200803_q, 15, 1, 5));
			this.func_201866_a(EntityClassification.CREATURE,
					new Biome.SpawnListEntry(EntityType.field_220350_aJ, 15, 1, 5));
			this.func_201866_a(EntityClassification.CREATURE,
					new Biome.SpawnListEntry(EntityType.field_200736_ab, 15, 1, 5));
			this.func_201866_a(EntityClassification.CREATURE,
					new Biome.SpawnListEntry(EntityType.field_200737_ac, 15, 1, 5));
			this.func_201866_a(EntityClassification.CREATURE,
					new Biome.SpawnListEntry(EntityType.field_200741_ag, 15, 1, 5));
			this.func_201866_a(EntityClassification.CREATURE,
					new Biome.SpawnListEntry(EntityType.field_200743_ai, 15, 1, 5));
			this.func_201866_a(EntityClassification.CREATURE,
					new Biome.SpawnListEntry(EntityType.field_200725_aD, 15, 1, 5));
			this.func_201866_a(EntityClassification.CREATURE,
					new Biome.SpawnListEntry(EntityType.field_200759_ay, 15, 1, 5));
			this.func_201866_a(EntityClassification.CREATURE,
					new Biome.SpawnListEntry(EntityType.field_200724_aC, 15, 1, 5));
			this.func_201866_a(EntityClassification.CREATURE,
					new Biome.SpawnListEntry(EntityType.field_200725_aD, 15, 1, 5));
		}

	}

}
