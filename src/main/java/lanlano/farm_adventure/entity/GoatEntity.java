/*
 * Defines a mod creature and wires it into the game. initElements builds the shared static
 * EntityType and a spawn egg, and init adds that type to the creature spawn lists of five named
 * biomes and registers its ground placement and a dungeon weight. On the client, registerModels
 * binds a renderer that draws ModelGoat with a fixed texture. CustomEntity is the live mob, with
 * its goals, sounds, base attribute values and a right-click hook. The static entity field is read
 * by init, the renderer, the egg supplier, the packet constructor and offspring creation, so
 * initElements must run before any of them.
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
import net.minecraft.entity.ai.goal.EatGrassGoal;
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
import net.minecraftforge.common.DungeonHooks;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

@FarmAdventureIIElements.ModElement.Tag
public class GoatEntity extends FarmAdventureIIElements.ModElement {
	/**
	 * Stays null until initElements assigns it; every reader below assumes that has already
	 * happened.
	 */
	public static EntityType entity = null;
	public GoatEntity(FarmAdventureIIElements instance) {
		super(instance, 156);
		// Registering on the mod event bus is what lets the @SubscribeEvent method registerModels
		// receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The builder sets a tracking range of 64, an update interval of 3 and a 1.5 by 1.5 size,
		// then builds under the id "goat". The packet-based constructor is used as the client
		// factory.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(1.5f, 1.5f)).func_206830_a("goat")
						.setRegistryName("goat");
		// The suppliers read the static field when they are called, not when they are added, so
		// they get the assigned type only if they run after this method.
		elements.entities.add(() -> entity);
		elements.items
				.add(() -> new SpawnEggItem(entity, -3751251, -527395, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
						.setRegistryName("goat"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// A biome is skipped unless its registry key equals one of the five names, four plain and
		// one in the mod's namespace.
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
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("farm_adventure_ii:alpine_larch_forest")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// The entry gives spawn weight 7 and groups of 1 to 4. It goes only into the CREATURE
			// list of a matching biome.
			biome.func_76747_a(EntityClassification.CREATURE).add(new Biome.SpawnListEntry(entity, 7, 1, 4));
		}
		// Ground placement uses the MOTION_BLOCKING_NO_LEAVES heightmap, with
		// AnimalEntity::func_223316_b as the spawn check.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, AnimalEntity::func_223316_b);
		// Adds the type to the dungeon spawner pool with weight 180.
		DungeonHooks.addDungeonMob(entity, 180);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Client only. The renderer pairs a new ModelGoat with a shadow size of 0.8 and returns
		// the same texture for every entity.
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			return new MobRenderer(renderManager, new ModelGoat(), 0.8f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("farm_adventure_ii:textures/goat.png");
				}
			};
		});
	}
	public static class CustomEntity extends AnimalEntity {
		/**
		 * Used for client spawn packets. It ignores the packet and delegates through the static
		 * type, so it needs initElements to have run.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Sets the inherited field_70728_aV to 5 and calls func_94061_f(false) for every new
			// instance.
			field_70728_aV = 5;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			// The superclass goals are kept. Those added here use priorities 1 to 7, with 6 left
			// unused, and a lower number wins when goals compete.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new PanicGoal(this, 1));
			this.field_70714_bg.func_75776_a(4, new RandomWalkingGoal(this, 1));
			// The 0.8 is the leap's vertical strength. The panic and walking goals above both use
			// a speed factor of 1.
			this.field_70714_bg.func_75776_a(5, new LeapAtTargetGoal(this, 0.8f));
			this.field_70714_bg.func_75776_a(7, new EatGrassGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// Only delegates to the superclass and adds no behaviour of its own.
			super.func_213333_a(source, looting, recentlyHitIn);
		}

		public SoundEvent func_184639_G() {
			// The sound is looked up by name on every call, spelled "ambiant" exactly as the sound
			// must be registered.
			return ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("farm_adventure_ii:entity.goat.ambiant"));
		}

		public SoundEvent func_184601_bQ(DamageSource ds) {
			// The damage source is ignored, so every hit plays the same generic sound.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		public boolean func_184645_a(PlayerEntity sourceentity, Hand hand) {
			// The superclass result is discarded, and the method returns true whatever it did.
			super.func_184645_a(sourceentity, hand);
			// "entity" means this goat and not the EntityType.
			{
				// The procedure receives the goat through a map keyed by name, so it must read the
				// key "entity".
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", this);
				GoatRightClickedOnEntityProcedure.executeProcedure($_dependencies);
			}
			return true;
		}

		@Override
		protected void func_110147_ax() {
			// Each base value is set only when the attribute instance exists, so a missing
			// attribute is skipped rather than dereferenced. The four values are 0, 0.2, 20 and 2.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.2);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(2f);
		}

		@Override
		public AgeableEntity func_90011_a(AgeableEntity ageable) {
			// The partner argument is ignored. The offspring is a fresh instance of the static
			// type in this mob's world, field_70170_p.
			return (CustomEntity) entity.func_200721_a(this.field_70170_p);
		}

		@Override
		public float func_213348_b(Pose pose, EntitySize size) {
			// When func_70631_g_ is true, the result is field_220316_b of the given size.
			// Otherwise it is a fixed 1.3.
			return this.func_70631_g_() ? size.field_220316_b : 1.3f;
		}

		@Override
		public boolean func_70877_b(ItemStack stack) {
			// A null stack is rejected. Otherwise only the item is compared, so stack count and
			// tags do not matter.
			if (stack == null)
				return false;
			if (new ItemStack(Items.field_151015_O, 1).func_77973_b() == stack.func_77973_b())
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
			// Both texture dimensions are set to 80 before any ModelRenderer is built from this
			// model.
			field_78090_t = 80;
			field_78089_u = 80;

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 6.0F, -9.0F);
			// Each call adds one box: texture offset (u, v), corner (x, y, z) relative to the
			// part's pivot, sizes dx, dy and dz, and an inflate delta. A negative delta such as
			// -0.1 shrinks the box slightly.
			addBoxHelper(head, 28, 28, -4.0F, -1.0F, -7.0F, 8, 5, 7, 0.0F, false);
			addBoxHelper(head, 32, 0, -3.0F, -4.0F, -7.0F, 6, 3, 7, 0.0F, false);
			addBoxHelper(head, 0, 0, -1.0F, 4.9F, -8.5F, 2, 5, 4, -0.1F, false);
			addBoxHelper(head, 65, 20, 1.0F, -8.0F, -2.0F, 2, 4, 2, 0.0F, false);
			addBoxHelper(head, 64, 34, -3.0F, -8.0F, -2.0F, 2, 4, 2, 0.0F, false);
			addBoxHelper(head, 61, 64, -4.5F, -5.0F, -0.1F, 2, 4, 2, 0.0F, false);
			addBoxHelper(head, 16, 52, 2.5F, -5.0F, -0.1F, 2, 4, 2, 0.0F, false);

			horn1 = new ModelRenderer(this);
			horn1.func_78793_a(-2.0F, -4.0F, 0.0F);
			// 0.7854 is in radians, about 45 degrees, matching the degree-to-radian division used
			// in func_225597_a_.
			setRotationAngle(horn1, 0.7854F, 0.0F, 0.0F);
			// Attached as a child, the horn is placed relative to the head and follows the head's
			// rotation. That is why it is not rendered separately below.
			head.func_78792_a(horn1);
			addBoxHelper(horn1, 22, 22, -1.0F, -4.3284F, 1.3284F, 2, 2, 4, -0.1F, false);

			horn2 = new ModelRenderer(this);
			horn2.func_78793_a(2.0F, -4.0F, 0.0F);
			setRotationAngle(horn2, 0.7854F, 0.0F, 0.0F);
			head.func_78792_a(horn2);
			addBoxHelper(horn2, 38, 40, -1.0F, -4.3284F, 1.3284F, 2, 2, 4, -0.1F, false);

			nose = new ModelRenderer(this);
			// The pivot is offset 10 to the left, but the box x offsets start at 7 to 9. This
			// centres the parts on the head: the 6-wide box spans -3 to 3, the 4-wide -2 to 2, and
			// the 2-wide -1 to 1.
			nose.func_78793_a(-10.0F, 8.0F, -7.0F);
			// 0.3491 radians is about 20 degrees of downward tilt for the whole nose group.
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
			// Positioned relative to tail, this puts the tip at (0, 5, 12) in model space. Its
			// 0.2618 radian tilt, about 15 degrees, is replaced by the first func_225597_a_ call.
			tail1.func_78793_a(0.0F, -1.0F, 3.0F);
			setRotationAngle(tail1, 0.2618F, 0.0F, 0.0F);
			tail.func_78792_a(tail1);
			addBoxHelper(tail1, 60, 43, -1.0F, -1.0F, -0.7F, 2, 3, 4, -0.1F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red,
				float green, float blue, float alpha) {
			// Only the seven top-level parts are drawn here. horn1, horn2, nose and tail1 hang off
			// head or tail as children.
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
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// Dividing by 180/π turns degrees into radians. For example, a netHeadYaw of 90 gives
			// π/2, about 1.5708.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// Right legs take the helper value times limbSwingAmount, and left legs take its
			// negative. For example, with a helper value of 0.5 and an amount of 0.6, the right
			// legs get 0.3 and the left legs -0.3, so the two sides swing opposite ways.
			this.RTlegBack.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			// tail and tail1 copy the head's yaw and pitch. Because tail1 is a child of tail, the
			// two rotations stack on the tip.
			this.tail1.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.tail1.field_78795_f = headPitch / (180F / (float) Math.PI);
			this.LTlegBack.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.tail.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.tail.field_78795_f = headPitch / (180F / (float) Math.PI);
			this.LTlegFront.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.RTlegFront.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(final ModelRenderer renderer, final int texU, final int texV, final float x,
			final float y, final float z, final int dx, final int dy, final int dz, final float delta) {
		// This overload keeps whatever field_78809_i the renderer already holds, which is the
		// value the last call left there.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(final ModelRenderer renderer, final int texU, final int texV, final float x,
			final float y, final float z, final int dx, final int dy, final int dz, final float delta,
			final boolean mirror) {
		// The flag is assigned before the box is added and stays set on the renderer afterwards.
		// Every call in ModelGoat passes false.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
