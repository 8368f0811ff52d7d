// Stand-in for the game's DynamicRegistries: the registries a world reads, by their keys; the biomes are the
// game's world-generation biomes, those registered through Forge among them.
package net.minecraft.util.registry;

import java.util.Map;

import net.minecraft.util.RegistryKey;

public class DynamicRegistries {
	private final Map<RegistryKey<?>, Registry<?>> registries = Map.of(Registry.field_239720_u_, WorldGenRegistries.field_243657_i);

	@SuppressWarnings("unchecked")
	public <E> Registry<E> func_243612_b(RegistryKey<? extends Registry<E>> key) {
		Registry<E> registry = (Registry<E>) registries.get(key);
		if (registry == null)
			throw new IllegalStateException("Missing registry: " + key);
		return registry;
	}
}
