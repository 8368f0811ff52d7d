// The host example: a plain stand-in for Forge's loading of one mod. It sets the active mod,
// constructs the @Mod class, posts the registry events in Forge's order (blocks, items, then the
// others: the Feature and Biome registries among them) filling the object holders after each, then
// entity attribute creation, common and client setup, model registry and the BiomeLoadingEvent of each
// registered biome, and prints what the mod registered. Tests load the mod through load(), and see a
// biome as the mods left it through loadBiome.
package net.minecraftforge.fml;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Bootstrap;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeGenerationSettings;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import net.minecraftforge.common.world.MobSpawnInfoBuilder;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;
import net.minecraftforge.registries.ObjectHolderRegistry;

public class HostExample {
	private static Object mod;
	private static final Map<ResourceLocation, BiomeLoadingEvent> loadedBiomes = new HashMap<>();

	/** Loads the mod once; later calls return the instance already loaded. */
	public static synchronized Object load(Class<?> modClass) throws ReflectiveOperationException {
		if (mod != null)
			return mod;
		Bootstrap.func_151354_b();
		ModLoadingContext.get().setActiveContainer(modClass.getAnnotation(Mod.class).value(), modClass);
		mod = modClass.getConstructor().newInstance();
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		for (ForgeRegistry<?> registry : ForgeRegistry.ALL)
			postRegister(bus, registry);
		bus.post(new EntityAttributeCreationEvent());
		bus.post(new FMLCommonSetupEvent());
		bus.post(new FMLClientSetupEvent());
		bus.post(new ModelRegistryEvent());
		for (Biome biome : ForgeRegistries.BIOMES)
			loadBiome(biome.getRegistryName());
		return mod;
	}

	private static <T extends IForgeRegistryEntry<T>> void postRegister(IEventBus bus, IForgeRegistry<T> registry) {
		bus.post(new RegistryEvent.Register<>(registry));
		ObjectHolderRegistry.applyObjectHolders(registry);
	}

	/**
	 * Posts the BiomeLoadingEvent of the named biome on the Forge bus, once, starting from the generation
	 * settings and spawners of the registered biome of that name (from none for a biome the stand-in has
	 * not, such as a vanilla one), and gives the event as the mods left it: what the game builds the biome from.
	 */
	public static synchronized BiomeLoadingEvent loadBiome(ResourceLocation name) {
		return loadedBiomes.computeIfAbsent(name, n -> {
			Biome biome = ForgeRegistries.BIOMES.getValue(n);
			BiomeGenerationSettings generation = biome != null ? biome.getGenerationSettings() : new BiomeGenerationSettings.Builder().func_242508_a();
			MobSpawnInfo spawns = biome != null ? biome.getMobSpawnInfo() : new MobSpawnInfo.Builder().func_242577_b();
			BiomeLoadingEvent event = new BiomeLoadingEvent(n, new BiomeGenerationSettingsBuilder(generation), new MobSpawnInfoBuilder(spawns));
			MinecraftForge.EVENT_BUS.post(event);
			return event;
		});
	}

	public static void main(String[] args) throws ReflectiveOperationException {
		Class<?> modClass = Class.forName(args[0]);
		load(modClass);
		String modId = modClass.getAnnotation(Mod.class).value();
		for (ForgeRegistry<?> registry : ForgeRegistry.ALL) {
			System.out.println("== " + registry.getRegistryName() + " ==");
			for (ResourceLocation id : registry.getKeys())
				if (id.func_110624_b().equals(modId))
					System.out.println(id);
		}
	}
}
