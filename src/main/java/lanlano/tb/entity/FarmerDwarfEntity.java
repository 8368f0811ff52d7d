/*
 * Defines a dwarf-like creature: its entity type, a spawn egg, an ambient spawn entry in five of
 * the mod's biomes, base attributes, AI goals, and a client-side renderer built from a hand-laid
 * box model. The constructor subscribes this element and a separate attribute handler to the event
 * buses, and initElements builds the entity type into the static field that every later step
 * reads. The biome, setup, attribute and model events then each attach one piece of data to that
 * type. On a right-click, the entity collects its rounded position, the world and the clicking
 * player into a map and passes it to a procedure.
 */
package lanlano.tb.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import lanlano.tb.FarmAdventureIiModElements;
import lanlano.tb.procedures.FarmerDwarfRightClickedOnEntityProcedure;

import java.util.HashMap;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MoveTowardsVillageGoal;
import net.minecraft.entity.ai.goal.OpenDoorGoal;
import net.minecraft.entity.ai.goal.PanicGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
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
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@FarmAdventureIiModElements.ModElement.Tag
public class FarmerDwarfEntity extends FarmAdventureIiModElements.ModElement {
	/**
	 * Stays null until initElements runs. The spawn egg supplier, the biome spawns, the
	 * attributes, the renderer and the packet constructor all read it, so initElements must run
	 * before any of them.
	 */
	public static EntityType entity = null;
	public FarmerDwarfEntity(FarmAdventureIiModElements instance) {
		super(instance, 163);
		// Registers on the mod bus so that the @SubscribeEvent method registerModels receives
		// ModelRegistryEvent, and on the Forge bus so that addFeatureToBiomes receives
		// BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
		// The attribute handler is a separate object registered only on the mod bus; it reads the
		// static entity when EntityAttributeCreationEvent arrives.
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// The custom client factory resolves to the packet constructor of CustomEntity, so clients
		// build the entity from Forge's spawn message rather than from the type alone.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.AMBIENT)
    .setShouldReceiveVelocityUpdates(true)
    .setTrackingRange(64)
    .setUpdateInterval(3)
    .setCustomClientFactory(CustomEntity::new)
    .func_220321_a(1f, 1.75f)
  ).func_206830_a("farmer_dwarf").setRegistryName("farmer_dwarf");
		// Both suppliers read the static field when called, not when added, so they see the type
		// assigned just above; the spawn egg also captures the type at that moment.
		elements.entities.add(() -> entity);
		elements.items.add(
    () -> new SpawnEggItem(entity, -9880025, -2245076, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
    .setRegistryName("farmer_dwarf")
  );
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Fired for every biome, but only the five ids below get the spawn entry. Matching is
		// exact on the full namespaced key.
		boolean biomeCriteria = false;
		if (new ResourceLocation("farm_adventure_ii:orange_plantation").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("farm_adventure_ii:lemon_plantation").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("farm_adventure_ii:lime_plantation").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("farm_adventure_ii:sugar_maple_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("farm_adventure_ii:snowy_sugar_maple_forest").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// In MobSpawnInfo.Spawners, 15 is the spawn weight and 1 and 3 are the smallest and
		// largest group sizes.
		event.getSpawns().getSpawner(EntityClassification.AMBIENT).add(new MobSpawnInfo.Spawners(entity, 15, 1, 3));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Runs once, whether or not any biome matched.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.NO_RESTRICTIONS,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Runs only on the client; the factory builds one MobRenderer per render manager using a
		// fresh ModelDwarf.
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			return new MobRenderer(renderManager, new ModelDwarf(), 0.5f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					// Ignores its argument, so every dwarf instance uses this one texture.
					return new ResourceLocation("farm_adventure_ii:textures/dwarf_farmer_texture.png");
				}
			};
		});
	}

	/**
	 * Starts from the MobEntity base map, overrides four values, and builds the result for the
	 * static type; each call's return value is reassigned so the chain continues on what it
	 * returns.
	 */
	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			AttributeModifierMap.MutableAttribute attributes = MobEntity.func_233666_p_();
			attributes = attributes.func_233815_a_(Attributes.field_233826_i_, 0.5);
			attributes = attributes.func_233815_a_(Attributes.field_233821_d_, 0.3);
			attributes = attributes.func_233815_a_(Attributes.field_233818_a_, 15);
			attributes = attributes.func_233815_a_(Attributes.field_233823_f_, 0);
			event.put(entity, attributes.func_233813_a_());
		}
	}

	static public class CustomEntity extends CreatureEntity {

		/**
		 * Ignores the packet and uses the static type, so it depends on initElements having run on
		 * the client too.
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
			// Forge's spawn packet is what lets the client side reach the packet constructor
			// above.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Calling super first keeps any goals the parent adds; the eight below are added after
			// it, numbered 1 to 8 in the order listed.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(4, new LeapAtTargetGoal(this, 0.8f));
			// The same goal class is added twice, at 5 with true and at 7 with false, so both
			// variants are present at once.
			this.field_70714_bg.func_75776_a(5, new OpenDoorGoal(this, true));
			this.field_70714_bg.func_75776_a(6, new MoveTowardsVillageGoal(this, 0.5));
			this.field_70714_bg.func_75776_a(7, new OpenDoorGoal(this, false));
			this.field_70714_bg.func_75776_a(8, new PanicGoal(this, 1));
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
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// A key with no namespace resolves to the minecraft namespace, so this looks up the
			// vanilla generic hurt sound.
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
			// The parent's result is discarded; the return value below is computed independently.
			super.func_230254_b_(sourceentity, hand);
			// The casts truncate toward zero, so 3.7 becomes 3 but -3.7 becomes -3, not -4.
			int x = (int) this.func_226277_ct_();
			int y = (int) this.func_226278_cu_();
			int z = (int) this.func_226281_cx_();
			{
				// The map is the only argument the procedure receives, so these six keys are all
				// it gets from this call; x, y and z are boxed Integers.
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", this);
				$_dependencies.put("sourceentity", sourceentity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", field_70170_p);
				FarmerDwarfRightClickedOnEntityProcedure.executeProcedure($_dependencies);
			}
			return ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d());
		}

	}

	/**
	 * Six parts, each a ModelRenderer holding its own boxes; all are built once in the constructor
	 * and only their rotation fields change afterwards.
	 */
	static public class ModelDwarf extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer body;
		private final ModelRenderer RTarm;
		private final ModelRenderer LTarm;
		private final ModelRenderer RTleg;
		private final ModelRenderer LTleg;
		/**
		 * Each part is created, given three position values, and then filled with boxes through
		 * addBoxHelper, which sets the mirror flag on the part before adding each box.
		 */
		public ModelDwarf() {
			field_78090_t = 96;
			field_78089_u = 96;

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 7.0F, 1.0F);
			addBoxHelper(head, 0, 19, -4.0F, -9.0F, -4.0F, 8, 8, 8, 0.0F, false);
			addBoxHelper(head, 0, 1, -4.0F, -5.0F, -5.0F, 8, 10, 8, 0.3F, false);
			addBoxHelper(head, 26, 11, -4.0F, -10.0F, -4.0F, 8, 5, 8, 0.5F, false);
			addBoxHelper(head, 0, 77, -7.0F, -7.6F, -7.0F, 14, -1, 14, 0.5F, false);
			addBoxHelper(head, 0, 19, 1.0F, -5.0F, -5.0F, 3, 4, 1, 0.0F, false);
			addBoxHelper(head, 0, 5, -1.0F, -6.0F, -6.0F, 2, 2, 2, 0.0F, false);
			addBoxHelper(head, 0, 0, -4.0F, -5.0F, -5.0F, 3, 4, 1, 0.0F, false);
			addBoxHelper(head, 0, 24, -1.0F, -2.0F, -5.0F, 2, 1, 1, 0.0F, false);

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 18.0F, 0.0F);
			addBoxHelper(body, 50, 2, -5.0F, -12.0F, -4.0F, 10, 6, 10, 0.0F, false);
			addBoxHelper(body, 48, 25, -5.0F, -12.0F, -4.0F, 10, 6, 10, 0.2F, false);
			addBoxHelper(body, 0, 35, -5.0F, -6.0F, -5.0F, 10, 6, 11, 0.0F, false);

			RTarm = new ModelRenderer(this);
			RTarm.func_78793_a(-5.0F, 9.0F, 0.5F);
			// The two arms share texture offsets and box sizes; the right arm's boxes start at x
			// -3 with mirror true, and the left arm's start at 0 with mirror false, so each spans
			// three units on its own side.
			addBoxHelper(RTarm, 32, 27, -3.0F, -2.0F, -2.5F, 3, 11, 5, 0.0F, true);
			addBoxHelper(RTarm, 42, 43, -3.0F, -2.0F, -2.5F, 3, 11, 5, 0.3F, true);

			LTarm = new ModelRenderer(this);
			LTarm.func_78793_a(5.0F, 9.0F, 0.5F);
			addBoxHelper(LTarm, 32, 27, 0.0F, -2.0F, -2.5F, 3, 11, 5, 0.0F, false);
			addBoxHelper(LTarm, 42, 43, 0.0F, -2.0F, -2.5F, 3, 11, 5, 0.3F, false);

			RTleg = new ModelRenderer(this);
			RTleg.func_78793_a(-3.0F, 18.0F, 0.5F);
			addBoxHelper(RTleg, 18, 52, -2.0F, -1.0F, -2.5F, 4, 7, 5, -0.1F, false);
			addBoxHelper(RTleg, 0, 69, -2.0F, 2.0F, -2.5F, 4, 2, 5, 0.5F, false);
			addBoxHelper(RTleg, 0, 63, -2.0F, 4.0F, -6.5F, 4, 2, 4, 0.0F, true);

			LTleg = new ModelRenderer(this);
			LTleg.func_78793_a(3.0F, 18.0F, 0.5F);
			addBoxHelper(LTleg, 18, 52, -2.0F, -1.0F, -2.5F, 4, 7, 5, -0.1F, false);
			addBoxHelper(LTleg, 0, 69, -2.0F, 2.0F, -2.5F, 4, 2, 5, 0.5F, true);
			addBoxHelper(LTleg, 0, 63, -2.0F, 4.0F, -6.5F, 4, 2, 4, 0.0F, false);
		}
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// The same stack, buffer, light, overlay and color go to each part in turn; a new part
			// field must also be added here, or it is left out of this pass.
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			RTarm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			LTarm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			RTleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			LTleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}
		/**
		 * Writes x, y and z into the same three fields that func_225597_a_ sets directly for the
		 * head and limbs.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Dividing by 180/π converts degrees to radians: a yaw of 90 becomes about 1.571. Yaw
			// goes into the field setRotationAngle calls y, and pitch into the one it calls x.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// Both legs use the same input, limbSwing times 1.0, with opposite signs, so their
			// values are always exact negatives. When limbSwingAmount is 0 all four limbs get 0.
			this.LTleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			// The right arm differs from the left only by adding π to the same input, limbSwing
			// times 0.6662, so the arms use a different rate from the legs.
			this.RTarm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.LTarm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.RTleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// Passes along the renderer's current mirror flag, so a box added this way inherits
		// whatever the previous call left set.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The flag stays set on the renderer after this call, which is what the overload above
		// relies on; the box is added with the texture offsets moved to the end of the argument
		// list.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
