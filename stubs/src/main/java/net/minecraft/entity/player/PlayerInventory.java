// Stand-in for the game's PlayerInventory: a player's 36 main slots (the first 9 the hotbar, one of them selected) and
// its off hand slot.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class PlayerInventory implements IInventory {
	public final List<ItemStack> field_70462_a = new ArrayList<>(Collections.nCopies(36, ItemStack.field_190927_a));
	public final List<ItemStack> field_184439_c = new ArrayList<>(Collections.nCopies(1, ItemStack.field_190927_a));
	public int field_70461_c;

	public ItemStack func_70448_g() {
		return field_70462_a.get(field_70461_c);
	}

	/** Puts the stack in, first onto stacks of its item up to their limit, then into empty main slots; what does not fit stays in the stack. True when all of it went in. */
	public boolean func_70441_a(ItemStack stack) {
		for (ItemStack slot : field_70462_a)
			if (!slot.func_190926_b() && slot.func_77973_b() == stack.func_77973_b())
				move(stack, slot, slot.func_77976_d() - slot.func_190916_E());
		for (int i = 0; i < field_70462_a.size() && !stack.func_190926_b(); i++)
			if (field_70462_a.get(i).func_190926_b()) {
				ItemStack slot = new ItemStack(stack.func_77973_b(), 0);
				field_70462_a.set(i, slot);
				move(stack, slot, stack.func_77976_d());
			}
		return stack.func_190926_b();
	}

	private static void move(ItemStack from, ItemStack to, int room) {
		int moved = Math.max(0, Math.min(room, from.func_190916_E()));
		to.func_190917_f(moved);
		from.func_190918_g(moved);
	}

	/** Takes up to count items that match from these slots, then from the other inventory; returns how many it took. */
	public int func_234564_a_(Predicate<ItemStack> predicate, int count, IInventory other) {
		int taken = take(this, predicate, count);
		return taken + take(other, predicate, count - taken);
	}

	private static int take(IInventory inventory, Predicate<ItemStack> predicate, int count) {
		int taken = 0;
		for (int i = 0; i < inventory.func_70302_i_() && taken < count; i++) {
			ItemStack stack = inventory.func_70301_a(i);
			if (!stack.func_190926_b() && predicate.test(stack)) {
				int n = Math.min(count - taken, stack.func_190916_E());
				stack.func_190918_g(n);
				taken += n;
			}
		}
		return taken;
	}

	@Override
	public int func_70302_i_() {
		return field_70462_a.size() + field_184439_c.size();
	}

	@Override
	public ItemStack func_70301_a(int slot) {
		return slot < field_70462_a.size() ? field_70462_a.get(slot) : field_184439_c.get(slot - field_70462_a.size());
	}

	@Override
	public void func_70299_a(int slot, ItemStack stack) {
		if (slot < field_70462_a.size())
			field_70462_a.set(slot, stack);
		else
			field_184439_c.set(slot - field_70462_a.size(), stack);
	}
}
