/*
 * Acts on a pattern of eight positions beside a given position while the entity faces EAST,
 * wearing down the given stack for each block it processes. executeProcedure checks six keys in
 * the dependency map, logs the first null it finds and returns. After unpacking the values it
 * visits every position in the same y layer from x to x+2 and from z-1 to z+1 except (x, z)
 * itself. Each position whose block is not one of two excluded Blocks entries is passed to
 * Block.func_220075_c and then to world.func_175655_b, followed by a stack check.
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
public class AquamarineHammerEastProcedure extends FarmAdventureIiModElements.ModElement {
	public AquamarineHammerEastProcedure(FarmAdventureIiModElements instance) {
		super(instance, 431);
	}

	/**
	 * Keys are checked in the order entity, x, y, z, itemstack, world. The first missing one is
	 * printed to stderr and the method returns before touching the world, so a map that lacks
	 * several keys reports only the first.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure AquamarineHammerEast!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure AquamarineHammerEast!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure AquamarineHammerEast!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure AquamarineHammerEast!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			System.err.println("Failed to load dependency itemstack for procedure AquamarineHammerEast!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure AquamarineHammerEast!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The (int) cast on an Object unboxes an Integer, so x, y and z must be stored as Integer;
		// a Long or Double in the map throws ClassCastException here.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		World world = (World) dependencies.get("world");
		// Only EAST does anything; any other value from func_174811_aO leaves the world and the
		// stack unchanged. For example, x=10, z=5 visits (10,4), (10,6), (11,4), (11,5), (11,6),
		// (12,4), (12,5) and (12,6), but never (10,5).
		if (entity.func_174811_aO() == Direction.EAST) {
			// Blocks are compared as block objects rather than full states against the blocks of
			// the two excluded defaults, so every state variant of those two blocks is skipped.
			if (((world.func_180495_p(new BlockPos(x, y, z - 1))).func_177230_c() != (Blocks.field_150343_Z
					.func_176223_P()).func_177230_c()
					&& (world.func_180495_p(new BlockPos(x, y, z - 1))).func_177230_c() != (Blocks.field_150357_h
							.func_176223_P()).func_177230_c())) {
				// The state is read again here rather than reused from the check, and the Block
				// call comes before world.func_175655_b, so it receives the state present before
				// that call changes the position.
				Block.func_220075_c(world.func_180495_p(new BlockPos(x, y, z - 1)), world,
						new BlockPos(x, y, z - 1));
				world.func_175655_b(new BlockPos(x, y, z - 1), false);
				// A new Random is created for every check. When func_96631_a returns true, the
				// stack gets func_190918_g(1) and then func_196085_b(0). Each processed position
				// runs this separately, so one call can apply it up to eight times.
				if (itemstack.func_96631_a(1, new Random(), null)) {
					itemstack.func_190918_g(1);
					itemstack.func_196085_b(0);
				}
			}
			// (x, z+1) mirrors the previous position on the other side of the origin column.
			if (((world.func_180495_p(new BlockPos(x, y, z + 1))).func_177230_c() != (Blocks.field_150343_Z
					.func_176223_P()).func_177230_c()
					&& (world.func_180495_p(new BlockPos(x, y, z + 1))).func_177230_c() != (Blocks.field_150357_h
							.func_176223_P()).func_177230_c())) {
				Block.func_220075_c(world.func_180495_p(new BlockPos(x, y, z + 1)), world,
						new BlockPos(x, y, z + 1));
				world.func_175655_b(new BlockPos(x, y, z + 1), false);
				if (itemstack.func_96631_a(1, new Random(), null)) {
					itemstack.func_190918_g(1);
					itemstack.func_196085_b(0);
				}
			}
			// Row x+1 covers all three z offsets, starting with z-1.
			if (((world.func_180495_p(new BlockPos(x + 1, y, z - 1))).func_177230_c() != (Blocks.field_150343_Z
					.func_176223_P()).func_177230_c()
					&& (world.func_180495_p(new BlockPos(x + 1, y, z - 1))).func_177230_c() != (Blocks.field_150357_h
							.func_176223_P()).func_177230_c())) {
				Block.func_220075_c(world.func_180495_p(new BlockPos(x + 1, y, z - 1)), world,
						new BlockPos(x + 1, y, z - 1));
				world.func_175655_b(new BlockPos(x + 1, y, z - 1), false);
				if (itemstack.func_96631_a(1, new Random(), null)) {
					itemstack.func_190918_g(1);
					itemstack.func_196085_b(0);
				}
			}
			// (x+1, z) lies directly east of the origin.
			if (((world.func_180495_p(new BlockPos(x + 1, y, z))).func_177230_c() != (Blocks.field_150343_Z
					.func_176223_P()).func_177230_c()
					&& (world.func_180495_p(new BlockPos(x + 1, y, z))).func_177230_c() != (Blocks.field_150357_h
							.func_176223_P()).func_177230_c())) {
				Block.func_220075_c(world.func_180495_p(new BlockPos(x + 1, y, z)), world,
						new BlockPos(x + 1, y, z));
				world.func_175655_b(new BlockPos(x + 1, y, z), false);
				if (itemstack.func_96631_a(1, new Random(), null)) {
					itemstack.func_190918_g(1);
					itemstack.func_196085_b(0);
				}
			}
			if (((world.func_180495_p(new BlockPos(x + 1, y, z + 1))).func_177230_c() != (Blocks.field_150343_Z
					.func_176223_P()).func_177230_c()
					&& (world.func_180495_p(new BlockPos(x + 1, y, z + 1))).func_177230_c() != (Blocks.field_150357_h
							.func_176223_P()).func_177230_c())) {
				Block.func_220075_c(world.func_180495_p(new BlockPos(x + 1, y, z + 1)), world,
						new BlockPos(x + 1, y, z + 1));
				world.func_175655_b(new BlockPos(x + 1, y, z + 1), false);
				if (itemstack.func_96631_a(1, new Random(), null)) {
					itemstack.func_190918_g(1);
					itemstack.func_196085_b(0);
				}
			}
			// Row x+2 is the far edge of the pattern, two blocks east of the origin.
			if (((world.func_180495_p(new BlockPos(x + 2, y, z - 1))).func_177230_c() != (Blocks.field_150343_Z
					.func_176223_P()).func_177230_c()
					&& (world.func_180495_p(new BlockPos(x + 2, y, z - 1))).func_177230_c() != (Blocks.field_150357_h
							.func_176223_P()).func_177230_c())) {
				Block.func_220075_c(world.func_180495_p(new BlockPos(x + 2, y, z - 1)), world,
						new BlockPos(x + 2, y, z - 1));
				world.func_175655_b(new BlockPos(x + 2, y, z - 1), false);
				if (itemstack.func_96631_a(1, new Random(), null)) {
					itemstack.func_190918_g(1);
					itemstack.func_196085_b(0);
				}
			}
			if (((world.func_180495_p(new BlockPos(x + 2, y, z))).func_177230_c() != (Blocks.field_150343_Z
					.func_176223_P()).func_177230_c()
					&& (world.func_180495_p(new BlockPos(x + 2, y, z))).func_177230_c() != (Blocks.field_150357_h
							.func_176223_P()).func_177230_c())) {
				Block.func_220075_c(world.func_180495_p(new BlockPos(x + 2, y, z)), world,
						new BlockPos(x + 2, y, z));
				world.func_175655_b(new BlockPos(x + 2, y, z), false);
				if (itemstack.func_96631_a(1, new Random(), null)) {
					itemstack.func_190918_g(1);
					itemstack.func_196085_b(0);
				}
			}
			// This is the last position. The stack checks above run one after another, so this one
			// sees every earlier change to the stack.
			if (((world.func_180495_p(new BlockPos(x + 2, y, z + 1))).func_177230_c() != (Blocks.field_150343_Z
					.func_176223_P()).func_177230_c()
					&& (world.func_180495_p(new BlockPos(x + 2, y, z + 1))).func_177230_c() != (Blocks.field_150357_h
							.func_176223_P()).func_177230_c())) {
				Block.func_220075_c(world.func_180495_p(new BlockPos(x + 2, y, z + 1)), world,
						new BlockPos(x + 2, y, z + 1));
				world.func_175655_b(new BlockPos(x + 2, y, z + 1), false);
				if (itemstack.func_96631_a(1, new Random(), null)) {
					itemstack.func_190918_g(1);
					itemstack.func_196085_b(0);
				}
			}
		}
	}
}
