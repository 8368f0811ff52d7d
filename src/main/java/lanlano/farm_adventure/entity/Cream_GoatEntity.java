/*
 * Registers a creature with the mod: initElements builds its EntityType and a spawn egg, init adds
 * it to the spawn lists of six named biomes and sets a ground placement rule, and registerModels
 * (client only) binds a renderer that draws ModelGoat with one fixed texture. The static entity
 * field is shared state, assigned in initElements and read later by spawning, rendering, the
 * packet constructor and offspring creation, so initElements must run first. CustomEntity holds
 * the creature's behavior, attribute values, sounds and right-click handling, while ModelGoat
 * builds box geometry once and re-poses head, tail and legs each frame.
 */
package lanlano.farm_adventure.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import lanlano.farm_adventure.FarmAdventureIIElements;
import lanlano.farm_adventure.procedures.GoatRightClickedOnEntityProcedure;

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
public class Cream_GoatEntity extends FarmAdventureIIElements.ModElement {
	/**
	 * Null until initElements assigns it; every other use in this class reads it afterwards, so
	 * calling them earlier would pass null along.
	 */
	public static EntityType entity = null;

	public Cream_GoatEntity(FarmAdventureIIElements instance) {
		super(instance, 159);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// CustomEntity::new resolves to the (EntityType, World) constructor for the builder and to
		// the (SpawnEntity, World) constructor for the client factory, so both server and client
		// creation end up with the same type and world setup.
		entity = (EntityType.Builder.func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(1.5f, 1.5f).func_206830_a("cream_goat")
				.setRegistryName("cream_goat"));
		// The supplier reads entity when it is invoked, not when it is added, so it returns the
		// instance assigned just above.
		elements.entities.add(() -> entity);
		// The egg carries the same registry name as the entity type; the two live in different
		// registries, so the names do not clash.
		elements.items.add(() -> new SpawnEggItem(entity, -3097469, -1516098, new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("cream_goat"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Each registered biome is checked against six keys; a match sets biomeCriteria, and
		// biomes with no match are skipped by the continue below.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			// A ResourceLocation with no namespace, like "mountains", resolves to the "minecraft"
			// namespace, while the last check names the mod's own biome explicitly.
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
			// Spawn entry with weight 7 and group size 1 to 4 in the CREATURE list of each
			// matching biome.
			biome.func_76747_a(EntityClassification.CREATURE).add(new Biome.SpawnListEntry(entity, 7, 1, 4));
		}
		// Placement applies to the type as a whole, not per biome, and uses AnimalEntity's own
		// spawn check.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, AnimalEntity::func_223316_b);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event)
	{
		// Shadow radius 0.8; the anonymous renderer returns the same texture for every instance,
		// whatever entity it is given.
		RenderingRegistry.registerEntityRenderingHandler(entity,
				renderManager -> new MobRenderer(renderManager, new ModelGoat(), 0.8f) {
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("farm_adventure_ii:textures/goat_cream.png");
					}
				});
	}
	public static class CustomEntity extends AnimalEntity {

		/**
		 * Client-side path from a spawn packet; it ignores the packet's content and reuses the
		 * static type.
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
		protected void func_184651_r() {
			super.func_184651_r();
			// Goals are added after the superclass's, with priorities 2 through 6 in the order
			// walk, look, swim, leap, panic.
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
			// Each call looks the sound up again by id in the Forge registry rather than caching
			// it.
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("farm_adventure_ii:bote.entity.goat.ambiant"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.generic.hurt"));
		}


		@Override
		public SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.generic.death"));
		}
		/**
		 * A fixed value of 1.0 for every instance.
		 */
		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		public boolean func_184645_a(PlayerEntity sourceentity, Hand hand) {
			// The superclass result is discarded; the procedure runs on every call, for either
			// hand and any held item, and the method always reports true.
			super.func_184645_a(sourceentity, hand);
			// "entity" is this goat, not the static EntityType.
			{
				// The procedure takes its inputs by name from this map, so the key must stay
				// "entity".
				java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
				$_dependencies.put("entity", this);
				GoatRightClickedOnEntityProcedure.executeProcedure($_dependencies);
			}
			return true;
		}


		@Override
		protected void func_110147_ax() {
			// Attributes are registered by the superclass call first; each is null-checked before
			// its base value is set to 0, 0.2, 20 and 2.0 in turn, so a missing attribute is
			// skipped instead of throwing.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.2);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(2.0D);
		}

		@Override
		public boolean func_70877_b(ItemStack stack) {
			// Null stack gives false; otherwise only the item is compared, by identity, so stack
			// count and any tag data do not matter.
			if (stack == null)
				return false;
			// The one-item stack exists only to read its item back; itemToCompare is simply
			// Items.field_151015_O.
			Item itemToCompare = new ItemStack(Items.field_151015_O, 1).func_77973_b();
			if (itemToCompare == stack.func_77973_b())
				return true;
			return false;
		}

		@Override
		public AgeableEntity func_90011_a(AgeableEntity ageable) {
			// The child is built from the static type in this entity's world; the cast holds
			// because that type's factory is CustomEntity::new.
			return (CustomEntity) entity.func_200721_a(field_70170_p);
		}

		@Override
		public float func_213348_b(Pose poseIn, EntitySize sizeIn) {
			// When func_70631_g_() is true the size's own field is returned, otherwise a fixed 1.3
			// for any pose.
			return func_70631_g_() ? sizeIn.field_220316_b : 1.3F;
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
			// Both fields are set to 80 before any box is added, since boxes read them when they
			// are created.
			field_78090_t = 80;
			field_78089_u = 80;

			head = new ModelRenderer(this);
			// Box offsets below are relative to this pivot, so moving the pivot moves all head
			// boxes together.
			head.func_78793_a(0.0F, 6.0F, -9.0F);
		    addBoxHelper(head, 28, 28, -4f, -1.0F, -7.0F, 8, 5, 7, 0.0F, false);
		    addBoxHelper(head, 32, 0, -3f, -4.0F, -7.0F, 6, 3, 7, 0.0F, false);
			addBoxHelper(head, 0, 0, -1.0F, 4.9f, -8.5F, 2, 5, 4, -0.1F, false);
			addBoxHelper(head, 65, 20, 1.0F, -8f, -2.0F, 2, 4, 2, 0.0F, false);
			addBoxHelper(head, 64, 34, -3f, -8f, -2.0F, 2, 4, 2, 0.0F, false);
			addBoxHelper(head, 61, 64, -4.5f, -5f, -0.1F, 2, 4, 2, 0.0F, false);
			addBoxHelper(head, 16, 52, 2.5f, -5.0F, -0.1F, 2, 4, 2, 0.0F, false);

			horn1 = new ModelRenderer(this);
			horn1.func_78793_a(-2.0F, -4.0F, 0.0F);
			// 0.7854 rad is 45 degrees about x; the same tilt is used for horn2.
			setRotationAngle(horn1, 0.7854F, 0.0F, 0.0F);
			// Children are not drawn directly in func_225598_a_; horn1 appears only because it is
			// attached to head, and it turns with the head.
			head.func_78792_a(horn1);
			addBoxHelper(horn1, 22, 22, -1.0F, -4.3284F, 1.3284F, 2, 2, 4, -0.1F, false);

			horn2 = new ModelRenderer(this);
			horn2.func_78793_a(2.0F, -4.0F, 0.0F);
			setRotationAngle(horn2, 0.7854F, 0.0F, 0.0F);
			head.func_78792_a(horn2);
			addBoxHelper(horn2, 38, 40, -1.0F, -4.3284F, 1.3284F, 2, 2, 4, -0.1F, false);

			nose = new ModelRenderer(this);
			nose.func_78793_a(-10.0F, 8.0F, -7.0F);
			// 0.3491 rad is 20 degrees; the nose boxes use large x offsets because the pivot sits
			// at x = -10, so x = 7 to 13 puts them back around the centre.
			setRotationAngle(nose, 0.3491F, 0.0F, 0.0F);
			head.func_78792_a(nose);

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
			// The 0.2618 rad (15 degree) rest tilt is replaced by headPitch on every pose update,
			// so it holds only until func_225597_a_ first runs.
			setRotationAngle(tail1, 0.2618F, 0.0F, 0.0F);
			tail.func_78792_a(tail1);
			addBoxHelper(tail1, 60, 43, -1.0F, -1.0F, -0.7F, 2, 3, 4, -0.1F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrix, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {

			// Only root parts are drawn here; horns, nose and tail1 are reached through their
			// parents.
			head.func_228309_a_(matrix, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(matrix, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			RTlegFront.func_228309_a_(matrix, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			LTlegFront.func_228309_a_(matrix, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			RTlegBack.func_228309_a_(matrix, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			LTlegBack.func_228309_a_(matrix, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			tail.func_228309_a_(matrix, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Sets all three angles in radians, overwriting any earlier values.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// Dividing by 180/pi converts degrees to radians, for example 90 degrees becomes about
			// 1.5708.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// All four legs share one func_76134_b(limbSwing) term scaled by limbSwingAmount, with
			// +1 for both right legs and -1 for both left legs, so each side moves together
			// opposite the other; limbSwingAmount 0 holds every leg at 0.
			this.RTlegBack.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * 1f * limbSwingAmount;
			// tail and tail1 take the same yaw and pitch as the head.
			this.tail1.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.tail1.field_78795_f = headPitch / (180F / (float) Math.PI);
			this.LTlegBack.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * -1f * limbSwingAmount;
			this.tail.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.tail.field_78795_f = headPitch / (180F / (float) Math.PI);
			this.LTlegFront.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * -1f * limbSwingAmount;
			this.RTlegFront.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * 1f * limbSwingAmount;
		}
	}

	/**
	 * Keeps whatever mirror flag the renderer already has.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta)
	{
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror)
	{
		// The flag is stored on the renderer, so it stays in force for later boxes added through
		// the nine-argument overload.
		renderer.field_78809_i = mirror;
		// The texture coordinates come first in the helper's parameters but last here, and the box
		// is added with an empty name.
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
