// The host example: a plain stand-in for Forge's loading of one mod. It sets the active mod,
// constructs the @Mod class, posts the registry events in Forge's order (blocks, items, then the
// others) filling the object holders after each, then entity attribute creation, common and client
// setup, model registry and a biome loading event for each registered biome, and prints what the mod
// registered. Tests load the mod through load(); loadBiome posts the BiomeLoadingEvent of a biome.
package net.minecraftforge.fml;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Bootstrap;
import net.minecraft.world.biome.Biome;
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

	/** Posts the BiomeLoadingEvent of the named biome on the Forge bus and gives it back as the mod left it. */
	public static BiomeLoadingEvent loadBiome(ResourceLocation name) {
		BiomeLoadingEvent event = new BiomeLoadingEvent(name, new BiomeGenerationSettingsBuilder(), new MobSpawnInfoBuilder());
		MinecraftForge.EVENT_BUS.post(event);
		return event;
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
