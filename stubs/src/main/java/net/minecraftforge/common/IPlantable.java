// Stand-in for Forge's IPlantable: a plant, asked by the block below whether it can sustain it.
package net.minecraftforge.common;

public interface IPlantable {
}
