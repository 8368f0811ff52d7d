/*
 * Registers a gray goat creature with the mod. initElements builds the static EntityType and a
 * spawn egg. init adds the goat to the creature spawn lists of six mountain biomes and sets its
 * ground placement, and registerModels binds a renderer that draws ModelGoat with one fixed
 * texture. Each later step reads the static entity field, so initElements has to run before them.
 * CustomEntity supplies the goat's goals, sounds, attributes, breeding item and its interaction,
 * which hands a dependency map to GoatRightClickedOnEntityProcedure.
 */
package lanlano.farm_adventure.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import lanlano.farm_adventure.FarmAdventureIIElements;
import lanlano.farm_adventure.procedures.GoatRightClickedOnEntityProcedure;

import java.util.HashMap;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySize;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.Pose;
import net.minecraft.entity.SharedMonsterAttributes;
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
public class Gray_GoatEntity extends FarmAdventureIIElements.ModElement {
	/**
	 * Null until initElements sets it. It is then read by init, the renderer, the egg supplier,
	 * the packet constructor and the breeding method.
	 */
	public static EntityType entity = null;
	public Gray_GoatEntity(FarmAdventureIIElements instance) {
		super(instance, 160);
		// Registering this instance on the mod bus is what lets its @SubscribeEvent method
		// registerModels receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		entity = EntityType.Builder.func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(1.5f, 1.5f).func_206830_a("gray_goat")
				.setRegistryName("gray_goat");
		// Both suppliers read entity only when they are called, so they see the type built just
		// above. The spawn egg is only constructed when its supplier is invoked.
		elements.entities.add(() -> entity);
		elements.items.add(
				() -> new SpawnEggItem(entity, -5526872, -2894893, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
						.setRegistryName("gray_goat"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Each registered biome is compared by key against six names: five without a namespace and
		// one in this mod's namespace. A match on any of them sets biomeCriteria, and the continue
		// skips every other biome.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("mountains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("snowy_mountains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("mountain_edge")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("wooded_mountains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("gravelly_mountains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome)
					.equals(new ResourceLocation("farm_adventure_ii:alpine_larch_forest")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Spawn weight 6 in groups of 1 to 4, added to the CREATURE list of each matched
			// biome.
			biome.func_76747_a(EntityClassification.CREATURE).add(new Biome.SpawnListEntry(entity, 6, 1, 4));
		}
		// This runs once after the loop, even when no biome matched.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, AnimalEntity::func_223316_b);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(entity,
				renderManager -> new MobRenderer(renderManager, new ModelGoat(), 0.8f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("farm_adventure_ii:textures/goat_gray.png");
					}
				});
	}

	/**
	 * The living goat: it sets its goals and attributes, answers with sounds looked up by name,
	 * breeds from one item and forwards interactions to a procedure.
	 */
	public static class CustomEntity extends AnimalEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Client spawn path. It passes the static type on, so it relies on initElements having
			// already set entity.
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
			// Goal priorities run from 2 to 6. When goals compete, the goal selector prefers the
			// lower number, so wandering outranks leaping and melee.
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(3, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(4, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(5, new LeapAtTargetGoal(this, 0.8f));
			this.field_70714_bg.func_75776_a(6, new MeleeAttackGoal(this, 1.2, false));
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
			// Looked up by registry name on every call. The hurt and death sounds below use the
			// same lookup with generic names.
			return ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("farm_adventure_ii:bote.entity.goat.ambiant"));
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
			return 1;
		}

		@Override
		public boolean func_184645_a(PlayerEntity sourceentity, Hand hand) {
			// The result of super is discarded. The procedure runs on every call, and the method
			// returns true whatever hand was used or super returned.
			super.func_184645_a(sourceentity, hand);
			// "entity" here is this goat, not the static EntityType.
			{
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", this);
				GoatRightClickedOnEntityProcedure.executeProcedure($_dependencies);
			}
			return true;
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Four attributes get the base values 0, 0.2, 20 and 2. Each is set only if the entity
			// has that attribute, so a missing one is skipped instead of causing a null
			// dereference.
			if (func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.2);
			if (func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20);
			if (func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(2);
		}

		@Override
		public AgeableEntity func_90011_a(AgeableEntity ageable) {
			// The partner argument is ignored. The child is a new instance of the static type in
			// this goat's world, and the cast holds because the builder's factory is
			// CustomEntity::new.
			return (CustomEntity) entity.func_200721_a(this.field_70170_p);
		}

		@Override
		public float func_213348_b(Pose pose, EntitySize size) {
			// When func_70631_g_ returns true, the height comes from the passed size. Otherwise it
			// is fixed at 1.3 whatever the pose.
			return this.func_70631_g_() ? size.field_220316_b : 1.3F;
		}

		@Override
		public boolean func_70877_b(ItemStack stack) {
			if (stack == null) {
				return false;
			}
			// A one-item stack is built only to read its item, which is compared by identity with
			// the offered stack's item. The count and any other data on the offered stack are not
			// checked.
			if (new ItemStack(Items.field_151015_O, 1).func_77973_b() == stack.func_77973_b())
				return true;
			return false;
		}
	}

	/**
	 * Builds the goat from boxes on an 80 by 80 texture. Each part's pivot is set first, and its
	 * boxes are placed relative to that pivot.
	 */
	public static class ModelGoat extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer horn1;
		private final ModelRenderer horn2;
		private final ModelRenderer nose;
		private final ModelRenderer body;
		private final ModelRenderer RTlegFront;
		private final ModelRenderer LTlegFront;
		private final ModelRenderer RTlegBack;
		private final ModelRenderer LTlegBack;
		private final ModelRenderer tail;
		private final ModelRenderer tail1;

		public ModelGoat() {
			field_78090_t = 80;
			field_78089_u = 80;

			// Head pivot sits 6 up-axis units down and 9 forward of the origin. The seven boxes
			// below are all placed relative to it.
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 6.0F, -9.0F);
			addBoxHelper(head, 28, 28, -4.0F, -1.0F, -7.0F, 8, 5, 7, 0.0F, false);
			addBoxHelper(head, 32, 0, -3.0F, -4.0F, -7.0F, 6, 3, 7, 0.0F, false);
			addBoxHelper(head, 0, 0, -1.0F, 4.9F, -8.5F, 2, 5, 4, -0.1F, false);
			addBoxHelper(head, 65, 20, 1.0F, -8.0F, -2.0F, 2, 4, 2, 0.0F, false);
			addBoxHelper(head, 64, 34, -3.0F, -8.0F, -2.0F, 2, 4, 2, 0.0F, false);
			addBoxHelper(head, 61, 64, -4.5F, -5.0F, -0.1F, 2, 4, 2, 0.0F, false);
			addBoxHelper(head, 16, 52, 2.5F, -5.0F, -0.1F, 2, 4, 2, 0.0F, false);

			horn1 = new ModelRenderer(this);
			horn1.func_78793_a(-2.0F, -4.0F, 0.0F);
			// horn1, horn2 and nose are handed to head.func_78792_a, and tail1 to
			// tail.func_78792_a. Their rotations are in the same radian units used in
			// func_225597_a_, so 0.7854 is about 45 degrees.
			head.func_78792_a(horn1);
			setRotationAngle(horn1, 0.7854F, 0.0F, 0.0F);
			addBoxHelper(horn1, 22, 22, -1.0F, -4.3284F, 1.3284F, 2, 2, 4, -0.1F, false);

			horn2 = new ModelRenderer(this);
			horn2.func_78793_a(2.0F, -4.0F, 0.0F);
			head.func_78792_a(horn2);
			setRotationAngle(horn2, 0.7854F, 0.0F, 0.0F);
			addBoxHelper(horn2, 38, 40, -1.0F, -4.3284F, 1.3284F, 2, 2, 4, -0.1F, false);

			nose = new ModelRenderer(this);
			nose.func_78793_a(-10.0F, 8.0F, -7.0F);
			head.func_78792_a(nose);
			setRotationAngle(nose, 0.3491F, 0.0F, 0.0F);
			addBoxHelper(nose, 37, 15, 7.0F, -7.6588F, -2.6319F, 6, 3, 7, 0.0F, false);
			addBoxHelper(nose, 51, 3, 8.0F, -9.6588F, -2.6319F, 4, 2, 7, 0.0F, false);
			addBoxHelper(nose, 16, 38, 9.0F, -2.8588F, -0.6319F, 2, 2, 4, 0.0F, false);
			addBoxHelper(nose, 51, 25, 8.0F, -5.7588F, -1.6319F, 4, 3, 6, -0.1F, false);

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 7.0F, 0.0F);
			// The body is two boxes: a 10x10x12 front block and an 8x10x6 rear block starting
			// where the first ends at z 3.
			addBoxHelper(body, 0, 0, -5.0F, -4.0F, -9.0F, 10, 10, 12, 0.0F, false);
			addBoxHelper(body, 0, 22, -4.0F, -4.0F, 3.0F, 8, 10, 6, 0.0F, false);

