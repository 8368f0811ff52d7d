// Stand-in for the game's Half: the upper or lower half of a block.
package net.minecraft.state.properties;

public enum Half {
	TOP, BOTTOM
}
