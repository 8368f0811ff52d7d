/*
 * Registers a brown goat creature with Forge and supplies the mob that uses it. initElements
 * builds the EntityType and spawn egg, addFeatureToBiomes adds weighted creature spawns in a fixed
 * set of mountain-type biomes, init sets ground spawn placement, and a mod-bus handler supplies
 * base attributes. The static entity field is shared by all of these and stays null until
 * initElements runs, so that call must come first. CustomEntity adds wander, look, swim, leap and
 * panic goals, uses a custom ambient sound, and forwards right-clicks to
 * GoatRightClickedOnEntityProcedure.
 */
package lanlano.tb.entity;

import lanlano.tb.FarmAdventureIiModElements;
import lanlano.tb.entity.renderer.Brown_GoatRenderer;
import lanlano.tb.procedures.GoatRightClickedOnEntityProcedure;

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
import net.minecraft.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.PanicGoal;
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
public class Brown_GoatEntity extends FarmAdventureIiModElements.ModElement {
	/**
	 * Raw-typed and assigned once in initElements. The spawn entries, placement, attributes,
	 * packet constructor and breeding all read it from here.
	 */
	public static EntityType entity = null;
	public Brown_GoatEntity(FarmAdventureIiModElements instance) {
		super(instance, 158);
		// The renderer and attribute handlers go on the mod bus, and this element on the Forge
		// bus, which is where addFeatureToBiomes receives BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new Brown_GoatRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Tracking range 64 and update interval 3 control how often the server syncs the goat to
		// clients. The custom client factory lets clients rebuild the goat through the packet
		// constructor. The two 1.5 arguments set the box size, and "brown_goat" is reused as the
		// egg's registry name in the item registry.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(1.5f, 1.5f)).func_206830_a("brown_goat")
						.setRegistryName("brown_goat");
		// The supplier reads entity only when the list is consumed, after the assignment above.
		elements.entities.add(() -> entity);
		// The two negative ints are the egg's two colours, passed as packed ints.
		elements.items.add(() -> new SpawnEggItem(entity, -7178412, -5404838, new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("brown_goat"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// A biome gets a spawn entry only when its name matches one of the six ids below.
		boolean biomeCriteria = false;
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
		if (new ResourceLocation("farm_adventure_ii:alpine_larch_forest").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Weight 7, with groups of 1 to 4.
		event.getSpawns().getSpawner(EntityClassification.CREATURE).add(new MobSpawnInfo.Spawners(entity, 7, 1, 4));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Runs during common setup, after initElements has set entity. Goats spawn only on the
		// ground, using the MOTION_BLOCKING_NO_LEAVES heightmap, and AnimalEntity's static
		// predicate accepts or rejects each spot.
		EntitySpawnPlacementRegistry.func_209343_a(entity,
				EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				AnimalEntity::func_223316_b);
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Starts from the MobEntity default attribute set and overrides four values (0, 0.2,
			// 20 and 2). Each call returns the builder, so the reassignments only chain.
			AttributeModifierMap.MutableAttribute attributes = MobEntity.func_233666_p_();
			attributes = attributes.func_233815_a_(Attributes.field_233826_i_, 0);
			attributes = attributes.func_233815_a_(Attributes.field_233821_d_, 0.2);
			attributes = attributes.func_233815_a_(Attributes.field_233818_a_, 20);
			attributes = attributes.func_233815_a_(Attributes.field_233823_f_, 2);
			// The built map is registered under the shared entity type, so entity must already be
			// set when this event fires.
			event.put(entity, attributes.func_233813_a_());
		}
	}
	public static class CustomEntity extends AnimalEntity {
		/**
		 * Used by the client factory; the packet contents are ignored and the shared static type
		 * is used.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 5;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawn packet is what lets the client factory above build the goat on the
			// client side.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Added after whatever super registers. A lower number takes precedence when goals
			// conflict, so wandering outranks panic here.
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(3, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(4, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(5, new LeapAtTargetGoal(this, 0.8f));
			this.field_70714_bg.func_75776_a(6, new PanicGoal(this, 1));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
		}

		@Override
		public SoundEvent func_184639_G() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("farm_adventure_ii:bote.entity.goat.ambiant"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Ids without a namespace resolve to the minecraft namespace.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1;
		}

		@Override
		public ActionResultType func_230254_b_(PlayerEntity sourceentity, Hand hand) {
			// The result of super is ignored, and this method always reports success after handing
			// off to the procedure.
			ActionResultType retval = ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d());
			// Super still runs so the usual animal interaction takes place, such as feeding the
			// item accepted by func_70877_b.
			super.func_230254_b_(sourceentity, hand);
			// The procedure checks and rewards the player who clicked, so that player goes under
			// "entity".
			{
				// The map is keyed by dependency name, and only "entity" is supplied.
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", sourceentity);
				GoatRightClickedOnEntityProcedure.executeProcedure($_dependencies);
			}
			return retval;
		}

		@Override
		public AgeableEntity func_241840_a(ServerWorld serverWorld, AgeableEntity ageable) {
			// Always produces a fresh goat of this same type in the given world, whatever the
			// partner is.
			return (CustomEntity) entity.func_200721_a(serverWorld);
		}

		@Override
		public float func_213348_b(Pose poseIn, EntitySize sizeIn) {
			// When func_70631_g_ is true, the height taken from sizeIn is used. Otherwise a fixed
			// 1.3 is used, just under the 1.5-tall box.
			return this.func_70631_g_() ? sizeIn.field_220316_b : 1.3f;
		}

		@Override
		public boolean func_70877_b(ItemStack stack) {
			if (stack == null)
				return false;
			// Only the item kind is compared, so a stack of any size of Items.field_151015_O
			// matches. The new stack is built just to obtain that item.
			if (new ItemStack(Items.field_151015_O, 1).func_77973_b() == stack.func_77973_b())
				return true;
			return false;
		}
	}
}
