// Stand-in for the game's StructureFeatures: the vanilla configured structures the mod names.
package net.minecraft.world.gen.feature.structure;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.gen.feature.StructureFeature;

public class StructureFeatures {
	public static final StructureFeature field_244135_a = register("pillager_outpost");
	public static final StructureFeature field_244136_b = register("mineshaft");
	public static final StructureFeature field_244145_k = register("stronghold");

	private static StructureFeature register(String id) {
		// Registers empty objects; the game's entries hold a structure and its config.
		return Registry.func_218322_a(WorldGenRegistries.field_243654_f, new ResourceLocation(id), new StructureFeature());
	}
}
