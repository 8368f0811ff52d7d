/*
 * Defines wooden stairs and their inventory item. CustomBlock hands StairsBlock two things: a
 * state taken from a separate Block built inline, and the stairs' own wood properties with axe
 * harvesting. The element then registers the block and a BlockItem that copies its registry name,
 * read through the @ObjectHolder field after registration.
 */
package lanlano.tb.block;

import lanlano.tb.FarmAdventureIiModElements;
import lanlano.tb.itemgroup.TabBlocksItemGroup;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.StairsBlock;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@FarmAdventureIiModElements.ModElement.Tag
public class EasternHemlockStairsBlock extends FarmAdventureIiModElements.ModElement {
    /**
     * Filled by Forge once a block named eastern_hemlock_stairs is registered; null before that.
     */
    @ObjectHolder("farm_adventure_ii:eastern_hemlock_stairs")
    public static final Block block = null;

    public EasternHemlockStairsBlock(FarmAdventureIiModElements instance) {
        super(instance, 252);
    }

    @Override
    public void initElements() {
        elements.blocks.add(() -> new CustomBlock());
        elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(TabBlocksItemGroup.tab))
                .setRegistryName(block.getRegistryName()));
    }

    public static class CustomBlock extends StairsBlock {
        public CustomBlock() {
            // The first argument is a state from a Block built inline and not kept, made with
            // Material.field_151576_e and only the func_200948_a(2f, 15f) setting; its sound,
            // harvest tool and harvest level are not those of the stairs, which come from the
            // second set of properties.
            super(new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200948_a(2f, 15f))
                    .func_176223_P(), AbstractBlock.Properties.func_200945_a(Material.field_151575_d)
                            .func_200947_a(SoundType.field_185848_a).func_200948_a(2f, 15f).func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.AXE)

                            .func_235861_h_());
            // Must equal the @ObjectHolder path above so the static field is filled.
            setRegistryName("eastern_hemlock_stairs");
        }

        
        /**
         * Returns 20 for every call, like the other shaped blocks here.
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
            // Only an empty superclass list leads to the single-stairs fallback.
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            if (!dropsOriginal.isEmpty())
                return dropsOriginal;
            return Collections.singletonList(new ItemStack(this, 1));
        }

    }
}
