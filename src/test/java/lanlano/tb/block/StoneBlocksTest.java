/*
 * Places dacite slabs, limestone stairs and dacite bricks as a player would, on a polished syenite
 * block set at y 64. It checks the state that results and, for slabs and stairs, how many items
 * breaking them drops.
 */
package lanlano.tb.block;

import static org.junit.jupiter.api.Assertions.assertEquals;

import lanlano.tb.LoadedMod;

import net.minecraft.block.BlockState;
import net.minecraft.block.StairsBlock;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.state.properties.Half;
import net.minecraft.state.properties.SlabType;
import net.minecraft.block.SlabBlock;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class StoneBlocksTest {
	@BeforeAll
	static void load() {
		LoadedMod.load();
	}

	@Test
	void slabsAndStairsArePlacedAndDropTheirCount() {
		ServerWorld world = new ServerWorld();
		PlayerEntity player = new PlayerEntity(world);
		BlockPos ground = new BlockPos(0, 64, 0), above = ground.func_177982_a(0, 1, 0);
		// The clicked block must exist: each placement clicks the top face of ground, so the new
		// block lands at above.
		world.func_175656_a(ground, PolishedSyeniteBlock.block.func_176223_P());

		assertEquals(ActionResultType.SUCCESS, LoadedMod.place(world, player, Dacite_SlabBlock.block, ground, Direction.UP));
		assertEquals(SlabType.BOTTOM, world.func_180495_p(above).func_177229_b(SlabBlock.field_196505_a));
		assertEquals(1, LoadedMod.breakAndCountDrops(world, above));

		// The break above left above empty, so this places a fresh bottom slab there; clicking the
		// top of that slab then merges the second into a double slab that drops 2.
		LoadedMod.place(world, player, Dacite_SlabBlock.block, ground, Direction.UP);
		LoadedMod.place(world, player, Dacite_SlabBlock.block, above, Direction.UP);
		assertEquals(SlabType.DOUBLE, world.func_180495_p(above).func_177229_b(SlabBlock.field_196505_a));
		assertEquals(2, LoadedMod.breakAndCountDrops(world, above));

		// A yaw of 90 turns the player west, and the stairs are expected to take that facing.
		player.field_70177_z = 90;
		LoadedMod.place(world, player, LimestoneStairsBlock.block, ground, Direction.UP);
		BlockState stairs = world.func_180495_p(above);
		assertEquals(Direction.WEST, stairs.func_177229_b(StairsBlock.field_176309_a));
		assertEquals(Half.BOTTOM, stairs.func_177229_b(StairsBlock.field_176308_b));
		assertEquals(1, LoadedMod.breakAndCountDrops(world, above));
	}

	@Test
	void daciteBricksFaceThePlayerAndTurn() {
		ServerWorld world = new ServerWorld();
		PlayerEntity player = new PlayerEntity(world);
		BlockPos ground = new BlockPos(0, 64, 0), above = ground.func_177982_a(0, 1, 0);
		world.func_175656_a(ground, PolishedSyeniteBlock.block.func_176223_P());

		// With the pitch at 90 the player looks straight down, and the bricks are expected to face
		// UP.
		player.field_70125_A = 90;
		LoadedMod.place(world, player, DaciteBricksBlock.block, ground, Direction.UP);
		assertEquals(Direction.UP, world.func_180495_p(above).func_177229_b(DaciteBricksBlock.CustomBlock.FACING));

		player.field_70125_A = 0;
		player.field_70177_z = 0;
		// above is now filled, so clicking its top places the second block one higher, at y 66.
		LoadedMod.place(world, player, DaciteBricksBlock.block, above, Direction.UP);
		BlockState placed = world.func_180495_p(above.func_177982_a(0, 1, 0));
		assertEquals(Direction.NORTH, placed.func_177229_b(DaciteBricksBlock.CustomBlock.FACING));
		// Turning NORTH a quarter clockwise gives EAST, LEFT_RIGHT mirrors it to SOUTH, and
		// FRONT_BACK, which swaps east and west, leaves NORTH as it is.
		assertEquals(Direction.EAST, placed.func_185907_a(Rotation.CLOCKWISE_90).func_177229_b(DaciteBricksBlock.CustomBlock.FACING));
		assertEquals(Direction.SOUTH, placed.func_185902_a(Mirror.LEFT_RIGHT).func_177229_b(DaciteBricksBlock.CustomBlock.FACING));
		assertEquals(Direction.NORTH, placed.func_185902_a(Mirror.FRONT_BACK).func_177229_b(DaciteBricksBlock.CustomBlock.FACING));
	}
}
