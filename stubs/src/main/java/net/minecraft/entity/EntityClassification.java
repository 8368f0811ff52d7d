// Stand-in for the game's EntityClassification: the spawn group of an entity type.
package net.minecraft.entity;

public enum EntityClassification {
	CREATURE, AMBIENT
}
