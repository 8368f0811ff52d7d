// Stand-in for the game's FlowerBlock: a plant. The effect of a stew made of
// it is not kept, as the stand-in makes no stew.
package net.minecraft.block;

import net.minecraft.potion.Effect;
import net.minecraftforge.common.IPlantable;

public class FlowerBlock extends Block implements IPlantable {
	public FlowerBlock(Effect stewEffect, int stewEffectDuration, AbstractBlock.Properties properties) {
		super(properties);
	}
}
