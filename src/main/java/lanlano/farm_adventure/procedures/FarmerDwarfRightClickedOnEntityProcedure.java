/*
 * Trades a held Topaz for a randomly chosen stack of goods, handed to the source entity when it is
 * a player. executeProcedure reads the target, the source, the coordinates and the world from the
 * dependency map. It then walks a tree of separate Math.random() rolls to pick one reward, and a
 * quarter of that tree depends on the biome registry key at (x, y, z). Once the reward step is
 * done, one Topaz leaves the player's inventory unless their field_71075_bZ.field_75098_d flag is
 * set. Nothing happens while world.field_72995_K is true.
 */
package lanlano.farm_adventure.procedures;

import lanlano.farm_adventure.FarmAdventureIIElements;
import lanlano.farm_adventure.item.BlackberryItem;
import lanlano.farm_adventure.item.BlueberryItem;
import lanlano.farm_adventure.item.LemonItem;
import lanlano.farm_adventure.item.LemonadeItem;
import lanlano.farm_adventure.item.LimeItem;
import lanlano.farm_adventure.item.LimeadeItem;
import lanlano.farm_adventure.item.MapleSyrupItem;
import lanlano.farm_adventure.item.MapleWaterItem;
import lanlano.farm_adventure.item.OrangeItem;
import lanlano.farm_adventure.item.StrawberryItem;
import lanlano.farm_adventure.item.TopazItem;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;

@FarmAdventureIIElements.ModElement.Tag
public class FarmerDwarfRightClickedOnEntityProcedure extends FarmAdventureIIElements.ModElement {
	public FarmerDwarfRightClickedOnEntityProcedure(FarmAdventureIIElements instance) {
		super(instance, 421);
	}

