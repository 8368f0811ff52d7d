/*
 * Registers a mod entity, its spawn egg, its natural spawning and its client model and renderer,
 * and defines how the entity behaves. The constructor subscribes this object to the mod event bus.
 * initElements then builds the EntityType into the static entity field. The registry suppliers,
 * the spawn setup in init, the renderer registration and the packet constructor of CustomEntity
 * all read that field later, so initElements must run before any of them. CustomEntity holds the
 * AI goals, sounds, attribute values and a right-click hook that hands off to
 * WarriorDwarfRightClickedOnEntityProcedure. ModelDwarf builds six box-made parts through the
 * static addBoxHelper overloads and poses them from the entity's motion.
 */
package lanlano.farm_adventure.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import lanlano.farm_adventure.FarmAdventureIIElements;
import lanlano.farm_adventure.procedures.WarriorDwarfRightClickedOnEntityProcedure;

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
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.MoveTowardsVillageGoal;
import net.minecraft.entity.ai.goal.OpenDoorGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

@FarmAdventureIIElements.ModElement.Tag
public class WarriorDwarfEntity extends FarmAdventureIIElements.ModElement {
	/**
	 * Stays null until initElements assigns it; every later reader depends on that assignment
	 * having happened first.
	 */
	public static EntityType entity = null;
	public WarriorDwarfEntity(FarmAdventureIIElements instance) {
		super(instance, 164);
		// Registering on the mod event bus is what lets the @SubscribeEvent method registerModels
		// receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The AMBIENT classification here matches the AMBIENT spawn list that init adds to. The
		// client factory reference resolves to the (SpawnEntity, World) constructor, which
		// rebuilds the entity from the static field.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.AMBIENT).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(1f, 1.75f)).func_206830_a("warrior_dwarf")
						.setRegistryName("warrior_dwarf");
		// Both registrations are suppliers, so entity is read when the supplier is called, not
		// when it is added; the spawn egg captures whatever value the field holds at that moment.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -9880025, -3026479, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("warrior_dwarf"));
	}
	@Override
	public void init(FMLCommonSetupEvent event) {
		// Each registered biome is checked against five fixed registry names, and only a match
		// gets the spawn entry; any other biome is skipped by the continue.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("farm_adventure_ii:dacite_moutains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("farm_adventure_ii:basalt_mountains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("farm_adventure_ii:limestone_collins")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("farm_adventure_ii:alpine_larch_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("farm_adventure_ii:himalayan_mountains")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// The entry has weight 15 and spawns groups of 1 to 5 of this entity per spawn attempt
			// in the matching biomes.
			biome.func_76747_a(EntityClassification.AMBIENT)
					.add(new Biome.SpawnListEntry(entity, 15, 1, 5));
		}
		// Placement has no block restriction and uses the MOTION_BLOCKING_NO_LEAVES heightmap,
		// with MobEntity::func_223315_a as the spawn check.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.NO_RESTRICTIONS,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}
	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// The anonymous MobRenderer pairs a fresh ModelDwarf with a 0.5 shadow size and returns
		// the same texture location for every entity it draws.
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			return new MobRenderer(renderManager, new ModelDwarf(), 0.5f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("farm_adventure_ii:textures/dwarf_warrior_texture.png");
				}
			};
		});
	}
	public static class CustomEntity extends CreatureEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Ignores the packet and delegates with the static entity type, so a client spawn
			// before initElements would pass a null type.
			this(entity, world);
		}
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 5;
			func_94061_f(false);
		}
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Lower numbers win when goals compete. Two OpenDoorGoal instances are added, at
			// priorities 5 and 7, with opposite boolean arguments.
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1.0));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(4, new LeapAtTargetGoal(this, 0.8f));
			this.field_70714_bg.func_75776_a(5, new OpenDoorGoal(this, true));
			this.field_70714_bg.func_75776_a(6, new MoveTowardsVillageGoal(this, 0.5));
			this.field_70714_bg.func_75776_a(7, new OpenDoorGoal(this, false));
			this.field_70714_bg.func_75776_a(8, new MeleeAttackGoal(this, 1.0, false));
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
           // Hurt and death sounds are looked up in the sound registry by name on every call
           // rather than cached.
           return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
        }
		@Override
        public SoundEvent func_184615_bR() {
           return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
        }
		@Override
		protected float func_70599_aP() {
			return 1.0f;
		}
		@Override
		public boolean func_184645_a(PlayerEntity sourceentity, Hand hand) {
			// The result of the super call is discarded; the method returns true whether or not
			// the parent handled the interaction.
			super.func_184645_a(sourceentity, hand);
			{
				// The procedure gets only this map, keyed by the strings "sourceentity" and
				// "world", holding the clicking player and this entity's world.
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("sourceentity", sourceentity);
				$_dependencies.put("world", this.field_70170_p);
				WarriorDwarfRightClickedOnEntityProcedure.executeProcedure($_dependencies);
			}
			return true;
		}
		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each attribute is written only when the entity actually has it, so a missing
			// attribute is skipped instead of raising a NullPointerException.
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(6.0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(15.0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(4.0);
		}
	}

