/*
 * Checks that right-clicking a placed log or wood with an axe turns it into its stripped form,
 * keeps the facing and costs the axe one point of durability. It also checks that a pickaxe, or an
 * axe used on planks, changes nothing. Each click places the block against the north face of a
 * planks block and posts the right-click event on the Forge bus, then reads back the resulting
 * state.
 */
package lanlano.tb.procedures;

import static org.junit.jupiter.api.Assertions.assertEquals;

import lanlano.tb.LoadedMod;
import lanlano.tb.block.EasternHemlockPlanksBlock;
import lanlano.tb.block.FirLogBlock;
import lanlano.tb.item.AquamarineAxeItem;
import lanlano.tb.item.AquamarinePickaxeItem;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.DirectionalBlock;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class StrippingTest {
	/**
	 * JUnit makes a new instance for each test method by default, so each test gets its own world
	 * and player, which are shared only by the calls within that test.
	 */
	private final ServerWorld world = new ServerWorld();
	private final PlayerEntity player = new PlayerEntity(world);
	/**
	 * pos is one block north (z - 1) of the ground block.
	 */
	private final BlockPos ground = new BlockPos(0, 64, 0), pos = ground.func_177982_a(0, 0, -1);

	@BeforeAll
	static void load() {
		LoadedMod.load();
	}

	/** Places the block against the north face of the ground, then right-clicks it holding the stack. */
	private BlockState placeAndRightClick(Block block, ItemStack held) {
		world.func_175656_a(ground, EasternHemlockPlanksBlock.block.func_176223_P());
		// Clearing pos without drops lets the helper run again at the same spot inside one loop.
		world.func_175655_b(pos, false);
		LoadedMod.place(world, player, block, ground, Direction.NORTH);
		player.func_184611_a(Hand.MAIN_HAND, held);
		// The Forge event bus drives the stripping, so the event must be posted here for anything
		// to happen.
		MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, Hand.MAIN_HAND, pos));
		return world.func_180495_p(pos);
	}

	@Test
	void anAxeStripsEachLogAndWoodKeepingItsFacing() {
		for (String tree : new String[]{"fir", "pine", "palm", "linden", "western_cedar", "eastern_hemlock"})
			for (String kind : new String[]{"_log", "_wood"}) {
				Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation("farm_adventure_ii", tree + kind));
				ItemStack axe = new ItemStack(AquamarineAxeItem.block);
				BlockState stripped = placeAndRightClick(block, axe);
				// Each block's stripped form is looked up by adding "stripped_" in front of its
				// own id.
				assertEquals(new ResourceLocation("farm_adventure_ii", "stripped_" + tree + kind), stripped.func_177230_c().getRegistryName());
				assertEquals(Direction.EAST, stripped.func_177229_b(DirectionalBlock.field_176387_N));
				// A new axe is used for each block, so damage 1 means exactly one point was spent
				// per strip.
				assertEquals(1, axe.func_77952_i());
			}
	}

	@Test
	void nothingChangesWithoutAnAxeOrOnAnotherBlock() {
		ItemStack pickaxe = new ItemStack(AquamarinePickaxeItem.block);
		assertEquals(FirLogBlock.block, placeAndRightClick(FirLogBlock.block, pickaxe).func_177230_c());
		// The pickaxe must not be damaged when it strips nothing.
		assertEquals(0, pickaxe.func_77952_i());
		ItemStack axe = new ItemStack(AquamarineAxeItem.block);
		assertEquals(EasternHemlockPlanksBlock.block, placeAndRightClick(EasternHemlockPlanksBlock.block, axe).func_177230_c());
		assertEquals(0, axe.func_77952_i());
	}
}
