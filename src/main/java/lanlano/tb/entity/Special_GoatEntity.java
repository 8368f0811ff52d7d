/*
 * Registers a breedable mod creature. At element init it builds the entity type and a spawn egg,
 * and it adds the creature as a rare spawn in a fixed set of mountain biomes. Common setup gives
 * it ground spawn placement, and the attribute event supplies its base stats. The nested entity
 * wanders, swims, leaps at and melee-attacks whatever hurt it, plays fixed sounds, and breeds with
 * a single item. It hands each right-click to a procedure together with the clicking player.
 */
package lanlano.tb.entity;

import lanlano.tb.FarmAdventureIiModElements;
import lanlano.tb.entity.renderer.Special_GoatRenderer;
import lanlano.tb.procedures.SpecialGoatRightClickedOnEntityProcedure;

import java.util.HashMap;

import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySize;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.Pose;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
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
public class Special_GoatEntity extends FarmAdventureIiModElements.ModElement {
	/**
	 * Null until initElements runs. The packet constructor, the spawn egg, the biome and
	 * attribute handlers, init and func_241840_a all read it, so none of them may run before
	 * initElements.
	 */
	public static EntityType entity = null;
	public Special_GoatEntity(FarmAdventureIiModElements instance) {
		super(instance, 161);
		// The renderer and attribute handlers go on the mod bus, and this element on the Forge
		// bus, which is where addFeatureToBiomes receives BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new Special_GoatRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}
	@Override
	public void initElements() {
		// Gives a 1.5 by 1.5 hitbox, tracking range 64 and update interval 3, and uses the same id
		// for the built type and its registry name. The custom client factory lets clients build
		// the entity through the packet constructor.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
				.setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(1.5f, 1.5f)).func_206830_a("special_goat")
				.setRegistryName("special_goat");
		// Both registrations are suppliers, so entity is read only when they are called, not when
		// they are added here.
		elements.entities.add(() -> entity);
		// The two integers are the egg's base and spot colours; the egg shares the entity's
		// registry name.
		elements.items.add(
				() -> new SpawnEggItem(entity, -461950, -2011488, new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("special_goat"));
	}
	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// A single match is enough to add the spawn. Names without a namespace resolve to the
		// minecraft namespace, so "mountains" means minecraft:mountains.
		boolean biomeCriteria = false;
		if (new ResourceLocation("farm_adventure_ii:dacite_moutains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("farm_adventure_ii:basalt_mountains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("mountains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("snowy_mountains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("mountain_edge").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wooded_mountains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("gravelly_mountains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("modified_gravelly_mountains").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Weight 2 with a group size of 1 to 1, so each successful spawn places exactly one goat
		// in the creature list.
		event.getSpawns().getSpawner(EntityClassification.CREATURE).add(new MobSpawnInfo.Spawners(entity, 2, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Placement is registered once and does not depend on which biomes matched.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,AnimalEntity::func_223316_b);
	}
	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Starts from the generic mob attribute set and overrides armor 0, movement speed 0.2,
			// max health 20 and attack damage 2; each call returns the builder, so the result is
			// reassigned.
			AttributeModifierMap.MutableAttribute attributes = MobEntity.func_233666_p_();
			attributes = attributes.func_233815_a_(Attributes.field_233826_i_, 0);
			attributes = attributes.func_233815_a_(Attributes.field_233821_d_, 0.2);
			attributes = attributes.func_233815_a_(Attributes.field_233818_a_, 20);
			attributes = attributes.func_233815_a_(Attributes.field_233823_f_, 2);
			// Builds the map and binds it to this type; the melee goal's damage comes from the
			// value set above.
			event.put(entity, attributes.func_233813_a_());
		}
	}


	public static class CustomEntity extends AnimalEntity {
		@SuppressWarnings("unchecked")
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The spawn packet itself is ignored; only the static type and the world are used.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Grants 5 experience on a player kill and keeps the AI switched on.
			field_70728_aV = 5;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet is what lets clients create this modded type through the
			// custom client factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// When goals compete for the same controls, the lower number runs first.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(3, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(4, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(5, new LeapAtTargetGoal(this, 0.8f));
			// The target goal targets whatever hurt this goat and also calls nearby entities of
			// the same class to help.
			this.field_70715_bh.func_75776_a(6, new HurtByTargetGoal(this).func_220794_a(this.getClass()));
			// Chases and strikes the current target at 1.2 times speed; false means it does not
			// keep a path to a target it has lost sight of.
			this.field_70714_bg.func_75776_a(7, new MeleeAttackGoal(this, 1.2, false));
		}



		@Override
		public CreatureAttribute func_70668_bt() {
			// The undefined attribute, so no attribute-specific damage bonuses apply.
			return CreatureAttribute.field_223222_a_;
		}



		@Override
		protected void func_213333_a(DamageSource damagesource, int looting, boolean recentlyHitIn) {
			super.func_213333_a(damagesource, looting, recentlyHitIn);

		}

		@Override
		public SoundEvent func_184639_G() {
			// Ambient sound comes from the mod's own sound registry, while hurt and death use the
			// generic vanilla sounds. Each lookup happens on every call.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("farm_adventure_ii:bote.entity.goat.ambiant"));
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
		protected float func_70599_aP() {
			// Plays sounds at full volume.
			return 1F;
		}

		@Override
		public ActionResultType func_230254_b_(PlayerEntity sourceentity, Hand hand) {
			super.func_230254_b_(sourceentity, hand);
			{
				// The procedure checks and rewards the player who clicked, so that player goes
				// under "entity".
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", sourceentity);
				SpecialGoatRightClickedOnEntityProcedure.executeProcedure($_dependencies);
			}
			// The procedure runs on every interaction, after super, whatever the hand holds, and
			// the method reports success every time.
			return ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d());
		}

		@Override
		public AgeableEntity func_241840_a(ServerWorld serverWorld, AgeableEntity ageable) {
			// The offspring is made from the static type in the given world. The cast holds only
			// while that type builds CustomEntity.
			return (CustomEntity) entity.func_200721_a(serverWorld);
		}

		@Override
		public float func_213348_b(Pose poseIn, EntitySize sizeIn) {
			// A baby's eyes sit at the top of its scaled size box. An adult's sit at a fixed 1.3,
			// just under the 1.5 box height.
			return this.func_70631_g_() ? sizeIn.field_220316_b : 1.3F;
		}

		@Override
		public boolean func_70877_b(ItemStack stack) {
			// A null stack cannot breed. An empty stack holds air, so it fails the item check
			// below.
			if (stack == null) {
				return false;
			}

			// Only the item type is compared, so stack count and tag data do not matter. The
			// one-item stack just exposes the breeding item.
			if (new ItemStack(Items.field_151015_O, 1).func_77973_b() == stack.func_77973_b()) {
				return true;
			}
			return false;
		}
	}
}
