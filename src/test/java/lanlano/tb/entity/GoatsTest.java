/*
 * Checks that both goat types are registered with the expected attributes, goal counts, biome
 * spawns and renderers, and that using an empty bucket on each goat yields the matching milk. The
 * mod is loaded once before the test, and the milk helper builds a new world, player and goat for
 * every interaction, so no milking result carries over into the next check.
 */
package lanlano.tb.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import lanlano.tb.LoadedMod;
import lanlano.tb.entity.renderer.Brown_GoatRenderer;
import lanlano.tb.entity.renderer.Special_GoatRenderer;
import lanlano.tb.item.SpecialMilkBucketItem;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.Hand;
import net.minecraft.world.server.ServerWorld;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class GoatsTest {
	@BeforeAll
	static void load() {
		LoadedMod.load();
	}

	/** A player right-clicks a new goat of the type holding the stack; returns the player. */
	private static PlayerEntity milk(EntityType<?> goat, ItemStack held) {
		// A fresh world per call keeps one interaction's items and entities out of the next.
		ServerWorld world = new ServerWorld();
		PlayerEntity player = new PlayerEntity(world);
		player.func_184611_a(Hand.MAIN_HAND, held);
		((MobEntity) goat.func_200721_a(world)).func_230254_b_(player, Hand.MAIN_HAND);
		return player;
	}

	@Test
	void goatsAreRegisteredAndGiveTheirMilkForABucket() {
		// Maps each goat type to the item that one empty bucket should turn into when it is used
		// on that goat.
		Map<EntityType<?>, Item> milks = Map.of(Brown_GoatEntity.entity, Items.field_151117_aB, Special_GoatEntity.entity, SpecialMilkBucketItem.block);
		MobEntity brown = (MobEntity) Entities.assertRegistered(Brown_GoatEntity.entity, "brown_goat", "brown_goat", 20, 0.2, 0, 2);
		MobEntity special = (MobEntity) Entities.assertRegistered(Special_GoatEntity.entity, "special_goat", "special_goat", 20, 0.2, 0, 2);
		assertEquals(5, brown.field_70714_bg.getGoals().size());
		// For the brown goat only the first selector is counted, while the special goat's six
		// goals are counted across both selectors together.
		assertEquals(6, special.field_70714_bg.getGoals().size() + special.field_70715_bh.getGoals().size());
		// Entries read "type weight min-max", so this one is weight 7 in groups of 1 to 4; the
		// second biome id has no namespace, so ResourceLocation gives it the "minecraft"
		// namespace.
		assertTrue(Entities.spawns("farm_adventure_ii:alpine_larch_forest", EntityClassification.CREATURE).contains("brown_goat 7 1-4"));
		assertTrue(Entities.spawns("modified_gravelly_mountains", EntityClassification.CREATURE).contains("special_goat 2 1-1"));
		Entities.assertRenderer(brown, Brown_GoatRenderer.ModelGoat.class, "farm_adventure_ii:textures/goat_brown.png", 0.8f);
		Entities.assertRenderer(special, Special_GoatRenderer.ModelGoat.class, "farm_adventure_ii:textures/goat_special.png", 0.8f);

		milks.forEach((goat, milk) -> {
			// With one bucket held, the bucket must be used up and the milk must end up in the
			// main hand, not elsewhere in the inventory.
			PlayerEntity player = milk(goat, new ItemStack(Items.field_151133_ar));
			assertEquals(0, LoadedMod.count(player, Items.field_151133_ar));
			assertEquals(1, LoadedMod.count(player, milk));
			assertEquals(milk, player.func_184614_ca().func_77973_b());

			// With nothing held, the same goat must give no milk at all.
			player = milk(goat, ItemStack.field_190927_a);
			assertEquals(0, LoadedMod.count(player, milk));
		});
	}
}
