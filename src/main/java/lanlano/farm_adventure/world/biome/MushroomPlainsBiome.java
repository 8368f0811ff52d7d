/*
 * Defines a rare plains biome registered as "mushroom_plains" and connects it to world generation,
 * in the same supplier, injection and setup order as the other biome elements. init tags the
 * biome, allows spawning there and adds it to the warm pool after Forge has injected the
 * registered instance. The constructor reuses the plains surface and four default helpers, adds
 * two vegetation features and only one creature spawn entry.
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
import net.minecraft.world.gen.placement.ChanceConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@FarmAdventureIIElements.ModElement.Tag
public class MushroomPlainsBiome extends FarmAdventureIIElements.ModElement {
	/**
	 * Stays null until Forge injects the biome registered as "mushroom_plains", so it must not be
	 * read before registration.
	 */
	@ObjectHolder("farm_adventure_ii:mushroom_plains")
	public static final CustomBiome biome = null;
	public MushroomPlainsBiome(FarmAdventureIIElements instance) {
		super(instance, 476);
	}

	@Override
	public void initElements() {
		elements.biomes.add(() -> new CustomBiome());
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Also tagged RARE, which neither sibling biome receives.
		BiomeDictionary.addTypes(biome, BiomeDictionary.Type.PLAINS, BiomeDictionary.Type.MUSHROOM,
				BiomeDictionary.Type.RARE);
		BiomeManager.addSpawnBiome(biome);
		// Weight 16 is the highest of the three biomes here, so among them this one is picked most
		// often from the warm pool, despite the RARE tag.
		BiomeManager.addBiome(BiomeManager.BiomeType.WARM, new BiomeManager.BiomeEntry(biome, 16));
	}
	static class CustomBiome extends Biome {
		public CustomBiome() {
			super(new Biome.Builder().func_205417_d(0.5f).func_205421_a(0.1f).func_205420_b(0.02f)
					.func_205414_c(0.8f).func_205415_a(RainType.RAIN).func_205419_a(Category.PLAINS).func_205412_a(4159204)
					.func_205413_b(329011).func_222351_a(SurfaceBuilder.field_215396_G,
							new SurfaceBuilderConfig(Blocks.field_196658_i.func_176223_P(), Blocks.field_150346_d.func_176223_P(),
									Blocks.field_150346_d.func_176223_P())));
			setRegistryName("mushroom_plains");
			DefaultBiomeFeatures.func_222300_a(this);
			DefaultBiomeFeatures.func_222295_c(this);
			DefaultBiomeFeatures.func_222335_f(this);
			DefaultBiomeFeatures.func_222288_h(this);
			// Same two features and placement as in the mushroom forest, but with ChanceConfig 40
			// instead of 23, and without that biome's choice feature.
			this.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION,
					Feature.field_227248_z_.func_225566_b_(DefaultBiomeFeatures.field_226722_J_)
							.func_227228_a_(Placement.field_215024_j.func_227446_a_(new ChanceConfig(40))));
			this.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION,
					Feature.field_227248_z_.func_225566_b_(DefaultBiomeFeatures.field_226721_I_)
							.func_227228_a_(Placement.field_215024_j.func_227446_a_(new ChanceConfig(40))));
			// The only creature entry added here, so field_200780_T receives all 15 of the 15
			// weight this constructor contributes.
			this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(EntityType.field_200780_T, 15, 1, 5));
		}
	}
}
