// Stand-in for the game's Features: holds the Placements that the mod's plant patches use.
package net.minecraft.world.gen.feature;

import java.util.List;

import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.gen.placement.ConfiguredPlacement;

public class Features {
	public static class Placements {
		/** Moves a position onto the ground: above the highest block of its column, none when the column is empty. */
		public static final ConfiguredPlacement field_244000_k = (world, random, pos) -> {
			for (int y = 255; y >= 0; y--)
				if (world.func_180495_p(new BlockPos(pos.func_177958_n(), y, pos.func_177952_p())).func_177230_c() != Blocks.field_150350_a)
					return List.of(new BlockPos(pos.func_177958_n(), y + 1, pos.func_177952_p()));
			return List.of();
		};
		/** Spreads a position over the 16 by 16 square that starts at it. */
		public static final ConfiguredPlacement field_244001_l = (world, random, pos) -> List.of(pos.func_177982_a(random.nextInt(16), 0, random.nextInt(16)));
	}
}
