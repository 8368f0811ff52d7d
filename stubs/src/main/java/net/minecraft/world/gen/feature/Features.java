// Stand-in for the game's Features: the vanilla feature configs and placements the mod names.
package net.minecraft.world.gen.feature;

import java.util.List;
import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.gen.blockplacer.SimpleBlockPlacer;
import net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider;
import net.minecraft.world.gen.placement.ConfiguredPlacement;

public class Features {
	public static class Configs {
		/** A patch of grass. */
		public static final BlockClusterFeatureConfig field_243977_a = new BlockClusterFeatureConfig.Builder(new SimpleBlockStateProvider(Blocks.field_150349_c.func_176223_P()),
				SimpleBlockPlacer.field_236447_c_).func_227322_d_();
		/** A patch of dandelions and poppies, picked at random. */
		public static final BlockClusterFeatureConfig field_243980_d = new BlockClusterFeatureConfig.Builder(new SimpleBlockStateProvider(Blocks.field_196605_bc.func_176223_P()) {
			@Override
			public BlockState getState(Random random, BlockPos pos) {
				return random.nextBoolean() ? super.getState(random, pos) : Blocks.field_150327_N.func_176223_P();
			}
		}, SimpleBlockPlacer.field_236447_c_).func_227322_d_();
	}

	public static class Placements {
		/** Moves a position onto the ground: above the highest block of its column, none when the column is empty. */
		public static final ConfiguredPlacement field_244000_k = (world, random, pos) -> {
			for (int y = 255; y >= 0; y--)
				if (world.func_180495_p(new BlockPos(pos.func_177958_n(), y, pos.func_177952_p())).func_177230_c() != Blocks.field_150350_a)
					return List.of(new BlockPos(pos.func_177958_n(), y + 1, pos.func_177952_p()));
			return List.of();
		};
		/** Spreads a position over the 16 by 16 square that starts at it. */
		public static final ConfiguredPlacement field_244001_l = (world, random, pos) -> List.of(pos.func_177982_a(random.nextInt(16), 0, random.nextInt(16)));
		/** Spreads a position over the 16 by 16 square that starts at it, then moves it onto the ground. */
		public static final ConfiguredPlacement field_244002_m = (world, random, pos) -> field_244001_l.positions(world, random, pos).stream()
				.flatMap(spread -> field_244000_k.positions(world, random, spread).stream()).toList();
	}
}
