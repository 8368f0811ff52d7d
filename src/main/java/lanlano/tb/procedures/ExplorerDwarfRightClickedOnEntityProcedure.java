/*
 * Rewards a right-click on an entity. When the source entity's func_184614_ca() stack matches
 * TopazItem and world.func_201670_d() is false, up to eight draws pick a stack for a PlayerEntity
 * source. If every draw misses, the call re-runs itself; otherwise it goes on to the inventory
 * removal and, for a ServerPlayerEntity, the criterion loop. All work is in the static
 * executeProcedure, which reads entity, sourceentity and world from its map, and the re-roll
 * passes the same three objects in a fresh map, so each nested call repeats every check.
 */
package lanlano.tb.procedures;

import lanlano.tb.FarmAdventureIiMod;
import lanlano.tb.FarmAdventureIiModElements;
import lanlano.tb.item.AquamarineItem;
import lanlano.tb.item.SpinelItem;
import lanlano.tb.item.TopazItem;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.IWorld;
import net.minecraftforge.items.ItemHandlerHelper;

@FarmAdventureIiModElements.ModElement.Tag
public class ExplorerDwarfRightClickedOnEntityProcedure extends FarmAdventureIiModElements.ModElement {
	/**
	 * Passes the elements instance and 644 to ModElement; executeProcedure is static and reads
	 * nothing from the object built here.
	 */
	public ExplorerDwarfRightClickedOnEntityProcedure(FarmAdventureIiModElements instance) {
		super(instance, 644);
	}

	/**
	 * Stops at the first null among entity, sourceentity and world. Only a key absent from the map
	 * logs a warning; a key mapped to null returns silently, because containsKey is then true.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				FarmAdventureIiMod.LOGGER.warn("Failed to load dependency entity for procedure ExplorerDwarfRightClickedOnEntity!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				FarmAdventureIiMod.LOGGER.warn("Failed to load dependency sourceentity for procedure ExplorerDwarfRightClickedOnEntity!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				FarmAdventureIiMod.LOGGER.warn("Failed to load dependency world for procedure ExplorerDwarfRightClickedOnEntity!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		IWorld world = (IWorld) dependencies.get("world");
		// A source that is not a LivingEntity is tested with ItemStack.field_190927_a instead of
		// func_184614_ca(). Only the two func_77973_b() results are compared, by reference,
		// against those of a fresh one-count TopazItem.block stack.
		if (((sourceentity instanceof LivingEntity) ? ((LivingEntity) sourceentity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == new ItemStack(TopazItem.block, 1).func_77973_b()) {
			if (!world.func_201670_d()) {
				// Each else-if draws a fresh Math.random(), so later stacks are rarer: the first
				// has chance 0.125, the second 0.875 × 0.125 ≈ 0.109, the eighth 0.875^7 × 0.125 ≈
				// 0.049. No draw runs when func_201670_d() is true.
				if (Math.random() < 0.125) {
					// Stacks reach only a PlayerEntity. Any other LivingEntity holding the topaz
					// still rolls and may re-roll, but the instanceof guards below leave its
					// inventory alone.
					if (sourceentity instanceof PlayerEntity) {
						ItemHandlerHelper.giveItemToPlayer((PlayerEntity) sourceentity, new ItemStack(Items.field_151044_h, 32));
					}
				} else if (Math.random() < 0.125) {
					if (sourceentity instanceof PlayerEntity) {
						ItemHandlerHelper.giveItemToPlayer((PlayerEntity) sourceentity, new ItemStack(Items.field_151042_j, 24));
					}
				} else if (Math.random() < 0.125) {
					if (sourceentity instanceof PlayerEntity) {
						ItemHandlerHelper.giveItemToPlayer((PlayerEntity) sourceentity, new ItemStack(Items.field_151043_k, 16));
					}
				} else if (Math.random() < 0.125) {
					if (sourceentity instanceof PlayerEntity) {
						ItemHandlerHelper.giveItemToPlayer((PlayerEntity) sourceentity, new ItemStack(Items.field_196128_bn, 20));
					}
				} else if (Math.random() < 0.125) {
					if (sourceentity instanceof PlayerEntity) {
						ItemHandlerHelper.giveItemToPlayer((PlayerEntity) sourceentity, new ItemStack(Items.field_151045_i, 10));
					}
				} else if (Math.random() < 0.125) {
					if (sourceentity instanceof PlayerEntity) {
						ItemHandlerHelper.giveItemToPlayer((PlayerEntity) sourceentity, new ItemStack(Items.field_151166_bC, 8));
					}
				} else if (Math.random() < 0.125) {
					if (sourceentity instanceof PlayerEntity) {
						ItemHandlerHelper.giveItemToPlayer((PlayerEntity) sourceentity, new ItemStack(SpinelItem.block, 8));
					}
				} else if (Math.random() < 0.125) {
					if (sourceentity instanceof PlayerEntity) {
						ItemHandlerHelper.giveItemToPlayer((PlayerEntity) sourceentity, new ItemStack(AquamarineItem.block, 6));
					}
				} else {
					// nothing was rolled, so roll again
					{
						// The re-roll runs the whole procedure again, including the removal and
						// advancement steps in that nested call, so this call returns after it and
						// takes no second topaz. It runs before any removal, so the nested call
						// still finds the TopazItem under func_184614_ca. With a miss chance of
						// about 0.344, one interaction averages 1 / (1 − 0.344) ≈ 1.52 calls.
						Map<String, Object> $_dependencies = new HashMap<>();
						$_dependencies.put("entity", entity);
						$_dependencies.put("sourceentity", sourceentity);
						$_dependencies.put("world", world);
						ExplorerDwarfRightClickedOnEntityProcedure.executeProcedure($_dependencies);
						return;
					}
				}
				// Skipped for a PlayerEntity whose field_71075_bZ.field_75098_d is true. The
				// predicate repeats the entry check's func_77973_b comparison, and the count
				// passed is 1.
				if (!((sourceentity instanceof PlayerEntity) && ((PlayerEntity) sourceentity).field_71075_bZ.field_75098_d)) {
					if (sourceentity instanceof PlayerEntity)
						((PlayerEntity) sourceentity).field_71071_by
								.func_234564_a_(
										p -> new ItemStack(TopazItem.block, 1).func_77973_b() == p.func_77973_b(), 1,
										((PlayerEntity) sourceentity).field_71069_bz.func_234641_j_());
				}
				// The loop runs only when func_192105_a() is false, and then calls func_192750_a
				// once per criterion name from func_192107_d. The raw Iterator is why each name is
				// cast to String.
				if (sourceentity instanceof ServerPlayerEntity) {
					Advancement _adv = ((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("farm_adventure_ii:deleted_mod_element"));
					AdvancementProgress _ap = ((ServerPlayerEntity) sourceentity).func_192039_O().func_192747_a(_adv);
					if (!_ap.func_192105_a()) {
						Iterator _iterator = _ap.func_192107_d().iterator();
						while (_iterator.hasNext()) {
							String _criterion = (String) _iterator.next();
							((ServerPlayerEntity) sourceentity).func_192039_O().func_192750_a(_adv, _criterion);
						}
					}
				}
			}
		}
	}
}
