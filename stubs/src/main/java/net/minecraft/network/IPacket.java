// Stand-in for the game's IPacket: a message between server and client (the stand-in sends none).
package net.minecraft.network;

public interface IPacket<T> {
}
