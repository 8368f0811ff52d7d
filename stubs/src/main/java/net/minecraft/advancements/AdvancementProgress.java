// Stand-in for the game's AdvancementProgress: the criteria of an advancement a player has and has not yet got.
package net.minecraft.advancements;

import java.util.LinkedHashSet;
import java.util.Set;

public class AdvancementProgress {
	private final Set<String> remaining;
	private final Set<String> granted = new LinkedHashSet<>();

	AdvancementProgress(Set<String> criteria) {
		this.remaining = new LinkedHashSet<>(criteria);
	}

	/** Done when it has criteria and all are granted. */
	public boolean func_192105_a() {
		return !granted.isEmpty() && remaining.isEmpty();
	}

	public Iterable<String> func_192107_d() {
		return new LinkedHashSet<>(remaining);
	}

	boolean grant(String criterion) {
		return remaining.remove(criterion) && granted.add(criterion);
	}
}