	/**
	 * All six keys must be present and non-null; the first missing one is reported on System.err
	 * and the call returns with no effect. x, y and z must be boxed Integer values, because
	 * casting an Object to int throws ClassCastException for any other boxed type, such as Double.
	 */
	public static void executeProcedure(java.util.HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure FarmerDwarfRightClickedOnEntity!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			System.err.println("Failed to load dependency sourceentity for procedure FarmerDwarfRightClickedOnEntity!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure FarmerDwarfRightClickedOnEntity!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure FarmerDwarfRightClickedOnEntity!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure FarmerDwarfRightClickedOnEntity!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure FarmerDwarfRightClickedOnEntity!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// Items are compared by reference against the item of a fresh Topaz stack; a source that
		// is not a LivingEntity falls back to ItemStack.field_190927_a, so the comparison still
		// has a stack to read.
		if ((sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == new ItemStack(TopazItem.block, 1).func_77973_b()) {
			if (!world.field_72995_K) {
				// Every test draws a new Math.random() value, so chained else-if chances multiply:
				// this test sends 0.5 to the berry and biome groups, the next else-if gets 0.5 ×
				// 0.3333 ≈ 0.167, the one after gets 0.5 × 0.6667 × 0.3333 ≈ 0.111, and the final
				// else gets ≈ 0.222.
				if (Math.random() < 0.5) {
					if (Math.random() < 0.5) {
						// Berry group, reached 0.25 of the time: blueberries 0.25, blackberries
						// 0.75 × 0.25 = 0.1875, strawberries 0.75 × 0.75 × 0.25 ≈ 0.141, and the
						// Items.field_222112_pR stack takes the remaining ≈ 0.422.
						if (Math.random() < 0.25) {
							if (sourceentity instanceof PlayerEntity) {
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
						// Outside the special biomes the trade is rolled again, and the nested call takes the Topaz
						if (!ForgeRegistries.BIOMES.getKey(world.func_226691_t_(new BlockPos((int) x, (int) y, (int) z)))
								.equals(new ResourceLocation("farm_adventure_ii:orange_plantation"))
								&& !ForgeRegistries.BIOMES.getKey(world.func_226691_t_(new BlockPos((int) x, (int) y, (int) z)))
										.equals(new ResourceLocation("farm_adventure_ii:lemon_plantation"))
								&& !ForgeRegistries.BIOMES.getKey(world.func_226691_t_(new BlockPos((int) x, (int) y, (int) z)))
										.equals(new ResourceLocation("farm_adventure_ii:lime_plantation"))
								&& !ForgeRegistries.BIOMES.getKey(world.func_226691_t_(new BlockPos((int) x, (int) y, (int) z)))
										.equals(new ResourceLocation("farm_adventure_ii:sugar_maple_forest"))
								&& !ForgeRegistries.BIOMES.getKey(world.func_226691_t_(new BlockPos((int) x, (int) y, (int) z)))
										.equals(new ResourceLocation("farm_adventure_ii:snowy_sugar_maple_forest"))) {
							{
								// The new map holds the same six values, so the nested call
								// repeats the held-item check and every roll. It comes back here
								// with chance 0.25 while the position stays outside the listed
								// biomes, so the expected number of extra calls is 0.25 / 0.75 ≈
								// 0.33.
								java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
								$_dependencies.put("entity", entity);
								$_dependencies.put("sourceentity", sourceentity);
								$_dependencies.put("x", x);
								$_dependencies.put("y", y);
								$_dependencies.put("z", z);
								$_dependencies.put("world", world);
								FarmerDwarfRightClickedOnEntityProcedure.executeProcedure($_dependencies);
								// Without this return the outer call would also reach the removal
								// step at the end, and each level of the chain would take its own
								// Topaz.
								return;
							}
						} else if (ForgeRegistries.BIOMES.getKey(world.func_226691_t_(new BlockPos((int) x, (int) y, (int) z)))
								.equals(new ResourceLocation("farm_adventure_ii:orange_plantation"))) {
							if (sourceentity instanceof PlayerEntity) {
								ItemHandlerHelper.giveItemToPlayer((PlayerEntity) sourceentity, new ItemStack(OrangeItem.block, 16));
							}
						} else if (ForgeRegistries.BIOMES.getKey(world.func_226691_t_(new BlockPos((int) x, (int) y, (int) z)))
								.equals(new ResourceLocation("farm_adventure_ii:lemon_plantation"))) {
							if (Math.random() < 0.5) {
								if (sourceentity instanceof PlayerEntity) {
									ItemHandlerHelper.giveItemToPlayer((PlayerEntity) sourceentity, new ItemStack(LemonItem.block, 16));
								}
							} else {
								if (sourceentity instanceof PlayerEntity) {
									ItemHandlerHelper.giveItemToPlayer((PlayerEntity) sourceentity, new ItemStack(LemonadeItem.block, 6));
								}
							}
						} else if (ForgeRegistries.BIOMES.getKey(world.func_226691_t_(new BlockPos((int) x, (int) y, (int) z)))
								.equals(new ResourceLocation("farm_adventure_ii:lime_plantation"))) {
							if (Math.random() < 0.5) {
								if (sourceentity instanceof PlayerEntity) {
									ItemHandlerHelper.giveItemToPlayer((PlayerEntity) sourceentity, new ItemStack(LimeItem.block, 16));
								}
							} else {
								if (sourceentity instanceof PlayerEntity) {
									ItemHandlerHelper.giveItemToPlayer((PlayerEntity) sourceentity, new ItemStack(LimeadeItem.block, 6));
								}
							}
						} else if (ForgeRegistries.BIOMES.getKey(world.func_226691_t_(new BlockPos((int) x, (int) y, (int) z)))
								.equals(new ResourceLocation("farm_adventure_ii:sugar_maple_forest"))
								|| ForgeRegistries.BIOMES.getKey(world.func_226691_t_(new BlockPos((int) x, (int) y, (int) z)))
										.equals(new ResourceLocation("farm_adventure_ii:snowy_sugar_maple_forest"))) {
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
					} else if (Math.random() < 0.5) {
						if (sourceentity instanceof PlayerEntity) {
							ItemHandlerHelper.giveItemToPlayer((PlayerEntity) sourceentity, new ItemStack(Items.field_151015_O, 32));
						}
					} else {
						if (sourceentity instanceof PlayerEntity) {
							ItemHandlerHelper.giveItemToPlayer((PlayerEntity) sourceentity, new ItemStack(Items.field_151014_N, 64));
						}
					}
				} else if (Math.random() < 0.3333) {
					// Each of the last two groups picks one of two stacks with a single 50/50
					// roll: here 8 of Blocks.field_150440_ba or 12 of Blocks.field_150423_aK, and
					// in the final else 14 of Items.field_151034_e or 16 of
					// Blocks.field_196608_cF.
					if (Math.random() < 0.5) {
						if (sourceentity instanceof PlayerEntity) {
							ItemHandlerHelper.giveItemToPlayer((PlayerEntity) sourceentity, new ItemStack(Blocks.field_150440_ba, 8));
						}
					} else {
						if (sourceentity instanceof PlayerEntity) {
							ItemHandlerHelper.giveItemToPlayer((PlayerEntity) sourceentity, new ItemStack(Blocks.field_150423_aK, 12));
						}
					}
				} else {
					if (Math.random() < 0.5) {
						if (sourceentity instanceof PlayerEntity) {
							ItemHandlerHelper.giveItemToPlayer((PlayerEntity) sourceentity, new ItemStack(Items.field_151034_e, 14));
						}
					} else {
						if (sourceentity instanceof PlayerEntity) {
							ItemHandlerHelper.giveItemToPlayer((PlayerEntity) sourceentity, new ItemStack(Blocks.field_196608_cF, 16));
						}
					}
				}
				// The outer test is true for any non-player source, but the inner instanceof check
				// then skips removal, so only a player without the flag loses a Topaz. The
				// predicate matches by item identity and passes the count 1.
				if (!(sourceentity instanceof PlayerEntity) || !((PlayerEntity) sourceentity).field_71075_bZ.field_75098_d) {
					if (sourceentity instanceof PlayerEntity) {
						((PlayerEntity) sourceentity).field_71071_by.func_195408_a(
								p -> new ItemStack(TopazItem.block, 1).func_77973_b() == p.func_77973_b(), 1);
					}
				}
			}
		}
	}
}
