// Stand-in for the game's ConfiguredCarver: something that carves caves into a chunk as it generates,
// registered by its vanilla id in WorldGenRegistries.field_243652_d (the stand-in generates no chunks).
package net.minecraft.world.gen.carver;

public class ConfiguredCarver {
}
