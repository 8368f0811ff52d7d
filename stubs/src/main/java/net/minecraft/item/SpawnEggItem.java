// Stand-in for the game's SpawnEggItem: the egg of an entity type (its colours only tint its picture, which the stand-in draws not).
package net.minecraft.item;

import net.minecraft.entity.EntityType;
import net.minecraft.nbt.CompoundNBT;

public class SpawnEggItem extends Item {
	private final EntityType<?> type;

	public SpawnEggItem(EntityType<?> type, int primaryColor, int secondaryColor, Item.Properties properties) {
		super(properties);
		this.type = type;
	}

	/** The type the egg spawns; the stack's data could name another, which the stand-in does not keep. */
	public EntityType<?> func_208076_b(CompoundNBT nbt) {
		return type;
	}
}
