/*
 * Defines a spawnable creature along with its spawn egg, its biome spawns, its client model and
 * renderer, and its behaviour. initElements builds the EntityType into the static field and queues
 * suppliers for it and the egg. init, run at common setup, adds the type to the ambient spawn
 * lists of twenty named biomes and sets its placement rule, and registerModels binds the renderer
 * on the client. The static field is shared by every later step and by the client-side
 * constructor, so initElements must run before any of them. CustomEntity holds the AI goals,
 * sounds, attributes and a right-click hook that passes the dwarf, the player and the world to a
 * procedure.
 */
package lanlano.farm_adventure.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import lanlano.farm_adventure.FarmAdventureIIElements;
import lanlano.farm_adventure.procedures.ExplorerDwarfRightClickedOnEntityProcedure;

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
public class Blonde_Explorer_DwarfEntity extends FarmAdventureIIElements.ModElement {
	/**
	 * Stays null until initElements runs. init, registerModels, the spawn egg supplier and the
	 * packet constructor all read it, so they would get null if called earlier.
	 */
	public static EntityType entity = null;
	public Blonde_Explorer_DwarfEntity(FarmAdventureIIElements instance) {
		super(instance, 166);
		// Registering on the mod event bus is what lets the @SubscribeEvent method registerModels
		// receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The builder gives a 1 wide by 1.75 high hitbox, a tracking range of 64 and an update
		// interval of 3. The client factory makes clients build the entity through the packet
		// constructor.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.AMBIENT)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(1f, 1.75f)).func_206830_a("blonde_explorer_dwarf")
						.setRegistryName("blonde_explorer_dwarf");
		// Both lists hold suppliers, so the field is read when the registry evaluates them rather
		// than now.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -9880025, -2169810,
				new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("blonde_explorer_dwarf"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Each registered biome's key is compared against twenty names, and any single match sets
		// the flag. Biomes under other keys, including every vanilla one, fall through to continue
		// and get no spawn entry.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("farm_adventure_ii:dacite_moutains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("farm_adventure_ii:basalt_mountains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("farm_adventure_ii:orange_plantation")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("farm_adventure_ii:lemon_plantation")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("farm_adventure_ii:lime_plantation")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("farm_adventure_ii:limestone_collins")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome)
					.equals(new ResourceLocation("farm_adventure_ii:savanna_and_clear_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("farm_adventure_ii:meadows")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("farm_adventure_ii:flower_plains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("farm_adventure_ii:autumn_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("farm_adventure_ii:snowy_meadows")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("farm_adventure_ii:badlands_desert")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("farm_adventure_ii:tundra")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome)
					.equals(new ResourceLocation("farm_adventure_ii:alpine_larch_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome)
					.equals(new ResourceLocation("farm_adventure_ii:sugar_maple_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome)
					.equals(new ResourceLocation("farm_adventure_ii:snowy_sugar_maple_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("farm_adventure_ii:larch_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("farm_adventure_ii:mushroom_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome)
					.equals(new ResourceLocation("farm_adventure_ii:big_mushroom_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome)
					.equals(new ResourceLocation("farm_adventure_ii:himalayan_mountains")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// The entry has weight 15 and a group size of 1 to 1, so each successful spawn places
			// a single dwarf.
			biome.func_76747_a(EntityClassification.AMBIENT).add(new Biome.SpawnListEntry(entity, 15, 1, 1));
		}
		// The spawn placement is registered once for the type, outside the loop. It has no
		// placement restriction, uses the MOTION_BLOCKING_NO_LEAVES heightmap and takes the ground
		// check from the MobEntity method reference.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.NO_RESTRICTIONS,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			// The 0.5 is the shadow radius. The texture override ignores its entity argument, so
			// every instance draws with the same blonde texture.
			return new MobRenderer(renderManager, new ModelDwarf(), 0.5f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("farm_adventure_ii:textures/dwarf_explorer_texture_blonde.png");
				}
			};
		});
	}

	/**
	 * Six parts are built from boxes positioned relative to each part's pivot. Model y grows
	 * downward, so the head's first box spans y -9 to -1 around a pivot at 7, which puts it at 7 -
	 * 9 = -2 down to 6.
	 */
	public static class ModelDwarf extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer body;
		private final ModelRenderer RTarm;
		private final ModelRenderer LTarm;
		private final ModelRenderer RTleg;
		private final ModelRenderer LTleg;
		public ModelDwarf() {
			// The texture is 96 by 96, and every box's texture offset, such as (0, 77) for the
			// brim-like head box, has to fall inside it.
			field_78090_t = 96;
			field_78089_u = 96;
			head = new ModelRenderer(this);
			head.func_78793_a(0.0f, 7.0f, 1.0f);
			addBoxHelper(head, 0, 19, -4.0f, -9.0f, -4.0f, 8, 8, 8, 0.0f, false);
			// A box with a positive delta is inflated by that amount on every side. That lets the
			// 0.3 box wrap around the one before it, while the -0.1 on the legs shrinks them
			// slightly.
			addBoxHelper(head, 0, 1, -4.0f, -5.0f, -5.0f, 8, 10, 8, 0.3f, false);
			addBoxHelper(head, 26, 11, -4.0f, -10.0f, -4.0f, 8, 5, 8, 0.5f, false);
			addBoxHelper(head, 0, 77, -7.0f, -7.6f, -7.0f, 14, -1, 14, 0.5f, false);
			addBoxHelper(head, 0, 19, 1.0f, -5.0f, -5.0f, 3, 4, 1, 0.0f, false);
			addBoxHelper(head, 0, 5, -1.0f, -6.0f, -6.0f, 2, 2, 2, 0.0f, false);
			addBoxHelper(head, 0, 0, -4.0f, -5.0f, -5.0f, 3, 4, 1, 0.0f, false);
			addBoxHelper(head, 0, 24, -1.0f, -2.0f, -5.0f, 2, 1, 1, 0.0f, false);
			body = new ModelRenderer(this);
			body.func_78793_a(0.0f, 18.0f, 0.0f);
			addBoxHelper(body, 50, 2, -5.0f, -12.0f, -4.0f, 10, 6, 10, 0.0f, false);
			addBoxHelper(body, 48, 25, -5.0f, -12.0f, -4.0f, 10, 6, 10, 0.2f, false);
			addBoxHelper(body, 0, 35, -5.0f, -6.0f, -5.0f, 10, 6, 11, 0.0f, false);
			RTarm = new ModelRenderer(this);
			RTarm.func_78793_a(-5.0f, 9.0f, 0.5f);
			// The right arm and some leg boxes pass mirror true. Because the flag is kept per
			// renderer, it stays set for later calls to the nine-argument helper on that part.
			addBoxHelper(RTarm, 32, 27, -3.0f, -2.0f, -2.5f, 3, 11, 5, 0.0f, true);
			addBoxHelper(RTarm, 42, 43, -3.0f, -2.0f, -2.5f, 3, 11, 5, 0.3f, true);
			LTarm = new ModelRenderer(this);
			LTarm.func_78793_a(5.0f, 9.0f, 0.5f);
			addBoxHelper(LTarm, 32, 27, 0.0f, -2.0f, -2.5f, 3, 11, 5, 0.0f, false);
			addBoxHelper(LTarm, 42, 43, 0.0f, -2.0f, -2.5f, 3, 11, 5, 0.3f, false);
			RTleg = new ModelRenderer(this);
			RTleg.func_78793_a(-3.0f, 18.0f, 0.5f);
			addBoxHelper(RTleg, 18, 52, -2.0f, -1.0f, -2.5f, 4, 7, 5, -0.1f, false);
			addBoxHelper(RTleg, 0, 69, -2.0f, 2.0f, -2.5f, 4, 2, 5, 0.5f, false);
			addBoxHelper(RTleg, 0, 63, -2.0f, 4.0f, -6.5f, 4, 2, 4, 0.0f, true);
			LTleg = new ModelRenderer(this);
			LTleg.func_78793_a(3.0f, 18.0f, 0.5f);
			addBoxHelper(LTleg, 18, 52, -2.0f, -1.0f, -2.5f, 4, 7, 5, -0.1f, false);
			addBoxHelper(LTleg, 0, 69, -2.0f, 2.0f, -2.5f, 4, 2, 5, 0.5f, true);
			addBoxHelper(LTleg, 0, 63, -2.0f, 4.0f, -6.5f, 4, 2, 4, 0.0f, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Each part applies its own pivot and the angles last set by func_225597_a_, then
			// draws with the same light, overlay and tint.
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			RTarm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			LTarm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			RTleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			LTleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}
		/**
		 * Writes all three rotation angles of a part, in radians, in x, y, z order.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// The yaw and pitch arrive in degrees, and dividing by 57.295776 (180/π) turns them
			// into radians, so 90 degrees gives about 1.5708.
			this.head.field_78796_g = netHeadYaw / 57.295776F;
			this.head.field_78795_f = headPitch / 57.295776F;
			// The legs take cosines of opposite sign and the arms differ by π, so each pair swings
			// in opposition. With limbSwing 0 and amount 1, LTleg gets -1, RTleg 1, RTarm -1 and
			// LTarm 1. When limbSwingAmount is 0 every angle is 0, so the dwarf stands still.
			this.LTleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.RTarm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.LTarm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.RTleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx,
			int dy, int dz, float delta) {
		// Reuses the renderer's current mirror flag, so the new box copies whatever mirror setting
		// the last box on that part had.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx,
			int dy, int dz, float delta, boolean mirror) {
		// The mirror flag has to be set before the box is added, because the box picks up the
		// renderer's flag at the moment it is created.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}

	public static class CustomEntity extends CreatureEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Used on clients through the custom client factory. It ignores the packet and builds
			// from the static type, so initElements must already have run.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Killing one yields 5 experience, and setting no-AI to false keeps its goals ticking.
			field_70728_aV = 5;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// The goal selector prefers lower numbers, so wandering at 1 outranks melee at 8
			// whenever both want the same control. Goals that use different controls can run
			// together.
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(4, new LeapAtTargetGoal(this, 0.8f));
			this.field_70714_bg.func_75776_a(5, new OpenDoorGoal(this, true));
			this.field_70714_bg.func_75776_a(6, new MoveTowardsVillageGoal(this, 0.5f));
			this.field_70714_bg.func_75776_a(7, new OpenDoorGoal(this, false));
			this.field_70714_bg.func_75776_a(8, new MeleeAttackGoal(this, 1.0f, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// Passes straight to the superclass, so drops stay whatever the superclass produces.
			super.func_213333_a(source, looting, recentlyHitIn);
		}

		@Override
		public SoundEvent func_184639_G() {
			return ((net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("")));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// The hurt and death sounds are looked up by their vanilla registry names each time
			// they are requested.
			return ((net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.generic.hurt")));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ((net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.generic.death")));
		}

		@Override
		protected float func_70599_aP() {
			// A volume of 1.0 plays those sounds at their normal loudness.
			return 1.0F;
		}

		@Override
		public boolean func_184645_a(PlayerEntity sourceentity, Hand hand) {
			// The superclass result is ignored, and the method returns true after the procedure
			// runs whatever that result was.
			super.func_184645_a(sourceentity, hand);
			// The map receives this dwarf, not the EntityType.
			// The keys "entity", "sourceentity" and "world" must match what the procedure looks
			// up. A renamed key would reach it as a missing dependency.
			java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
			$_dependencies.put("entity", this);
			$_dependencies.put("sourceentity", sourceentity);
			$_dependencies.put("world", field_70170_p);
			ExplorerDwarfRightClickedOnEntityProcedure.executeProcedure($_dependencies);
			return true;
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each base value is set only when the attribute is registered on this entity. An
			// unregistered one is skipped instead of failing, giving armor 6, movement speed 0.3,
			// max health 15 and attack damage 2 where present.
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(6);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(15);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(2);
		}
	}
}
