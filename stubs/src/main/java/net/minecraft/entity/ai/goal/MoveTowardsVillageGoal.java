// Stand-in for the game's MoveTowardsVillageGoal: a creature heads for a village.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

public class MoveTowardsVillageGoal extends Goal {
	public MoveTowardsVillageGoal(CreatureEntity creature, double speed) {
	}
}
