/*
 * Checks that an orange, a blueberry and lemonade are each consumed by one when used and raise the
 * player's food level by 2 each. A single player runs through all three in turn, so each expected
 * level builds on the one before it, from 10 to 12, 14 and 16.
 */
package lanlano.tb.item;

import static org.junit.jupiter.api.Assertions.assertEquals;

import lanlano.tb.LoadedMod;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraft.util.FoodStats;
import net.minecraft.world.server.ServerWorld;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class FoodTest {
	@BeforeAll
	static void load() {
		LoadedMod.load();
	}

	@Test
	void eatingAnOrangeABerryOrADrinkFeedsThePlayerAndUsesOneUp() {
		ServerWorld world = new ServerWorld();
		PlayerEntity player = new PlayerEntity(world);
		FoodStats food = player.func_71024_bL();
		// Starting below full leaves room for every gain that follows to show.
		food.func_75114_a(10);

		ItemStack oranges = new ItemStack(OrangeItem.block, 3);
		assertEquals(UseAction.EAT, OrangeItem.block.func_77661_b(oranges));
		OrangeItem.block.func_77654_b(oranges, world, player);
		assertEquals(2, oranges.func_190916_E());
		assertEquals(12, food.func_75116_a());
		// Saturation is a float, so it is compared within a tolerance of 1e-4.
		assertEquals(8.2f, food.func_75115_e(), 1e-4);

		ItemStack blueberry = new ItemStack(BlueberryItem.block);
		BlueberryItem.block.func_77654_b(blueberry, world, player);
		assertEquals(0, blueberry.func_190916_E());
		assertEquals(14, food.func_75116_a());

		ItemStack lemonade = new ItemStack(LemonadeItem.block);
		assertEquals(UseAction.DRINK, LemonadeItem.block.func_77661_b(lemonade));
		// Lemonade reports DRINK rather than EAT as its use action, but it must still feed the
		// player like the other two.
		LemonadeItem.block.func_77654_b(lemonade, world, player);
		assertEquals(0, lemonade.func_190916_E());
		assertEquals(16, food.func_75116_a());
	}
}
