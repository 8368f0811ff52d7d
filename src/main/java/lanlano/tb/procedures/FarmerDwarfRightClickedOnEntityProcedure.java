/*
 * Rewards a right-click on an entity with a farm table. When the source entity's func_184614_ca()
 * stack matches TopazItem and world.func_201670_d() is false, nested Math.random() draws pick a
 * stack for a PlayerEntity source, and the inventory removal follows. One branch looks up a
 * ResourceLocation at the block position built from x, y and z and chooses by comparing it with
 * fixed farm_adventure_ii keys. When none matches, executeProcedure calls itself with the same
 * dependencies and returns. Unlike the explorer procedure, there is no criterion step.
 */
package lanlano.tb.procedures;

import lanlano.tb.FarmAdventureIiMod;
import lanlano.tb.FarmAdventureIiModElements;
import lanlano.tb.item.BlackberryItem;
import lanlano.tb.item.BlueberryItem;
import lanlano.tb.item.LemonItem;
import lanlano.tb.item.LemonadeItem;
import lanlano.tb.item.LimeItem;
import lanlano.tb.item.LimeadeItem;
import lanlano.tb.item.MapleSyrupItem;
import lanlano.tb.item.MapleWaterItem;
import lanlano.tb.item.OrangeItem;
import lanlano.tb.item.StrawberryItem;
import lanlano.tb.item.TopazItem;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.IWorld;
import net.minecraftforge.items.ItemHandlerHelper;

@FarmAdventureIiModElements.ModElement.Tag
public class FarmerDwarfRightClickedOnEntityProcedure extends FarmAdventureIiModElements.ModElement {
	/**
	 * Hands the elements instance and 582 to ModElement; the static executeProcedure does not use
	 * this object.
	 */
	public FarmerDwarfRightClickedOnEntityProcedure(FarmAdventureIiModElements instance) {
		super(instance, 582);
	}

