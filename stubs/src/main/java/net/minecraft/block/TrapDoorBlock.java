// Stand-in for the game's TrapDoorBlock (the stand-in neither opens nor turns it).
package net.minecraft.block;

public class TrapDoorBlock extends Block {
	public TrapDoorBlock(AbstractBlock.Properties properties) {
		super(properties);
	}
}
