// Stand-in for the game's ReturnToVillageGoal: a creature goes back into a village.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

public class ReturnToVillageGoal extends Goal {
	public ReturnToVillageGoal(CreatureEntity creature, double speed, boolean unused) {
	}
}
