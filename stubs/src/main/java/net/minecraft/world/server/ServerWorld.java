// Stand-in for the game's ServerWorld: the server side world, where drops are made and features generate.
package net.minecraft.world.server;

import net.minecraft.util.RegistryKey;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.World;

public class ServerWorld extends World implements ISeedReader {
	/** A server world of the overworld. */
	public ServerWorld() {
		super(false);
	}

	public ServerWorld(RegistryKey<World> dimension) {
		super(false, dimension);
	}

	@Override
	public ServerWorld func_201672_e() {
		return this;
	}

	public DifficultyInstance func_175649_E(BlockPos pos) {
		return new DifficultyInstance();
	}
}
