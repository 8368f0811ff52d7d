// Stand-in for Forge's MobSpawnInfoBuilder: what spawns in a biome as mods change it, starting from the
// biome's own spawners.
package net.minecraftforge.common.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EntityClassification;
import net.minecraft.world.biome.MobSpawnInfo;

public class MobSpawnInfoBuilder extends MobSpawnInfo.Builder {
	public MobSpawnInfoBuilder(MobSpawnInfo orig) {
		for (EntityClassification classification : EntityClassification.values())
			getSpawner(classification).addAll(orig.getSpawners(classification));
		playerCanSpawn = orig.playerCanSpawn();
	}

	public List<MobSpawnInfo.Spawners> getSpawner(EntityClassification classification) {
		return spawners.computeIfAbsent(classification, c -> new ArrayList<>());
	}
}
