// Stand-in for the game's AtSurfaceWithExtraConfig: a count, and the chance of an extra count more.
package net.minecraft.world.gen.placement;

public class AtSurfaceWithExtraConfig {
	final int count;
	final float extraChance;
	final int extraCount;

	public AtSurfaceWithExtraConfig(int count, float extraChance, int extraCount) {
		this.count = count;
		this.extraChance = extraChance;
		this.extraCount = extraCount;
	}
}
