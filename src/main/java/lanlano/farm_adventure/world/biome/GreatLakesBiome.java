/*
 * Defines a lake biome that has the ocean category but is tagged as beach and water in the
 * dictionary. Like the other biomes here, a supplier is queued during element setup. During common
 * setup, the injected instance is tagged, made a spawn biome and given weight 10 in the warm list.
 * Its constructor sets the terrain values, the shared default features and four creature spawn
 * entries.
 */
package lanlano.farm_adventure.world.biome;

import lanlano.farm_adventure.FarmAdventureIIElements;

import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@FarmAdventureIIElements.ModElement.Tag
public class GreatLakesBiome extends FarmAdventureIIElements.ModElement {

	@ObjectHolder("farm_adventure_ii:great_lakes")
	public static final CustomBiome biome = null;
	public GreatLakesBiome(FarmAdventureIIElements instance) {
		super(instance, 432);
	}

	@Override
	public void initElements() {
		elements.biomes.add(() -> new CustomBiome());
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		BiomeDictionary.addTypes(biome, BiomeDictionary.Type.BEACH, BiomeDictionary.Type.WATER);
		BiomeManager.addSpawnBiome(biome);
		BiomeManager.addBiome(BiomeManager.BiomeType.WARM, new BiomeManager.BiomeEntry(biome, 10));
	}

	static class CustomBiome extends Biome {

		public CustomBiome() {
			// The second float is negative here (-0.65), while the plains and forest biomes pass
			// small positive values. The surface config uses one block for the top state and a
			// different block for both lower states.
			super(new Biome.Builder().func_205417_d(0.5F).func_205421_a(-0.65F).func_205420_b(0.0F).func_205414_c(0.5F)
					.func_205415_a(Biome.RainType.RAIN).func_205419_a(Biome.Category.OCEAN).func_205412_a(4159204)
					.func_205413_b(329011).func_222351_a(SurfaceBuilder.field_215396_G, new SurfaceBuilderConfig(

							Blocks.field_150354_m.func_176223_P(), Blocks.field_150351_n.func_176223_P(), Blocks.field_150351_n.func_176223_P())));

			// This path has to match the great_lakes path in the ObjectHolder id for the static
			// field to be filled.
			this.setRegistryName("great_lakes");
			DefaultBiomeFeatures.func_222300_a(this);
			DefaultBiomeFeatures.func_222295_c(this);
			DefaultBiomeFeatures.func_222335_f(this);
			DefaultBiomeFeatures.func_222288_h(this);
			// There are four distinct types at weight 15 each, so each has a one in four share of
			// the 60 total creature weight, spawning in groups of 1 to 5.
			this.func_201866_a(EntityClassification.CREATURE,
					new Biome.SpawnListEntry(EntityType.field_203780_j, 15, 1, 5));
			this.func_201866_a(EntityClassification.CREATURE,
					new Biome.SpawnListEntry(EntityType.field_204724_o, 15, 1, 5));
			this.func_201866_a(EntityClassification.CREATURE,
					new Biome.SpawnListEntry(EntityType.field_203778_ae, 15, 1, 5));
			this.func_201866_a(EntityClassification.CREATURE,
					new Biome.SpawnListEntry(EntityType.field_200749_ao, 15, 1, 5));
		}

	}

}
