// Stand-in for Forge's ForgeRegistry: entries kept in registration order by their registry name, and
// put in the game's registry of the same entries where there is one.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;

public class ForgeRegistry<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V> {
	/** Every registry, in the order the host posts their registry events. */
	public static final List<ForgeRegistry<?>> ALL = new ArrayList<>();
	private final ResourceLocation name;
	private final Class<V> superType;
	private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();
	private final Registry<V> vanilla;

	ForgeRegistry(String name, Class<V> superType) {
		this(name, superType, null);
	}

	ForgeRegistry(String name, Class<V> superType, Registry<V> vanilla) {
		this.name = new ResourceLocation(name);
		this.superType = superType;
		this.vanilla = vanilla;
		ALL.add(this);
	}

	@Override
	public ResourceLocation getRegistryName() {
		return name;
	}

	@Override
	public Class<V> getRegistrySuperType() {
		return superType;
	}

	@Override
	public void register(V value) {
		ResourceLocation key = value.getRegistryName();
		if (key == null)
			throw new IllegalArgumentException("Can't register an entry without a registry name in " + name);
		if (entries.putIfAbsent(key, value) != null)
			throw new IllegalArgumentException("Duplicate registration of " + key + " in " + name);
		if (vanilla != null)
			Registry.func_218322_a(vanilla, key, value);
	}

	@Override
	@SafeVarargs
	public final void registerAll(V... values) {
		for (V value : values)
			register(value);
	}

	@Override
	public boolean containsKey(ResourceLocation key) {
		return entries.containsKey(key);
	}

	@Override
	public V getValue(ResourceLocation key) {
		// A missing key gives null here for every registry; Forge's gives the registry's default
		// value where it has one, such as air for blocks and items.
		return entries.get(key);
	}

	@Override
	public Set<ResourceLocation> getKeys() {
		return Collections.unmodifiableSet(entries.keySet());
	}

	@Override
	public Collection<V> getValues() {
		return Collections.unmodifiableCollection(entries.values());
	}

	@Override
	public Iterator<V> iterator() {
		return getValues().iterator();
	}
}
