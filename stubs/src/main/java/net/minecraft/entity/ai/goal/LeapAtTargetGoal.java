// Stand-in for the game's LeapAtTargetGoal: a mob leaps at its target.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

public class LeapAtTargetGoal extends Goal {
	public LeapAtTargetGoal(MobEntity entity, float leapMotionY) {
	}
}
