/*
 * Defines a large hostile mob with a boss health bar, and everything needed to register, animate
 * and draw it. The constructor subscribes to the mod event bus. initElements then builds the
 * entity type into the shared static field and queues suppliers for the type and its spawn egg. On
 * the client, registerModels binds a renderer that draws ModelGrassback with a fixed texture.
 * CustomEntity holds the behaviour: AI goals, attributes, damage filtering, the boss bar, and
 * hand-offs to two procedure classes on death and on player contact.
 */
package lanlano.farm_adventure.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import lanlano.farm_adventure.FarmAdventureIIElements;
import lanlano.farm_adventure.procedures.GrassDinosaurEntityDiesProcedure;
import lanlano.farm_adventure.procedures.GrassDinosaurPlayerCollidesWithThisEntityProcedure;

import java.util.HashMap;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.BossInfo;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerBossInfo;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

@FarmAdventureIIElements.ModElement.Tag
public class GrassDinosaurEntity extends FarmAdventureIIElements.ModElement {
	/**
	 * Read by the egg supplier, the renderer registration and the packet constructor, so it must
	 * be assigned by initElements before any of those run.
	 */
	public static EntityType entity = null;
	public GrassDinosaurEntity(FarmAdventureIIElements instance) {
		super(instance, 153);
		// Registering on the mod bus is what lets registerModels receive the model registry event.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The server factory and the client packet factory both create CustomEntity. The hitbox is
		// 3.1 blocks wide and 2.8 tall, tracked within 64 blocks and synced every 3 ticks with
		// velocity updates.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a((type, world) -> new CustomEntity(type, world), EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(3.1f, 2.8f)).func_206830_a("grass_dinosaur").setRegistryName("grass_dinosaur");
		// Suppliers read the field only at registration time, and by then the assignment above has
		// run.
		elements.entities.add(() -> entity);
		// The egg and the entity type share the name grass_dinosaur without clashing, because
		// items and entity types live in separate registries.
		elements.items.add(() -> new SpawnEggItem(entity, -9093632, -15776504, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("grass_dinosaur"));
	}
	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Shadow radius 2 suits the wide body. The anonymous renderer only overrides the texture
		// lookup.
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			return new MobRenderer(renderManager, new ModelGrassback(), 2f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("farm_adventure_ii:textures/grassback.png");
				}
			};
		});
	}

	/**
	 * Builds a hierarchy of textured boxes on a 256 by 256 texture. There are six root parts. The
	 * torso carries the neck, the tail and the tail's bone segment, and each leg and arm carries a
	 * bend part with a foot part under it, so rotating a root moves its whole chain.
	 */
	public static class ModelGrassback extends EntityModel<Entity> {
		private final ModelRenderer torso;
		private final ModelRenderer neck;
		private final ModelRenderer tail;
		private final ModelRenderer bone;
		private final ModelRenderer head;
		private final ModelRenderer leftleg;
		private final ModelRenderer bend;
		private final ModelRenderer foot;
		private final ModelRenderer rightleg;
		private final ModelRenderer bendtwo;
		private final ModelRenderer foottwo;
		private final ModelRenderer rightarm;
		private final ModelRenderer bendthree;
		private final ModelRenderer bendfour;
		private final ModelRenderer leftarm;
		private final ModelRenderer brndfive;
		private final ModelRenderer iloveben;
		public ModelGrassback() {
			field_78090_t = 256;
			field_78089_u = 256;

			torso = new ModelRenderer(this);
			// Pivot points are in model pixels. The torso is pitched -0.3491 radians, about 20
			// degrees.
			torso.func_78793_a(0.0F, 7.5F, 4.25F);
			setRotationAngle(torso, -0.3491F, 0.0F, 0.0F);
			// Arguments are texture U and V, the box corner relative to the pivot, then the size
			// in pixels. For example, this box starts at x -9 and is 18 wide, so it spans -9 to 9,
			// centred on the pivot.
			GrassDinosaurEntity.addBoxHelper(torso, 0, 0, -9.0F, -8.5F, -20.25F, 18, 13, 24, 0.0F, false);
			GrassDinosaurEntity.addBoxHelper(torso, 0, 67, -8.0F, -8.5F, -0.25F, 16, 13, 15, 0.0F, false);

			neck = new ModelRenderer(this);
			neck.func_78793_a(0.0F, -3.0F, -25.0F);
			setRotationAngle(neck, -0.6109F, 0.0F, 0.0F);
			// As a child, the neck is placed relative to the torso pivot and inherits the torso
			// pitch on top of its own -0.6109 rad (about 35 degrees).
			torso.func_78792_a(neck);
			GrassDinosaurEntity.addBoxHelper(neck, 48, 82, -8.0F, -10.0F, -5.0F, 16, 12, 14, 0.0F, false);

			tail = new ModelRenderer(this);
			tail.func_78793_a(0.0F, -2.0F, 22.5F);
			setRotationAngle(tail, 0.7854F, 0.0F, 0.0F);
			torso.func_78792_a(tail);
			GrassDinosaurEntity.addBoxHelper(tail, 53, 53, -7.0F, -14.0F, -9.5F, 14, 11, 17, 0.0F, false);

			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, -8.0F, 14.0F);
			setRotationAngle(bone, 0.5236F, 0.0F, 0.0F);
			// Hanging off the tail, the bone tilts by the tail's 0.7854 rad (45 degrees) plus its
			// own 0.5236 rad (30 degrees).
			tail.func_78792_a(bone);
			GrassDinosaurEntity.addBoxHelper(bone, 53, 53, -7.0F, -11.0F, -8.5F, 14, 12, 17, 0.0F, false);

			// The head is a root, not a child of the neck, so neck rotations never carry it along.
			// setRotationAngles gives both parts the same yaw instead.
			head = new ModelRenderer(this);
			head.func_78793_a(-0.5F, -13.0F, -16.75F);
			GrassDinosaurEntity.addBoxHelper(head, 0, 37, -9.5F, -6.0F, -11.25F, 19, 12, 16, 0.0F, false);
			GrassDinosaurEntity.addBoxHelper(head, 60, 0, -8.5F, -5.0F, -18.25F, 17, 10, 7, 0.0F, false);

			leftleg = new ModelRenderer(this);
			leftleg.func_78793_a(-12.5F, 1.5F, -7.0F);
			GrassDinosaurEntity.addBoxHelper(leftleg, 98, 48, -3.5F, -4.5F, -4.0F, 7, 9, 8, 0.0F, false);

			bend = new ModelRenderer(this);
			bend.func_78793_a(-0.5F, 6.0F, 6.0F);
			setRotationAngle(bend, -0.3491F, 0.0F, 0.0F);
			leftleg.func_78792_a(bend);
			GrassDinosaurEntity.addBoxHelper(bend, 0, 95, -1.5F, -4.0F, -10.0F, 5, 22, 6, 0.0F, false);

			foot = new ModelRenderer(this);
			foot.func_78793_a(0.0F, 0.0F, 0.0F);
			// The bend tips -0.3491 rad and the foot under it tips +0.3491 rad, so the two cancel
			// and the foot sits at the leg's own angle.
			setRotationAngle(foot, 0.3491F, 0.0F, 0.0F);
			bend.func_78792_a(foot);
			GrassDinosaurEntity.addBoxHelper(foot, 106, 113, -2.0F, 12.0F, -18.0F, 6, 5, 10, 0.0F, false);

			rightleg = new ModelRenderer(this);
			// Mirrors the left leg across x. The child boxes below shift one pixel (-2.5 instead
			// of -1.5) so that, with the -0.5 pivot, they span -3 to 2 rather than -2 to 3.
			rightleg.func_78793_a(12.5F, 1.5F, -7.0F);
			GrassDinosaurEntity.addBoxHelper(rightleg, 98, 48, -3.5F, -4.5F, -4.0F, 7, 9, 8, 0.0F, false);

			bendtwo = new ModelRenderer(this);
			bendtwo.func_78793_a(-0.5F, 6.0F, 6.0F);
			setRotationAngle(bendtwo, -0.3491F, 0.0F, 0.0F);
			rightleg.func_78792_a(bendtwo);
			GrassDinosaurEntity.addBoxHelper(bendtwo, 0, 95, -2.5F, -4.0F, -10.0F, 5, 22, 6, 0.0F, false);

			foottwo = new ModelRenderer(this);
			foottwo.func_78793_a(0.0F, 0.0F, 0.0F);
			setRotationAngle(foottwo, 0.3491F, 0.0F, 0.0F);
			bendtwo.func_78792_a(foottwo);
			GrassDinosaurEntity.addBoxHelper(foottwo, 106, 113, -3.0F, 12.0F, -18.0F, 6, 5, 10, 0.0F, false);

			rightarm = new ModelRenderer(this);
			// The arms reuse the leg texture region for their upper block but sit lower (y 9.5)
			// and toward the tail end (z 12, where the tail is positive z).
			rightarm.func_78793_a(12.5F, 9.5F, 12.0F);
			GrassDinosaurEntity.addBoxHelper(rightarm, 98, 48, -3.5F, -4.5F, -4.0F, 7, 9, 8, 0.0F, false);

			bendthree = new ModelRenderer(this);
			bendthree.func_78793_a(-0.5F, -2.0F, 9.0F);
			setRotationAngle(bendthree, -0.3491F, 0.0F, 0.0F);
			rightarm.func_78792_a(bendthree);
			GrassDinosaurEntity.addBoxHelper(bendthree, 0, 104, -2.5F, 5.0F, -10.0F, 5, 13, 6, 0.0F, false);

			bendfour = new ModelRenderer(this);
			bendfour.func_78793_a(0.0F, 0.0F, 0.0F);
			setRotationAngle(bendfour, 0.3491F, 0.0F, 0.0F);
			bendthree.func_78792_a(bendfour);
			GrassDinosaurEntity.addBoxHelper(bendfour, 106, 113, -3.0F, 12.0F, -18.0F, 6, 5, 10, 0.0F, false);

			leftarm = new ModelRenderer(this);
			leftarm.func_78793_a(-11.5F, 9.5F, 12.0F);
			GrassDinosaurEntity.addBoxHelper(leftarm, 98, 48, -3.5F, -4.5F, -4.0F, 7, 9, 8, 0.0F, false);

			brndfive = new ModelRenderer(this);
			brndfive.func_78793_a(-0.5F, -2.0F, 9.0F);
			setRotationAngle(brndfive, -0.3491F, 0.0F, 0.0F);
			leftarm.func_78792_a(brndfive);
			GrassDinosaurEntity.addBoxHelper(brndfive, 0, 102, -1.5F, 5.0F, -10.0F, 5, 13, 6, 0.0F, false);

			iloveben = new ModelRenderer(this);
			iloveben.func_78793_a(0.0F, 0.0F, 0.0F);
			setRotationAngle(iloveben, 0.3491F, 0.0F, 0.0F);
			brndfive.func_78792_a(iloveben);
			GrassDinosaurEntity.addBoxHelper(iloveben, 106, 113, -2.0F, 12.0F, -18.0F, 6, 5, 10, 0.0F, false);
		}
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLightIn, int packedOverlayIn, float red, float green, float blue,
				float alpha) {
			// Only root parts are drawn here, and children are drawn through their parents. A new
			// part therefore appears only if it is attached as a child or listed here.
			torso.func_228309_a_(matrixStack, buffer, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			head.func_228309_a_(matrixStack, buffer, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			leftleg.func_228309_a_(matrixStack, buffer, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			rightleg.func_228309_a_(matrixStack, buffer, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			rightarm.func_228309_a_(matrixStack, buffer, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			leftarm.func_228309_a_(matrixStack, buffer, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		}
		/**
		 * Writes the three angles in radians. The constructor uses it for the rest pose, and
		 * setRotationAngles overwrites some of these angles every frame.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_225597_a_(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// The tail swings on the Z axis at 0.6662 times the walk phase, shifted by pi. When
			// standing still, limbSwingAmount is 0, so this and every limb term below are 0.
			this.tail.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			// The right arm and right leg share one cosine, while the left leg and left arm use
			// its negative. For example, limbSwing 0 with amount 1 gives +1 rad on the right and
			// -1 rad on the left.
			this.rightarm.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.leftleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			// Dividing by 180/pi converts degrees to radians, so a 90 degree turn gives about
			// 1.5708.
			this.neck.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			// Keeps the built-in -0.6109 pitch as a base, so a level gaze restores the constructor
			// pose of the neck.
			this.neck.field_78795_f = -0.6109F + headPitch / (180F / (float) Math.PI);
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			this.rightleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.leftarm.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
		}
	}

	/**
	 * The living mob itself. It holds the AI goals, attributes, sounds and damage rules, forwards
	 * death and player contact to the procedure classes, and keeps a boss bar in step with its
	 * health.
	 */
	public static class CustomEntity extends MonsterEntity {

		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Client spawn path; it depends on the static type already being set.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Drops 100 experience, keeps AI enabled, and marks the mob persistent.
			this.field_70728_aV = 100;
			this.func_94061_f(false);
			this.func_110163_bv();
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Lower numbers are preferred when goals compete, so melee attack (speed 1.0, no long
			// memory) outranks looking around, swimming and wandering.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.0, false));
			// Retaliates against whatever hurt it, and the call-for-help list holding this class
			// alerts nearby mobs of the same class.
			this.field_70715_bh.func_75776_a(2,
					(new HurtByTargetGoal(this, new Class[0])).func_220794_a(new Class[] { this.getClass() }));
			// The two true flags turn on the line-of-sight check and the nearby-only check for
			// picking a player.
			this.field_70715_bh.func_75776_a(3,
					new NearestAttackableTargetGoal<PlayerEntity>(this, PlayerEntity.class, true, true));
			this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal<ServerPlayerEntity>(this,
					ServerPlayerEntity.class, true, true));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(6, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(7, new RandomWalkingGoal(this, 1.0));

		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		/**
		 * Returning false for any distance keeps the mob from despawning when players move away.
		 */
		public boolean func_213397_c(double distanceToClosestPlayer) {
			return false;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);

		}

		@Override
		public SoundEvent func_184639_G() {
			// Sounds are looked up by id on each call. The ambient sound uses this mod's
			// namespace, while the hurt and death ids carry none and resolve to the default
			// namespace.
			return (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("farm_adventure_ii:entity.grass_dinosaur.ambiant")));

		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.generic.hurt")));

		}

		@Override
		public SoundEvent func_184615_bR() {
			return (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.generic.death")));
		}

		@Override
		protected float func_70599_aP() {
			return 1;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// A hit whose immediate source is a thrown potion is refused, as is one specific
			// built-in damage source. Returning false means no damage was taken.
			if (source.func_76364_f() instanceof PotionEntity)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70645_a(DamageSource source) {
			// Vanilla death handling runs first, then the procedure receives this mob and the
			// killer. The killer is null when no entity caused the death.
			super.func_70645_a(source);
			Entity sourceentity = source.func_76346_g();
			{
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", this);
				$_dependencies.put("sourceentity", sourceentity);
				GrassDinosaurEntityDiesProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		public void func_70100_b_(PlayerEntity sourceentity) {
			// The procedure receives the colliding player and the current world, but not this mob.
			super.func_70100_b_(sourceentity);
			{
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("sourceentity", sourceentity);
				$_dependencies.put("world", this.field_70170_p);
				GrassDinosaurPlayerCollidesWithThisEntityProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each base value is applied only if that attribute is registered: armor 5, movement
			// speed 0.3, max health 750 and attack damage 10.
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(5);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(750);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(10);

		}

		@Override
		public boolean func_184222_aU() {
			// Returning false marks this mob as a boss for any check that reads this flag.
			return false;
		}

		/**
		 * The bar's title is the display name taken when this field initialises, which happens
		 * right after the superclass constructor returns.
		 */
		private final ServerBossInfo bossInfo = new ServerBossInfo(this.func_145748_c_(), BossInfo.Color.GREEN,
				BossInfo.Overlay.PROGRESS);

		@Override
		public void func_184178_b(ServerPlayerEntity player) {
			super.func_184178_b(player);
			// Players join the bar when they start tracking this mob and leave it when they stop,
			// so only players in tracking range see it.
			this.bossInfo.func_186760_a(player);
		}

		@Override
		public void func_184203_c(ServerPlayerEntity player) {
			super.func_184203_c(player);
			this.bossInfo.func_186761_b(player);
		}

		@Override
		public void func_70619_bc() {
			super.func_70619_bc();
			// Refreshed each AI tick as health divided by max health; for example, 375 of 750
			// shows half a bar.
			this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
		}
	}

	/**
	 * This overload keeps the renderer's current mirror flag.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx,
			int dy, int dz, float delta) {
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx,
			int dy, int dz, float delta, boolean mirror) {
		// The mirror flag lives on the renderer, so it stays set for any later box added to the
		// same part.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}

}
