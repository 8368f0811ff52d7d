// Stand-in for the game's ServerWorld: the server side world, where drops are made.
package net.minecraft.world.server;

import net.minecraft.world.World;

public class ServerWorld extends World {
	public ServerWorld() {
		super(false);
	}
}
