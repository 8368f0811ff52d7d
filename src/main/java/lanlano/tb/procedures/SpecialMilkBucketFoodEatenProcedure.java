/*
 * Takes the entity from the dependency map and calls func_195061_cb on it when it is a living
 * entity; any other entity is left as it is.
 */
package lanlano.tb.procedures;

import lanlano.tb.FarmAdventureIiMod;
import lanlano.tb.FarmAdventureIiModElements;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;

/**
 * Like the milk it is named after, the special milk clears the drinker's active effects.
 */
@FarmAdventureIiModElements.ModElement.Tag
public class SpecialMilkBucketFoodEatenProcedure extends FarmAdventureIiModElements.ModElement {
	public SpecialMilkBucketFoodEatenProcedure(FarmAdventureIiModElements instance) {
		super(instance, 149);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Only an absent key is logged; an entity key mapped to null returns with no message.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				FarmAdventureIiMod.LOGGER.warn("Failed to load dependency entity for procedure SpecialMilkBucketFoodEaten!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195061_cb();
	}
}
