// Stand-in for the game's IItemTier: a tool tier's uses, attack bonus, harvest level and repair material.
package net.minecraft.item;

import net.minecraft.item.crafting.Ingredient;

public interface IItemTier {
	int func_200926_a();

	float func_200929_c();

	int func_200925_d();

	Ingredient func_200924_f();
}
