// Stand-in for the game's AdvancementManager: the advancements loaded from data, by id.
package net.minecraft.advancements;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class AdvancementManager {
	private final Map<ResourceLocation, Advancement> advancements = new HashMap<>();

	/** The advancement of that id, null when none was loaded (the mod ships no advancement data). */
	public Advancement func_192778_a(ResourceLocation id) {
		return advancements.get(id);
	}
}
