// Stand-in for the game's IServerWorld: a server side world.
package net.minecraft.world;

public interface IServerWorld extends IWorld {
}
