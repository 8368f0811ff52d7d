// Stand-in for the game's OpenDoorGoal: a mob opens doors (and closes them after it when told).
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

public class OpenDoorGoal extends Goal {
	public OpenDoorGoal(MobEntity entity, boolean closeDoor) {
	}
}
