// Stand-in for the game's Pose: how an entity stands.
package net.minecraft.entity;

public enum Pose {
	STANDING
}
