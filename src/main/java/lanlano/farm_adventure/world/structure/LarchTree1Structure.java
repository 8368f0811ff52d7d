/*
 * Scatters the larch_tree_1 template across larch biomes during world generation. init builds an
 * anonymous Feature and then registers it. The feature checks the dimension, then always makes two
 * or three placement attempts. Each attempt picks a column offset from pos and places the template
 * only if the block under the heightmap top is one of two accepted blocks. init then attaches the
 * feature at SURFACE_STRUCTURES to every registered biome keyed
 * farm_adventure_ii:alpine_larch_forest or farm_adventure_ii:larch_forest.
 */
package lanlano.farm_adventure.world.structure;

import lanlano.farm_adventure.FarmAdventureIIElements;
import lanlano.farm_adventure.world.dimension.LifeDimensionDimension;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraft.world.gen.feature.template.PlacementSettings;
import net.minecraft.world.gen.feature.template.Template;
import net.minecraft.world.gen.placement.IPlacementConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ForgeRegistries;

@FarmAdventureIIElements.ModElement.Tag
public class LarchTree1Structure extends FarmAdventureIIElements.ModElement {
	public LarchTree1Structure(FarmAdventureIIElements instance) {
		super(instance, 363);
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		Feature<NoFeatureConfig> feature = new Feature<NoFeatureConfig>(NoFeatureConfig::func_214639_a) {
			@Override
			public boolean func_212245_a(IWorld iworld, ChunkGenerator generator, Random random, BlockPos pos,
					NoFeatureConfig config) {
				// Base coordinates that each attempt's column is offset from.
				int ci = pos.func_177958_n();
				int ck = pos.func_177952_p();

				DimensionType dimensionType = iworld.func_201675_m().func_186058_p();
				boolean dimensionCriteria = false;

				// Only these two dimensions pass; elsewhere the method returns false before
				// drawing any random numbers.
				if (dimensionType == DimensionType.field_223227_a_) {
					dimensionCriteria = true;
				}

				if (dimensionType == LifeDimensionDimension.type) {
					dimensionCriteria = true;
				}

				if (!dimensionCriteria)
					return false;

				// nextInt(1000000)+1 is at most 1000000, so this test always passes.
				if (random.nextInt(1000000) + 1 <= 1000000) {
					// nextInt(2) is 0 or 1, so count is 2 or 3.
					int count = random.nextInt(2) + 2;

					for (int a = 0; a < count; a++) {
						// Each attempt draws a fresh offset of 8..23, so several trees may land in
						// the same or nearby columns.
						int i = ci + random.nextInt(16) + 8;
						int k = ck + random.nextInt(16) + 8;

						int j = iworld.func_201676_a(Heightmap.Type.OCEAN_FLOOR_WG, i, k);
						// Steps down one so both the block test and the tree origin sit on the top
						// block of the column.
						j -= 1;

						BlockState blockAt = iworld.func_180495_p(new BlockPos(i, j, k));
						boolean blockCriteria = false;

						// Either of two blocks allows placement; both checks compare block types
						// only.
						if (blockAt.func_177230_c() == Blocks.field_196658_i.func_176223_P().func_177230_c()) {
							blockCriteria = true;
						}

						if (blockAt.func_177230_c() == Blocks.field_196604_cC.func_176223_P().func_177230_c()) {
							blockCriteria = true;
						}

						if (blockCriteria) {
							Template template = ((ServerWorld) iworld.func_201672_e()).func_217485_w().func_186340_h()
									.func_200220_a(new ResourceLocation("farm_adventure_ii", "larch_tree_1"));

							// A missing template returns false and cancels any remaining attempts.
							if (template == null)
								return false;

							// Rotation index 0..2 and mirror index 0..1 are drawn from the same
							// Random as the column offsets.
							Rotation rotation = Rotation.values()[random.nextInt(3)];
							Mirror mirror = Mirror.values()[random.nextInt(2)];

							BlockPos spawnTo = new BlockPos(i, j + 0, k);
							// Settings carry the rotation, mirror, feature Random and a null
							// ChunkPos.
							template.func_186260_a(iworld, spawnTo, new PlacementSettings()
									.func_186220_a(rotation).func_189950_a(random).func_186214_a(mirror)
									.func_186218_a((ChunkPos) null).func_186222_a(false));

						}
					}
				}

				// true once the dimension matched, even if every attempt failed the block check.
				return true;
			}
		};

		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;

			// A biome qualifies if its key is either of the two ids checked here.
			if (ForgeRegistries.BIOMES.getKey(biome)
					.equals(new ResourceLocation("farm_adventure_ii:alpine_larch_forest")))
				biomeCriteria = true;

			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("farm_adventure_ii:larch_forest")))
				biomeCriteria = true;

			if (!biomeCriteria)
				continue;

			// Each qualifying biome receives the same feature instance at SURFACE_STRUCTURES.
			biome.func_203611_a(GenerationStage.Decoration.SURFACE_STRUCTURES, feature
					.func_225566_b_(IFeatureConfig.field_202429_e)
					.func_227228_a_(Placement.field_215022_h.func_227446_a_(IPlacementConfig.field_202468_e)));
		}
	}
}
