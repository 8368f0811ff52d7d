// Stand-in for the game's PlayerAdvancements: a player's progress in each advancement.
package net.minecraft.advancements;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class PlayerAdvancements {
	private final Map<Advancement, AdvancementProgress> progress = new HashMap<>();

	/** The progress, begun on first asking; an advancement that was not found has no criteria to get. */
	public AdvancementProgress func_192747_a(Advancement advancement) {
		return progress.computeIfAbsent(advancement, a -> new AdvancementProgress(a == null ? Set.of() : a.criteria));
	}

	public boolean func_192750_a(Advancement advancement, String criterion) {
		return func_192747_a(advancement).grant(criterion);
	}
}
