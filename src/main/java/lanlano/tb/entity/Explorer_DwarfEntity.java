/*
 * Registers a wandering humanoid that spawns in sixteen named biomes and runs a procedure when a
 * player right-clicks it. The constructor wires renderer and attribute handlers to the mod bus and
 * this element to the Forge bus. initElements fills the static type field and queues the type and
 * a spawn egg, the biome listener adds spawn entries, and common setup registers an unrestricted
 * placement rule. The spawn entries, attributes, placement and packet constructor all read that
 * static field, so they depend on initElements having run. CustomEntity adds goals, sounds and the
 * right-click hook.
 */
package lanlano.tb.entity;

import lanlano.tb.FarmAdventureIiModElements;
import lanlano.tb.entity.renderer.Explorer_DwarfRenderer;
import lanlano.tb.procedures.ExplorerDwarfRightClickedOnEntityProcedure;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.OpenDoorGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.ReturnToVillageGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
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
public class Explorer_DwarfEntity extends FarmAdventureIiModElements.ModElement {
	/**
	 * Null until initElements assigns it; handlers, spawn entries and the packet constructor all
	 * read the type from here.
	 */
	public static EntityType entity = null;

	public Explorer_DwarfEntity(FarmAdventureIiModElements instance) {
		super(instance, 330);
		// Registration handlers go on the mod bus; this element goes on the Forge bus so
		// addFeatureToBiomes receives BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new Explorer_DwarfRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// The type is built as AMBIENT, and the spawn entry below must use the same list. The
		// constructor reference doubles as the client factory, resolving to the packet-taking
		// constructor.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.AMBIENT)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(1f, 1.75f)
				.func_206830_a("explorer_dwarf").setRegistryName("explorer_dwarf"));
		// The supplier defers reading the static field until the list is consumed, after the
		// assignment above.
		elements.entities.add(() -> entity);
		// The two negative ints are the egg's packed colours; the egg wraps the same static type.
		elements.items.add(() -> new SpawnEggItem(entity, -9880025, -14342875,
				new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("explorer_dwarf_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Each of the sixteen names below can set the flag, and a repeat match changes nothing.
		// Any biome outside the list returns with its spawns untouched.
		boolean biomeCriteria = false;
		if (new ResourceLocation("farm_adventure_ii:dacite_moutains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("farm_adventure_ii:basalt_mountains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("farm_adventure_ii:limestone_collins").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("farm_adventure_ii:meadows").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("farm_adventure_ii:flower_plains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("farm_adventure_ii:autumn_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("farm_adventure_ii:snowy_meadows").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("farm_adventure_ii:badlands_desert").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("farm_adventure_ii:tundra").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("farm_adventure_ii:sugar_maple_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("farm_adventure_ii:snowy_sugar_maple_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("farm_adventure_ii:larch_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("farm_adventure_ii:mushroom_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("farm_adventure_ii:big_mushroom_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("farm_adventure_ii:himalayan_mountains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("farm_adventure_ii:rhyolite_mountains").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Weight 15 with a group size of exactly 1, so each spawn attempt places a single dwarf on
		// the AMBIENT list.
		event.getSpawns().getSpawner(EntityClassification.AMBIENT).add(new MobSpawnInfo.Spawners(entity, 15, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// NO_RESTRICTIONS placement reuses MobEntity's func_223315_a as the spawn predicate
		// instead of a custom block or light check.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.NO_RESTRICTIONS,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Same pattern as the other entity elements: mob defaults, four overrides with 0.3,
			// 15, 6 and 2, then the built map is stored against the static type.
			AttributeModifierMap.MutableAttribute attributes = MobEntity.func_233666_p_();
			attributes = attributes.func_233815_a_(Attributes.field_233821_d_,
					0.3);
			attributes = attributes.func_233815_a_(Attributes.field_233818_a_, 15);
			attributes = attributes.func_233815_a_(Attributes.field_233826_i_, 6);
			attributes = attributes.func_233815_a_(Attributes.field_233823_f_, 2);
			event.put(entity, attributes.func_233813_a_());
		}
	}

	public static class CustomEntity extends CreatureEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The packet is ignored and the static type is used, so the client needs initElements
			// to have run first.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 5;
			 func_94061_f(false);
		}
		

		@Override
		public IPacket<?> func_213297_N() {
			// The Forge spawning packet makes the client construct the entity through the custom
			// client factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Eight goals go on the first selector with priorities 1 to 8, lower numbers
			// preferred. Two OpenDoorGoal instances, with true at 5 and false at 7, coexist as
			// separate entries.
			super.func_184651_r();
			 this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));
			 this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			 this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
			 this.field_70714_bg.func_75776_a(4, new LeapAtTargetGoal(this, 0.8f));
			 this.field_70714_bg.func_75776_a(5, new OpenDoorGoal(this, true));
			 this.field_70714_bg.func_75776_a(6, new ReturnToVillageGoal(this, 0.6, false));
			 this.field_70714_bg.func_75776_a(7, new OpenDoorGoal(this, false));
			 this.field_70714_bg.func_75776_a(8, new MeleeAttackGoal(this, 1, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;

		}

		

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Hurt and death sounds come from generic ids looked up on each call; no ambient sound
			// is overridden here.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		// Right-click interaction: runs the procedure with this entity, the player and the world
		@Override
		public ActionResultType func_230254_b_(PlayerEntity sourceentity, Hand hand) {
			// The result is fixed first from func_233537_a_ applied to the world's func_201670_d
			// flag, and whatever the superclass call returns is discarded.
			ActionResultType retval = ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d());
			super.func_230254_b_(sourceentity, hand);
			// The map's "entity" key holds this instance, not the entity type.
			// The procedure receives only this map, so anything it needs must be under these three
			// string keys.
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", this);
			$_dependencies.put("sourceentity", sourceentity);
			$_dependencies.put("world", this.field_70170_p);
			// The procedure runs on every right-click on whichever side calls this method, with no
			// side check here.
			ExplorerDwarfRightClickedOnEntityProcedure.executeProcedure($_dependencies);
			// Returns the value chosen before the procedure ran, so nothing the procedure does
			// changes the interaction result.
			return retval;
		}
	}

	
}
