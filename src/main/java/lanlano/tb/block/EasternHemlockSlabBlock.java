/*
 * Defines a wooden slab block and its inventory item; the block inherits its states and placement
 * from SlabBlock. initElements queues the block first, then an item that copies the registered
 * block's name by reading the @ObjectHolder field, so it depends on that field having been filled.
 * Unlike the other blocks here, the drop fallback scales with the slab type.
 */
package lanlano.tb.block;

import lanlano.tb.FarmAdventureIiModElements;
import lanlano.tb.itemgroup.TabBlocksItemGroup;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SlabBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.properties.SlabType;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@FarmAdventureIiModElements.ModElement.Tag
public class EasternHemlockSlabBlock extends FarmAdventureIiModElements.ModElement {
    @ObjectHolder("farm_adventure_ii:eastern_hemlock_slab")
    public static final Block block = null;

    public EasternHemlockSlabBlock(FarmAdventureIiModElements instance) {
        super(instance, 253);
    }

    @Override
    public void initElements() {
        elements.blocks.add(() -> new CustomBlock());
        // Throws NullPointerException if run while block is still null.
        elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(TabBlocksItemGroup.tab))
                .setRegistryName(block.getRegistryName()));
    }

    public static class CustomBlock extends SlabBlock {
        public CustomBlock() {
            super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a)
                    .func_200948_a(2f, 15f).func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.AXE)

                    .func_235861_h_());
            setRegistryName("eastern_hemlock_slab");
        }

        
        /**
         * Constant 20 for any position and face.
         */
        public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
            return 20;
        }

        @Override
        public MaterialColor func_235697_s_() {
            return MaterialColor.field_151663_o;
        }

        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
            // A nonempty superclass list is returned as is, with no doubling applied.
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            // Example of the fallback: a DOUBLE state with an empty superclass list yields one
            // stack of 2, and a TOP or BOTTOM state yields one stack of 1.
            if (!dropsOriginal.isEmpty())
                return dropsOriginal;
            // A double slab drops two
            return Collections.singletonList(new ItemStack(this, state.func_177229_b(field_196505_a) == SlabType.DOUBLE ? 2 : 1));
        }

    }
}
