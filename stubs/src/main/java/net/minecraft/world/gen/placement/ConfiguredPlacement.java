// Stand-in for the game's ConfiguredPlacement: turns one position into the positions a feature generates at.
package net.minecraft.world.gen.placement;

import java.util.List;
import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;

public interface ConfiguredPlacement {
	List<BlockPos> positions(ISeedReader world, Random random, BlockPos pos);
}
