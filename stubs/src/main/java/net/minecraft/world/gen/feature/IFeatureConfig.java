// Stand-in for the game's IFeatureConfig: the settings a feature generates with.
package net.minecraft.world.gen.feature;

public interface IFeatureConfig {
}
