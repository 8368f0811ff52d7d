// Stand-in for the game's Feature: something generated into a world at a position, with a config. The
// vanilla features the mod names are registered under their vanilla ids; the flower patch generates,
// the others are the game's world generation, which the stand-in does not rebuild (see NotGenerated).
package net.minecraft.world.gen.feature;

import java.util.Random;

import com.mojang.serialization.Codec;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class Feature<FC extends IFeatureConfig> extends ForgeRegistryEntry<Feature<?>> {
	public static final Feature<BlockClusterFeatureConfig> field_227247_y_ = register("flower", new DefaultFlowersFeature(BlockClusterFeatureConfig.field_236587_a_));
	public static final Feature<BlockClusterFeatureConfig> field_227248_z_ = register("random_patch", new NotGenerated<>());
	public static final Feature<BaseTreeFeatureConfig> field_236291_c_ = register("tree", new NotGenerated<>());
	public static final Feature<BigMushroomFeatureConfig> field_202318_R = register("huge_red_mushroom", new NotGenerated<>());
	public static final Feature<BigMushroomFeatureConfig> field_202319_S = register("huge_brown_mushroom", new NotGenerated<>());

	public Feature(Codec<FC> codec) {
	}

	private static <FC extends IFeatureConfig> Feature<FC> register(String id, Feature<FC> feature) {
		ForgeRegistries.FEATURES.register(feature.setRegistryName(new ResourceLocation(id)));
		return feature;
	}

	/** Generates at the position and tells whether anything was placed. */
	public abstract boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos, FC config);

	public ConfiguredFeature<FC, ?> func_225566_b_(FC config) {
		return new ConfiguredFeature<>(this, config);
	}

	/** A vanilla feature that only the game's world generation generates: the stand-in refuses to generate it. */
	public static class NotGenerated<FC extends IFeatureConfig> extends Feature<FC> {
		public NotGenerated() {
			super(null);
		}

		@Override
		public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos, FC config) {
			throw new UnsupportedOperationException("The stand-in does not generate the game's feature " + getRegistryName());
		}
	}
}
