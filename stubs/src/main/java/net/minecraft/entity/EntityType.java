// Stand-in for the game's EntityType: a registered kind of entity. The vanilla types the mod names are
// registered under their vanilla ids.
package net.minecraft.entity;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class EntityType<T extends Entity> extends ForgeRegistryEntry<EntityType<?>> {
	public static final EntityType<?> field_200791_e = register("bat");
	public static final EntityType<?> field_220360_g = register("cat");
	public static final EntityType<?> field_200794_h = register("cave_spider");
	public static final EntityType<?> field_200795_i = register("chicken");
	public static final EntityType<?> field_203780_j = register("cod");
	public static final EntityType<?> field_200796_j = register("cow");
	public static final EntityType<?> field_200797_k = register("creeper");
	public static final EntityType<?> field_200798_l = register("donkey");
	public static final EntityType<?> field_200803_q = register("enderman");
	public static final EntityType<?> field_220356_B = register("fox");
	public static final EntityType<?> field_200762_B = register("horse");
	public static final EntityType<?> field_200779_S = register("mule");
	public static final EntityType<?> field_200780_T = register("mooshroom");
	public static final EntityType<?> field_200784_X = register("pig");
	public static final EntityType<?> field_200736_ab = register("rabbit");
	public static final EntityType<?> field_203778_ae = register("salmon");
	public static final EntityType<?> field_200737_ac = register("sheep");
	public static final EntityType<?> field_200740_af = register("silverfish");
	public static final EntityType<?> field_200741_ag = register("skeleton");
	public static final EntityType<?> field_200742_ah = register("skeleton_horse");
	public static final EntityType<?> field_200743_ai = register("slime");
	public static final EntityType<?> field_200748_an = register("spider");
	public static final EntityType<?> field_220354_ax = register("trader_llama");
	public static final EntityType<?> field_200759_ay = register("witch");
	public static final EntityType<?> field_200724_aC = register("wolf");
	public static final EntityType<?> field_200725_aD = register("zombie");

	private static EntityType<?> register(String id) {
		EntityType<?> type = new EntityType<>();
		ForgeRegistries.ENTITIES.register(type.setRegistryName(new ResourceLocation("minecraft", id)));
		return type;
	}

	@Override
	public String toString() {
		return "EntityType{" + getRegistryName() + "}";
	}
}
