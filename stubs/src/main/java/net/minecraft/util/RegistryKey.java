// Stand-in for the game's RegistryKey: the key of a registry, or of an entry in a registry such as a
// world's dimension.
package net.minecraft.util;

import net.minecraft.util.registry.Registry;

public final class RegistryKey<T> {
	private final ResourceLocation registryName;
	private final ResourceLocation location;

	public RegistryKey(ResourceLocation registryName, ResourceLocation location) {
		this.registryName = registryName;
		this.location = location;
	}

	public static <T> RegistryKey<Registry<T>> func_240904_a_(ResourceLocation location) {
		return new RegistryKey<>(new ResourceLocation("root"), location);
	}

	@Override
	public String toString() {
		return "ResourceKey[" + registryName + " / " + location + "]";
	}
}
