/*
 * Swaps one held Items.field_151133_ar for one SpecialMilkBucketItem stack. When the
 * func_184614_ca stack of the dependency entity has that item, one matching item is removed
 * through func_234564_a_ and the new stack is given through ItemHandlerHelper.giveItemToPlayer.
 */
package lanlano.tb.procedures;

import lanlano.tb.FarmAdventureIiModElements;
import lanlano.tb.item.SpecialMilkBucketItem;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraftforge.items.ItemHandlerHelper;

@FarmAdventureIiModElements.ModElement.Tag
public class SpecialGoatRightClickedOnEntityProcedure extends FarmAdventureIiModElements.ModElement {
	public SpecialGoatRightClickedOnEntityProcedure(FarmAdventureIiModElements instance) {
		super(instance, 264);
	}

	public static void executeProcedure(java.util.HashMap<String, Object> dependencies) {
		// Only entity is required; if it is null, the miss is reported on System.err and nothing
		// changes.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure SpecialGoatRightClickedOnEntity!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == new ItemStack(Items.field_151133_ar, 1).func_77973_b()) {
			if (entity instanceof PlayerEntity) {
				((PlayerEntity) entity).field_71071_by.func_234564_a_(
						p -> (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
								.func_77973_b() == p.func_77973_b(), 1, ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
			// Unlike GoatRightClickedOnEntityProcedure, the reward is a
			// SpecialMilkBucketItem.block stack rather than Items.field_151117_aB; the removal
			// step above is the same.
			if (entity instanceof PlayerEntity) {
				ItemHandlerHelper.giveItemToPlayer((PlayerEntity) entity, new ItemStack(SpecialMilkBucketItem.block, 1));
			}
		}
	}
}
