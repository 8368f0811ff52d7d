// Stand-in for the game's World: stores block states by position (air where none is set), its entities,
// the key of its dimension, and the light (15 where none is set) and the biome (none where none is set) by position.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.DynamicRegistries;
import net.minecraft.world.biome.Biome;

public abstract class World implements IWorld {
	public static final RegistryKey<World> field_234918_g_ = new RegistryKey<>(new ResourceLocation("dimension"), new ResourceLocation("overworld"));
	public static final RegistryKey<World> field_234919_h_ = new RegistryKey<>(new ResourceLocation("dimension"), new ResourceLocation("the_nether"));
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final List<Entity> entities = new ArrayList<>();
	private final Map<BlockPos, Integer> light = new HashMap<>();
	private final Map<BlockPos, Biome> biomes = new HashMap<>();
	private final DynamicRegistries registries = new DynamicRegistries();
	private final boolean remote;
	private final RegistryKey<World> dimension;

	/** A world of the overworld. */
	protected World(boolean remote) {
		this(remote, field_234918_g_);
	}

	protected World(boolean remote, RegistryKey<World> dimension) {
		this.remote = remote;
		this.dimension = dimension;
	}

	public RegistryKey<World> func_234923_W_() {
		return dimension;
	}

	@Override
	public boolean func_201670_d() {
		return remote;
	}

	@Override
	public int func_226659_b_(BlockPos pos, int amount) {
		return Math.max(light.getOrDefault(pos, 15) - amount, 0);
	}

	public void setLight(BlockPos pos, int value) {
		light.put(pos, value);
	}

	@Override
	public Biome func_226691_t_(BlockPos pos) {
		return biomes.get(pos);
	}

	public void setBiome(BlockPos pos, Biome biome) {
		biomes.put(pos, biome);
	}

	@Override
	public DynamicRegistries func_241828_r() {
		return registries;
	}

	@Override
	public BlockState func_180495_p(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.field_150350_a.func_176223_P());
	}

	@Override
	public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
		if (state.func_177230_c() == Blocks.field_150350_a)
			blocks.remove(pos);
		else
			blocks.put(pos, state);
		return true;
	}

	public boolean func_175656_a(BlockPos pos, BlockState state) {
		return func_180501_a(pos, state, 3);
	}

	/** Replaces the block by air, first dropping what it drops when dropBlock is set. */
	public boolean func_175655_b(BlockPos pos, boolean dropBlock) {
		BlockState state = func_180495_p(pos);
		if (state.func_177230_c() == Blocks.field_150350_a)
			return false;
		if (dropBlock)
			Block.func_220075_c(state, this, pos);
		return func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
	}

	public boolean func_217376_c(Entity entity) {
		return entities.add(entity);
	}

	/** The entities in this world. */
	public List<Entity> getEntities() {
		return entities;
	}
}
