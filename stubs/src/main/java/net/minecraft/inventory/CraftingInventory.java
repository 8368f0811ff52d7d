// Stand-in for the game's CraftingInventory: the slots of a crafting grid.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.item.ItemStack;

public class CraftingInventory implements IInventory {
	private final List<ItemStack> slots;

	public CraftingInventory(int width, int height) {
		slots = new ArrayList<>(Collections.nCopies(width * height, ItemStack.field_190927_a));
	}

	@Override
	public int func_70302_i_() {
		return slots.size();
	}

	@Override
	public ItemStack func_70301_a(int slot) {
		// An index past the end of the grid throws here; the game returns the empty stack instead.
		return slots.get(slot);
	}

	@Override
	public void func_70299_a(int slot, ItemStack stack) {
		slots.set(slot, stack);
	}
}
