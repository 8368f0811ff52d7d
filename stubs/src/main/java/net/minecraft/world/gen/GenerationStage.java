// Stand-in for the game's GenerationStage: Decoration names the step a biome's feature runs in.
package net.minecraft.world.gen;

public class GenerationStage {
	public enum Decoration {
		UNDERGROUND_ORES, VEGETAL_DECORATION
	}
}
