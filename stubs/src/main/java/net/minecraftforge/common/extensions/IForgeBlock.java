// Stand-in for Forge's IForgeBlock: the block methods Forge adds, with their defaults for a block
// that says nothing else.
package net.minecraftforge.common.extensions;

import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;
import net.minecraftforge.common.IPlantable;

public interface IForgeBlock {
	/** How readily fire spreads into the block: none of the stand-in's vanilla blocks burns. */
	default int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
		return 0;
	}

	/** The power the block adds to an enchanting table near it. */
	default float getEnchantPowerBonus(BlockState state, IWorldReader world, BlockPos pos) {
		return 0;
	}

	/** Whether the plant can grow on the given side: none of the stand-in's vanilla blocks is soil. */
	default boolean canSustainPlant(BlockState state, IBlockReader world, BlockPos pos, Direction facing, IPlantable plantable) {
		return false;
	}

	/** What a player picks from the block: one of its item. */
	default ItemStack getPickBlock(BlockState state, RayTraceResult target, IBlockReader world, BlockPos pos, PlayerEntity player) {
		return new ItemStack(state.func_177230_c());
	}
}
