// Stand-in for the game's MobSpawnInfo: what spawns in a biome.
package net.minecraft.world.biome;

import net.minecraft.entity.EntityType;

public class MobSpawnInfo {
	/** An entity type that spawns with its weight, in groups of min to max. */
	public static class Spawners {
		public final EntityType<?> field_242588_c;
		public final int field_76292_a;
		public final int field_242589_d;
		public final int field_242590_e;

		public Spawners(EntityType<?> type, int weight, int min, int max) {
			this.field_242588_c = type;
			this.field_76292_a = weight;
			this.field_242589_d = min;
			this.field_242590_e = max;
		}
	}
}
