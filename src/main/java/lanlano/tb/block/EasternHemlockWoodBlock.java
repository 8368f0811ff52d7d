/*
 * Defines a directional wood block and its inventory item; the block code matches the log's apart
 * from its registry name. Each state carries one FACING value, set on placement from the face the
 * use context reports and remapped when rotated by a quarter turn. The block also returns a fixed
 * low flammability, accepts any plant, and falls back to dropping one block when the superclass
 * gives nothing. The item supplier reads the @ObjectHolder field, so it must run after block
 * registration.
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
public class EasternHemlockWoodBlock extends FarmAdventureIiModElements.ModElement {
    /**
     * Null until Forge injects the registered wood block.
     */
    @ObjectHolder("farm_adventure_ii:eastern_hemlock_wood")
    public static final Block block = null;

    public EasternHemlockWoodBlock(FarmAdventureIiModElements instance) {
        super(instance, 247);
    }

    @Override
    public void initElements() {
        elements.blocks.add(() -> new CustomBlock());
        // Calls block.getRegistryName(), so this supplier fails with NullPointerException if
        // invoked before the block exists.
        elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(TabBlocksItemGroup.tab))
                .setRegistryName(block.getRegistryName()));
    }

    public static class CustomBlock extends Block {
        /**
         * The same property object as DirectionalBlock's, holding one of six directions.
         */
        public static final DirectionProperty FACING = DirectionalBlock.field_176387_N;

        public CustomBlock() {
            super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a)
                    .func_200948_a(2f, 10f).func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.AXE)

                    .func_235861_h_());
            // Setting FACING here relies on func_206840_a having added it to this block's state
            // builder during construction.
            func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.SOUTH));
            setRegistryName("eastern_hemlock_wood");
        }

        @Override
        protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
            builder.func_206894_a(FACING);
        }

        
        /**
         * Example: a state facing UP under COUNTERCLOCKWISE_90 becomes WEST, and a WEST state
         * becomes UP. NORTH and SOUTH states, and any rotation other than the two quarter turns,
         * come back unchanged.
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
            // Map the clicked face to the block's axis facing
            Direction facing = context.func_196000_l();
            // Only three outcomes: EAST or WEST gives UP, NORTH or SOUTH gives EAST, and UP or
            // DOWN give SOUTH, matching the constructor's value.
            if (facing == Direction.WEST || facing == Direction.EAST) {
                facing = Direction.UP;
            } else if (facing == Direction.NORTH || facing == Direction.SOUTH) {
                facing = Direction.EAST;
            } else {
                facing = Direction.SOUTH;
            }
            // Builds on func_176223_P(), changing only FACING.
            return func_176223_P().func_206870_a(FACING, facing);
        }

        
        /**
         * Constant 5, lower than the 20 the planks and other shaped blocks return.
         */
        public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
            return 5;
        }

        @Override
        public boolean canSustainPlant(BlockState state, IBlockReader world, BlockPos pos, Direction direction,
                IPlantable plantable) {
            // True for every plant, position and face.
            return true;
        }

        @Override
        public MaterialColor func_235697_s_() {
            return MaterialColor.field_151663_o;
        }

        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
            // An empty superclass list is the only case that yields the single-block fallback.
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            if (!dropsOriginal.isEmpty())
                return dropsOriginal;
            return Collections.singletonList(new ItemStack(this, 1));
        }

    }
}
