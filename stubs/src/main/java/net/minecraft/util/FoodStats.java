// Stand-in for the game's FoodStats: a player's food level (at most 20) and saturation (at most the food level).
package net.minecraft.util;

public class FoodStats {
	private int foodLevel = 20;
	private float saturation = 5;

	/** Adds the hunger an eaten food fills and the saturation it gives (hunger * saturation * 2). */
	public void func_75122_a(int hunger, float saturation) {
		foodLevel = Math.min(foodLevel + hunger, 20);
		this.saturation = Math.min(this.saturation + hunger * saturation * 2, foodLevel);
	}

	public int func_75116_a() {
		return foodLevel;
	}

	public void func_75114_a(int foodLevel) {
		this.foodLevel = foodLevel;
	}

	public float func_75115_e() {
		return saturation;
	}
}
