// Stand-in for the game's LivingEntity: an entity with attributes and active effects, that holds items in its hands and can eat.
package net.minecraft.entity;

import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

public abstract class LivingEntity extends Entity {
	private final Map<Hand, ItemStack> held = new EnumMap<>(Hand.class);
	private final AttributeModifierMap attributes;
	private final Map<Effect, EffectInstance> effects = new HashMap<>();

	protected LivingEntity(World world) {
		this(null, world);
	}

	/** The entity takes the attributes given to its type on entity attribute creation. */
	protected LivingEntity(EntityType<? extends LivingEntity> type, World world) {
		super(type, world);
		this.attributes = GlobalEntityTypeAttributes.get(type);
	}

	public double func_233637_b_(Attribute attribute) {
		return attributes.getValue(attribute);
	}

	public ItemStack func_184586_b(Hand hand) {
		return held.getOrDefault(hand, ItemStack.field_190927_a);
	}

	public ItemStack func_184614_ca() {
		return func_184586_b(Hand.MAIN_HAND);
	}

	/** The hand of the item in use; with no use going on in the stand-in, the main hand. */
	public Hand func_184600_cs() {
		return Hand.MAIN_HAND;
	}

	public void func_184611_a(Hand hand, ItemStack stack) {
		held.put(hand, stack);
	}

	/** Eats one of the stack's food; a player in creative keeps it. */
	public ItemStack func_213357_a(World world, ItemStack stack) {
		if (!(this instanceof PlayerEntity player && player.field_71075_bZ.field_75098_d))
			stack.func_190918_g(1);
		return stack;
	}

	public boolean func_195064_c(EffectInstance effect) {
		effects.put(effect.func_188419_a(), effect);
		return true;
	}

	public Collection<EffectInstance> func_70651_bq() {
		return Collections.unmodifiableCollection(effects.values());
	}

	/** Removes every active effect; true when there was one. */
	public boolean func_195061_cb() {
		boolean any = !effects.isEmpty();
		effects.clear();
		return any;
	}

	/** The stand-in keeps no age: no living entity is a child. */
	public boolean func_70631_g_() {
		return false;
	}

	public CreatureAttribute func_70668_bt() {
		return CreatureAttribute.field_223222_a_;
	}

	protected float func_213348_b(Pose pose, EntitySize size) {
		return size.field_220316_b * 0.85F;
	}

	/** Equipment drops; the stand-in's living entities have none. */
	protected void func_213333_a(DamageSource source, int looting, boolean recentlyHit) {
	}

	/** Sounds: the stand-in plays none, and a living entity has none of its own. */
	protected SoundEvent func_184601_bQ(DamageSource source) {
		return null;
	}

	protected SoundEvent func_184615_bR() {
		return null;
	}

	protected float func_70599_aP() {
		return 1.0F;
	}
}
