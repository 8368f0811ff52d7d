/*
 * Gives the entity passed as "sourceentity" a timed effect, and does nothing more when that key is
 * absent or the entity is not living.
 */
package lanlano.farm_adventure.procedures;

import lanlano.farm_adventure.FarmAdventureIiModElements;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

@FarmAdventureIiModElements.ModElement.Tag
public class YetiPlayerCollidesWithThisEntityProcedure extends FarmAdventureIiModElements.ModElement {
	public YetiPlayerCollidesWithThisEntityProcedure(FarmAdventureIiModElements instance) {
		super(instance, 898);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key is logged to standard error and the method returns before the cast.
		if (dependencies.get("sourceentity") == null) {
			System.err.println("Failed to load dependency sourceentity for procedure YetiPlayerCollidesWithThisEntity!");
			return;
		}
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// Entities that are not living cannot hold effects, so they are skipped. The effect lasts
		// 200 ticks (10 seconds at 20 ticks per second) at amplifier 1, which is level II, with
		// the ambient and particle flags both off.
		if (sourceentity instanceof LivingEntity)
			((LivingEntity) sourceentity).func_195064_c(new EffectInstance(Effects.field_76431_k, 200, 1, (false), (false)));
	}
}
