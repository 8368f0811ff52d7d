// Stand-in for the game's Heightmap: the kinds of top-block maps spawns are placed on.
package net.minecraft.world.gen;

public class Heightmap {
	public enum Type {
		MOTION_BLOCKING_NO_LEAVES
	}
}
