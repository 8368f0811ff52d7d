/*
 * Registers an ash log block whose FACING property serves as an axis marker rather than a true
 * facing, plus its block item. Placement maps the clicked face to UP, EAST or SOUTH, rotation
 * switches between UP and WEST on quarter turns, and the block also accepts any plant on it and
 * drops itself when loot is empty.
 */
package lanlano.farm_adventure.block;

import lanlano.farm_adventure.FarmAdventureIIElements;
import lanlano.farm_adventure.itemgroup.TabBlocksItemGroup;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.DirectionalBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.Direction;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@FarmAdventureIIElements.ModElement.Tag
public class AshLogBlock extends FarmAdventureIIElements.ModElement {
	@ObjectHolder("farm_adventure_ii:ash_log")
	public static final Block block = null;

	public AshLogBlock(FarmAdventureIIElements instance) {
		super(instance, 93);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(TabBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		/**
		 * Shares the property object from DirectionalBlock, so all six directions are valid values
		 * even though placement only produces three.
		 */
		public static final DirectionProperty FACING = DirectionalBlock.field_176387_N;
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(2f, 10f).func_200951_a(0).harvestLevel(0).harvestTool(ToolType.AXE));
			setRegistryName("ash_log");
			// The Block constructor builds the state container through func_206840_a before this
			// line runs, so FACING is already a known property when the SOUTH default is set.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.SOUTH));
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			builder.func_206894_a(FACING);
		}
		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Only quarter turns change anything. Example: CLOCKWISE_90 on a WEST or EAST state
			// gives UP, on UP or DOWN gives WEST; NORTH and SOUTH states, and any other rotation,
			// come back unchanged.
			if(rot == Rotation.CLOCKWISE_90 || rot == Rotation.COUNTERCLOCKWISE_90) {
				if(state.func_177229_b(FACING) == Direction.WEST || state.func_177229_b(FACING) == Direction.EAST) {
					return state.func_206870_a(FACING, Direction.UP);
				}else if(state.func_177229_b(FACING) == Direction.UP || state.func_177229_b(FACING) == Direction.DOWN) {
					return state.func_206870_a(FACING, Direction.WEST);
				}
			}
			return state;
		}
		// the facing stores the log axis: UP for a west/east click, EAST for north/south, SOUTH otherwise
		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			Direction facing = context.func_196000_l();
			// A click on the top or bottom face reaches the inner else and yields SOUTH, the same
			// value as the default state.
			if(facing != Direction.WEST && facing != Direction.EAST) {
				if(facing == Direction.NORTH || facing == Direction.SOUTH) {
					facing = Direction.EAST;
				}else
					facing = Direction.SOUTH;
			}else
				facing = Direction.UP;
				// Despite its indentation this return follows the whole if/else, so it runs after
				// every branch.
				return this.func_176223_P().func_206870_a(FACING, facing);
		}

		@Override
		public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			return 5;
		}
		@Override
		public MaterialColor func_180659_g(BlockState state,IBlockReader world, BlockPos pos) {
			return MaterialColor.field_151663_o;
		}
		@Override
		public boolean canSustainPlant(BlockState state, IBlockReader world, BlockPos pos, Direction direction, IPlantable plantable) {
			// Answers true for every plant type and direction, so any plantable, such as the
			// Plains-typed mushroom, is accepted on top of this log.
			return true;
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if(!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Empty superclass loot falls back to a single log.
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
