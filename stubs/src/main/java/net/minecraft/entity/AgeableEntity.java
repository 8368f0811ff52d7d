// Stand-in for the game's AgeableEntity: a creature that has offspring.
package net.minecraft.entity;

import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public abstract class AgeableEntity extends CreatureEntity {
	protected AgeableEntity(EntityType<? extends AgeableEntity> type, World world) {
		super(type, world);
	}

	/** The offspring of this entity and its partner. */
	public abstract AgeableEntity func_241840_a(ServerWorld world, AgeableEntity partner);
}
