// Stand-in for the game's TwoLayerFeature: the room a tree needs, limit blocks high with lowerSize around
// its trunk below and upperSize above.
package net.minecraft.world.gen.feature;

public class TwoLayerFeature {
	final int limit;
	final int lowerSize;
	final int upperSize;

	public TwoLayerFeature(int limit, int lowerSize, int upperSize) {
		this.limit = limit;
		this.lowerSize = lowerSize;
		this.upperSize = upperSize;
	}
}
