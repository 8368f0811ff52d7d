// Stand-in for the game's DamageSource: what hurt an entity.
package net.minecraft.util;

public class DamageSource {
}
