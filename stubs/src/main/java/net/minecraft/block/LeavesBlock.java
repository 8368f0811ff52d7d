// Stand-in for the game's LeavesBlock (the stand-in does not let leaves decay).
package net.minecraft.block;

public class LeavesBlock extends Block {
	public LeavesBlock(AbstractBlock.Properties properties) {
		super(properties);
	}
}
