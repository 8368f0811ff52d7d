// Stand-in for the game's Effects: the vanilla effects the mod names, registered under their vanilla ids.
package net.minecraft.potion;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Effects {
	public static final Effect field_76443_y = register("saturation", new Effect());

	private static Effect register(String id, Effect effect) {
		ForgeRegistries.POTIONS.register(effect.setRegistryName(new ResourceLocation("minecraft", id)));
		return effect;
	}
}
