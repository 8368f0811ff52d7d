// Stand-in for the game's SpawnReason: why an entity comes into the world.
package net.minecraft.entity;

public enum SpawnReason {
	NATURAL, BREEDING
}
