/*
 * Runs everything at construction in a fixed order: fill the sound map, reflectively build the
 * tagged element classes, sort them, then let each append to the public lists. The mod class later
 * drains those lists on registry events and reaches the elements for setup through getElements.
 */
package lanlano.tb;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

/**
 * Finds every class tagged {@link ModElement.Tag}, builds it with this instance, sorts the
 * elements by sort id and lets each add its suppliers to the lists below. It also holds the mod's
 * own sounds, which the entities look up by name.
 */
public class FarmAdventureIiModElements {
	/**
	 * Suppliers rather than objects, so nothing is built until the matching registry event calls
	 * them.
	 */
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();
	/**
	 * Key and value share one location; registerSounds uses the key as the registry name.
	 */
	private final Map<ResourceLocation, SoundEvent> sounds = new HashMap<>();
	private final List<ModElement> elements = new ArrayList<>();

	public FarmAdventureIiModElements() {
		sounds.put(new ResourceLocation("farm_adventure_ii", "entity.deer.ambiant"), new SoundEvent(new ResourceLocation("farm_adventure_ii", "entity.deer.ambiant")));
		sounds.put(new ResourceLocation("farm_adventure_ii", "bote.entity.goat.ambiant"),
				new SoundEvent(new ResourceLocation("farm_adventure_ii", "bote.entity.goat.ambiant")));
		try {
			// Scans the annotation data of every loaded mod file, not only this one, matching by
			// annotation class name.
			for (ModFileScanData scanData : ModList.get().getAllScanData())
				for (ModFileScanData.AnnotationData annotationData : scanData.getAnnotations())
					if (annotationData.getAnnotationType().equals(ModElement.Tag.class.getName())) {
						Class<?> clazz = Class.forName(annotationData.getClassType());
						// Only direct subclasses of ModElement are built, so a class extending
						// another element is skipped; each needs a public constructor taking this
						// type or getConstructor fails.
						if (clazz.getSuperclass() == ModElement.class)
							elements.add((ModElement) clazz.getConstructor(FarmAdventureIiModElements.class).newInstance(this));
					}
		} catch (ReflectiveOperationException e) {
			// Any lookup, access or construction failure aborts mod construction with the cause
			// attached.
			throw new IllegalStateException("Can't build the mod elements", e);
		}
		// Ascending sortid, stable on ties: Ash_WoodBlock (7) lands ahead of FirLogBlock (752).
		Collections.sort(elements);
		// Runs after sorting so the supplier lists follow sortid order.
		elements.forEach(ModElement::initElements);
	}

	public void registerSounds(RegistryEvent.Register<SoundEvent> event) {
		for (Map.Entry<ResourceLocation, SoundEvent> sound : sounds.entrySet())
			event.getRegistry().register(sound.getValue().setRegistryName(sound.getKey()));
	}

	public List<ModElement> getElements() {
		return elements;
	}

	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final FarmAdventureIiModElements elements;
		protected final int sortid;

		public ModElement(FarmAdventureIiModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		public void init(FMLCommonSetupEvent event) {
		}

		@OnlyIn(Dist.CLIENT)
		public void clientLoad(FMLClientSetupEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// Negative when this sortid is lower, e.g. 7 - 752 = -745 puts the ash wood element
			// first.
			return this.sortid - other.sortid;
		}
	}
}
