// Stand-in for the game's BlockItemUseContext: a player using a block item on a face of a block.
// The block goes into the clicked position when the block there can be replaced, else next to it.
package net.minecraft.item;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockItemUseContext {
	private final World world;
	private final PlayerEntity player;
	private final ItemStack stack;
	private final Direction face;
	private boolean replaceClicked = true;
	private BlockPos pos;

	public BlockItemUseContext(World world, PlayerEntity player, ItemStack stack, BlockPos clickedPos, Direction face) {
		this.world = world;
		this.player = player;
		this.stack = stack;
		this.face = face;
		this.pos = clickedPos;
		this.replaceClicked = world.func_180495_p(clickedPos).func_196953_a(this);
		this.pos = replaceClicked ? clickedPos : clickedPos.func_177972_a(face);
	}

	public World func_195991_k() {
		return world;
	}

	public PlayerEntity func_195999_j() {
		return player;
	}

	public ItemStack func_195996_i() {
		return stack;
	}

	public Direction func_196000_l() {
		return face;
	}

	public BlockPos func_195995_a() {
		return pos;
	}

	public boolean func_196012_c() {
		return replaceClicked;
	}

	public boolean func_196011_b() {
		return replaceClicked || world.func_180495_p(pos).func_196953_a(this);
	}

	/** The horizontal direction the player faces (north without a player). */
	public Direction func_195992_f() {
		return player == null ? Direction.NORTH : Direction.func_176733_a(player.field_70177_z);
	}

	/** The direction the player looks nearest to, up and down included (down without a player). */
	public Direction func_196010_d() {
		return player == null ? Direction.DOWN : Direction.nearestTo(player.field_70177_z, player.field_70125_A);
	}
}
