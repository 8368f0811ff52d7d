// Stand-in for the game's SlabBlock: a half block; a second slab placed into it makes it DOUBLE.
package net.minecraft.block;

import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.SlabType;
import net.minecraft.util.Direction;

public class SlabBlock extends Block {
	public static final EnumProperty<SlabType> field_196505_a = EnumProperty.func_177706_a("type", SlabType.class);

	public SlabBlock(AbstractBlock.Properties properties) {
		super(properties);
		func_180632_j(func_176223_P().func_206870_a(field_196505_a, SlabType.BOTTOM));
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		builder.func_206894_a(field_196505_a);
	}

	@Override
	public BlockState func_196258_a(BlockItemUseContext context) {
		BlockState existing = context.func_195991_k().func_180495_p(context.func_195995_a());
		if (existing.func_177230_c() == this)
			return existing.func_206870_a(field_196505_a, SlabType.DOUBLE);
		return func_176223_P().func_206870_a(field_196505_a, context.func_196000_l() == Direction.DOWN ? SlabType.TOP : SlabType.BOTTOM);
	}

	/** A single slab takes a second one of its kind on its open side. */
	@Override
	public boolean func_196253_a(BlockState state, BlockItemUseContext context) {
		SlabType type = state.func_177229_b(field_196505_a);
		if (type == SlabType.DOUBLE || context.func_195996_i().func_77973_b() != func_199767_j())
			return false;
		return context.func_196012_c() ? context.func_196000_l() == (type == SlabType.BOTTOM ? Direction.UP : Direction.DOWN) : true;
	}
}
