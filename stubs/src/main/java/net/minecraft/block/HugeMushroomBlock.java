// Stand-in for the game's HugeMushroomBlock: a block of a huge mushroom, whose faces up (field_196465_z)
// and down (field_196460_A) show its outside when true, as they do by default.
package net.minecraft.block;

import net.minecraft.state.BooleanProperty;
import net.minecraft.state.StateContainer;

public class HugeMushroomBlock extends Block {
	public static final BooleanProperty field_196465_z = BooleanProperty.func_177716_a("up");
	public static final BooleanProperty field_196460_A = BooleanProperty.func_177716_a("down");

	public HugeMushroomBlock(AbstractBlock.Properties properties) {
		super(properties);
		func_180632_j(field_176227_L.func_177621_b().func_206870_a(field_196465_z, true).func_206870_a(field_196460_A, true));
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		builder.func_206894_a(field_196465_z, field_196460_A);
	}
}
