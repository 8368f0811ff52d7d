/*
 * Builds the element collection, whose constructor already fills the block, item and entity
 * supplier lists, then subscribes this object to the mod event bus. Each registry handler turns
 * every supplier into a new object and registers the whole batch. Sounds are handled by the
 * element collection. The two setup events are passed to each element in sorted order.
 */
package lanlano.tb;

import java.util.function.Supplier;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The mod's start: builds the elements, registers what they add and their sounds on the registry
 * events and hands common and client setup on to every element.
 */
@Mod("farm_adventure_ii")
public class FarmAdventureIiMod {
	public static final Logger LOGGER = LogManager.getLogger(FarmAdventureIiMod.class);
	public final FarmAdventureIiModElements elements;

	public FarmAdventureIiMod() {
		// Building this scans for tagged elements and fills the supplier lists, so they are
		// complete before any registry event reaches the handlers below.
		elements = new FarmAdventureIiModElements();
		// Subscribes the four annotated registry handlers; the two setup events are added as
		// explicit listeners below instead.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
		FMLJavaModLoadingContext.get().getModEventBus().addListener(EventPriority.NORMAL, false, FMLCommonSetupEvent.class, this::init);
		FMLJavaModLoadingContext.get().getModEventBus().addListener(EventPriority.NORMAL, false, FMLClientSetupEvent.class, this::clientLoad);
	}

	private void init(FMLCommonSetupEvent event) {
		elements.getElements().forEach(element -> element.init(event));
	}

	private void clientLoad(FMLClientSetupEvent event) {
		elements.getElements().forEach(element -> element.clientLoad(event));
	}

	@SubscribeEvent
	public void registerBlocks(RegistryEvent.Register<Block> event) {
		// Each supplier is called here, so every registry event builds fresh instances; an empty
		// list registers an empty array.
		event.getRegistry().registerAll(elements.blocks.stream().map(Supplier::get).toArray(Block[]::new));
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		event.getRegistry().registerAll(elements.items.stream().map(Supplier::get).toArray(Item[]::new));
	}

	@SubscribeEvent
	public void registerEntities(RegistryEvent.Register<EntityType<?>> event) {
		event.getRegistry().registerAll(elements.entities.stream().map(Supplier::get).toArray(EntityType[]::new));
	}

	@SubscribeEvent
	public void registerSounds(RegistryEvent.Register<SoundEvent> event) {
		elements.registerSounds(event);
	}
}
