/*
 * Registers a breedable ground animal. The constructor puts a renderer handler and an attribute
 * handler on the mod event bus and this element on the Forge bus. initElements builds the entity
 * type into the static field and queues it with a spawn egg, the biome listener adds spawn entries
 * in three named biomes, and common setup attaches a placement rule. The attribute handler, the
 * placement rule, the spawn entries and the packet constructor all read that static field, so each
 * depends on initElements having assigned it first. CustomEntity supplies goals, sounds, offspring
 * and the accepted breeding foods.
 */
package lanlano.tb.entity;

import lanlano.tb.FarmAdventureIiModElements;
import lanlano.tb.entity.renderer.DeerRenderer;
import lanlano.tb.item.BlackberryItem;
import lanlano.tb.item.BlueberryItem;
import lanlano.tb.item.LemonItem;
import lanlano.tb.item.LimeItem;
import lanlano.tb.item.OrangeItem;
import lanlano.tb.item.StrawberryItem;

import net.minecraft.block.material.Material;
import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.FollowParentGoal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@FarmAdventureIiModElements.ModElement.Tag
public class DeerEntity extends FarmAdventureIiModElements.ModElement {
	/**
	 * Null until initElements assigns it; every other member reads the type from here rather than
	 * holding its own reference.
	 */
	public static EntityType entity = null;
	public DeerEntity(FarmAdventureIiModElements instance) {
		super(instance, 320);
		// Handlers go on the mod bus, where attribute and model registration events fire, while
		// this element goes on the Forge bus so addFeatureToBiomes receives BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new DeerRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// CustomEntity::new serves both as the server factory and as the client factory, where it
		// resolves to the packet-taking constructor. The classification is CREATURE, with tracking
		// range 64, update interval 3 and velocity updates on.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(1.1f, 1.36f).func_206830_a("deer").setRegistryName("deer"));
		// The supplier reads the static field only when the list is consumed, after the assignment
		// above has happened.
		elements.entities.add(() -> entity);
		// The two negative ints are the egg's colours as packed values; the egg is built from the
		// same static type.
		elements.items
				.add(() -> new SpawnEggItem(entity, -7320576, -4365568, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
						.setRegistryName("deer_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Any one of the three names sets the flag. ResourceLocation equality compares namespace
		// and path, so every other biome leaves it false and returns without touching spawns.
		boolean biomeCriteria = false;
		if (new ResourceLocation("farm_adventure_ii:dacite_moutains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("farm_adventure_ii:basalt_mountains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("farm_adventure_ii:limestone_collins").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Weight 10 with groups of 2 to 6 is appended to the CREATURE list, matching the
		// classification the type was built with.
		event.getSpawns().getSpawner(EntityClassification.CREATURE).add(new MobSpawnInfo.Spawners(entity, 10, 2, 6));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Placement is ON_GROUND against the no-leaves motion-blocking heightmap. The predicate
		// ignores type, reason and random. It passes only when the block state at the
		// func_177977_b offset of the position has material field_151577_b and func_226659_b_(pos,
		// 0) is above 8, so a reading of 8 fails and 9 passes.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> (world.func_180495_p(pos.func_177977_b())
						.func_185904_a() == Material.field_151577_b && world.func_226659_b_(pos, 0) > 8));
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Starts from the shared mob defaults, overrides four attributes with 0.3, 20, 0 and
			// 2, then builds the map and stores it against the static type.
			AttributeModifierMap.MutableAttribute attributes = MobEntity.func_233666_p_();
			attributes = attributes.func_233815_a_(Attributes.field_233821_d_,
					0.3);
			attributes = attributes.func_233815_a_(Attributes.field_233818_a_, 20);
			attributes = attributes.func_233815_a_(Attributes.field_233826_i_, 0);
			attributes = attributes.func_233815_a_(Attributes.field_233823_f_, 2);
			event.put(entity, attributes.func_233813_a_());
		}
	}

	public static class CustomEntity extends AnimalEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The packet's contents are not read; the instance is built from the static type, so
			// initElements must already have run on the client.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 5;
			 func_94061_f(false);
		}
		

		@Override
		public IPacket<?> func_213297_N() {
			// The Forge spawning packet lets the client build the entity through the custom client
			// factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// The parent's goals stay registered. The six below get priorities 1 to 6, and a lower
			// number is preferred when goals compete.
			super.func_184651_r();
			 this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			 this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1.0));
			 // Only this goal goes on the second selector field, which picks targets; the melee
			 // goal at priority 1 acts on the target it sets, so attacks start from being hurt.
			 this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this, new Class[0]));
			 this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			 this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			 this.field_70714_bg.func_75776_a(6, new FollowParentGoal(this, 1));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;

		}

		@Override
		public SoundEvent func_184639_G() {
			// The sound is looked up in the Forge registry by id on every call, not cached.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("farm_adventure_ii:entity.deer.ambiant"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		public AgeableEntity func_241840_a(ServerWorld serverWorld, AgeableEntity ageable) {
			// The partner argument is never read. The child is a new instance of the static type,
			// initialised as a BREEDING spawn with the func_175649_E result for the child's own
			// position, and both optional arguments are null.
			CustomEntity retval = (CustomEntity) entity.func_200721_a(serverWorld);
			retval.func_213386_a(serverWorld, serverWorld.func_175649_E(new BlockPos(retval.func_233580_cy_())),
					SpawnReason.BREEDING, null, null);
			return retval;
		}

		// Items that can be used to breed the deer
		@Override
		public boolean func_70877_b(ItemStack stack) {
			// A null stack is rejected before any item comparison.
			if (stack == null)
				return false;

			// Each check builds a one-item stack only to read its item and compares that by
			// identity with the offered stack's item, so count and other stack data never matter.
			// Six mod items and four vanilla items match, and the first match returns true.
			if (new ItemStack(BlueberryItem.block, 1).func_77973_b() == stack.func_77973_b())
				return true;
			if (new ItemStack(OrangeItem.block, 1).func_77973_b() == stack.func_77973_b())
				return true;
			if (new ItemStack(LemonItem.block, 1).func_77973_b() == stack.func_77973_b())
				return true;
			if (new ItemStack(LimeItem.block, 1).func_77973_b() == stack.func_77973_b())
				return true;
			if (new ItemStack(BlackberryItem.block, 1).func_77973_b() == stack.func_77973_b())
				return true;
			if (new ItemStack(StrawberryItem.block, 1).func_77973_b() == stack.func_77973_b())
				return true;
			if (new ItemStack(Items.field_151034_e, 1).func_77973_b() == stack.func_77973_b())
				return true;
			if (new ItemStack(Items.field_151127_ba, 1).func_77973_b() == stack.func_77973_b())
				return true;
			if (new ItemStack(Items.field_151015_O, 1).func_77973_b() == stack.func_77973_b())
				return true;
			if (new ItemStack(Items.field_222112_pR, 1).func_77973_b() == stack.func_77973_b())
				return true;
			// Any item outside the ten is not accepted for breeding.
			return false;
		}
	}

	
}
