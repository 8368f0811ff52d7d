// Stand-in for the game's StructureFeature: a configured structure a biome may hold, registered by its
// vanilla id in WorldGenRegistries.field_243654_f (the stand-in generates no structures).
package net.minecraft.world.gen.feature;

public class StructureFeature {
}
