// Stand-in for the game's FeatureSpread: a value of a feature's size (the stand-in has only fixed ones).
package net.minecraft.world.gen.feature;

public class FeatureSpread {
	final int base;

	private FeatureSpread(int base) {
		this.base = base;
	}

	public static FeatureSpread func_242252_a(int value) {
		return new FeatureSpread(value);
	}
}
