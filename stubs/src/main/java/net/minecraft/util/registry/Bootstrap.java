// Stand-in for the game's Bootstrap: creates the vanilla registries and content before mods load.
package net.minecraft.util.registry;

import net.minecraft.block.Blocks;
import net.minecraft.item.Items;
import net.minecraft.potion.Effects;
import net.minecraft.util.SoundEvents;
import net.minecraftforge.registries.ForgeRegistries;

public class Bootstrap {
	private static boolean done;

	public static synchronized void func_151354_b() {
		if (done)
			return;
		done = true;
		ForgeRegistries.BLOCKS.getKeys();
		Blocks.field_150350_a.getRegistryName();
		Items.field_190931_a.getRegistryName();
		Effects.field_76443_y.getRegistryName();
		SoundEvents.registerNamed();
	}
}
