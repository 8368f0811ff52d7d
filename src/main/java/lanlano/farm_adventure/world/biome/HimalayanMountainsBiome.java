/*
 * Defines a snowy, icy-category mountain biome that spawns the mod's goat variants alongside
 * entity types from EntityType. It is registered the same way as the other biomes here, with a
 * supplier queued during element setup. During common setup, the injected instance is tagged
 * mountain, snowy and cold, made a spawn biome and entered in the icy list. The constructor
 * combines snow rain, its own float values and a surface config with the shared default features.
 * It adds no extra vegetation features.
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
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@FarmAdventureIIElements.ModElement.Tag
public class HimalayanMountainsBiome extends FarmAdventureIIElements.ModElement {

	/**
	 * This field stays null until Forge injects the biome registered under this id, so init
	 * depends on registration having finished.
	 */
	@ObjectHolder("farm_adventure_ii:himalayan_mountains")
	public static final CustomBiome biome = null;
	public HimalayanMountainsBiome(FarmAdventureIIElements instance) {
		super(instance, 415);
	}

	@Override
	public void initElements() {
		elements.biomes.add(() -> new CustomBiome());
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		BiomeDictionary.addTypes(biome, BiomeDictionary.Type.MOUNTAIN, BiomeDictionary.Type.SNOWY,
				BiomeDictionary.Type.COLD);
		BiomeManager.addSpawnBiome(biome);
		// Weight 100 is measured only against the other entries of the icy list.
		BiomeManager.addBiome(BiomeManager.BiomeType.ICY, new BiomeManager.BiomeEntry(biome, 100));
	}

	static class CustomBiome extends Biome {

		public CustomBiome() {
			// The float values differ from every other biome in this package (7.0, 1.0 and -1.0).
			// Snow is the only rain type used here. As in the other biomes, the last two surface
			// states share one block.
			super(new Biome.Builder().func_205417_d(0.5F).func_205421_a(7.0F).func_205420_b(1.0F).func_205414_c(-1.0F)
					.func_205415_a(Biome.RainType.SNOW).func_205419_a(Biome.Category.ICY).func_205412_a(4159204)
					.func_205413_b(329011).func_222351_a(SurfaceBuilder.field_215396_G, new SurfaceBuilderConfig(

							Blocks.field_196604_cC.func_176223_P(), Blocks.field_150348_b.func_176223_P(), Blocks.field_150348_b.func_176223_P())));

			this.setRegistryName("himalayan_mountains");
			DefaultBiomeFeatures.func_222300_a(this);
			DefaultBiomeFeatures.func_222295_c(this);
			DefaultBiomeFeatures.func_222335_f(this);
			DefaultBiomeFeatures.func_222288_h(this);
			// The goat entity fields are read when this constructor runs, so each entry holds
			// whatever those fields contain at the moment the supplier is invoked.
			this.func_201866_a(EntityClassification.CREATURE,
					new Biome.SpawnListEntry(GoatEntity.entity, 15, 1, 5));
			this.func_201866_a(EntityClassification.CREATURE,
					new Biome.SpawnListEntry(Black_GoatEntity.entity, 15, 1, 5));
			this.func_201866_a(EntityClassification.CREATURE,
					new Biome.SpawnListEntry(Brown_GoatEntity.entity, 15, 1, 5));
			this.func_201866_a(EntityClassification.CREATURE,
					new Biome.SpawnListEntry(Cream_GoatEntity.entity, 15, 1, 5));
			this.func_201866_a(EntityClassification.CREATURE,
					new Biome.SpawnListEntry(Gray_GoatEntity.entity, 15, 1, 5));
			// This sixth goat variant is added only in this biome; the larch forest lists the
			// other five.
			this.func_201866_a(EntityClassification.CREATURE,
					new Biome.SpawnListEntry(Special_GoatEntity.entity, 15, 1, 5));
			// Five identical entries give this type 75 of the 180 total creature weight, about
			// 41.7 percent. The six goat types together hold 90 of 180, half. The final type gets
			// 15/180, about 8.3 percent.
			this.func_201866_a(EntityClassification.CREATURE,
					new Biome.SpawnListEntry(EntityType.field_200725_aD, 15, 1, 5));
			this.func_201866_a(EntityClassification.CREATURE,
					new Biome.SpawnListEntry(EntityType.field_200725_aD, 15, 1, 5));
			this.func_201866_a(EntityClassification.CREATURE,
					new Biome.SpawnListEntry(EntityType.field_200725_aD, 15, 1, 5));
			this.func_201866_a(EntityClassification.CREATURE,
					new Biome.SpawnListEntry(EntityType.field_200725_aD, 15, 1, 5));
			this.func_201866_a(EntityClassification.CREATURE,
					new Biome.SpawnListEntry(EntityType.field_200725_aD, 15, 1, 5));
			this.func_201866_a(EntityClassification.CREATURE,
					new Biome.SpawnListEntry(EntityType.field_200750_ap, 15, 1, 5));
		}

	}

}
