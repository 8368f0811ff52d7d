// Stand-in for the game's ItemStack: a count of one item, which may take damage.
package net.minecraft.item;

import java.util.Random;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.IItemProvider;

public final class ItemStack {
	public static final ItemStack field_190927_a = new ItemStack((IItemProvider) null);
	private final Item item;
	private int count;
	private int damage;

	public ItemStack(IItemProvider item) {
		this(item, 1);
	}

	public ItemStack(IItemProvider item, int count) {
		this.item = item == null ? null : item.func_199767_j();
		this.count = count;
	}

	public boolean func_190926_b() {
		return this == field_190927_a || item == null || item == Items.field_190931_a || count <= 0;
	}

	public Item func_77973_b() {
		return func_190926_b() ? Items.field_190931_a : item;
	}

	public int func_190916_E() {
		return func_190926_b() ? 0 : count;
	}

	public void func_190920_e(int count) {
		this.count = count;
	}

	public int func_77976_d() {
		return func_77973_b().func_77639_j();
	}

	public void func_190917_f(int amount) {
		func_190920_e(count + amount);
	}

	public void func_190918_g(int amount) {
		func_190920_e(count - amount);
	}

	public int func_77952_i() {
		return damage;
	}

	public void func_196085_b(int damage) {
		this.damage = Math.max(0, damage);
	}

	/** Adds damage to a damageable stack; true when the stack is worn out by it. */
	public boolean func_96631_a(int amount, Random random, PlayerEntity player) {
		// The random and the player go unused here: in the game, Unbreaking can cancel the damage
		// and the player's advancements are told of the change.
		if (func_77973_b().func_77612_l() <= 0)
			return false;
		func_196085_b(damage + amount);
		return damage >= func_77973_b().func_77612_l();
	}

	@Override
	public String toString() {
		return count + " " + item;
	}
}
