package lanlano.tb.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.function.Supplier;

import lanlano.tb.LoadedMod;
import lanlano.tb.item.RedBeanItem;
import lanlano.tb.item.SpinelItem;
import lanlano.tb.itemgroup.TabBlocksItemGroup;
import lanlano.tb.itemgroup.TabItemsItemGroup;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.World;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.HostExample;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class WorldGenBlocksTest {
	static final BlockPos ORIGIN = new BlockPos(0, 0, 0);

	@BeforeAll
	static void load() {
		LoadedMod.load();
	}

	@Test
	void spinelOreDropsSpinelAndItsFeatureReplacesNetherrackInTheNetherOnly() {
		ServerWorld nether = new ServerWorld(World.field_234919_h_);
		nether.func_175656_a(ORIGIN, Spinel_Nether_OreBlock.block.func_176223_P());
		LoadedMod.assertDrops(nether, ORIGIN, SpinelItem.block, 1);

		ConfiguredFeature<?, ?> ore = registered("spinel_nether_ore");
		assertEquals(List.of(ore), features("minecraft:forest", GenerationStage.Decoration.UNDERGROUND_ORES));
		assertEquals(List.of(ore), features("farm_adventure_ii:mushroom_plains", GenerationStage.Decoration.UNDERGROUND_ORES));

		fill(nether, Blocks.field_150424_aL.func_176223_P(), 0, 64);
		fill(nether, Spinel_BlockBlock.block.func_176223_P(), 64, 128);
		assertTrue(ore.func_242765_a(nether, null, new Random(3), ORIGIN));
		int ores = count(nether, Spinel_Nether_OreBlock.block, 0, 64);
		assertTrue(ores > 0 && ores <= 40 * 7, ores + " ores");
		assertEquals(16 * 64 * 16, count(nether, Spinel_BlockBlock.block, 64, 128));

		ServerWorld overworld = new ServerWorld();
		fill(overworld, Blocks.field_150424_aL.func_176223_P(), 0, 128);
		assertFalse(ore.func_242765_a(overworld, null, new Random(3), ORIGIN));
		assertEquals(0, count(overworld, Spinel_Nether_OreBlock.block, 0, 128));
	}

	@Test
	void purpleMushroomIsAFlowerWithoutCollisionThatGrowsInMushroomPlainsInTheOverworld() {
		ServerWorld world = new ServerWorld();
		fill(world, Blocks.field_150424_aL.func_176223_P(), 63, 64);
		BlockPos ground = new BlockPos(0, 63, 0), above = ground.func_177982_a(0, 1, 0);
		LoadedMod.place(world, new PlayerEntity(world), PurpleMushroomBlock.block, ground, Direction.UP);
		assertFalse(world.func_180495_p(above).func_177230_c().blocksMovement());
		LoadedMod.assertDrops(world, above, PurpleMushroomBlock.block, 1);

		ConfiguredFeature<?, ?> patch = registered("purple_mushroom");
		assertEquals(List.of(patch), features("farm_adventure_ii:mushroom_plains", GenerationStage.Decoration.VEGETAL_DECORATION));
		assertEquals(List.of(), features("minecraft:forest", GenerationStage.Decoration.VEGETAL_DECORATION));
		assertGrowsOnGroundInTheOverworldOnly(patch, PurpleMushroomBlock.block);
	}

	@Test
	void redBeanPlantIsInNoTabGivesRedBeansAndGrowsInItsBiomesInTheOverworld() {
		List<ItemStack> tabs = new ArrayList<>();
		TabBlocksItemGroup.tab.func_78018_a(tabs);
		TabItemsItemGroup.tab.func_78018_a(tabs);
		assertFalse(tabs.stream().anyMatch(stack -> stack.func_77973_b() == RedBeanStage4Block.block.func_199767_j()));
		assertTrue(tabs.stream().anyMatch(stack -> stack.func_77973_b() == RedBeanItem.block));

		ServerWorld world = new ServerWorld();
		BlockState plant = RedBeanStage4Block.block.func_176223_P();
		world.func_175656_a(ORIGIN, plant);
		ItemStack picked = RedBeanStage4Block.block.getPickBlock(plant, null, world, ORIGIN, new PlayerEntity(world));
		assertEquals(RedBeanItem.block, picked.func_77973_b());
		assertEquals(1, picked.func_190916_E());
		LoadedMod.assertDrops(world, ORIGIN, RedBeanItem.block, 3);

		ConfiguredFeature<?, ?> patch = registered("red_bean_stage_4");
		for (String biome : List.of("farm_adventure_ii:meadows", "farm_adventure_ii:autumn_forest", "farm_adventure_ii:autumn_birch_forest", "plains", "sunflower_plains"))
			assertEquals(List.of(patch), features(biome, GenerationStage.Decoration.VEGETAL_DECORATION), biome);
		assertGrowsOnGroundInTheOverworldOnly(patch, RedBeanStage4Block.block);
	}

	/** The patch places the plant on the ground of an overworld world, and nothing in a Nether one. */
	private static void assertGrowsOnGroundInTheOverworldOnly(ConfiguredFeature<?, ?> patch, Block plant) {
		for (RegistryKey<World> dimension : List.of(World.field_234918_g_, World.field_234919_h_)) {
			ServerWorld world = new ServerWorld(dimension);
			fill(world, Blocks.field_150424_aL.func_176223_P(), 63, 64);
			boolean overworld = dimension == World.field_234918_g_;
			assertEquals(overworld, patch.func_242765_a(world, null, new Random(5), ORIGIN), dimension.toString());
			int plants = count(world, plant, 64, 65);
			assertEquals(overworld, plants > 0, plants + " plants in " + dimension);
			assertEquals(plants, count(world, plant, 0, 128));
		}
	}

	private static ConfiguredFeature<?, ?> registered(String path) {
		ResourceLocation name = new ResourceLocation("farm_adventure_ii", path);
		assertTrue(ForgeRegistries.FEATURES.containsKey(name), path);
		ConfiguredFeature<?, ?> feature = WorldGenRegistries.field_243653_e.func_82594_a(name);
		assertNotNull(feature, path);
		return feature;
	}

	private static List<ConfiguredFeature<?, ?>> features(String biome, GenerationStage.Decoration stage) {
		return HostExample.loadBiome(new ResourceLocation(biome)).getGeneration().getFeatures(stage).stream().map(Supplier::get).toList();
	}

	/** Fills the 16 by 16 columns of the chunk at the origin from fromY up to toY (excluded). */
	private static void fill(World world, BlockState state, int fromY, int toY) {
		for (int x = 0; x < 16; x++)
			for (int y = fromY; y < toY; y++)
				for (int z = 0; z < 16; z++)
					world.func_175656_a(new BlockPos(x, y, z), state);
	}

	/** Counts the blocks in the columns around the chunk at the origin from fromY up to toY (excluded). */
	private static int count(World world, Block block, int fromY, int toY) {
		int count = 0;
		for (int x = -8; x < 24; x++)
			for (int y = fromY; y < toY; y++)
				for (int z = -8; z < 24; z++)
					if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == block)
						count++;
		return count;
	}
}