	/**
	 * Checks entity, sourceentity, x, y, z and world in that order and stops at the first null. As
	 * in the explorer procedure, only an absent key logs a warning.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				FarmAdventureIiMod.LOGGER.warn("Failed to load dependency entity for procedure FarmerDwarfRightClickedOnEntity!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				FarmAdventureIiMod.LOGGER.warn("Failed to load dependency sourceentity for procedure FarmerDwarfRightClickedOnEntity!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				FarmAdventureIiMod.LOGGER.warn("Failed to load dependency x for procedure FarmerDwarfRightClickedOnEntity!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				FarmAdventureIiMod.LOGGER.warn("Failed to load dependency y for procedure FarmerDwarfRightClickedOnEntity!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				FarmAdventureIiMod.LOGGER.warn("Failed to load dependency z for procedure FarmerDwarfRightClickedOnEntity!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				FarmAdventureIiMod.LOGGER.warn("Failed to load dependency world for procedure FarmerDwarfRightClickedOnEntity!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// An Integer is widened to double. Any other value goes through the (double) cast, which
		// unboxes a Double and throws ClassCastException for a Long or Float. The same rule holds
		// for y and z.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Uses the same func_77973_b reference test as the explorer procedure, with
		// ItemStack.field_190927_a used for a source that is not a LivingEntity.
		if (((sourceentity instanceof LivingEntity) ? ((LivingEntity) sourceentity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == new ItemStack(TopazItem.block, 1).func_77973_b()) {
			if (!world.func_201670_d()) {
				// Top-level odds, each test drawing afresh: 0.5 for the fruit branch and 0.5 ×
				// 0.3333 ≈ 0.167 for the crop branch. The Blocks pair gets 0.5 × 0.6667 × 0.3333 ≈
				// 0.111, and the remaining ≈ 0.222 splits evenly between field_151034_e and
				// field_196608_cF.
				if (Math.random() < 0.5) {
					// Half of the fruit branch goes to the four fixed stacks and the other half to
					// the location lookup, which is also the only path that can re-roll.
					if (Math.random() < 0.5) {
						// Within this group the odds are 0.25, then 0.75 × 0.25 = 0.1875, then
						// 0.75² × 0.25 ≈ 0.141, leaving ≈ 0.422 for the 12 of field_222112_pR in
						// the else.
						if (Math.random() < 0.25) {
							// Only a PlayerEntity receives stacks. Another LivingEntity holding
							// the topaz still draws and may re-roll, but the removal guard also
							// skips it.
							if (sourceentity instanceof PlayerEntity) {
								// ItemHandlerHelper.giveItemToPlayer puts the stack into the
								// player's inventory and drops whatever does not fit into the
								// world near the player.
								ItemHandlerHelper.giveItemToPlayer((PlayerEntity) sourceentity, new ItemStack(BlueberryItem.block, 12));
							}
						} else if (Math.random() < 0.25) {
							if (sourceentity instanceof PlayerEntity) {
								ItemHandlerHelper.giveItemToPlayer((PlayerEntity) sourceentity, new ItemStack(BlackberryItem.block, 12));
							}
						} else if (Math.random() < 0.25) {
							if (sourceentity instanceof PlayerEntity) {
								ItemHandlerHelper.giveItemToPlayer((PlayerEntity) sourceentity, new ItemStack(StrawberryItem.block, 12));
							}
						} else {
							if (sourceentity instanceof PlayerEntity) {
								ItemHandlerHelper.giveItemToPlayer((PlayerEntity) sourceentity, new ItemStack(Items.field_222112_pR, 12));
							}
						}
					} else {
						// Each disjunct rebuilds
						// world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(pos)).
						// A null result fails every disjunct and leads to the re-roll. The
						// BlockPos casts truncate toward zero, so x = -3.7 gives -3, not -4.
						if (world.func_241828_r().func_243612_b(Registry.field_239720_u_)
								.func_177774_c(world.func_226691_t_(new BlockPos((int) x, (int) y, (int) z))) != null
								&& world.func_241828_r().func_243612_b(Registry.field_239720_u_)
										.func_177774_c(world.func_226691_t_(new BlockPos((int) x, (int) y, (int) z)))
										.equals(new ResourceLocation("farm_adventure_ii:deleted_mod_element"))
								|| world.func_241828_r().func_243612_b(Registry.field_239720_u_)
										.func_177774_c(world.func_226691_t_(new BlockPos((int) x, (int) y, (int) z))) != null
										&& world.func_241828_r().func_243612_b(Registry.field_239720_u_)
												.func_177774_c(world.func_226691_t_(new BlockPos((int) x, (int) y, (int) z)))
												.equals(new ResourceLocation("farm_adventure_ii:deleted_mod_element"))
								|| world.func_241828_r().func_243612_b(Registry.field_239720_u_)
										.func_177774_c(world.func_226691_t_(new BlockPos((int) x, (int) y, (int) z))) != null
										&& world.func_241828_r().func_243612_b(Registry.field_239720_u_)
												.func_177774_c(world.func_226691_t_(new BlockPos((int) x, (int) y, (int) z)))
												.equals(new ResourceLocation("farm_adventure_ii:deleted_mod_element"))
								|| world.func_241828_r().func_243612_b(Registry.field_239720_u_)
										.func_177774_c(world.func_226691_t_(new BlockPos((int) x, (int) y, (int) z))) != null
										&& world.func_241828_r().func_243612_b(Registry.field_239720_u_)
												.func_177774_c(world.func_226691_t_(new BlockPos((int) x, (int) y, (int) z)))
												.equals(new ResourceLocation("farm_adventure_ii:sugar_maple_forest"))
								|| world.func_241828_r().func_243612_b(Registry.field_239720_u_)
										.func_177774_c(world.func_226691_t_(new BlockPos((int) x, (int) y, (int) z))) != null
										&& world.func_241828_r().func_243612_b(Registry.field_239720_u_)
												.func_177774_c(world.func_226691_t_(new BlockPos((int) x, (int) y, (int) z)))
												.equals(new ResourceLocation("farm_adventure_ii:snowy_sugar_maple_forest"))) {
							// The first test that matches wins, so a
							// farm_adventure_ii:deleted_mod_element key gives 16 OrangeItem here.
							if (world.func_241828_r().func_243612_b(Registry.field_239720_u_)
									.func_177774_c(world.func_226691_t_(new BlockPos((int) x, (int) y, (int) z))) != null
									&& world.func_241828_r().func_243612_b(Registry.field_239720_u_)
											.func_177774_c(world.func_226691_t_(new BlockPos((int) x, (int) y, (int) z)))
											.equals(new ResourceLocation("farm_adventure_ii:deleted_mod_element"))) {
								if (sourceentity instanceof PlayerEntity) {
									ItemHandlerHelper.giveItemToPlayer((PlayerEntity) sourceentity, new ItemStack(OrangeItem.block, 16));
								}
							} else if (world.func_241828_r().func_243612_b(Registry.field_239720_u_)
									.func_177774_c(world.func_226691_t_(new BlockPos((int) x, (int) y, (int) z))) != null
									&& world.func_241828_r().func_243612_b(Registry.field_239720_u_)
											.func_177774_c(world.func_226691_t_(new BlockPos((int) x, (int) y, (int) z)))
											.equals(new ResourceLocation("farm_adventure_ii:deleted_mod_element"))) {
								if (Math.random() < 0.5) {
									if (sourceentity instanceof PlayerEntity) {
										ItemHandlerHelper.giveItemToPlayer((PlayerEntity) sourceentity, new ItemStack(LemonItem.block, 16));
									}
								} else {
									if (sourceentity instanceof PlayerEntity) {
										ItemHandlerHelper.giveItemToPlayer((PlayerEntity) sourceentity, new ItemStack(LemonadeItem.block, 6));
									}
								}
							} else if (world.func_241828_r().func_243612_b(Registry.field_239720_u_)
									.func_177774_c(world.func_226691_t_(new BlockPos((int) x, (int) y, (int) z))) != null
									&& world.func_241828_r().func_243612_b(Registry.field_239720_u_)
											.func_177774_c(world.func_226691_t_(new BlockPos((int) x, (int) y, (int) z)))
											.equals(new ResourceLocation("farm_adventure_ii:deleted_mod_element"))) {
								if (Math.random() < 0.5) {
									if (sourceentity instanceof PlayerEntity) {
										ItemHandlerHelper.giveItemToPlayer((PlayerEntity) sourceentity, new ItemStack(LimeItem.block, 16));
									}
								} else {
									if (sourceentity instanceof PlayerEntity) {
										ItemHandlerHelper.giveItemToPlayer((PlayerEntity) sourceentity, new ItemStack(LimeadeItem.block, 6));
									}
								}
							} else if (world.func_241828_r().func_243612_b(Registry.field_239720_u_)
									.func_177774_c(world.func_226691_t_(new BlockPos((int) x, (int) y, (int) z))) != null
									&& world.func_241828_r().func_243612_b(Registry.field_239720_u_)
											.func_177774_c(world.func_226691_t_(new BlockPos((int) x, (int) y, (int) z)))
											.equals(new ResourceLocation("farm_adventure_ii:sugar_maple_forest"))
									|| world.func_241828_r().func_243612_b(Registry.field_239720_u_)
											.func_177774_c(world.func_226691_t_(new BlockPos((int) x, (int) y, (int) z))) != null
											&& world.func_241828_r().func_243612_b(Registry.field_239720_u_)
													.func_177774_c(world.func_226691_t_(new BlockPos((int) x, (int) y, (int) z)))
													.equals(new ResourceLocation("farm_adventure_ii:snowy_sugar_maple_forest"))) {
								// Either maple key leads here. With the fresh 0.5 draw, each of
								// the two stacks has an overall chance of 0.5 × 0.5 × 0.5 = 0.125
								// per call in such a location.
								if (Math.random() < 0.5) {
									if (sourceentity instanceof PlayerEntity) {
										ItemHandlerHelper.giveItemToPlayer((PlayerEntity) sourceentity, new ItemStack(MapleWaterItem.block, 8));
									}
								} else {
									if (sourceentity instanceof PlayerEntity) {
										ItemHandlerHelper.giveItemToPlayer((PlayerEntity) sourceentity, new ItemStack(MapleSyrupItem.block, 4));
									}
								}
							}
						} else {
							// no biome-specific reward here, so roll again
							{
								// Outside the listed biomes the whole procedure re-runs, now with
								// x, y and z boxed as Double, which the instanceof checks accept.
								// In such a biome each call re-rolls with chance 0.5 × 0.5 = 0.25,
								// about 1 / 0.75 ≈ 1.33 calls on average. The nested call runs
								// its own removal step, so this call returns after it and takes
								// no second topaz.
								Map<String, Object> $_dependencies = new HashMap<>();
								$_dependencies.put("entity", entity);
								$_dependencies.put("sourceentity", sourceentity);
								$_dependencies.put("x", x);
								$_dependencies.put("y", y);
								$_dependencies.put("z", z);
								$_dependencies.put("world", world);
								FarmerDwarfRightClickedOnEntityProcedure.executeProcedure($_dependencies);
								return;
							}
						}
					}
				} else if (Math.random() < 0.3333) {
					if (Math.random() < 0.25) {
						if (sourceentity instanceof PlayerEntity) {
							ItemHandlerHelper.giveItemToPlayer((PlayerEntity) sourceentity, new ItemStack(Items.field_151172_bF, 24));
						}
					} else if (Math.random() < 0.25) {
						if (sourceentity instanceof PlayerEntity) {
							ItemHandlerHelper.giveItemToPlayer((PlayerEntity) sourceentity, new ItemStack(Items.field_151174_bG, 24));
						}
					} else if (Math.random() < 0.25) {
						if (sourceentity instanceof PlayerEntity) {
							ItemHandlerHelper.giveItemToPlayer((PlayerEntity) sourceentity, new ItemStack(Items.field_185164_cV, 24));
						}
					} else {
						if (Math.random() < 0.5) {
							if (sourceentity instanceof PlayerEntity) {
								ItemHandlerHelper.giveItemToPlayer((PlayerEntity) sourceentity, new ItemStack(Items.field_151015_O, 32));
							}
						} else {
							if (sourceentity instanceof PlayerEntity) {
								ItemHandlerHelper.giveItemToPlayer((PlayerEntity) sourceentity, new ItemStack(Items.field_151014_N, 64));
							}
						}
					}
				} else if (Math.random() < 0.3333) {
					// A fresh 0.5 draw splits the ≈ 0.111 of this branch, giving each Blocks stack
					// about 0.056 per call.
					if (Math.random() < 0.5) {
						if (sourceentity instanceof PlayerEntity) {
							ItemHandlerHelper.giveItemToPlayer((PlayerEntity) sourceentity, new ItemStack(Blocks.field_150440_ba, 8));
						}
					} else {
						if (sourceentity instanceof PlayerEntity) {
							ItemHandlerHelper.giveItemToPlayer((PlayerEntity) sourceentity, new ItemStack(Blocks.field_150423_aK, 12));
						}
					}
				} else if (Math.random() < 0.5) {
					if (sourceentity instanceof PlayerEntity) {
						ItemHandlerHelper.giveItemToPlayer((PlayerEntity) sourceentity, new ItemStack(Items.field_151034_e, 14));
					}
				} else {
					if (sourceentity instanceof PlayerEntity) {
						ItemHandlerHelper.giveItemToPlayer((PlayerEntity) sourceentity, new ItemStack(Blocks.field_196608_cF, 16));
					}
				}
				// Runs after every stack branch, since the re-roll returns before reaching it. It
				// is skipped for a non-player source and for a PlayerEntity whose
				// field_71075_bZ.field_75098_d is true. The predicate reuses the entry check's
				// func_77973_b comparison with the count 1.
				if (!((sourceentity instanceof PlayerEntity) && ((PlayerEntity) sourceentity).field_71075_bZ.field_75098_d)) {
					if (sourceentity instanceof PlayerEntity)
						((PlayerEntity) sourceentity).field_71071_by
								.func_234564_a_(
										p -> new ItemStack(TopazItem.block, 1).func_77973_b() == p.func_77973_b(), 1,
										((PlayerEntity) sourceentity).field_71069_bz.func_234641_j_());
				}
			}
		}
	}
}
