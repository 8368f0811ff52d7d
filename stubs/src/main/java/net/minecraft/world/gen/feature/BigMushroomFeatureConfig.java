// Stand-in for the game's BigMushroomFeatureConfig: the cap and stem of a huge mushroom, and its cap's radius.
package net.minecraft.world.gen.feature;

import net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider;

public class BigMushroomFeatureConfig implements IFeatureConfig {
	final SimpleBlockStateProvider capProvider;
	final SimpleBlockStateProvider stemProvider;
	final int foliageRadius;

	public BigMushroomFeatureConfig(SimpleBlockStateProvider capProvider, SimpleBlockStateProvider stemProvider, int foliageRadius) {
		this.capProvider = capProvider;
		this.stemProvider = stemProvider;
		this.foliageRadius = foliageRadius;
	}
}