/**
 * Six parts are each placed at a pivot point and built from boxes; every box gives texture
 * coordinates, an offset from the pivot, integer sizes, an inflation delta and a mirror flag.
 */
public static class ModelDwarf extends EntityModel<Entity> {
	private final ModelRenderer head;
	private final ModelRenderer body;
	private final ModelRenderer RTarm;
	private final ModelRenderer LTarm;
	private final ModelRenderer RTleg;
	private final ModelRenderer LTleg;

	public ModelDwarf() {
		// Both values are set to 96 before any part is created, ahead of the part constructors
		// that take this model.
		field_78090_t = 96;
		field_78089_u = 96;

		head = new ModelRenderer(this);
		head.func_78793_a(0.0F, 7.0F, 1.0F);
		addBoxHelper(head, 0, 19, -4.0F, -9.0F, -4.0F, 8, 8, 8, 0.0F, false);
		// Inflated boxes (delta 0.3, 0.5) overlap the plain box at the same spot, drawing a
		// slightly larger shell around it.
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
		// The right arm's boxes span x from -3 to 0 from a pivot at -5, and the left arm's span 0
		// to 3 from a pivot at 5, so both extend outward from the body; only the right arm's boxes
		// are mirrored.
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
		// The six parts are drawn in a fixed order with the same light, overlay and color values.
		head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		RTarm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		LTarm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		RTleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		LTleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	}

public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
	// Writes the same two fields that func_225597_a_ sets on the head, plus field_78808_h.
	modelRenderer.field_78795_f = x;
	modelRenderer.field_78796_g = y;
	modelRenderer.field_78808_h = z;
}
@Override
public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	// Dividing by 180/π converts degrees to radians: a netHeadYaw of 90 gives 90 / 57.2958 ≈
	// 1.5708.
	this.head.field_78796_g = netHeadYaw / (180F / (float)Math.PI);
	this.head.field_78795_f = headPitch / (180F / (float)Math.PI);
	// The legs use the same cosine with opposite signs, so one swings forward while the other
	// swings back; limbSwingAmount scales the swing, and limbSwingAmount of 0 keeps them still.
	LTleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
	// The arms run at 0.6662 per unit of limbSwing against 1.0 for the legs, so they cycle more
	// slowly. Instead of a sign flip, the right arm gets a π offset: at limbSwing 1 the arguments
	// are 0.6662 and 3.8078. A limbSwingAmount of 0 stills the arms too.
	RTarm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;
	LTarm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
	RTleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
}
}

	/**
	 * Passes the part's current field_78809_i as the mirror flag, so the box inherits whatever the
	 * last call on that part left there.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The flag is stored on the part, not per box, so it stays set for later boxes on that
		// part. Every box in this model passes the flag explicitly through this overload.
		renderer.field_78809_i = mirror;
		// The box is added under an empty name, and texU and texV move from the front of this
		// helper's parameter list to the end of this call's.
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
