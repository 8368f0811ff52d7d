/*
 * Turns a three-block column into a spawned GrassDinosaurEntity by taking Items.field_196106_bc
 * from the player one at a time until 192 are gone. executeProcedure first works out where the
 * clicked position sits in a column of one Blocks.field_196658_i above two Blocks.field_150346_d
 * and stores that in structure. It then loops over the inventory, and on the 192nd item it breaks
 * the column, spawns the entity at (x, y, z), plays a sound and removes one GrassDinosaurGemItem.
 * If the count falls short, the items taken are handed back.
 */
package lanlano.farm_adventure.procedures;

import lanlano.farm_adventure.FarmAdventureIIElements;
import lanlano.farm_adventure.entity.GrassDinosaurEntity;
import lanlano.farm_adventure.item.GrassDinosaurGemItem;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;

@FarmAdventureIIElements.ModElement.Tag
public class GrassDinosaurRightClickedOnBlockProcedure extends FarmAdventureIIElements.ModElement {
	public GrassDinosaurRightClickedOnBlockProcedure(FarmAdventureIIElements instance) {
		super(instance, 487);
	}

	public static void executeProcedure(java.util.HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure GrassDinosaurRightClickedOnBlock!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure GrassDinosaurRightClickedOnBlock!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure GrassDinosaurRightClickedOnBlock!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure GrassDinosaurRightClickedOnBlock!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure GrassDinosaurRightClickedOnBlock!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// Bonemeal counts the items taken in this call. structure records the layout: 0 means no
		// match, 1 means the clicked block is the bottom of the column, 2 the middle and 3 the
		// top; the earlier pattern wins if more than one fits.
		double Bonemeal = 0;
		double structure = 0;
		Bonemeal = 0;
		// Find a column of grass block on top of two dirt blocks around the clicked position
		if (((world.func_180495_p(new BlockPos(x, y + 2, z)))
				.func_177230_c() == Blocks.field_196658_i.func_176223_P().func_177230_c())
				&& ((world.func_180495_p(new BlockPos(x, y + 1, z)))
						.func_177230_c() == Blocks.field_150346_d.func_176223_P().func_177230_c())
				&& ((world.func_180495_p(new BlockPos(x, y, z)))
						.func_177230_c() == Blocks.field_150346_d.func_176223_P().func_177230_c())) {
			structure = 1;
		} else if (((world.func_180495_p(new BlockPos(x, y + 1, z)))
				.func_177230_c() == Blocks.field_196658_i.func_176223_P().func_177230_c())
				&& ((world.func_180495_p(new BlockPos(x, y, z)))
						.func_177230_c() == Blocks.field_150346_d.func_176223_P().func_177230_c())
				&& ((world.func_180495_p(new BlockPos(x, y - 1, z)))
						.func_177230_c() == Blocks.field_150346_d.func_176223_P().func_177230_c())) {
			structure = 2;
		} else if (((world.func_180495_p(new BlockPos(x, y, z)))
				.func_177230_c() == Blocks.field_196658_i.func_176223_P().func_177230_c())
				&& ((world.func_180495_p(new BlockPos(x, y - 1, z)))
						.func_177230_c() == Blocks.field_150346_d.func_176223_P().func_177230_c())
				&& ((world.func_180495_p(new BlockPos(x, y - 2, z)))
						.func_177230_c() == Blocks.field_150346_d.func_176223_P().func_177230_c())) {
			structure = 3;
		}
		// With no matching column, nothing is taken or given.
		if (structure > 0) {
			// Consume bone meal one at a time until 192 have been collected
			while (true) {
				// Each pass checks for one item with func_70431_c before removing one with
				// func_195408_a, so the loop ends as soon as that check fails. A non-player entity
				// ends it on the first pass, with the counter still at 0.
				if (entity instanceof PlayerEntity
						&& ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(Items.field_196106_bc, 1))) {
					Bonemeal = Bonemeal + 1;
					if (entity instanceof PlayerEntity) {
						((PlayerEntity) entity).field_71071_by.func_195408_a(
								p -> new ItemStack(Items.field_196106_bc, 1).func_77973_b() == p.func_77973_b(), 1);
					}
					// 6 * 32 = 192; the == test runs after every single increment, so the counter
					// cannot step past 192.
					if (Bonemeal == (6 * 32)) {
						if (structure == 1) {
							// Each layout removes the other two blocks of its column relative to
							// y, and the shared call after the chain removes (x, y, z) itself, so
							// all three blocks go in every case; layout 2 passes that position
							// twice.
							world.func_175655_b(new BlockPos(x, y + 2, z), false);
							world.func_175655_b(new BlockPos(x, y + 1, z), false);
						} else if (structure == 2) {
							world.func_175655_b(new BlockPos(x, y + 1, z), false);
							world.func_175655_b(new BlockPos(x, y, z), false);
							world.func_175655_b(new BlockPos(x, y - 1, z), false);
						} else if (structure == 3) {
							world.func_175655_b(new BlockPos(x, y - 1, z), false);
							world.func_175655_b(new BlockPos(x, y - 2, z), false);
						}
						world.func_175655_b(new BlockPos(x, y, z), false);
						// Only the spawn is guarded by world.field_72995_K; the block removal and
						// the sound (volume 8, pitch 1) run either way. The yaw comes from
						// world.field_73012_v.nextFloat() scaled by 360F.
						if (!world.field_72995_K) {
							Entity entityToSpawn = new GrassDinosaurEntity.CustomEntity(GrassDinosaurEntity.entity, world);
							entityToSpawn.func_70012_b(x, y, z, world.field_73012_v.nextFloat() * 360F, 0.0F);
							world.func_217376_c(entityToSpawn);
						}
						world.func_184148_a((PlayerEntity) null, x, y, z,
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("farm_adventure_ii:entity.grass_dinosaur.ambiant")),
								SoundCategory.NEUTRAL, 8f, 1f);
						// Resetting before the break keeps the give-back below from returning the
						// 192 items that were used up.
						Bonemeal = 0;
						if (entity instanceof PlayerEntity) {
							((PlayerEntity) entity).field_71071_by.func_195408_a(
									p -> new ItemStack(GrassDinosaurGemItem.block, 1).func_77973_b() == p.func_77973_b(), 1);
						}
						break;
					}
				} else {
					break;
				}
			}
			// Give back the bone meal that was not enough to spawn the dinosaur
			if (Bonemeal < (6 * 32) && entity instanceof PlayerEntity) {
				ItemHandlerHelper.giveItemToPlayer((PlayerEntity) entity, new ItemStack(Items.field_196106_bc, (int) Bonemeal));
			}
		}
	}
}
