// Stand-in for the game's RayTraceResult: what a player's look hit (the stand-in traces no rays).
package net.minecraft.util.math;

public abstract class RayTraceResult {
}
