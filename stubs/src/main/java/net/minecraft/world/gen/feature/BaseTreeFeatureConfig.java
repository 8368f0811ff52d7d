// Stand-in for the game's BaseTreeFeatureConfig: a tree's trunk and leaves, how they are laid out, the
// size it needs, and whether vines are left off.
package net.minecraft.world.gen.feature;

import net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider;
import net.minecraft.world.gen.foliageplacer.AcaciaFoliagePlacer;
import net.minecraft.world.gen.trunkplacer.ForkyTrunkPlacer;

public class BaseTreeFeatureConfig implements IFeatureConfig {
	final SimpleBlockStateProvider trunkProvider;
	final SimpleBlockStateProvider leavesProvider;
	final AcaciaFoliagePlacer foliagePlacer;
	final ForkyTrunkPlacer trunkPlacer;
	final TwoLayerFeature minimumSize;
	final boolean ignoreVines;

	/**
	 * The game's config also keeps decorators, a water depth limit and a heightmap; this one has
	 * none of them.
	 */
	private BaseTreeFeatureConfig(Builder builder) {
		this.trunkProvider = builder.trunkProvider;
		this.leavesProvider = builder.leavesProvider;
		this.foliagePlacer = builder.foliagePlacer;
		this.trunkPlacer = builder.trunkPlacer;
		this.minimumSize = builder.minimumSize;
		this.ignoreVines = builder.ignoreVines;
	}

	public static class Builder {
		private final SimpleBlockStateProvider trunkProvider;
		private final SimpleBlockStateProvider leavesProvider;
		private final AcaciaFoliagePlacer foliagePlacer;
		private final ForkyTrunkPlacer trunkPlacer;
		private final TwoLayerFeature minimumSize;
		private boolean ignoreVines;

		public Builder(SimpleBlockStateProvider trunkProvider, SimpleBlockStateProvider leavesProvider, AcaciaFoliagePlacer foliagePlacer, ForkyTrunkPlacer trunkPlacer,
				TwoLayerFeature minimumSize) {
			this.trunkProvider = trunkProvider;
			this.leavesProvider = leavesProvider;
			this.foliagePlacer = foliagePlacer;
			this.trunkPlacer = trunkPlacer;
			this.minimumSize = minimumSize;
		}

		public Builder func_236700_a_() {
			ignoreVines = true;
			return this;
		}

		public BaseTreeFeatureConfig func_225568_b_() {
			return new BaseTreeFeatureConfig(this);
		}
	}
}
