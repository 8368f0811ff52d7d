// Stand-in for the game's DefaultFlowersFeature: a flower patch. Each try picks a spot around the
// position and places there what func_225562_b_ gives, when the spot is free and stands on solid ground.
package net.minecraft.world.gen.feature;

import java.util.Random;

import com.mojang.serialization.Codec;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;

public class DefaultFlowersFeature extends Feature<BlockClusterFeatureConfig> {
	public DefaultFlowersFeature(Codec<BlockClusterFeatureConfig> codec) {
		super(codec);
	}

	public BlockState func_225562_b_(Random random, BlockPos pos, BlockClusterFeatureConfig config) {
		return config.stateProvider.getState(random, pos);
	}

	@Override
	public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos, BlockClusterFeatureConfig config) {
		boolean placed = false;
		for (int i = 0; i < config.tries; i++) {
			BlockPos spot = pos.func_177982_a(spread(random, config.xzSpread), spread(random, config.ySpread), spread(random, config.xzSpread));
			if (world.func_180495_p(spot).func_177230_c() == Blocks.field_150350_a
					&& world.func_180495_p(spot.func_177982_a(0, -1, 0)).func_185904_a().func_76220_a()) {
				config.blockPlacer.place(world, spot, func_225562_b_(random, spot, config));
				placed = true;
			}
		}
		return placed;
	}

	private static int spread(Random random, int spread) {
		return random.nextInt(spread + 1) - random.nextInt(spread + 1);
	}
}
