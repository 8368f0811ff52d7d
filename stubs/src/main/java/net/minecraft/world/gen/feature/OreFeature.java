// Stand-in for the game's OreFeature: a vein that replaces, in random order, the blocks around its
// position that its rule test matches, up to its size.
package net.minecraft.world.gen.feature;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import com.mojang.serialization.Codec;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;

public class OreFeature extends Feature<OreFeatureConfig> {
	public OreFeature(Codec<OreFeatureConfig> codec) {
		super(codec);
	}

	@Override
	public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos, OreFeatureConfig config) {
		int radius = 1 + config.size / 27;
		List<BlockPos> spots = new ArrayList<>();
		for (int x = -radius; x <= radius; x++)
			for (int y = -radius; y <= radius; y++)
				for (int z = -radius; z <= radius; z++)
					spots.add(pos.func_177982_a(x, y, z));
		Collections.shuffle(spots, random);
		int replaced = 0;
		for (BlockPos spot : spots)
			if (replaced < config.size && config.target.func_215181_a(world.func_180495_p(spot), random)) {
				world.func_180501_a(spot, config.state, 2);
				replaced++;
			}
		return replaced > 0;
	}
}
