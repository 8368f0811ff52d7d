/*
 * Checks that the entity, x, y, z and world entries are all present and non-null, then copies them
 * into a new map together with the stack the entity holds. It then runs the north, south and east
 * hammer procedures in that order, all with that one map. If any check fails, the method returns
 * before any of the three procedures runs.
 */
package lanlano.tb.procedures;

import lanlano.tb.FarmAdventureIiMod;
import lanlano.tb.FarmAdventureIiModElements;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;

/**
 * Runs when the aquamarine hammer breaks a block: hands the block's position, the world, the
 * entity and the stack in its main hand to the north, south and east procedures, each of which
 * acts only for its own facing.
 */
@FarmAdventureIiModElements.ModElement.Tag
public class AquamarineHammerBlockDestroyedWithToolProcedure extends FarmAdventureIiModElements.ModElement {
	public AquamarineHammerBlockDestroyedWithToolProcedure(FarmAdventureIiModElements instance) {
		super(instance, 428);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// An absent key logs a warning, while a key mapped to null returns without one; either way
		// nothing else runs.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				FarmAdventureIiMod.LOGGER.warn("Failed to load dependency entity for procedure AquamarineHammerBlockDestroyedWithTool!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				FarmAdventureIiMod.LOGGER.warn("Failed to load dependency x for procedure AquamarineHammerBlockDestroyedWithTool!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				FarmAdventureIiMod.LOGGER.warn("Failed to load dependency y for procedure AquamarineHammerBlockDestroyedWithTool!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				FarmAdventureIiMod.LOGGER.warn("Failed to load dependency z for procedure AquamarineHammerBlockDestroyedWithTool!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				FarmAdventureIiMod.LOGGER.warn("Failed to load dependency world for procedure AquamarineHammerBlockDestroyedWithTool!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		{
			// Only these six keys reach the three procedures; any other entry of the incoming map
			// is left behind.
			HashMap<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			$_dependencies.put("x", dependencies.get("x"));
			$_dependencies.put("y", dependencies.get("y"));
			$_dependencies.put("z", dependencies.get("z"));
			$_dependencies.put("world", dependencies.get("world"));
			// A non-living entity gets ItemStack.field_190927_a instead of a held stack, so the
			// itemstack entry is always set.
			$_dependencies.put("itemstack", ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a));
			AquamarineHammerNorthProcedure.executeProcedure($_dependencies);
			AquamarineHammerSouthProcedure.executeProcedure($_dependencies);
			AquamarineHammerEastProcedure.executeProcedure($_dependencies);
		}
	}
}
