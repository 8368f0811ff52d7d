// Stand-in for the game's SimpleBlockStateProvider: gives one block state everywhere.
package net.minecraft.world.gen.blockstateprovider;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;

public class SimpleBlockStateProvider {
	private final BlockState state;

	public SimpleBlockStateProvider(BlockState state) {
		this.state = state;
	}

	public BlockState getState(Random random, BlockPos pos) {
		return state;
	}
}
