/*
 * Turns a right-click on any of twelve log or wood blocks into its stripped counterpart, but only
 * while the clicking entity holds an axe. A Forge event handler receives each block right-click.
 * It packs the player, world, coordinates and event into a string-keyed map and hands the map to a
 * static procedure. The procedure validates the map, then walks an else-if chain that compares the
 * clicked block with each log or wood block in turn. The first match swaps in the stripped block,
 * copying the property values both blocks share, and then works on the held stack through
 * func_96631_a. Nothing is stored between calls; each click rereads the world.
 */
package lanlano.tb.procedures;

import lanlano.tb.FarmAdventureIiModElements;
import lanlano.tb.block.EasternHemlockLogBlock;
import lanlano.tb.block.EasternHemlockWoodBlock;
import lanlano.tb.block.FirLogBlock;
import lanlano.tb.block.FirWoodBlock;
import lanlano.tb.block.LindenLogBlock;
import lanlano.tb.block.LindenWoodBlock;
import lanlano.tb.block.PalmLogBlock;
import lanlano.tb.block.PalmWoodBlock;
import lanlano.tb.block.PineLogBlock;
import lanlano.tb.block.PineWoodBlock;
import lanlano.tb.block.StrippedEasternHemlockLogBlock;
import lanlano.tb.block.StrippedEasternHemlockWoodBlock;
import lanlano.tb.block.StrippedFirLogBlock;
import lanlano.tb.block.StrippedFirWoodBlock;
import lanlano.tb.block.StrippedLindenLogBlock;
import lanlano.tb.block.StrippedLindenWoodBlock;
import lanlano.tb.block.StrippedPalmLogBlock;
import lanlano.tb.block.StrippedPalmWoodBlock;
import lanlano.tb.block.StrippedPineLogBlock;
import lanlano.tb.block.StrippedPineWoodBlock;
import lanlano.tb.block.StrippedWesternCedarLogBlock;
import lanlano.tb.block.StrippedWesternCedarWoodBlock;
import lanlano.tb.block.WesternCedarLogBlock;
import lanlano.tb.block.WesternCedarWoodBlock;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.AxeItem;
import net.minecraft.item.ItemStack;
import net.minecraft.state.Property;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

@FarmAdventureIiModElements.ModElement.Tag
public class StrippedFirWoodRightClickProcedure extends FarmAdventureIiModElements.ModElement {
	/**
	 * Constructing the element is what hooks it into events; the static procedure itself keeps no
	 * state and can also be called directly with a suitable map.
	 */
	public StrippedFirWoodRightClickProcedure(FarmAdventureIiModElements instance) {
		// The value 751 is passed unchanged to the ModElement constructor and is not read anywhere
		// in this file.
		super(instance, 751);
		// Registering this instance on the Forge event bus is what lets onRightClickBlock below
		// receive events; without it the procedure would run only when called directly.
		MinecraftForge.EVENT_BUS.register(this);
	}

