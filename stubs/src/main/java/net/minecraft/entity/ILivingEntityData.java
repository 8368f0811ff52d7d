// Stand-in for the game's ILivingEntityData: data handed on between entities spawned together.
package net.minecraft.entity;

public interface ILivingEntityData {
}
