// Stand-in for the game's GenerationStage: Decoration names the step a biome's feature runs in, Carving
// the one its carvers run in.
package net.minecraft.world.gen;

public class GenerationStage {
	public enum Decoration {
		LAKES, UNDERGROUND_STRUCTURES, UNDERGROUND_ORES, VEGETAL_DECORATION, TOP_LAYER_MODIFICATION
	}

	public enum Carving {
		AIR
	}
}
