/*
 * Builds and registers a wood block with one FACING direction property, plus its BlockItem.
 * initElements only queues suppliers. The item supplier reads the static block field, which Forge
 * injects once the block is registered, so the block must be in place before the item is built.
 * CustomBlock defaults to FACING SOUTH, remaps directions on placement and on quarter-turn
 * rotation, has flammability 5 on every face, accepts any plant, and drops itself when the parent
 * yields nothing.
 */
package lanlano.tb.block;

import lanlano.tb.FarmAdventureIiModElements;
import lanlano.tb.itemgroup.TabBlocksItemGroup;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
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
import net.minecraft.loot.LootContext;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.Direction;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@FarmAdventureIiModElements.ModElement.Tag
public class StrippedPalmLogBlock extends FarmAdventureIiModElements.ModElement {
	/**
	 * Forge's ObjectHolder injection assigns this from the registry name
	 * farm_adventure_ii:stripped_palm_log. It stays null until then, and the item supplier
	 * dereferences it.
	 */
	@ObjectHolder("farm_adventure_ii:stripped_palm_log")
	public static final Block block = null;

	public StrippedPalmLogBlock(FarmAdventureIiModElements instance) {
		super(instance, 764);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(TabBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public static final DirectionProperty FACING = DirectionalBlock.field_176387_N;

		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a)
					.func_200948_a(2f, 10f).func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.AXE).func_235861_h_());
			// FACING SOUTH is the starting state. Setting FACING here is valid only because
			// func_206840_a registers the property in the state container.
			func_180632_j(field_176227_L.func_177621_b().func_206870_a(FACING, Direction.SOUTH));
			setRegistryName("stripped_palm_log");
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			builder.func_206894_a(FACING);
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Quarter turns are the only rotations handled. WEST or EAST maps to UP, and UP or
			// DOWN maps to WEST. Every other facing, and every CLOCKWISE_180 or NONE rotation,
			// returns the input state. For example, UP turned COUNTERCLOCKWISE_90 gives WEST.
			if (rot == Rotation.CLOCKWISE_90 || rot == Rotation.COUNTERCLOCKWISE_90) {
				if (state.func_177229_b(FACING) == Direction.WEST || state.func_177229_b(FACING) == Direction.EAST) {
					return state.func_206870_a(FACING, Direction.UP);
				} else if (state.func_177229_b(FACING) == Direction.UP || state.func_177229_b(FACING) == Direction.DOWN) {
					return state.func_206870_a(FACING, Direction.WEST);
				}
			}
			return state;
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			Direction facing = context.func_196000_l();
			// This is a fixed table, not a copy of the context direction. EAST or WEST gives UP,
			// NORTH or SOUTH gives EAST, and the default catches UP and DOWN as SOUTH. So SOUTH in
			// gives EAST out.
			switch (facing) {
			case WEST:
			case EAST:
				facing = Direction.UP;
				break;
			case NORTH:
			case SOUTH:
				facing = Direction.EAST;
				break;
			default:
				facing = Direction.SOUTH;
			}
			return func_176223_P().func_206870_a(FACING, facing);
		}

		@Override
		public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			return 5;
		}

		@Override
		public MaterialColor func_235697_s_() {
			return MaterialColor.field_151663_o;
		}

		@Override
		public boolean canSustainPlant(BlockState state, IBlockReader world, BlockPos pos, Direction direction,
				IPlantable plantable) {
			return true;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// A non-empty list from the parent is returned as is. Only when it is empty does the
			// method build a single stack of this block, so something always drops.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