			RTlegFront = new ModelRenderer(this);
			RTlegFront.func_78793_a(-2.0F, 11.0F, -5.0F);
			// Each leg stacks three narrowing boxes, top to bottom, and is pivoted at its top so
			// that swinging rotates the whole leg.
			addBoxHelper(RTlegFront, 44, 44, -4.0F, -3.0F, -3.0F, 5, 6, 6, 0.0F, false);
			addBoxHelper(RTlegFront, 22, 54, -3.0F, 3.0F, -3.0F, 3, 5, 5, 0.0F, false);
			addBoxHelper(RTlegFront, 12, 64, -3.0F, 8.0F, -2.0F, 3, 5, 3, 0.0F, false);

			LTlegFront = new ModelRenderer(this);
			LTlegFront.func_78793_a(2.0F, 11.0F, -5.0F);
			addBoxHelper(LTlegFront, 0, 52, -1.0F, -3.0F, -3.0F, 5, 6, 6, 0.0F, false);
			addBoxHelper(LTlegFront, 38, 56, 0.0F, 3.0F, -3.0F, 3, 5, 5, 0.0F, false);
			addBoxHelper(LTlegFront, 24, 64, 0.0F, 8.0F, -2.0F, 3, 5, 3, 0.0F, false);

			RTlegBack = new ModelRenderer(this);
			RTlegBack.func_78793_a(-2.0F, 12.0F, 7.0F);
			addBoxHelper(RTlegBack, 0, 38, -3.0F, -4.0F, -3.0F, 5, 8, 6, 0.0F, false);
			addBoxHelper(RTlegBack, 53, 35, -2.0F, 4.0F, -3.0F, 3, 3, 5, 0.0F, false);
			addBoxHelper(RTlegBack, 56, 12, -2.0F, 7.0F, -2.0F, 3, 5, 3, 0.0F, false);

