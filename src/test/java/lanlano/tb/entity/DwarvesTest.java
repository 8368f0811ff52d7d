/*
 * Checks the explorer and farmer dwarves' registration, goal counts, spawn entries and renderers,
 * then trades by right-clicking a dwarf with topaz in the main hand. rewards sums what a player
 * holds apart from topaz, so each trade is judged by exactly one reward item whose count must
 * match the dwarf's offer table. LoadedMod.count shows how much topaz is left. The farmer test
 * also sets a sugar maple forest biome at the dwarf's spot to compare which rewards turn up with
 * and without it.
 */
package lanlano.tb.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import lanlano.tb.LoadedMod;
import lanlano.tb.entity.renderer.Explorer_DwarfRenderer;
import lanlano.tb.item.AquamarineItem;
import lanlano.tb.item.BlackberryItem;
import lanlano.tb.item.BlueberryItem;
import lanlano.tb.item.MapleSyrupItem;
import lanlano.tb.item.MapleWaterItem;
import lanlano.tb.item.SpinelItem;
import lanlano.tb.item.StrawberryItem;
import lanlano.tb.item.TopazItem;
import lanlano.tb.procedures.ExplorerDwarfRightClickedOnEntityProcedure;

import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class DwarvesTest {
	@BeforeAll
	static void load() {
		LoadedMod.load();
	}

	/** The player's stacks other than topaz, as item and count. */
	private static Map<Item, Integer> rewards(PlayerEntity player) {
		// Stacks of the same item are merged by summing counts, so a reward split over two slots
		// counts once with its full total; empty stacks are skipped.
		Map<Item, Integer> rewards = new HashMap<>();
		for (ItemStack stack : player.field_71071_by.field_70462_a)
			if (!stack.func_190926_b() && stack.func_77973_b() != TopazItem.block)
				rewards.merge(stack.func_77973_b(), stack.func_190916_E(), Integer::sum);
		return rewards;
	}

	@Test
	void explorerDwarfTradesOneOfItsEightRewardsForATopaz() {
		MobEntity registered = (MobEntity) Entities.assertRegistered(Explorer_DwarfEntity.entity, "explorer_dwarf", "explorer_dwarf_spawn_egg", 15, 0.3, 6, 2);
		assertEquals(8, registered.field_70714_bg.getGoals().size());
		assertTrue(Entities.spawns("farm_adventure_ii:meadows", EntityClassification.AMBIENT).contains("explorer_dwarf 15 1-1"));
		assertTrue(Entities.spawns("farm_adventure_ii:rhyolite_mountains", EntityClassification.AMBIENT).contains("explorer_dwarf 15 1-1"));
		Entities.assertRenderer(registered, Explorer_DwarfRenderer.ModelDwarf.class, "farm_adventure_ii:textures/dwarf_explorer_texture.png", 0.5f);

		ServerWorld world = new ServerWorld();
		Explorer_DwarfEntity.CustomEntity dwarf = (Explorer_DwarfEntity.CustomEntity) Explorer_DwarfEntity.entity.func_200721_a(world);
		Map<Item, Integer> offers = Map.of(Items.field_151044_h, 32, Items.field_151042_j, 24, Items.field_151043_k, 16, Items.field_196128_bn, 20,
				Items.field_151045_i, 10, Items.field_151166_bC, 8, SpinelItem.block, 8, AquamarineItem.block, 6);
		// a third of the trades roll again, and those too give one reward for one topaz
		for (int trade = 0; trade < 50; trade++) {
			// A new player each trade starts with nothing but two topaz, so rewards sees only this
			// trade's reward, and the one topaz left proves exactly one was taken; the same dwarf
			// serves all 50 trades.
			ServerPlayerEntity player = new ServerPlayerEntity(new MinecraftServer(), world);
			player.func_184611_a(Hand.MAIN_HAND, new ItemStack(TopazItem.block, 2));
			assertEquals(ActionResultType.CONSUME, dwarf.func_230254_b_(player, Hand.MAIN_HAND));
			Map<Item, Integer> got = rewards(player);
			assertEquals(1, got.size());
			// The single reward's count must equal its entry in offers, such as 6 for aquamarine
			// or 8 for spinel.
			got.forEach((item, count) -> assertEquals(offers.get(item), count, item.toString()));
			assertEquals(1, LoadedMod.count(player, TopazItem.block));
		}

		PlayerEntity creative = new PlayerEntity(world);
		// The flag set here makes the player creative, for whom the dwarf still gives one reward
		// but the single topaz is not used up.
		creative.field_71075_bZ.field_75098_d = true;
		creative.func_184611_a(Hand.MAIN_HAND, new ItemStack(TopazItem.block));
		dwarf.func_230254_b_(creative, Hand.MAIN_HAND);
		assertEquals(1, rewards(creative).size());
		assertEquals(1, LoadedMod.count(creative, TopazItem.block));
	}

	@Test
	void explorerDwarfGivesNothingForAnythingElseAndLogsAMissingDependency() {
		ServerWorld world = new ServerWorld();
		Explorer_DwarfEntity.CustomEntity dwarf = (Explorer_DwarfEntity.CustomEntity) Explorer_DwarfEntity.entity.func_200721_a(world);
		PlayerEntity player = new PlayerEntity(world);
		player.func_184611_a(Hand.MAIN_HAND, new ItemStack(Items.field_151045_i));
		dwarf.func_230254_b_(player, Hand.MAIN_HAND);
		// A hand item other than topaz gets no reward: the only stack left is the held item, with
		// count 1.
		assertEquals(Map.of(Items.field_151045_i, 1), rewards(player));

		player.func_184611_a(Hand.MAIN_HAND, new ItemStack(TopazItem.block));
		// The map has entity and sourceentity but no world, so the procedure logs exactly one
		// warning, for world, and leaves the held topaz alone.
		Map<String, Object> dependencies = new HashMap<>(Map.of("entity", dwarf, "sourceentity", player));
		assertEquals(List.of("Failed to load dependency world for procedure ExplorerDwarfRightClickedOnEntity!"),
				LoadedMod.logged(() -> ExplorerDwarfRightClickedOnEntityProcedure.executeProcedure(dependencies)));
		assertEquals(1, LoadedMod.count(player, TopazItem.block));
	}

	@Test
	void farmerDwarfTradesItsRewardsForATopazAndMapleOnlyInTheMapleForest() {
		MobEntity registered = (MobEntity) Entities.assertRegistered(FarmerDwarfEntity.entity, "farmer_dwarf", "farmer_dwarf", 15, 0.3, 0.5, 0);
		assertEquals(8, registered.field_70714_bg.getGoals().size());
		assertTrue(Entities.spawns("farm_adventure_ii:lime_plantation", EntityClassification.AMBIENT).contains("farmer_dwarf 15 1-3"));
		Entities.assertRenderer(registered, FarmerDwarfEntity.ModelDwarf.class, "farm_adventure_ii:textures/dwarf_farmer_texture.png", 0.5f);

		// A bare biome from the builder is registered under farm_adventure_ii:sugar_maple_forest
		// so it can be set in the test worlds.
		Biome mapleForest = new Biome.Builder().func_242455_a();
		ForgeRegistries.BIOMES.register(mapleForest.setRegistryName(new ResourceLocation("farm_adventure_ii:sugar_maple_forest")));
		// There are fifteen possible rewards; maple water, 8, and maple syrup, 4, are the ones
		// expected only in the maple forest.
		Map<Item, Integer> offers = Map.ofEntries(Map.entry(BlueberryItem.block, 12), Map.entry(BlackberryItem.block, 12), Map.entry(StrawberryItem.block, 12),
				Map.entry(Items.field_222112_pR, 12), Map.entry(Items.field_151172_bF, 24), Map.entry(Items.field_151174_bG, 24), Map.entry(Items.field_185164_cV, 24),
				Map.entry(Items.field_151015_O, 32), Map.entry(Items.field_151014_N, 64), Map.entry(Blocks.field_150440_ba.func_199767_j(), 8),
				Map.entry(Blocks.field_150423_aK.func_199767_j(), 12), Map.entry(Items.field_151034_e, 14), Map.entry(Blocks.field_196608_cF.func_199767_j(), 16),
				Map.entry(MapleWaterItem.block, 8), Map.entry(MapleSyrupItem.block, 4));
		for (boolean inMapleForest : new boolean[]{true, false}) {
			Set<Item> given = new HashSet<>();
			for (int trade = 0; trade < 200; trade++) {
				// Each trade gets a new world and dwarf, so a biome set in a maple-forest run
				// never reaches another trade.
				ServerWorld world = new ServerWorld();
				FarmerDwarfEntity.CustomEntity dwarf = (FarmerDwarfEntity.CustomEntity) FarmerDwarfEntity.entity.func_200721_a(world);
				// The dwarf stands at (3.5, 64, -2.5) and the biome is set at block (3, 64, -2);
				// truncating -2.5 toward zero gives -2, while flooring it would give -3.
				dwarf.func_70107_b(3.5, 64, -2.5);
				if (inMapleForest)
					world.setBiome(new BlockPos(3, 64, -2), mapleForest);
				PlayerEntity player = new PlayerEntity(world);
				player.func_184611_a(Hand.MAIN_HAND, new ItemStack(TopazItem.block, 2));
				dwarf.func_230254_b_(player, Hand.MAIN_HAND);
				Map<Item, Integer> got = rewards(player);
				assertEquals(1, got.size());
				got.forEach((item, count) -> assertEquals(offers.get(item), count, item.toString()));
				assertEquals(1, LoadedMod.count(player, TopazItem.block));
				given.addAll(got.keySet());
			}
			// Over the 200 trades, a maple reward must appear when the biome is set and never
			// otherwise.
			assertEquals(inMapleForest, given.contains(MapleWaterItem.block) || given.contains(MapleSyrupItem.block));
		}
	}
}
