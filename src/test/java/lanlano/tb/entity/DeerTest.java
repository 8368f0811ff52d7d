/*
 * Checks the deer's registration, its goals and target goal by priority, which biomes spawn it,
 * its spawn rule on grass under light, the items it breeds with, its offspring, its renderer and
 * its ambient sound.
 */
package lanlano.tb.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Random;

import lanlano.tb.LoadedMod;
import lanlano.tb.block.PolishedSyeniteBlock;
import lanlano.tb.entity.renderer.DeerRenderer;
import lanlano.tb.item.BlackberryItem;
import lanlano.tb.item.BlueberryItem;
import lanlano.tb.item.LemonItem;
import lanlano.tb.item.LimeItem;
import lanlano.tb.item.OrangeItem;
import lanlano.tb.item.StrawberryItem;
import lanlano.tb.item.TopazItem;

import net.minecraft.block.Blocks;
import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.SpawnReason;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class DeerTest {
	@BeforeAll
	static void load() {
		LoadedMod.load();
	}

	@Test
	void deerIsRegisteredWithItsGoalsAndSpawnsOnLitGrassInItsThreeBiomes() {
		DeerEntity.CustomEntity deer = (DeerEntity.CustomEntity) Entities.assertRegistered(DeerEntity.entity, "deer", "deer_spawn_egg", 20, 0.3, 0, 2);
		// Goals are given as priority then class name; the target selector holds only
		// HurtByTargetGoal at priority 3.
		assertEquals(List.of("1 MeleeAttackGoal", "2 RandomWalkingGoal", "4 LookRandomlyGoal", "5 SwimGoal", "6 FollowParentGoal"), Entities.goals(deer.field_70714_bg));
		assertEquals(List.of("3 HurtByTargetGoal"), Entities.goals(deer.field_70715_bh));
		// The spawn entry "deer 10 2-6" must be in each listed biome and absent from meadows.
		for (String biome : List.of("farm_adventure_ii:dacite_moutains", "farm_adventure_ii:basalt_mountains", "farm_adventure_ii:limestone_collins"))
			assertTrue(Entities.spawns(biome, EntityClassification.CREATURE).contains("deer 10 2-6"), biome);
		assertFalse(Entities.spawns("farm_adventure_ii:meadows", EntityClassification.CREATURE).contains("deer 10 2-6"));

		ServerWorld world = new ServerWorld();
		BlockPos pos = new BlockPos(0, 64, 0);
		world.func_175656_a(pos.func_177977_b(), Blocks.field_196658_i.func_176223_P());
		// Light is set at the spawn position above the grass: 9 allows a natural spawn and 8 does
		// not, so the boundary lies between them. Full light 15 over polished syenite also fails,
		// so both the block below and the light are checked.
		world.setLight(pos, 9);
		assertTrue(EntitySpawnPlacementRegistry.func_223515_a(DeerEntity.entity, world, SpawnReason.NATURAL, pos, new Random()));
		world.setLight(pos, 8);
		assertFalse(EntitySpawnPlacementRegistry.func_223515_a(DeerEntity.entity, world, SpawnReason.NATURAL, pos, new Random()));
		world.setLight(pos, 15);
		world.func_175656_a(pos.func_177977_b(), PolishedSyeniteBlock.block.func_176223_P());
		assertFalse(EntitySpawnPlacementRegistry.func_223515_a(DeerEntity.entity, world, SpawnReason.NATURAL, pos, new Random()));
	}

	@Test
	void deerIsBredWithItsTenItemsAndHasADeerForOffspring() {
		ServerWorld world = new ServerWorld();
		DeerEntity.CustomEntity deer = (DeerEntity.CustomEntity) DeerEntity.entity.func_200721_a(world);
		// Each of the ten items must be accepted for breeding; topaz and the empty stack are
		// refused.
		for (Item item : List.of(BlueberryItem.block, OrangeItem.block, LemonItem.block, LimeItem.block, BlackberryItem.block, StrawberryItem.block,
				Items.field_151034_e, Items.field_151127_ba, Items.field_151015_O, Items.field_222112_pR))
			assertTrue(deer.func_70877_b(new ItemStack(item)), item.toString());
		assertFalse(deer.func_70877_b(new ItemStack(TopazItem.block)));
		assertFalse(deer.func_70877_b(ItemStack.field_190927_a));

		// The deer is passed as its own mate; the child must be a new CustomEntity of the same
		// registered type.
		AgeableEntity fawn = deer.func_241840_a(world, deer);
		assertTrue(fawn instanceof DeerEntity.CustomEntity);
		assertNotSame(deer, fawn);
		assertSame(DeerEntity.entity, fawn.func_200600_R());
	}

	@Test
	void deerIsDrawnWithTheDeerModelAndMakesItsOwnSound() {
		DeerEntity.CustomEntity deer = (DeerEntity.CustomEntity) DeerEntity.entity.func_200721_a(new ServerWorld());
		// The renderer must use Modeldeer with the deer texture, and the ambient sound's registry
		// name must be farm_adventure_ii:entity.deer.ambiant, spelled as written.
		Entities.assertRenderer(deer, DeerRenderer.Modeldeer.class, "farm_adventure_ii:textures/deer.png", 0.6f);
		assertEquals(new ResourceLocation("farm_adventure_ii:entity.deer.ambiant"), deer.func_184639_G().getRegistryName());
	}
}
