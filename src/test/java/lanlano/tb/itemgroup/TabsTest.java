/*
 * Checks that each creative tab shows one item of its icon and that the blocks tab lists mod
 * blocks through their item forms but not the items tab's icon item.
 */
package lanlano.tb.itemgroup;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import lanlano.tb.LoadedMod;
import lanlano.tb.block.Ash_WoodBlock;
import lanlano.tb.block.DaciteBricksBlock;
import lanlano.tb.block.PolishedSyeniteSlabBlock;
import lanlano.tb.item.AetherElementItem;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import org.junit.jupiter.api.Test;

class TabsTest {
	@Test
	void tabsShowTheirIconsAndHoldTheirItems() {
		LoadedMod.load();
		ItemStack blocksIcon = TabBlocksItemGroup.tab.func_151244_d();
		// The blocks tab's icon is a block, so it is compared through the block's item form.
		assertEquals(Ash_WoodBlock.block.func_199767_j(), blocksIcon.func_77973_b());
		assertEquals(1, blocksIcon.func_190916_E());
		ItemStack itemsIcon = TabItemsItemGroup.tab.func_151244_d();
		assertEquals(AetherElementItem.block, itemsIcon.func_77973_b());
		assertEquals(1, itemsIcon.func_190916_E());

		List<ItemStack> blocks = new ArrayList<>();
		// The tab fills the passed list with the stacks it displays.
		TabBlocksItemGroup.tab.func_78018_a(blocks);
		List<Item> held = blocks.stream().map(ItemStack::func_77973_b).toList();
		assertTrue(held.contains(DaciteBricksBlock.block.func_199767_j()));
		assertTrue(held.contains(PolishedSyeniteSlabBlock.block.func_199767_j()));
		// An item from the other tab must not leak into this one.
		assertFalse(held.contains(AetherElementItem.block));
	}
}
