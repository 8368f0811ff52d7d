// Stand-in for the game's GoalSelector: a mob's goals with their priorities (the stand-in runs no AI).
package net.minecraft.entity.ai.goal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GoalSelector {
	private final List<PrioritizedGoal> goals = new ArrayList<>();

	public void func_75776_a(int priority, Goal goal) {
		goals.add(new PrioritizedGoal(priority, goal));
	}

	/** The goals in the order they were added. */
	public List<PrioritizedGoal> getGoals() {
		return Collections.unmodifiableList(goals);
	}

	public record PrioritizedGoal(int priority, Goal goal) {
	}
}
