/*
 * Checks that drinking the special milk bucket uses the DRINK action, raises the food level by 3,
 * removes every active effect and empties the stack.
 */
package lanlano.tb.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import lanlano.tb.LoadedMod;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.world.server.ServerWorld;
import org.junit.jupiter.api.Test;

class SpecialMilkBucketTest {
	@Test
	void drinkingTheSpecialMilkFeedsThePlayerAndClearsItsEffects() {
		LoadedMod.load();
		ServerWorld world = new ServerWorld();
		PlayerEntity player = new PlayerEntity(world);
		player.func_71024_bL().func_75114_a(10);
		// An anonymous effect lasting 600 ticks gives the player one active effect for the milk to
		// clear.
		player.func_195064_c(new EffectInstance(new Effect() {
		}, 600));

		ItemStack milk = new ItemStack(SpecialMilkBucketItem.block);
		assertEquals(UseAction.DRINK, SpecialMilkBucketItem.block.func_77661_b(milk));
		SpecialMilkBucketItem.block.func_77654_b(milk, world, player);
		// Food goes from 10 to 13, a gain of 3.
		assertEquals(13, player.func_71024_bL().func_75116_a());
		assertTrue(player.func_70651_bq().isEmpty());
		// The drunk stack itself must be left at zero.
		assertEquals(0, milk.func_190916_E());
	}
}
