/*
 * Defines the yeti mob and wires it into the game. initElements builds the entity type into the
 * static entity field. init adds the type to the spawn list of the biome whose registry key is
 * farm_adventure_ii:himalayan_mountains. registerModels, on the client only, binds a renderer that
 * draws Modelyeti with the yeti texture. CustomEntity is the live MonsterEntity, with its goals,
 * sounds, attribute values and a player-collision procedure. init, the renderer and the packet
 * constructor all read entity, which stays null until initElements runs.
 */
package lanlano.farm_adventure.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import lanlano.farm_adventure.FarmAdventureIiModElements;
import lanlano.farm_adventure.procedures.YetiPlayerCollidesWithThisEntityProcedure;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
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
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@FarmAdventureIiModElements.ModElement.Tag
public class YetiEntity extends FarmAdventureIiModElements.ModElement {
	/**
	 * Written once by initElements and then shared as a static by every other step here.
	 */
	public static EntityType entity = null;

	public YetiEntity(FarmAdventureIiModElements instance) {
		super(instance, 898);
		// Putting this instance on the mod event bus is what lets the SubscribeEvent method
		// registerModels receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// CustomEntity::new resolves to two constructors: (EntityType, World) for the main factory
		// and (SpawnEntity, World) for the custom client factory. The same string, yeti, serves as
		// both the builder id and the registry name.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.AMBIENT)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(96).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(1.5f, 2.5f)).func_206830_a("yeti")
						.setRegistryName("yeti");
		// The supplier reads the field each time it is called, so it returns the type that was
		// assigned just above.
		elements.entities.add(() -> entity);
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Every registered biome is checked, but only the one whose key equals this exact
		// ResourceLocation passes the test; the others hit continue.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;

			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("farm_adventure_ii:himalayan_mountains")))
				biomeCriteria = true;

			if (!biomeCriteria)
				continue;
			// The spawn entry goes in the AMBIENT list, matching the classification the type was
			// built with, and uses the values 1, 1, 1.
			biome.func_76747_a(EntityClassification.AMBIENT).add(new Biome.SpawnListEntry(entity, 1, 1, 1));
		}
		// Placement is registered once, after the loop, because it is tied to the entity type
		// rather than to any biome.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.NO_RESTRICTIONS, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				MobEntity::func_223315_a);
	}

	// This is if the mob has a custom model
	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// The factory builds an anonymous MobRenderer for each render manager it is given; each
		// renderer gets its own Modelyeti.
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			return new MobRenderer(renderManager, new Modelyeti(), 0.5f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					// The same texture path is returned for any entity passed in.
					return new ResourceLocation("farm_adventure_ii:textures/yeti.png");
				}
			};
		});
	}

	public static class CustomEntity extends MonsterEntity {
		/**
		 * The spawn packet itself is ignored; the client instance is built from the static type,
		 * exactly as on the server.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
			func_110163_bv();
		}

		@Override
		public IPacket<?> func_213297_N() {
			// The Forge spawning packet is what makes the client side use the custom client
			// factory, that is, the packet constructor above.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// The attack and wander goals go in field_70714_bg and the targeting goals in
			// field_70715_bh. The numbers 1 to 5 run across both selectors, and in each one the
			// lower number has priority.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2,
					(new HurtByTargetGoal(this, new Class[0])).func_220794_a(new Class[]{this.getClass()}));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			// Any player can be picked as a target. Both false flags are passed to the goal
			// unchanged.
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}
		
		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			// Answers false whatever distance is passed in.
			return false;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
		}

		@Override
		public SoundEvent func_184639_G() {
			// The sound is looked up by exact key, so this id, spelling included, must match the
			// registered sound event.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("farm_adventure_ii:entity.yeti.ambiant"));
		}

		@Override
		public void func_180429_a(BlockPos pos, BlockState blockIn) {
			// pos and blockIn are ignored: the same block.snow.step sound plays on every block,
			// with arguments 0.15 and 1.
			this.func_184185_a(
					ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.snow.step")), 0.15f, 1);
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource damageSource) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		public void func_70100_b_(PlayerEntity sourceentity) {
			// The parent collision handling runs first, then the procedure.
			super.func_70100_b_(sourceentity);
			{
				// A fresh map is built on each collision, holding only the colliding player under
				// the key sourceentity.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("sourceentity", sourceentity);
				YetiPlayerCollidesWithThisEntityProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		protected void func_110147_ax() {
			// The parent sets up the attribute map first, so the lookups below can find its
			// entries.
			super.func_110147_ax();
			// The first three values (0.3, 200 and 10) are applied only if their attribute already
			// exists; otherwise they are skipped silently.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(200);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(10);
			// field_111264_e is registered when missing, so the unconditional call below never
			// runs on a null attribute.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(6);
		}
	}
	
	/**
	 * The parts form a hierarchy. The legs and body hang from the root yeti, and the arms and head
	 * hang from body, so they follow the body's transform.
	 */
	public static class Modelyeti extends EntityModel<Entity> {
		private final ModelRenderer yeti;
		private final ModelRenderer lLeg;
		private final ModelRenderer rLeg;
		private final ModelRenderer body;
		private final ModelRenderer rArm;
		private final ModelRenderer lArm;
		private final ModelRenderer head;

		public Modelyeti() {
			field_78090_t = 128;
			field_78089_u = 128;

			// The root is positioned at (0, 24, 0), and every other part's position is offset from
			// it.
			yeti = new ModelRenderer(this);
			yeti.func_78793_a(0.0F, 24.0F, 0.0F);
			

			lLeg = new ModelRenderer(this);
			lLeg.func_78793_a(4.0F, -7.0F, 0.0F);
			yeti.func_78792_a(lLeg);
			lLeg.func_78784_a(0, 49).func_228303_a_(-3.0F, -1.0F, -3.0F, 5.0F, 8.0F, 5.0F, 0.0F, false);

			rLeg = new ModelRenderer(this);
			rLeg.func_78793_a(-3.5F, -7.0F, -0.5F);
			yeti.func_78792_a(rLeg);
			rLeg.func_78784_a(42, 23).func_228303_a_(-2.5F, -1.0F, -2.5F, 5.0F, 8.0F, 5.0F, 0.0F, false);

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 0.0F, 0.0F);
			yeti.func_78792_a(body);
			body.func_78784_a(0, 0).func_228303_a_(-6.0F, -29.0F, -5.0F, 12.0F, 21.0F, 9.0F, 0.0F, false);

			rArm = new ModelRenderer(this);
			rArm.func_78793_a(-7.0F, -27.0F, -0.5F);
			body.func_78792_a(rArm);
			rArm.func_78784_a(42, 0).func_228303_a_(-5.0F, -2.0F, -3.5F, 6.0F, 16.0F, 7.0F, 0.0F, false);

			lArm = new ModelRenderer(this);
			lArm.func_78793_a(7.0F, -27.0F, -0.5F);
			body.func_78792_a(lArm);
			lArm.func_78784_a(36, 36).func_228303_a_(-1.0F, -2.0F, -3.5F, 6.0F, 16.0F, 7.0F, 0.0F, false);

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -34.5F, 0.0F);
			body.func_78792_a(head);
			head.func_78784_a(0, 30).func_228303_a_(-5.0F, -5.5F, -4.0F, 10.0F, 11.0F, 8.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			// Only the root is rendered, which draws all of its children. The colour and alpha
			// arguments are not used.
			yeti.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Writes x, y and z straight into the given part's three rotation fields.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Every limb angle is scaled by limbSwingAmount, so when it is 0 all four limbs rest
			// at 0. The legs use the same term with opposite signs, so they swing against each
			// other.
			this.lLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			// Dividing by 180/π turns degrees into radians; for example, a yaw of 90 gives 90 /
			// 57.2958 ≈ 1.5708.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			this.lArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.rLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			// Adding π shifts the right arm half a cycle from the left arm, which uses the same
			// 0.6662 rate.
			this.rArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
		}
	}
}
