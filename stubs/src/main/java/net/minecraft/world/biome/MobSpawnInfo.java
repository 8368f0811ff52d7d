// Stand-in for the game's MobSpawnInfo: what spawns in a biome, by spawn group.
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.util.WeightedRandom;

public class MobSpawnInfo {
	private final Map<EntityClassification, List<Spawners>> spawners;
	private final boolean playerCanSpawn;

	private MobSpawnInfo(Map<EntityClassification, List<Spawners>> spawners, boolean playerCanSpawn) {
		this.spawners = spawners;
		this.playerCanSpawn = playerCanSpawn;
	}

	/** The spawners of the group, in the order they were added. */
	public List<Spawners> getSpawners(EntityClassification classification) {
		return spawners.getOrDefault(classification, List.of());
	}

	/** Whether players may spawn in the biome. */
	public boolean playerCanSpawn() {
		return playerCanSpawn;
	}

	/** An entity type that spawns with its weight, in groups of min to max. */
	public static class Spawners extends WeightedRandom.Item {
		public final EntityType<?> field_242588_c;
		public final int field_242589_d;
		public final int field_242590_e;

		public Spawners(EntityType<?> type, int weight, int min, int max) {
			super(weight);
			this.field_242588_c = type;
			this.field_242589_d = min;
			this.field_242590_e = max;
		}
	}

	public static class Builder {
		protected final Map<EntityClassification, List<Spawners>> spawners = new EnumMap<>(EntityClassification.class);
		protected boolean playerCanSpawn;

		/** Lets players spawn in the biome. */
		public Builder func_242571_a() {
			playerCanSpawn = true;
			return this;
		}

		public Builder func_242575_a(EntityClassification classification, Spawners spawner) {
			spawners.computeIfAbsent(classification, c -> new ArrayList<>()).add(spawner);
			return this;
		}

		public MobSpawnInfo func_242577_b() {
			Map<EntityClassification, List<Spawners>> built = new EnumMap<>(EntityClassification.class);
			spawners.forEach((classification, list) -> built.put(classification, List.copyOf(list)));
			return new MobSpawnInfo(built, playerCanSpawn);
		}
	}
}
