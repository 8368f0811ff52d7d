// Stand-in for the game's Direction: the six faces with their offsets and axes.
package net.minecraft.util;

public enum Direction {
	DOWN(0, -1, 0, Axis.Y), UP(0, 1, 0, Axis.Y), NORTH(0, 0, -1, Axis.Z), SOUTH(0, 0, 1, Axis.Z), WEST(-1, 0, 0, Axis.X), EAST(1, 0, 0, Axis.X);

	/** The horizontal directions by horizontal index, clockwise from south. */
	private static final Direction[] HORIZONTALS = {SOUTH, WEST, NORTH, EAST};
	private final int x, y, z;
	private final Axis axis;

	Direction(int x, int y, int z, Axis axis) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.axis = axis;
	}

	public int func_82601_c() {
		return x;
	}

	public int func_96559_d() {
		return y;
	}

	public int func_82599_e() {
		return z;
	}

	public Axis func_176740_k() {
		return axis;
	}

	public Direction func_176734_d() {
		return switch (this) {
			case DOWN -> UP;
			case UP -> DOWN;
			case NORTH -> SOUTH;
			case SOUTH -> NORTH;
			case WEST -> EAST;
			case EAST -> WEST;
		};
	}

	/** Turns a horizontal direction a quarter clockwise seen from above. */
	public Direction func_176746_e() {
		return switch (this) {
			case NORTH -> EAST;
			case EAST -> SOUTH;
			case SOUTH -> WEST;
			case WEST -> NORTH;
			default -> throw new IllegalStateException("Unable to get Y-rotated facing of " + this);
		};
	}

	/** The horizontal direction of a yaw angle in degrees. */
	public static Direction func_176733_a(double yaw) {
		return HORIZONTALS[(int) Math.floor(yaw / 90.0 + 0.5) & 3];
	}

	/** The direction nearest to the look of a yaw and pitch in degrees. */
	public static Direction nearestTo(float yaw, float pitch) {
		double yawRad = Math.toRadians(yaw), pitchRad = Math.toRadians(pitch);
		double lx = -Math.sin(yawRad) * Math.cos(pitchRad), ly = -Math.sin(pitchRad), lz = Math.cos(yawRad) * Math.cos(pitchRad);
		Direction best = NORTH;
		double bestDot = Double.NEGATIVE_INFINITY;
		for (Direction d : values()) {
			double dot = d.x * lx + d.y * ly + d.z * lz;
			if (dot > bestDot) {
				bestDot = dot;
				best = d;
			}
		}
		return best;
	}

	public enum Axis {
		X, Y, Z
	}
}
