// Stand-in for the game's EnumProperty: a property over some constants of an enum.
package net.minecraft.state;

import java.util.Arrays;
import java.util.List;

public class EnumProperty<T extends Enum<T>> extends Property<T> {
	protected EnumProperty(String name, Class<T> valueClass, List<T> allowedValues) {
		super(name, valueClass, allowedValues);
	}

	@SafeVarargs
	public static <T extends Enum<T>> EnumProperty<T> func_177706_a(String name, Class<T> valueClass, T... values) {
		return new EnumProperty<>(name, valueClass, values.length == 0 ? Arrays.asList(valueClass.getEnumConstants()) : Arrays.asList(values));
	}
}
