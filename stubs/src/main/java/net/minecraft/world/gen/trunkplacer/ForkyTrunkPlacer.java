// Stand-in for the game's ForkyTrunkPlacer: lays a forking trunk, of a base height and two random parts.
package net.minecraft.world.gen.trunkplacer;

public class ForkyTrunkPlacer {
	final int baseHeight;
	final int heightRandA;
	final int heightRandB;

	public ForkyTrunkPlacer(int baseHeight, int heightRandA, int heightRandB) {
		this.baseHeight = baseHeight;
		this.heightRandA = heightRandA;
		this.heightRandB = heightRandB;
	}
}
