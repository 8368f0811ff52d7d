// Stand-in for the game's FenceBlock: when placed, it connects on each horizontal side to the
// neighbour that func_220111_a accepts.
package net.minecraft.block;

import java.util.Map;

import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.SlabType;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;

public class FenceBlock extends Block {
	public static final BooleanProperty field_196409_a = BooleanProperty.func_177716_a("north");
	public static final BooleanProperty field_196411_b = BooleanProperty.func_177716_a("east");
	public static final BooleanProperty field_196413_c = BooleanProperty.func_177716_a("south");
	public static final BooleanProperty field_196414_y = BooleanProperty.func_177716_a("west");
	private static final Map<Direction, BooleanProperty> SIDES = Map.of(Direction.NORTH, field_196409_a, Direction.EAST, field_196411_b,
			Direction.SOUTH, field_196413_c, Direction.WEST, field_196414_y);

	public FenceBlock(AbstractBlock.Properties properties) {
		super(properties);
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		builder.func_206894_a(field_196409_a, field_196411_b, field_196413_c, field_196414_y);
	}

	/** Connects to a solid side of a block it may attach to, to a fence of its material and to a gate running along it. */
	public boolean func_220111_a(BlockState state, boolean isSideSolid, Direction direction) {
		Block block = state.func_177230_c();
		return !func_220073_a(block) && isSideSolid || block instanceof FenceBlock && state.func_185904_a() == field_149764_J
				|| block instanceof FenceGateBlock && FenceGateBlock.func_220253_a(state, direction);
	}

	/** The blocks a fence never attaches to: leaves. */
	public static boolean func_220073_a(Block block) {
		return block instanceof LeavesBlock;
	}

	@Override
	public BlockState func_196258_a(BlockItemUseContext context) {
		BlockState state = func_176223_P();
		for (Map.Entry<Direction, BooleanProperty> side : SIDES.entrySet()) {
			BlockPos pos = context.func_195995_a().func_177972_a(side.getKey());
			BlockState neighbour = context.func_195991_k().func_180495_p(pos);
			state = state.func_206870_a(side.getValue(), func_220111_a(neighbour, isSolidSide(neighbour), side.getKey().func_176734_d()));
		}
		return state;
	}

	/** A full block of solid matter: no fence, gate, trapdoor, stairs or single slab. */
	private static boolean isSolidSide(BlockState state) {
		Block block = state.func_177230_c();
		if (!state.func_185904_a().func_76220_a() || !block.properties.solid || block instanceof FenceBlock || block instanceof FenceGateBlock
				|| block instanceof TrapDoorBlock || block instanceof StairsBlock)
			return false;
		return !(block instanceof SlabBlock) || state.func_177229_b(SlabBlock.field_196505_a) == SlabType.DOUBLE;
	}
}
