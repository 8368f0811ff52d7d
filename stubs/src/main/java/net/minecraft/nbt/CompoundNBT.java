// Stand-in for the game's CompoundNBT: saved data of a thing (the stand-in saves nothing).
package net.minecraft.nbt;

public class CompoundNBT {
}
