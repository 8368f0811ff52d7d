// Stand-in for the game's Registry: ids of registered things, and the keys of the registries.
package net.minecraft.util.registry;

import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;

public abstract class Registry<T> {
	public static final RegistryKey<Registry<Biome>> field_239720_u_ = RegistryKey.func_240904_a_(new ResourceLocation("worldgen/biome"));

	/** The id the value is registered under, null when it is not registered. */
	public abstract ResourceLocation func_177774_c(T value);
}
