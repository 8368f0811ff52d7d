/*
 * Defines a directional wooden log block plus its inventory item. Each state of CustomBlock
 * carries one FACING value: placement picks it from the Direction read off the
 * BlockItemUseContext, and rotation remaps it for quarter turns. Drops fall back to a single log
 * when the superclass yields none. The item supplier in initElements reads the static block field,
 * so it must run after the block is registered.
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
public class EasternHemlockLogBlock extends FarmAdventureIiModElements.ModElement {
    @ObjectHolder("farm_adventure_ii:eastern_hemlock_log")
    public static final Block block = null;

    public EasternHemlockLogBlock(FarmAdventureIiModElements instance) {
        super(instance, 246);
    }

    @Override
    public void initElements() {
        elements.blocks.add(() -> new CustomBlock());
        // Needs block already filled, otherwise block.getRegistryName() throws
        // NullPointerException.
        elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(TabBlocksItemGroup.tab))
                .setRegistryName(block.getRegistryName()));
    }

    public static class CustomBlock extends Block {
        /**
         * Reuses DirectionalBlock's property, so a state can hold any of the six directions, not
         * just an axis.
         */
        public static final DirectionProperty FACING = DirectionalBlock.field_176387_N;

        public CustomBlock() {
            super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a)
                    .func_200948_a(2f, 10f).func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.AXE)

                    .func_235861_h_());
            // FACING can be set here only because func_206840_a has added it to the builder that
            // produced this block's states.
            func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.SOUTH));
            setRegistryName("eastern_hemlock_log");
        }

        @Override
        protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
            builder.func_206894_a(FACING);
        }

        
        /**
         * Only the two quarter turns change anything: EAST or WEST becomes UP, and UP or DOWN
         * becomes WEST, so an EAST state under CLOCKWISE_90 ends up UP. NORTH and SOUTH states,
         * and NONE or CLOCKWISE_180, return the state unchanged.
         */
        public BlockState func_185499_a(BlockState state, Rotation rot) {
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
            // Map the clicked face to the log's axis facing
            Direction facing = context.func_196000_l();
            // Example: face EAST gives UP, face NORTH gives EAST, and UP or DOWN fall to the else
            // branch and give SOUTH, the same value the constructor stores.
            if (facing == Direction.WEST || facing == Direction.EAST) {
                facing = Direction.UP;
            } else if (facing == Direction.NORTH || facing == Direction.SOUTH) {
                facing = Direction.EAST;
            } else {
                facing = Direction.SOUTH;
            }
            // Starts from func_176223_P() so that only FACING is changed.
            return func_176223_P().func_206870_a(FACING, facing);
        }

        
        /**
         * Fixed 5 for every position and face, below the 20 that the planks, slab and other shaped
         * blocks here return.
         */
        public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
            return 5;
        }

        @Override
        public boolean canSustainPlant(BlockState state, IBlockReader world, BlockPos pos, Direction direction,
                IPlantable plantable) {
            // True for any plant and face, with no check of the state or plant type.
            return true;
        }

        @Override
        public MaterialColor func_235697_s_() {
            return MaterialColor.field_151663_o;
        }

        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
            // Falls back to one log only when the superclass list is empty.
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            if (!dropsOriginal.isEmpty())
                return dropsOriginal;
            return Collections.singletonList(new ItemStack(this, 1));
        }

    }
}
