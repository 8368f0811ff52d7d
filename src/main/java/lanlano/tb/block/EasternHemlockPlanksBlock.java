/*
 * Defines a plain wooden planks block with no state properties, and its inventory item in
 * TabBlocksItemGroup.tab. initElements queues a block supplier and an item supplier; the item
 * supplier reads the @ObjectHolder field, so it relies on the block having been registered first.
 * Besides its constructor, CustomBlock overrides only flammability, the MaterialColor and the drop
 * fallback.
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
public class EasternHemlockPlanksBlock extends FarmAdventureIiModElements.ModElement {
    /**
     * Stays null until Forge injects the registered planks block; final does not stop that
     * reflective write.
     */
    @ObjectHolder("farm_adventure_ii:eastern_hemlock_planks")
    public static final Block block = null;

    public EasternHemlockPlanksBlock(FarmAdventureIiModElements instance) {
        super(instance, 250);
    }

    @Override
    public void initElements() {
        elements.blocks.add(() -> new CustomBlock());
        elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(TabBlocksItemGroup.tab))
                .setRegistryName(block.getRegistryName()));
    }

    public static class CustomBlock extends Block {
        public CustomBlock() {
            super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a)
                    .func_200948_a(2f, 15f).func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.AXE)

                    .func_235861_h_());
            // Must match the path in the @ObjectHolder string above, or the block field never gets
            // filled.
            setRegistryName("eastern_hemlock_planks");
        }

        
        /**
         * Returns 20 regardless of arguments, while the log and wood blocks use 5.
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
            // Keeps the superclass result whenever it has any stack; otherwise the result is a
            // list of exactly one planks item.
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            if (!dropsOriginal.isEmpty())
                return dropsOriginal;
            return Collections.singletonList(new ItemStack(this, 1));
        }

    }
}
