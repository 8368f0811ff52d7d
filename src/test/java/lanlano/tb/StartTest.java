/*
 * Starts the mod through HostExample.main with standard output captured. For every id in
 * STONE_BLOCKS it checks that the block is registered under the farm_adventure_ii namespace, that
 * its item is the item registered under the same name, and that the full id was printed on exactly
 * two lines. It also checks that Dacite_SlabBlock.block is the registered dacite_slab, and that
 * the dacite slab can render in the func_228643_e_ layer while polished syenite cannot.
 */
package lanlano.tb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import lanlano.tb.block.Dacite_SlabBlock;
import lanlano.tb.block.PolishedSyeniteBlock;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.HostExample;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class StartTest {
	static final List<String> STONE_BLOCKS = List.of("polished_syenite", "polished_syenite_bricks", "polished_syenite_stairs", "polished_syenite_slab",
			"polished_syenite_brick_stairs", "polished_syenite_brick_slab", "polished_siltstone_bricks", "polished_siltstone_stairs",
			"polished_siltstone_slab", "polished_siltstone_brick_stairs", "shale", "shale_stairs", "shale_slab", "siltstone", "siltstone_stairs", "siltstone_slab",
			"dacite_bricks", "dacite_stairs", "dacite_brick_stairs", "dacite_slab", "dacite_brick_slab", "limestone_stairs", "limestone_bricks_stairs",
			"limestone_slab", "limestone_brick_slab", "polished_limestone_slab", "polished_himalayan_slat_slab", "rhyolite_stairs", "spinel_block");

	@Test
	void startRegistersEveryBlockWithItsItemAndRunsSetup() throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Autoflush is on, and System.out is put back in the finally block so that a failing start
		// does not leave later tests printing into the buffer.
		System.setOut(new PrintStream(printed, true));
		try {
			HostExample.main(new String[]{FarmAdventureIiMod.class.getName()});
		} finally {
			System.setOut(out);
		}
		List<String> lines = printed.toString().lines().toList();
		for (String id : STONE_BLOCKS) {
			ResourceLocation name = new ResourceLocation("farm_adventure_ii", id);
			assertTrue(ForgeRegistries.BLOCKS.containsKey(name), id);
			assertEquals(ForgeRegistries.BLOCKS.getValue(name).func_199767_j(), ForgeRegistries.ITEMS.getValue(name), id);
			// A line counts only if it equals the whole id, such as farm_adventure_ii:shale, so
			// lines that merely contain it are not counted.
			assertEquals(2, lines.stream().filter(name.toString()::equals).count(), id);
		}
		assertEquals(ForgeRegistries.BLOCKS.getValue(new ResourceLocation("farm_adventure_ii:dacite_slab")), Dacite_SlabBlock.block);
		assertTrue(RenderTypeLookup.canRenderInLayer(Dacite_SlabBlock.block.func_176223_P(), RenderType.func_228643_e_()));
		assertFalse(RenderTypeLookup.canRenderInLayer(PolishedSyeniteBlock.block.func_176223_P(), RenderType.func_228643_e_()));
	}
}
