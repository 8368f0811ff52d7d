// Stand-in for the game's NoiseDependant: a count below the noise level and another one above it.
package net.minecraft.world.gen.placement;

public class NoiseDependant {
	final double noiseLevel;
	final int belowNoise;
	final int aboveNoise;

	public NoiseDependant(double noiseLevel, int belowNoise, int aboveNoise) {
		this.noiseLevel = noiseLevel;
		this.belowNoise = belowNoise;
		this.aboveNoise = aboveNoise;
	}
}