			LTlegBack = new ModelRenderer(this);
			LTlegBack.func_78793_a(2.0F, 12.0F, 7.0F);
			addBoxHelper(LTlegBack, 22, 40, -2.0F, -4.0F, -3.0F, 5, 8, 6, 0.0F, false);
			addBoxHelper(LTlegBack, 54, 56, -1.0F, 4.0F, -3.0F, 3, 3, 5, 0.0F, false);
			addBoxHelper(LTlegBack, 0, 64, -1.0F, 7.0F, -2.0F, 3, 5, 3, 0.0F, false);

			tail = new ModelRenderer(this);
			tail.func_78793_a(0.0F, 6.0F, 9.0F);
			addBoxHelper(tail, 51, 64, -1.0F, -2.0F, 0.0F, 2, 3, 3, 0.0F, false);

			tail1 = new ModelRenderer(this);
			tail1.func_78793_a(0.0F, -1.0F, 3.0F);
			tail.func_78792_a(tail1);
			setRotationAngle(tail1, 0.2618F, 0.0F, 0.0F);
			addBoxHelper(tail1, 60, 43, -1.0F, -1.0F, -0.7F, 2, 3, 4, -0.1F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder vertexBuilder, int packedLight,
				int packedOverlay, float red, float green, float blue, float alpha) {
			// Only seven parts are drawn here. horn1, horn2, nose and tail1 were handed to their
			// parent's func_78792_a and are not drawn directly.
			head.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
			RTlegFront.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
			LTlegFront.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
			RTlegBack.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
			LTlegBack.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
			tail.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// Degrees to radians: a yaw of 90 divided by 180/π gives about 1.571.
			head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// The right legs use +1 and the left legs -1 on the same function of limbSwing, so
			// each side swings against the other. With a limbSwingAmount of 0, every leg angle is
			// 0.
			RTlegBack.field_78795_f = MathHelper.func_76134_b(limbSwing * 1F) * 1F * limbSwingAmount;
			// tail1 and tail take the head's yaw and pitch too, so the tail turns with the head.
			tail1.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			tail1.field_78795_f = headPitch / (180F / (float) Math.PI);
			LTlegBack.field_78795_f = MathHelper.func_76134_b(limbSwing * 1F) * -1F * limbSwingAmount;
			tail.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			tail.field_78795_f = headPitch / (180F / (float) Math.PI);
			LTlegFront.field_78795_f = MathHelper.func_76134_b(limbSwing * 1F) * -1F * limbSwingAmount;
			RTlegFront.field_78795_f = MathHelper.func_76134_b(limbSwing * 1F) * 1F * limbSwingAmount;
		}
	}

	// Keeps the renderer's current mirror flag
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int sx, int sy,
			int sz, float size) {
		addBoxHelper(renderer, texU, texV, x, y, z, sx, sy, sz, size, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int sx, int sy,
			int sz, float size, boolean mirror) {
		// The flag is written onto the renderer and stays set for later boxes. That is why the
		// shorter overload passes the renderer's own flag back in.
		renderer.field_78809_i = mirror;
		// The box is added with an empty name, and texU and texV give its offset on the texture.
		renderer.func_217178_a("", x, y, z, sx, sy, sz, size, texU, texV);
	}
}
