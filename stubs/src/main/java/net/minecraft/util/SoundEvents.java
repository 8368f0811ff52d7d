// Stand-in for the game's SoundEvents: the vanilla sounds the mod looks up by name, registered under their vanilla ids.
package net.minecraft.util;

import net.minecraftforge.registries.ForgeRegistries;

public class SoundEvents {
	/** Registers each vanilla sound the mod looks up by name. */
	public static void registerNamed() {
		for (String id : new String[]{"item.armor.equip_generic", "entity.generic.hurt", "entity.generic.death"}) {
			ResourceLocation name = new ResourceLocation(id);
			ForgeRegistries.SOUND_EVENTS.register(new SoundEvent(name).setRegistryName(name));
		}
	}
}
