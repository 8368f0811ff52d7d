/*
 * Checks logs and woods placed from each face, with their rotation, flammability and support for
 * the purple mushroom. It also checks wood blocks that are placed and drop themselves, fence
 * connections, bookshelves and two leaves. The world, player and position are instance fields, so
 * under JUnit's default lifecycle each test method gets a fresh world. Within a test, the block at
 * pos is broken or cleared before the next one is placed there.
 */
package lanlano.tb.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import lanlano.tb.LoadedMod;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.DirectionalBlock;
import net.minecraft.block.FenceBlock;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.block.SlabBlock;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Items;
import net.minecraft.state.properties.SlabType;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.IPlantable;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class WoodAndLeavesTest {
	final ServerWorld world = new ServerWorld();
	final PlayerEntity player = new PlayerEntity(world);
	final BlockPos pos = new BlockPos(0, 64, 0);

	@BeforeAll
	static void load() {
		LoadedMod.load();
	}

	@Test
	void logsAndWoodsTakeTheirAxisFromTheClickedFaceTurnBurnAndSustainPlants() {
		// The clicked face decides the facing: east or west clicks give UP, north or south give
		// EAST, and up or down give SOUTH.
		Map<Direction, Direction> axisOfClick = Map.of(Direction.WEST, Direction.UP, Direction.EAST, Direction.UP, Direction.NORTH, Direction.EAST,
				Direction.SOUTH, Direction.EAST, Direction.UP, Direction.SOUTH, Direction.DOWN, Direction.SOUTH);
		for (Block log : List.of(EasternHemlockLogBlock.block, EasternHemlockWoodBlock.block, StrippedPineLogBlock.block, StrippedPineWoodBlock.block,
				StrippedWesternCedarLogBlock.block, StrippedWesternCedarWoodBlock.block)) {
			for (Map.Entry<Direction, Direction> click : axisOfClick.entrySet()) {
				// pos holds air, so the log is placed at pos itself rather than beside it, and
				// assertDrops breaks it again before the next face is tried.
				LoadedMod.place(world, player, log, pos, click.getKey());
				assertEquals(click.getValue(), world.func_180495_p(pos).func_177229_b(DirectionalBlock.field_176387_N), log + " " + click.getKey());
				LoadedMod.assertDrops(world, pos, log, 1);
			}
			// Rotation acts on the stored facing: UP turns to WEST by a quarter turn clockwise and
			// stays UP after a half turn, while EAST turns to UP by a quarter turn
			// counterclockwise.
			BlockState up = log.func_176223_P().func_206870_a(DirectionalBlock.field_176387_N, Direction.UP);
			assertEquals(Direction.WEST, up.func_185907_a(Rotation.CLOCKWISE_90).func_177229_b(DirectionalBlock.field_176387_N));
			assertEquals(Direction.UP, up.func_185907_a(Rotation.CLOCKWISE_180).func_177229_b(DirectionalBlock.field_176387_N));
			BlockState east = up.func_206870_a(DirectionalBlock.field_176387_N, Direction.EAST);
			assertEquals(Direction.UP, east.func_185907_a(Rotation.COUNTERCLOCKWISE_90).func_177229_b(DirectionalBlock.field_176387_N));
			assertEquals(5, log.getFlammability(up, world, pos, Direction.NORTH));
			// The purple mushroom block is cast to IPlantable to ask whether the log's top face
			// can hold it.
			assertTrue(log.canSustainPlant(up, world, pos, Direction.UP, (IPlantable) PurpleMushroomBlock.block));
		}
	}

	@Test
	void woodSetIsPlacedAndDropsItself() {
		for (Block block : List.of(EasternHemlockPlanksBlock.block, EasternHemlockSlabBlock.block, EasternHemlockStairsBlock.block,
				EasternHemlockTrapdoorBlock.block, EasternHemlockFenceBlock.block, EasternHemlockFenceGateBlock.block, LindenFenceBlock.block,
				LindenFenceGateBlock.block, SugarMapleFenceGateBlock.block)) {
			assertEquals(ActionResultType.SUCCESS, LoadedMod.place(world, player, block, pos, Direction.UP));
			assertEquals(block, world.func_180495_p(pos).func_177230_c());
			LoadedMod.assertDrops(world, pos, block, 1);
		}
		// The first click places a bottom slab at the empty pos; the second clicks that slab's top
		// and fills it to a double slab, which drops 2 slab items.
		LoadedMod.place(world, player, EasternHemlockSlabBlock.block, pos, Direction.UP);
		LoadedMod.place(world, player, EasternHemlockSlabBlock.block, pos, Direction.UP);
		assertEquals(SlabType.DOUBLE, world.func_180495_p(pos).func_177229_b(SlabBlock.field_196505_a));
		LoadedMod.assertDrops(world, pos, EasternHemlockSlabBlock.block, 2);
	}

	@Test
	void fencesConnectToSolidSidesFencesOfTheirMaterialAndGatesAlongThem() {
		// Full planks, a fence of the other wood and a gate facing WEST on the south side connect,
		// while leaves do not. A gate connects when its facing is at right angles to the side it
		// stands on, so a NORTH-facing gate on the south side does not connect and a SOUTH-facing
		// gate on the west side does.
		BlockState gateAcross = EasternHemlockFenceGateBlock.block.func_176223_P().func_206870_a(HorizontalBlock.field_185512_D, Direction.WEST);
		for (Block fence : List.of(EasternHemlockFenceBlock.block, LindenFenceBlock.block)) {
			world.func_175656_a(pos.func_177972_a(Direction.NORTH), EasternHemlockPlanksBlock.block.func_176223_P());
			world.func_175656_a(pos.func_177972_a(Direction.EAST), LindenFenceBlock.block.func_176223_P());
			world.func_175656_a(pos.func_177972_a(Direction.SOUTH), gateAcross);
			world.func_175656_a(pos.func_177972_a(Direction.WEST), LindenLeavesBlock.block.func_176223_P());
			LoadedMod.place(world, player, fence, pos, Direction.UP);
			assertEquals(List.of(true, true, true, false), sides(world.func_180495_p(pos)), fence.toString());

			// A slab in its default state and a trapdoor give no connection, unlike the full
			// planks block.
			world.func_175656_a(pos.func_177972_a(Direction.NORTH), EasternHemlockSlabBlock.block.func_176223_P());
			world.func_175656_a(pos.func_177972_a(Direction.EAST), EasternHemlockTrapdoorBlock.block.func_176223_P());
			world.func_175656_a(pos.func_177972_a(Direction.SOUTH), gateAcross.func_206870_a(HorizontalBlock.field_185512_D, Direction.NORTH));
			world.func_175656_a(pos.func_177972_a(Direction.WEST), EasternHemlockFenceGateBlock.block.func_176223_P().func_206870_a(HorizontalBlock.field_185512_D, Direction.SOUTH));
			// The fence is cleared and placed again so its sides are worked out from the new
			// neighbours; the clearing after the check does the same for the next fence in the
			// loop.
			world.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
			LoadedMod.place(world, player, fence, pos, Direction.UP);
			assertEquals(List.of(false, false, false, true), sides(world.func_180495_p(pos)), fence.toString());
			world.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
		}
	}

	@Test
	void bookshelvesAddOneEnchantingPowerAndDropThreeBooks() {
		for (Block shelf : List.of(EasternHemlockBookshelfBlock.block, LindenBookshelfBlock.block)) {
			// The enchanting bonus is read from the shelf's default state at pos, and breaking the
			// shelf must give one stack of three books.
			world.func_175656_a(pos, shelf.func_176223_P());
			assertEquals(1, shelf.getEnchantPowerBonus(shelf.func_176223_P(), world, pos));
			LoadedMod.assertDrops(world, pos, Items.field_151122_aG, 3);
		}
	}

	@Test
	void lindenLeavesDropThemselvesRedFallLeavesNothingAndBothBurn() {
		world.func_175656_a(pos, LindenLeavesBlock.block.func_176223_P());
		assertEquals(60, LindenLeavesBlock.block.getFlammability(world.func_180495_p(pos), world, pos, Direction.UP));
		LoadedMod.assertDrops(world, pos, LindenLeavesBlock.block, 1);

		world.func_175656_a(pos, RedFallLeavesBlock.block.func_176223_P());
		assertEquals(60, RedFallLeavesBlock.block.getFlammability(world.func_180495_p(pos), world, pos, Direction.UP));
		// Red fall leaves drop nothing, which shows as the world's entity count staying what it
		// was before the break.
		int dropped = world.getEntities().size();
		world.func_175655_b(pos, true);
		assertEquals(dropped, world.getEntities().size());
	}

	/**
	 * Reads four connection properties in the order the assertions pair with the north, east,
	 * south and west neighbours.
	 */
	private static List<Boolean> sides(BlockState fence) {
		return List.of(fence.func_177229_b(FenceBlock.field_196409_a), fence.func_177229_b(FenceBlock.field_196411_b), fence.func_177229_b(FenceBlock.field_196413_c),
				fence.func_177229_b(FenceBlock.field_196414_y));
	}
}
