// Stand-in for the game's IWorld: a world as spawn rules and procedures read it.
package net.minecraft.world;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.DynamicRegistries;
import net.minecraft.world.biome.Biome;

public interface IWorld extends IWorldReader {
	boolean func_180501_a(BlockPos pos, BlockState state, int flags);

	boolean func_201670_d();

	/** The light at the position, less the given amount. */
	int func_226659_b_(BlockPos pos, int amount);

	Biome func_226691_t_(BlockPos pos);

	DynamicRegistries func_241828_r();
}
