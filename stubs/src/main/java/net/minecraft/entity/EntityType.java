// Stand-in for the game's EntityType: a registered kind of entity that creates its entities. The vanilla
// types the mod names are registered under their vanilla ids; the stand-in has none of their entities.
package net.minecraft.entity;

import java.util.function.BiFunction;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;

/**
 * Creates entities through its factory, but the vanilla types registered here throw on creation
 * where the game makes their entities, and builders keep only the factory, dropping the size,
 * spawn group, tracking and client factory that the game keeps.
 */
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
	private final IFactory<T> factory;

	private EntityType(IFactory<T> factory) {
		this.factory = factory;
	}

	private static EntityType<?> register(String id) {
		EntityType<?> type = new EntityType<>((t, world) -> {
			throw new UnsupportedOperationException("The stand-in has no entities of " + t);
		});
		ForgeRegistries.ENTITIES.register(type.setRegistryName(new ResourceLocation("minecraft", id)));
		return type;
	}

	/** A new entity of this type in the world. */
	public T func_200721_a(World world) {
		return factory.create(this, world);
	}

	@Override
	public String toString() {
		return "EntityType{" + getRegistryName() + "}";
	}

	public interface IFactory<T extends Entity> {
		T create(EntityType<T> type, World world);
	}

	/**
	 * Builds a type from its factory. The spawn group, size, tracking and client factory serve natural spawning,
	 * collisions, the network and the client, which the stand-in has not: they are taken and not kept.
	 */
	public static class Builder<T extends Entity> {
		private final IFactory<T> factory;

		private Builder(IFactory<T> factory) {
			this.factory = factory;
		}

		public static <T extends Entity> Builder<T> func_220322_a(IFactory<T> factory, EntityClassification classification) {
			return new Builder<>(factory);
		}

		public Builder<T> func_220321_a(float width, float height) {
			return this;
		}

		public Builder<T> setShouldReceiveVelocityUpdates(boolean value) {
			return this;
		}

		public Builder<T> setTrackingRange(int range) {
			return this;
		}

		public Builder<T> setUpdateInterval(int interval) {
			return this;
		}

		public Builder<T> setCustomClientFactory(BiFunction<FMLPlayMessages.SpawnEntity, World, T> factory) {
			return this;
		}

		public EntityType<T> func_206830_a(String id) {
			// The id is ignored in this stub; the game looks it up in its data fixers when the
			// type is serialized.
			return new EntityType<>(factory);
		}
	}
}
