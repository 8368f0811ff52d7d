// Stand-in for the game's DynamicRegistries: the registries a world reads, by their keys; the biomes are the
// biomes registered through Forge.
package net.minecraft.util.registry;

import java.util.Map;

import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.registries.ForgeRegistries;

public class DynamicRegistries {
	private final Map<RegistryKey<?>, Registry<?>> registries = Map.of(Registry.field_239720_u_, new Registry<Biome>() {
		@Override
		public ResourceLocation func_177774_c(Biome biome) {
			return biome != null && ForgeRegistries.BIOMES.getValue(biome.getRegistryName()) == biome ? biome.getRegistryName() : null;
		}
	});

	@SuppressWarnings("unchecked")
	public <E> Registry<E> func_243612_b(RegistryKey<? extends Registry<E>> key) {
		Registry<E> registry = (Registry<E>) registries.get(key);
		if (registry == null)
			throw new IllegalStateException("Missing registry: " + key);
		return registry;
	}
}