	// Replaces a clicked log or wood block with its stripped variant, keeping matching properties, when an axe is held
	public static void executeProcedure(Map<String, Object> dependencies) {
		// The required keys are checked in a fixed order (entity, x, y, z, world). Only the first
		// missing or null one is logged to standard error, and the call then ends before any world
		// access. The "event" key is never required.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure StrippedFirWoodRightClick!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure StrippedFirWoodRightClick!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure StrippedFirWoodRightClick!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure StrippedFirWoodRightClick!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure StrippedFirWoodRightClick!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// A coordinate may arrive as an Integer, which is unboxed and widened, or otherwise as a
		// Double. Any other boxed type, such as Long or Float, would throw ClassCastException at
		// this cast.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// The value must be an IWorld at run time; onRightClickBlock stores a World under this
		// key.
		IWorld world = (IWorld) dependencies.get("world");
		// Each branch rebuilds the BlockPos by casting the doubles back to int, which truncates
		// toward zero. An Integer 5 round-trips to 5, while a Double of -0.5 would become 0, not
		// -1. The block of the state at that position is compared by identity with the block of
		// FirLogBlock's default state, so every state of that block matches whatever its property
		// values.
		if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == FirLogBlock.block.func_176223_P().func_177230_c()) {
			// A LivingEntity's stack comes from func_184614_ca; any other entity is tested with
			// ItemStack.field_190927_a instead. If the item is not an AxeItem (or subclass), this
			// branch does nothing, and because the chain is else-if no later branch is tried.
			if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() instanceof AxeItem) {
				{
					BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
					// The target begins as the stripped block's default state and is then adjusted
					// property by property from the old state.
					BlockState _bs = StrippedFirLogBlock.block.func_176223_P();
					// The old state is read before the world is written further down, so it still
					// describes the clicked block.
					BlockState _bso = world.func_180495_p(_bp);
					// Each property of the old state is looked up on the new block by its
					// func_177701_a key. The old value is set only when func_235901_b_ holds for
					// that property on the new state. A property only the old block has is
					// dropped, and one only the new block has keeps its default. A value for a
					// property named alike on both blocks carries over unchanged.
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						// Raw Property and Comparable types let a value of an unknown generic type
						// be passed to func_206870_a; the compiler only warns about the unchecked
						// call.
						Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						if (_bs.func_235901_b_(_property))
							_bs = (BlockState) _bs.func_206870_a(_property, (Comparable) entry.getValue());
					}
					// The world is written once, after the loop has built the whole state, so it
					// never holds the stripped block with only partly copied properties.
					world.func_180501_a(_bp, _bs, 3);
				}
				{
					// The stack is read again after the block change with the same expression used
					// in the axe test.
					ItemStack _ist = ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a);
					// A new Random is created on every call, and func_96631_a gets amount 1 and a
					// null third argument. On a true result, func_190918_g(1) takes one item off
					// the stack and func_196085_b is called with 0. On false, the stack is left as
					// it is.
					if (_ist.func_96631_a(1, new Random(), null)) {
						_ist.func_190918_g(1);
						_ist.func_196085_b(0);
					}
				}
			}
		} else if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == FirWoodBlock.block.func_176223_P().func_177230_c()) {
			if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() instanceof AxeItem) {
				{
					BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
					// Fir wood becomes stripped fir wood. The rest of this branch repeats the fir
					// log steps with only the target block changed, so any change to property
					// copying or stack handling has to be made in all twelve branches.
					BlockState _bs = StrippedFirWoodBlock.block.func_176223_P();
					BlockState _bso = world.func_180495_p(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						// Matching is by property key, not by object identity, which is what lets
						// two different block classes share values.
						Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						if (_bs.func_235901_b_(_property))
							_bs = (BlockState) _bs.func_206870_a(_property, (Comparable) entry.getValue());
					}
					world.func_180501_a(_bp, _bs, 3);
				}
				{
					ItemStack _ist = ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a);
					if (_ist.func_96631_a(1, new Random(), null)) {
						_ist.func_190918_g(1);
						_ist.func_196085_b(0);
					}
				}
			}
		} else if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == PineLogBlock.block.func_176223_P().func_177230_c()) {
			if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() instanceof AxeItem) {
				{
					BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
					// Pine log becomes stripped pine log. Conditions are tested top to bottom and
					// each reads the block state afresh, so a click on a block that matches none
					// costs twelve reads.
					BlockState _bs = StrippedPineLogBlock.block.func_176223_P();
					BlockState _bso = world.func_180495_p(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						if (_bs.func_235901_b_(_property))
							_bs = (BlockState) _bs.func_206870_a(_property, (Comparable) entry.getValue());
					}
					world.func_180501_a(_bp, _bs, 3);
				}
				{
					ItemStack _ist = ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a);
					if (_ist.func_96631_a(1, new Random(), null)) {
						_ist.func_190918_g(1);
						_ist.func_196085_b(0);
					}
				}
			}
		} else if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == PineWoodBlock.block.func_176223_P().func_177230_c()) {
			if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() instanceof AxeItem) {
				{
					BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
					// Pine wood becomes stripped pine wood; the steps are the same as in the fir
					// wood branch.
					BlockState _bs = StrippedPineWoodBlock.block.func_176223_P();
					BlockState _bso = world.func_180495_p(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						if (_bs.func_235901_b_(_property))
							_bs = (BlockState) _bs.func_206870_a(_property, (Comparable) entry.getValue());
					}
					world.func_180501_a(_bp, _bs, 3);
				}
				{
					ItemStack _ist = ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a);
					if (_ist.func_96631_a(1, new Random(), null)) {
						_ist.func_190918_g(1);
						_ist.func_196085_b(0);
					}
				}
			}
		} else if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == PalmLogBlock.block.func_176223_P().func_177230_c()) {
			if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() instanceof AxeItem) {
				{
					BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
					// Palm log becomes stripped palm log. Only the block state at the clicked
					// position changes; neighbours are never read.
					BlockState _bs = StrippedPalmLogBlock.block.func_176223_P();
					BlockState _bso = world.func_180495_p(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						if (_bs.func_235901_b_(_property))
							_bs = (BlockState) _bs.func_206870_a(_property, (Comparable) entry.getValue());
					}
					world.func_180501_a(_bp, _bs, 3);
				}
				{
					ItemStack _ist = ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a);
					if (_ist.func_96631_a(1, new Random(), null)) {
						_ist.func_190918_g(1);
						_ist.func_196085_b(0);
					}
				}
			}
		} else if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == PalmWoodBlock.block.func_176223_P().func_177230_c()) {
			if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() instanceof AxeItem) {
				{
					BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
					// Palm wood becomes stripped palm wood.
					BlockState _bs = StrippedPalmWoodBlock.block.func_176223_P();
					BlockState _bso = world.func_180495_p(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						if (_bs.func_235901_b_(_property))
							_bs = (BlockState) _bs.func_206870_a(_property, (Comparable) entry.getValue());
					}
					world.func_180501_a(_bp, _bs, 3);
				}
				{
					ItemStack _ist = ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a);
					if (_ist.func_96631_a(1, new Random(), null)) {
						_ist.func_190918_g(1);
						_ist.func_196085_b(0);
					}
				}
			}
		} else if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == LindenLogBlock.block.func_176223_P().func_177230_c()) {
			if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() instanceof AxeItem) {
				{
					BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
					// Linden log becomes stripped linden log.
					BlockState _bs = StrippedLindenLogBlock.block.func_176223_P();
					BlockState _bso = world.func_180495_p(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						if (_bs.func_235901_b_(_property))
							_bs = (BlockState) _bs.func_206870_a(_property, (Comparable) entry.getValue());
					}
					world.func_180501_a(_bp, _bs, 3);
				}
				{
					ItemStack _ist = ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a);
					// As in every branch, the stack work happens only after a successful axe test
					// and block write, so a click without an axe leaves the stack untouched.
					if (_ist.func_96631_a(1, new Random(), null)) {
						_ist.func_190918_g(1);
						_ist.func_196085_b(0);
					}
				}
			}
		} else if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == LindenWoodBlock.block.func_176223_P().func_177230_c()) {
			if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() instanceof AxeItem) {
				{
					BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
					// Linden wood becomes stripped linden wood.
					BlockState _bs = StrippedLindenWoodBlock.block.func_176223_P();
					BlockState _bso = world.func_180495_p(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						if (_bs.func_235901_b_(_property))
							_bs = (BlockState) _bs.func_206870_a(_property, (Comparable) entry.getValue());
					}
					world.func_180501_a(_bp, _bs, 3);
				}
				{
					ItemStack _ist = ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a);
					if (_ist.func_96631_a(1, new Random(), null)) {
						_ist.func_190918_g(1);
						_ist.func_196085_b(0);
					}
				}
			}
		} else if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == WesternCedarLogBlock.block.func_176223_P().func_177230_c()) {
			if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() instanceof AxeItem) {
				{
					BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
					// Western cedar log becomes stripped western cedar log.
					BlockState _bs = StrippedWesternCedarLogBlock.block.func_176223_P();
					BlockState _bso = world.func_180495_p(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						if (_bs.func_235901_b_(_property))
							_bs = (BlockState) _bs.func_206870_a(_property, (Comparable) entry.getValue());
					}
					world.func_180501_a(_bp, _bs, 3);
				}
				{
					ItemStack _ist = ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a);
					if (_ist.func_96631_a(1, new Random(), null)) {
						_ist.func_190918_g(1);
						_ist.func_196085_b(0);
					}
				}
			}
		} else if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == WesternCedarWoodBlock.block.func_176223_P().func_177230_c()) {
			if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() instanceof AxeItem) {
				{
					BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
					// Western cedar wood becomes stripped western cedar wood.
					BlockState _bs = StrippedWesternCedarWoodBlock.block.func_176223_P();
					BlockState _bso = world.func_180495_p(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						if (_bs.func_235901_b_(_property))
							_bs = (BlockState) _bs.func_206870_a(_property, (Comparable) entry.getValue());
					}
					world.func_180501_a(_bp, _bs, 3);
				}
				{
					ItemStack _ist = ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a);
					if (_ist.func_96631_a(1, new Random(), null)) {
						_ist.func_190918_g(1);
						_ist.func_196085_b(0);
					}
				}
			}
		} else if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == EasternHemlockLogBlock.block.func_176223_P().func_177230_c()) {
			if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() instanceof AxeItem) {
				{
					BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
					// Eastern hemlock log becomes stripped eastern hemlock log.
					BlockState _bs = StrippedEasternHemlockLogBlock.block.func_176223_P();
					BlockState _bso = world.func_180495_p(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						if (_bs.func_235901_b_(_property))
							_bs = (BlockState) _bs.func_206870_a(_property, (Comparable) entry.getValue());
					}
					world.func_180501_a(_bp, _bs, 3);
				}
				{
					ItemStack _ist = ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a);
					if (_ist.func_96631_a(1, new Random(), null)) {
						_ist.func_190918_g(1);
						_ist.func_196085_b(0);
					}
				}
			}
		} else if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == EasternHemlockWoodBlock.block.func_176223_P().func_177230_c()) {
			if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() instanceof AxeItem) {
				{
					BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
					// Eastern hemlock wood becomes stripped eastern hemlock wood. This is the last
					// branch; any other block falls through the chain and the procedure returns
					// without effect.
					BlockState _bs = StrippedEasternHemlockWoodBlock.block.func_176223_P();
					BlockState _bso = world.func_180495_p(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						if (_bs.func_235901_b_(_property))
							_bs = (BlockState) _bs.func_206870_a(_property, (Comparable) entry.getValue());
					}
					world.func_180501_a(_bp, _bs, 3);
				}
				{
					ItemStack _ist = ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a);
					if (_ist.func_96631_a(1, new Random(), null)) {
						_ist.func_190918_g(1);
						_ist.func_196085_b(0);
					}
				}
			}
		}
	}

	/**
	 * Forge calls this for every block right-click by any player once the instance is registered
	 * in the constructor.
	 */
	@SubscribeEvent
	public void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
		// The player is stored under "entity"; a PlayerEntity is a LivingEntity, so on this route
		// each axe test takes the LivingEntity path.
		PlayerEntity entity = event.getPlayer();
		// This event is fired separately for each hand. Only a click whose hand equals what the
		// player's func_184600_cs returns reaches the procedure; any other click returns here
		// without touching the world.
		if (event.getHand() != entity.func_184600_cs())
			return;
		// Coordinates are stored as boxed Integers, which the procedure's instanceof Integer path
		// unboxes exactly, so no truncation occurs on this route.
		int x = event.getPos().func_177958_n();
		int y = event.getPos().func_177956_o();
		int z = event.getPos().func_177952_p();
		World world = event.getWorld();
		// A new HashMap is built for each event, so no data is shared between clicks.
		Map<String, Object> dependencies = new HashMap<>();
		dependencies.put("x", x);
		dependencies.put("y", y);
		dependencies.put("z", z);
		dependencies.put("world", world);
		dependencies.put("entity", entity);
		dependencies.put("event", event);
		// The event is neither cancelled nor altered here, so other handlers still see it after
		// the procedure returns.
		executeProcedure(dependencies);
	}
}
