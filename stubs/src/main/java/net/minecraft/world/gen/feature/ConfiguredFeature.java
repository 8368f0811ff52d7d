// Stand-in for the game's ConfiguredFeature: a feature with its config and the placements that pick
// where it generates. The placement added last is applied first, to the position generation starts at.
package net.minecraft.world.gen.feature;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.placement.ConfiguredPlacement;

public class ConfiguredFeature<FC extends IFeatureConfig, F extends Feature<FC>> {
	private final F feature;
	private final FC config;
	private final List<ConfiguredPlacement> placements;

	public ConfiguredFeature(F feature, FC config) {
		this(feature, config, List.of());
	}

	private ConfiguredFeature(F feature, FC config, List<ConfiguredPlacement> placements) {
		this.feature = feature;
		this.config = config;
		this.placements = placements;
	}

	public ConfiguredFeature<FC, F> func_227228_a_(ConfiguredPlacement placement) {
		List<ConfiguredPlacement> added = new ArrayList<>(placements);
		added.add(placement);
		return new ConfiguredFeature<>(feature, config, added);
	}

	/** Generates count times at each position. */
	public ConfiguredFeature<FC, F> func_242731_b(int count) {
		return func_227228_a_((world, random, pos) -> Collections.nCopies(count, pos));
	}

	/** Moves each position to a height below top. */
	public ConfiguredFeature<FC, F> func_242733_d(int top) {
		return func_227228_a_((world, random, pos) -> List.of(new BlockPos(pos.func_177958_n(), random.nextInt(top), pos.func_177952_p())));
	}

	/** Spreads each position over the 16 by 16 square that starts at it. */
	public ConfiguredFeature<FC, F> func_242728_a() {
		return func_227228_a_(Features.Placements.field_244001_l);
	}

	/** Generates the feature at the positions its placements give for pos; true when anything was placed. */
	public boolean func_242765_a(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos) {
		List<BlockPos> positions = List.of(pos);
		for (int i = placements.size() - 1; i >= 0; i--) {
			List<BlockPos> next = new ArrayList<>();
			for (BlockPos position : positions)
				next.addAll(placements.get(i).positions(world, random, position));
			positions = next;
		}
		boolean placed = false;
		for (BlockPos position : positions)
			placed |= feature.func_241855_a(world, generator, random, position, config);
		return placed;
	}
}
