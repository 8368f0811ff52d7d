/*
 * Defines a cold ocean-category biome and connects it to world generation in two phases.
 * initElements queues a supplier that builds CustomBiome when the mod's biome list is registered.
 * init, which runs at common setup, tags the registered instance, marks it as a spawn biome and
 * adds it to the COOL generation list. The static biome field is filled by Forge object holder
 * injection under the registry name the constructor sets, so init depends on registration having
 * finished first. CustomBiome fixes its surface, features and creature spawns once in its
 * constructor, and its client-only overrides return constants.
 */
package lanlano.farm_adventure.world.biome;

import lanlano.farm_adventure.FarmAdventureIiModElements;
import lanlano.farm_adventure.entity.SnowCrabEntity;

import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@FarmAdventureIiModElements.ModElement.Tag
public class RockySeaBiome extends FarmAdventureIiModElements.ModElement {
	/**
	 * Stays null until Forge injects the biome registered as farm_adventure_ii:rocky_sea, so
	 * reading it before registration completes yields null.
	 */
	@ObjectHolder("farm_adventure_ii:rocky_sea")
	public static final CustomBiome biome = null;

	public RockySeaBiome(FarmAdventureIiModElements instance) {
		super(instance, 704);
	}

	@Override
	public void initElements() {
		// Adds a supplier rather than an instance, so CustomBiome is built only when the element
		// list invokes the lambda.
		elements.biomes.add(() -> new CustomBiome());
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Reads the injected field, so this must run after registration. The four dictionary types
		// let code that queries BiomeDictionary by type find this biome.
		BiomeDictionary.addTypes(biome, BiomeDictionary.Type.COLD, BiomeDictionary.Type.DEAD, BiomeDictionary.Type.OCEAN,
				BiomeDictionary.Type.WATER);
		BiomeManager.addSpawnBiome(biome);
		// Weight 12 is relative to the other entries in the COOL list, so a larger number makes
		// this biome proportionally more common there.
		BiomeManager.addBiome(BiomeManager.BiomeType.COOL, new BiomeManager.BiomeEntry(biome, 12));
	}

	static class CustomBiome extends Biome {
		public CustomBiome() {
			// Passes the same stone block state for all three SurfaceBuilderConfig slots: top,
			// under and underwater material.
			super(new Biome.Builder().func_205417_d(0.5f).func_205421_a(-1.5f).func_205420_b(0.1f).func_205414_c(0.5f)
					.func_205415_a(Biome.RainType.RAIN).func_205419_a(Biome.Category.OCEAN).func_205412_a(-12618012)
					.func_205413_b(-12618012).func_222351_a(SurfaceBuilder.field_215396_G, new SurfaceBuilderConfig(
							Blocks.field_150348_b.func_176223_P(), Blocks.field_150348_b.func_176223_P(),
							Blocks.field_150348_b.func_176223_P())));
			// Must keep matching the path in the object holder above, or the static field is never
			// filled.
			setRegistryName("rocky_sea");
			DefaultBiomeFeatures.func_222300_a(this);
			DefaultBiomeFeatures.func_222295_c(this);
			DefaultBiomeFeatures.func_222335_f(this);
			DefaultBiomeFeatures.func_222288_h(this);
			// Six CREATURE entries follow, each with weight 15 and a group size of 1 to 15.
			// SnowCrabEntity.entity is read when this constructor runs, so whatever that field
			// holds when the supplier fires is what gets stored.
			func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(SnowCrabEntity.entity, 15, 1, 15));
			func_201866_a(EntityClassification.CREATURE,
					new Biome.SpawnListEntry(EntityType.field_204724_o, 15, 1, 15));
			func_201866_a(EntityClassification.CREATURE,
					new Biome.SpawnListEntry(EntityType.field_203779_Z, 15, 1, 15));
			func_201866_a(EntityClassification.CREATURE,
					new Biome.SpawnListEntry(EntityType.field_203778_ae, 15, 1, 15));
			func_201866_a(EntityClassification.CREATURE,
					new Biome.SpawnListEntry(EntityType.field_200749_ao, 15, 1, 15));
			func_201866_a(EntityClassification.CREATURE,
					new Biome.SpawnListEntry(EntityType.field_200725_aD, 15, 1, 15));
		}

		@OnlyIn(Dist.CLIENT)
		public int func_225528_a_(double posX, double posZ) {
			return -13261999;
		}

		@OnlyIn(Dist.CLIENT)
		public int func_225527_a_() {
			return -13261999;
		}

		@OnlyIn(Dist.CLIENT)
		public int func_225529_c_() {
			return -12104871;
		}
	}
}
