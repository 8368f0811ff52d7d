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
public class Brown_GoatEntity extends FarmAdventureIIElements.ModElement {
	/**
	 * Stays null until initElements runs. The suppliers below read it only when invoked, so
	 * registration has to call them after that.
	 */
	public static EntityType entity = null;
	public Brown_GoatEntity(FarmAdventureIIElements instance) {
		super(instance, 158);
		// Registers on the mod bus so registerModels receives ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Tracked up to 64 away with updates every 3 ticks. The hitbox is 1.5 wide and 1.5 tall.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(1.5f, 1.5f)).func_206830_a("brown_goat")
						.setRegistryName("brown_goat");
		elements.entities.add(() -> entity);
		// The egg shares the "brown_goat" registry name with the entity type.
		elements.items.add(() -> new SpawnEggItem(entity, -7178412, -5404838, new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("brown_goat"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Every biome is scanned, and a biome gets a spawn entry only when its key matches one of
		// the six ids below.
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
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("farm_adventure_ii:alpine_larch_forest")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Weight 7, with groups of 1 to 4. Running init again would add a second entry.
			biome.func_76747_a(EntityClassification.CREATURE).add(new Biome.SpawnListEntry(entity, 7, 1, 4));
		}
		// Ground placement is checked against a heightmap that ignores leaves, using the animal
		// spawn rule.
		EntitySpawnPlacementRegistry.func_209343_a(entity,
				EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				AnimalEntity::func_223316_b);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			// 0.8 is the shadow size.
			return new MobRenderer(renderManager, new ModelGoat(), 0.8f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("farm_adventure_ii:textures/goat_brown.png");
				}
			};
		});
	}
	public static class CustomEntity extends AnimalEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Client-side spawn packets build the goat from the static type, so initElements must
			// have run before any packet arrives.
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
			// super's goals are registered first. Here a lower number means higher priority, so
			// wandering (2) outranks swimming (4) and panic (6).
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(3, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(4, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(5, new LeapAtTargetGoal(this, (float) 0.8));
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
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("farm_adventure_ii:bote.entity.goat.ambiant"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1;
		}

		@Override
		public boolean func_184645_a(PlayerEntity sourceentity, Hand hand) {
			boolean retval = true;
			// The result of super is ignored, and this method always returns true after handing
			// off to the procedure.
			super.func_184645_a(sourceentity, hand);
			int x = (int) func_226277_ct_();
			int y = (int) func_226278_cu_();
			int z = (int) func_226281_cx_();
			sourceentity.func_184586_b(hand);
			// This local shadows the static EntityType field, so from here on in this method
			// "entity" means this goat, not the type.
			Entity entity = this;
			{
				// The procedure gets a map whose only key is "entity".
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				GoatRightClickedOnEntityProcedure.executeProcedure($_dependencies);
			}
			return retval;
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each base value is written only when the attribute exists. super runs first, so
			// these overwrite its defaults instead of being overwritten by them.
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.2);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(2);
		}

		@Override
		public AgeableEntity func_90011_a(AgeableEntity ageable) {
			// Always produces a fresh goat of this same type in this goat's world, whatever the
			// partner is.
			return (CustomEntity) entity.func_200721_a(this.field_70170_p);
		}

		@Override
		public float func_213348_b(Pose poseIn, EntitySize sizeIn) {
			// Children use the eye height from the passed size. Adults use a fixed 1.3, below the
			// 1.5 box height set in initElements.
			return this.func_70631_g_() ? sizeIn.field_220316_b : 1.3f;
		}

		@Override
		public boolean func_70877_b(ItemStack stack) {
			if (stack == null)
				return false;
			// Only the item is compared, so stack count and other stack data do not matter. A null
			// stack gives false.
			if (new ItemStack(Items.field_151015_O, (int) (1)).func_77973_b() == stack.func_77973_b())
				return true;
			return false;
		}
	}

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
			// All texU and texV offsets below must fit within this 80 by 80 sheet.
			field_78090_t = 80;
			field_78089_u = 80;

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
			// Attached to the head so the horn follows the head's rotation. The 0.7854 rad tilt is
			// 45 degrees.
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
			// 0.3491 rad is 20 degrees, applied relative to the head's rotation.
			setRotationAngle(nose, 0.3491F, 0.0F, 0.0F);
			addBoxHelper(nose, 37, 15, 7.0F, -7.6588F, -2.6319F, 6, 3, 7, 0.0F, false);
			addBoxHelper(nose, 51, 3, 8.0F, -9.6588F, -2.6319F, 4, 2, 7, 0.0F, false);
			addBoxHelper(nose, 16, 38, 9.0F, -2.8588F, -0.6319F, 2, 2, 4, 0.0F, false);
			addBoxHelper(nose, 51, 25, 8.0F, -5.7588F, -1.6319F, 4, 3, 6, -0.1F, false);

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 7.0F, 0.0F);
			addBoxHelper(body, 0, 0, -5.0F, -4.0F, -9.0F, 10, 10, 12, 0.0F, false);
			addBoxHelper(body, 0, 22, -4.0F, -4.0F, 3.0F, 8, 10, 6, 0.0F, false);

			RTlegFront = new ModelRenderer(this);
			RTlegFront.func_78793_a(-2.0F, 11.0F, -5.0F);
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
			// 0.2618 rad is 15 degrees, applied on top of the tail's own rotation.
			setRotationAngle(tail1, 0.2618F, 0.0F, 0.0F);
			addBoxHelper(tail1, 60, 43, -1.0F, -1.0F, -0.7F, 2, 3, 4, -0.1F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Only root parts are drawn here. The horns, nose and tail1 are drawn through their
			// parents, so a new part must be attached to a root or it never appears.
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			RTlegFront.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			LTlegFront.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			RTlegBack.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			LTlegBack.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			tail.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// Converts degrees to radians by dividing by 180/π. For example, 90 becomes about
			// 1.5708.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// The right legs swing with +cos(f)·f1 and the left legs with the negated value, so
			// the two sides move in opposite phase. When f1 is 0 the legs stay straight.
			this.RTlegBack.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			// tail1 is a child of tail, and both get the same yaw and pitch as the head, so the
			// tail tip turns by twice the head's angle.
			this.tail1.field_78796_g = f3 / (180F / (float) Math.PI);
			this.tail1.field_78795_f = f4 / (180F / (float) Math.PI);
			this.LTlegBack.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.tail.field_78796_g = f3 / (180F / (float) Math.PI);
			this.tail.field_78795_f = f4 / (180F / (float) Math.PI);
			this.LTlegFront.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.RTlegFront.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy,
			int dz, float delta) {
		// Uses the renderer's current mirror flag.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy,
			int dz, float delta, boolean mirror) {
		// The mirror flag stays set on the renderer after this call, so the overload without a
		// mirror argument reuses whatever was set last.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
