// Stand-in for the game's GlobalEntityTypeAttributes: the attributes of each entity type, as given on entity attribute creation.
package net.minecraft.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.EntityType;

public class GlobalEntityTypeAttributes {
	private static final Map<EntityType<?>, AttributeModifierMap> ATTRIBUTES = new HashMap<>();
	private static final AttributeModifierMap NONE = new AttributeModifierMap.MutableAttribute().func_233813_a_();

	public static void put(EntityType<?> type, AttributeModifierMap map) {
		if (ATTRIBUTES.putIfAbsent(type, map) != null)
			throw new IllegalStateException("Duplicate attributes for " + type);
	}

	public static AttributeModifierMap get(EntityType<?> type) {
		return ATTRIBUTES.getOrDefault(type, NONE);
	}
}
