/*
 * Registers a wooden fence and its inventory item through the mod's element system. The BlockItem
 * supplier reads the static block field, which @ObjectHolder fills only after block registration,
 * so it must run later. CustomBlock decides per neighbour whether to connect, using the
 * neighbour's block class, its func_185904_a value and fence gate orientation. It also fixes
 * flammability and a MaterialColor, and drops one of itself when the loot table gives nothing.
 */
package lanlano.tb.block;

import lanlano.tb.FarmAdventureIiModElements;
import lanlano.tb.itemgroup.TabBlocksItemGroup;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.FenceBlock;
import net.minecraft.block.FenceGateBlock;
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
public class EasternHemlockFenceBlock extends FarmAdventureIiModElements.ModElement {
	@ObjectHolder("farm_adventure_ii:eastern_hemlock_fence")
	public static final Block block = null;
	public EasternHemlockFenceBlock(FarmAdventureIiModElements instance) {
		super(instance, 254);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(TabBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends FenceBlock {
		public CustomBlock() {
			// Harvest level 0 with an axe; s -> 0 returns 0 for every state.
			super(Block.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(2f, 15f).func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.AXE).func_235861_h_());
			setRegistryName("eastern_hemlock_fence");
		}

		// Connects to attachable faces, fences of the same material and fence gates oriented toward it
		@Override
		public boolean func_220111_a(BlockState state, boolean checkattach, Direction face) {
			// Matching needs two things: the neighbour's block must be some FenceBlock, and its
			// func_185904_a value must equal this block's field_149764_J. A fence of a different
			// func_185904_a value does not count here.
			boolean isFenceBlock = state.func_177230_c() instanceof FenceBlock && state.func_185904_a() == field_149764_J;
			boolean isFenceGate = state.func_177230_c() instanceof FenceGateBlock && FenceGateBlock.func_220253_a(state, face);
			// Parsed as (!func_220073_a(...) && checkattach) || isFenceBlock || isFenceGate.
			// Example: a matching fence connects even when checkattach is false. A plain neighbour
			// connects only if checkattach is true and func_220073_a returns false for its block.
			return !func_220073_a(state.func_177230_c()) && checkattach || isFenceBlock || isFenceGate;
		}

		@Override
		public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			return 20;
		}

		public MaterialColor func_235697_s_() {
			// Returns the same MaterialColor.field_151663_o no matter what state the fence is in.
			return MaterialColor.field_151663_o;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// A non-empty loot result is returned unchanged; otherwise an immutable list holds one
			// stack of a single fence.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Without loot table drops, the block drops itself
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
