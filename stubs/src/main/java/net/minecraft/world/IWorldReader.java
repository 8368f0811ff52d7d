// Stand-in for the game's IWorldReader: a world that can be read.
package net.minecraft.world;

public interface IWorldReader extends IBlockReader {
}
