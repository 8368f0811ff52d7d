/*
 * Clears up to eight blocks in a patch three wide and three deep at height y, but only when the
 * entity's func_174811_aO() equals Direction.SOUTH, and the patch reaches toward larger z from the
 * target (x, y, z). The steps mirror the north variant with the z offsets negated. The six
 * dependencies are checked first, and then eight positions are tested in a fixed order. A position
 * holding Blocks.field_150343_Z or Blocks.field_150357_h is left alone. Any other position goes
 * through func_220075_c, then func_175655_b, then one damage attempt on itemstack. The target
 * position is never included.
 */
package lanlano.tb.procedures;

import lanlano.tb.FarmAdventureIiModElements;

import java.util.HashMap;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

@FarmAdventureIiModElements.ModElement.Tag
public class AquamarineHammerSouthProcedure extends FarmAdventureIiModElements.ModElement {
	public AquamarineHammerSouthProcedure(FarmAdventureIiModElements instance) {
		super(instance, 430);
	}

	/**
	 * Precondition: dependencies is non-null. A missing entity, x, y, z, itemstack or world entry,
	 * checked in that order, prints one message to standard error and ends the call with nothing
	 * changed.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure AquamarineHammerSouth!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure AquamarineHammerSouth!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure AquamarineHammerSouth!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure AquamarineHammerSouth!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			System.err.println("Failed to load dependency itemstack for procedure AquamarineHammerSouth!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure AquamarineHammerSouth!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The (int) casts require boxed Integer values. Any other numeric wrapper throws
		// ClassCastException at this point, after the null checks have already passed.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		World world = (World) dependencies.get("world");
		// When the facing is not SOUTH the method ends without effect. Worked layout for a target
		// at (10, 64, 5): row z=5 gets x=9 and x=11, then rows z=6 and z=7 each get x=9, 10 and
		// 11, giving eight positions.
		if (entity.func_174811_aO() == Direction.SOUTH) {
			// Each exclusion re-reads the state at the position and compares its Block with the
			// excluded block's default-state Block. The eight positions are distinct, so clearing
			// one does not change the test at another.
			if (world.func_180495_p(new BlockPos(x - 1, y, z)).func_177230_c() != Blocks.field_150343_Z.func_176223_P().func_177230_c()
					&& world.func_180495_p(new BlockPos(x - 1, y, z)).func_177230_c() != Blocks.field_150357_h
					.func_176223_P().func_177230_c()) {
				// The state handed to func_220075_c is read before func_175655_b runs on this
				// position. Reversing the order would pass the state left after that call instead.
				Block.func_220075_c(world.func_180495_p(new BlockPos(x - 1, y, z)), world, new BlockPos(x - 1, y, z));
				world.func_175655_b(new BlockPos(x - 1, y, z), false);
				// itemstack is the caller's stack, not a copy. Each removed block adds one damage
				// attempt to it, up to eight per call.
				// func_190918_g(1) and func_196085_b(0) run only when func_96631_a returns true.
				if (itemstack.func_96631_a(1, new Random(), null)) {
					itemstack.func_190918_g(1);
					itemstack.func_196085_b(0);
				}
			}
			// This repeats the block above for (x+1, y, z). Keep the exclusion list and damage
			// step identical across all eight copies and the north variant.
			if (world.func_180495_p(new BlockPos(x + 1, y, z)).func_177230_c() != Blocks.field_150343_Z.func_176223_P().func_177230_c()
					&& world.func_180495_p(new BlockPos(x + 1, y, z)).func_177230_c() != Blocks.field_150357_h
					.func_176223_P().func_177230_c()) {
				Block.func_220075_c(world.func_180495_p(new BlockPos(x + 1, y, z)), world, new BlockPos(x + 1, y, z));
				world.func_175655_b(new BlockPos(x + 1, y, z), false);
				if (itemstack.func_96631_a(1, new Random(), null)) {
					itemstack.func_190918_g(1);
					itemstack.func_196085_b(0);
				}
			}
			// Rows z+1 and z+2 include the centre column x, which row z leaves out because the
			// target sits there.
			if (world.func_180495_p(new BlockPos(x - 1, y, z + 1)).func_177230_c() != Blocks.field_150343_Z.func_176223_P().func_177230_c()
					&& world.func_180495_p(new BlockPos(x - 1, y, z + 1)).func_177230_c() != Blocks.field_150357_h
					.func_176223_P().func_177230_c()) {
				Block.func_220075_c(world.func_180495_p(new BlockPos(x - 1, y, z + 1)), world, new BlockPos(x - 1, y, z + 1));
				world.func_175655_b(new BlockPos(x - 1, y, z + 1), false);
				if (itemstack.func_96631_a(1, new Random(), null)) {
					itemstack.func_190918_g(1);
					itemstack.func_196085_b(0);
				}
			}
			if (world.func_180495_p(new BlockPos(x, y, z + 1)).func_177230_c() != Blocks.field_150343_Z.func_176223_P().func_177230_c()
					&& world.func_180495_p(new BlockPos(x, y, z + 1)).func_177230_c() != Blocks.field_150357_h
					.func_176223_P().func_177230_c()) {
				Block.func_220075_c(world.func_180495_p(new BlockPos(x, y, z + 1)), world, new BlockPos(x, y, z + 1));
				world.func_175655_b(new BlockPos(x, y, z + 1), false);
				if (itemstack.func_96631_a(1, new Random(), null)) {
					itemstack.func_190918_g(1);
					itemstack.func_196085_b(0);
				}
			}
			if (world.func_180495_p(new BlockPos(x + 1, y, z + 1)).func_177230_c() != Blocks.field_150343_Z.func_176223_P().func_177230_c()
					&& world.func_180495_p(new BlockPos(x + 1, y, z + 1)).func_177230_c() != Blocks.field_150357_h
					.func_176223_P().func_177230_c()) {
				Block.func_220075_c(world.func_180495_p(new BlockPos(x + 1, y, z + 1)), world, new BlockPos(x + 1, y, z + 1));
				world.func_175655_b(new BlockPos(x + 1, y, z + 1), false);
				if (itemstack.func_96631_a(1, new Random(), null)) {
					itemstack.func_190918_g(1);
					itemstack.func_196085_b(0);
				}
			}
			if (world.func_180495_p(new BlockPos(x - 1, y, z + 2)).func_177230_c() != Blocks.field_150343_Z.func_176223_P().func_177230_c()
					&& world.func_180495_p(new BlockPos(x - 1, y, z + 2)).func_177230_c() != Blocks.field_150357_h
					.func_176223_P().func_177230_c()) {
				Block.func_220075_c(world.func_180495_p(new BlockPos(x - 1, y, z + 2)), world, new BlockPos(x - 1, y, z + 2));
				world.func_175655_b(new BlockPos(x - 1, y, z + 2), false);
				if (itemstack.func_96631_a(1, new Random(), null)) {
					itemstack.func_190918_g(1);
					itemstack.func_196085_b(0);
				}
			}
			if (world.func_180495_p(new BlockPos(x, y, z + 2)).func_177230_c() != Blocks.field_150343_Z.func_176223_P().func_177230_c()
					&& world.func_180495_p(new BlockPos(x, y, z + 2)).func_177230_c() != Blocks.field_150357_h
					.func_176223_P().func_177230_c()) {
				Block.func_220075_c(world.func_180495_p(new BlockPos(x, y, z + 2)), world, new BlockPos(x, y, z + 2));
				world.func_175655_b(new BlockPos(x, y, z + 2), false);
				if (itemstack.func_96631_a(1, new Random(), null)) {
					itemstack.func_190918_g(1);
					itemstack.func_196085_b(0);
				}
			}
			// This final position ends the pass, so each call makes at most eight damage attempts,
			// one per position not excluded.
			if (world.func_180495_p(new BlockPos(x + 1, y, z + 2)).func_177230_c() != Blocks.field_150343_Z.func_176223_P().func_177230_c()
					&& world.func_180495_p(new BlockPos(x + 1, y, z + 2)).func_177230_c() != Blocks.field_150357_h
					.func_176223_P().func_177230_c()) {
				Block.func_220075_c(world.func_180495_p(new BlockPos(x + 1, y, z + 2)), world, new BlockPos(x + 1, y, z + 2));
				world.func_175655_b(new BlockPos(x + 1, y, z + 2), false);
				if (itemstack.func_96631_a(1, new Random(), null)) {
					itemstack.func_190918_g(1);
					itemstack.func_196085_b(0);
				}
			}
		}
	}
}
