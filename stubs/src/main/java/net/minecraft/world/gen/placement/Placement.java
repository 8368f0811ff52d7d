// Stand-in for the game's Placement: a kind of placement that, given its config, turns one position into
// the positions a feature generates at.
package net.minecraft.world.gen.placement;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;

public abstract class Placement<DC> {
	/** As many times as the biome noise at the position gives: the stand-in has no biome noise, so it refuses. */
	public static final Placement<NoiseDependant> field_242900_d = new Placement<>() {
		@Override
		List<BlockPos> positions(ISeedReader world, Random random, BlockPos pos, NoiseDependant config) {
			throw new UnsupportedOperationException("The stand-in has no biome noise to count by");
		}
	};
	/** count times, and extraCount times more with the chance extraChance. */
	public static final Placement<AtSurfaceWithExtraConfig> field_242902_f = new Placement<>() {
		@Override
		List<BlockPos> positions(ISeedReader world, Random random, BlockPos pos, AtSurfaceWithExtraConfig config) {
			return Collections.nCopies(config.count + (random.nextFloat() < config.extraChance ? config.extraCount : 0), pos);
		}
	};

	abstract List<BlockPos> positions(ISeedReader world, Random random, BlockPos pos, DC config);

	public ConfiguredPlacement func_227446_a_(DC config) {
		return (world, random, pos) -> positions(world, random, pos, config);
	}
}
