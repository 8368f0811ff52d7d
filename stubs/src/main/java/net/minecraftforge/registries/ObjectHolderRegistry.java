// Stand-in for Forge's ObjectHolderRegistry: after a registry event, fills each @ObjectHolder static
// final field of the active mod whose id is in that registry and whose type fits the entry.
package net.minecraftforge.registries;

import java.lang.annotation.ElementType;
import java.lang.reflect.Field;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.forgespi.language.ModFileScanData;
import sun.misc.Unsafe;

public class ObjectHolderRegistry {
	private static final Unsafe UNSAFE;
	static {
		try {
			Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
			theUnsafe.setAccessible(true);
			UNSAFE = (Unsafe) theUnsafe.get(null);
		} catch (ReflectiveOperationException e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	@SuppressWarnings("deprecation")
	public static void applyObjectHolders(IForgeRegistry<?> registry) {
		for (ModFileScanData scan : ModList.get().getAllScanData()) {
			for (ModFileScanData.AnnotationData data : scan.getAnnotations()) {
				// Only field annotations count here, so a class-level @ObjectHolder gives its
				// fields no namespace as Forge's does, and a bare id falls to minecraft.
				if (data.getTargetType() != ElementType.FIELD || !data.getAnnotationType().equals(ObjectHolder.class.getName()))
					continue;
				Object value = registry.getValue(new ResourceLocation((String) data.getAnnotationData().get("value")));
				if (value == null)
					continue;
				try {
					Field field = Class.forName(data.getClassType()).getDeclaredField(data.getMemberName());
					if (!field.getType().isInstance(value))
						continue;
					UNSAFE.putObject(UNSAFE.staticFieldBase(field), UNSAFE.staticFieldOffset(field), value);
				} catch (ReflectiveOperationException e) {
					throw new IllegalStateException("Can't fill object holder " + data.getClassType() + "." + data.getMemberName(), e);
				}
			}
		}
	}
}
