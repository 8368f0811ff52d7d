/*
 * Rewards a right-click from a source entity. When the stack from its func_184614_ca matches the
 * Topaz item and world.field_72995_K is false, a chain of random draws picks one of six item
 * stacks. That stack goes to the source if it is a PlayerEntity. One Topaz is then removed from
 * its field_71071_by unless field_75098_d is set. Everything is read from the dependencies map, so
 * callers must fill it before calling executeProcedure.
 */
package lanlano.farm_adventure.procedures;

import lanlano.farm_adventure.FarmAdventureIIElements;
import lanlano.farm_adventure.item.BeetleHuskItem;
import lanlano.farm_adventure.item.GoatHornItem;
import lanlano.farm_adventure.item.TopazItem;

import java.util.HashMap;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.world.World;
import net.minecraftforge.items.ItemHandlerHelper;

@FarmAdventureIIElements.ModElement.Tag
public class WarriorDwarfRightClickedOnEntityProcedure extends FarmAdventureIIElements.ModElement {
	public WarriorDwarfRightClickedOnEntityProcedure(FarmAdventureIIElements instance) {
		super(instance, 422);
	}

	/**
	 * Both "sourceentity" and "world" must be present. If either is missing, the call reports it
	 * on standard error and returns before any roll or removal.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("sourceentity") == null) {
			System.err.println("Failed to load dependency sourceentity for procedure WarriorDwarfRightClickedOnEntity!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure WarriorDwarfRightClickedOnEntity!");
			return;
		}
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		World world = (World) dependencies.get("world");
		// The items are compared by reference on func_77973_b, so the stack count plays no part. A
		// source that is not a LivingEntity is tested with ItemStack.field_190927_a instead.
		if (((sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == new ItemStack(TopazItem.block, 1).func_77973_b()) && (!world.field_72995_K)) {
			// Each branch draws a fresh Math.random, so the odds shrink down the chain. The five
			// tested branches get about 16.7%, 13.9%, 11.6%, 9.6% and 8.0%. That leaves about
			// 40.2% (0.8334 to the fifth power) for the final else.
			if ((Math.random()) < 0.1666) {
				if (sourceentity instanceof PlayerEntity) {
					// Forge's giveItemToPlayer puts the stack into the player's inventory and
					// drops whatever does not fit.
					ItemHandlerHelper.giveItemToPlayer((PlayerEntity) sourceentity, new ItemStack(BeetleHuskItem.block, 8));
				}
			} else if ((Math.random()) < 0.1666) {
				if (sourceentity instanceof PlayerEntity) {
					ItemHandlerHelper.giveItemToPlayer((PlayerEntity) sourceentity, new ItemStack(GoatHornItem.block, 12));
				}
			} else if ((Math.random()) < 0.1666) {
				if (sourceentity instanceof PlayerEntity) {
					ItemHandlerHelper.giveItemToPlayer((PlayerEntity) sourceentity, new ItemStack(Items.field_151103_aS, 8));
				}
			} else if ((Math.random()) < 0.1666) {
				if (sourceentity instanceof PlayerEntity) {
					ItemHandlerHelper.giveItemToPlayer((PlayerEntity) sourceentity, new ItemStack(Items.field_151016_H, 8));
				}
			} else if ((Math.random()) < 0.1666) {
				if (sourceentity instanceof PlayerEntity) {
					ItemHandlerHelper.giveItemToPlayer((PlayerEntity) sourceentity, new ItemStack(Items.field_151070_bp, 8));
				}
			} else {
				if (sourceentity instanceof PlayerEntity) {
					ItemHandlerHelper.giveItemToPlayer((PlayerEntity) sourceentity, new ItemStack(Items.field_151007_F, 8));
				}
			}
			// Removal comes after the reward and runs only for a PlayerEntity whose
			// field_71075_bZ.field_75098_d is false. The predicate matches by item, and 1 is the
			// count passed to func_195408_a.
			if (((sourceentity instanceof PlayerEntity) && !((PlayerEntity) sourceentity).field_71075_bZ.field_75098_d)) {
				if (sourceentity instanceof PlayerEntity)
					((PlayerEntity) sourceentity).field_71071_by.func_195408_a(p -> new ItemStack(TopazItem.block, 1).func_77973_b() == p.func_77973_b(), 1);
			}
		}
	}
}
