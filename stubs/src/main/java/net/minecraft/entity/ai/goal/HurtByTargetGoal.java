// Stand-in for the game's HurtByTargetGoal: a creature targets what hurt it, and may call others of its kind to help.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

public class HurtByTargetGoal extends Goal {
	public HurtByTargetGoal(CreatureEntity creature, Class<?>... toIgnoreDamage) {
	}

	public HurtByTargetGoal func_220794_a(Class<?>... toCallForHelp) {
		return this;
	}
}
