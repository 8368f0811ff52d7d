/*
 * Registers a hostile golem mob with its spawn egg, client renderer and box-built model, and
 * supplies the mob's behaviour. initElements builds the EntityType into the static entity field
 * and queues suppliers for it and the egg. registerModels and the packet-based CustomEntity
 * constructor both read that field, so they depend on initElements having run first. CustomEntity
 * sets goals and base attributes, refuses one damage source, and on each tick and on death hands
 * its truncated position and world, in a string-keyed map, to a procedure class. Modelearthboss
 * builds a part tree through addBoxHelper and swings the limbs and head from the walk and look
 * inputs.
 */
package lanlano.farm_adventure.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import lanlano.farm_adventure.FarmAdventureIIElements;
import lanlano.farm_adventure.procedures.AnciantGolemEntityDiesProcedure;
import lanlano.farm_adventure.procedures.AnciantGolemOnEntityTickUpdateProcedure;

import java.util.HashMap;
import java.util.Map;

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
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

@FarmAdventureIIElements.ModElement.Tag
public class AnciantGolemEntity extends FarmAdventureIIElements.ModElement {
	/**
	 * Written only by initElements and read by the suppliers, registerModels and the packet
	 * constructor; it stays null until initElements runs.
	 */
	public static EntityType entity = null;

	public AnciantGolemEntity(FarmAdventureIIElements instance) {
		super(instance, 152);
		// Registering on the mod event bus is what lets registerModels receive ModelRegistryEvent;
		// without it no renderer is set up.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The two CustomEntity::new references resolve to different constructors: the factory
		// takes (EntityType, World), while the custom client factory takes the (SpawnEntity,
		// World) packet constructor.
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
				.setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(1.5f, 1.7f).func_206830_a("ancient_golem").setRegistryName("ancient_golem");
		// The lambda reads the field when it is called, not when it is added, so it yields the
		// type built on the line above.
		elements.entities.add(() -> entity);
		// The egg is built inside the supplier, so it gets whatever entity holds at that call; it
		// shares the path ancient_golem with the entity type.
		elements.items.add(() -> new SpawnEggItem(entity, -7829624, -11379399, new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("ancient_golem"));
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// The anonymous renderer returns one fixed texture for every entity passed to
		// func_110775_a.
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> new MobRenderer(renderManager, new Modelearthboss(), 0.9f) {
			@Override
			public ResourceLocation func_110775_a(Entity entity) {
				return new ResourceLocation("farm_adventure_ii:textures/anciant_golem.png");
			}
		});
	}

	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Delegates with the static entity, so a packet spawn before initElements has run
			// would pass null as the type.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 75;
			func_94061_f(false);
			func_110163_bv();
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// HurtByTargetGoal goes into field_70715_bh, a separate selector from field_70714_bg,
			// so its priority 1 is not weighed against the goals below.
			this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this, new Class[0]));
			// In Minecraft's goal selector a smaller number takes precedence, so melee attack at 2
			// outranks wandering, looking and swimming.
			this.field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double d) {
			// Answers false for every distance d.
			return false;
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
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Compares by reference with ==, so only that shared constant is refused and every
			// other source goes to the superclass.
			if (source == DamageSource.field_76367_g)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70645_a(DamageSource source) {
			// The superclass handling runs first, so the procedure sees the world after the base
			// death logic.
			super.func_70645_a(source);
			// Casting truncates toward zero, so -3.7 becomes -3 rather than -4, while 12.9 becomes
			// 12.
			int x = (int) func_226277_ct_();
			int y = (int) func_226278_cu_();
			int z = (int) func_226281_cx_();
			// Stored as returned, null included, since HashMap accepts null values.
			Entity sourceentity = source.func_76346_g();
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("sourceentity", sourceentity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", field_70170_p);
				AnciantGolemEntityDiesProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		public void func_70030_z() {
			// Runs after the superclass tick on every call; unlike the death path, the map carries
			// no entity, only position and world.
			super.func_70030_z();
			int x = (int) func_226277_ct_();
			int y = (int) func_226278_cu_();
			int z = (int) func_226281_cx_();
			Entity entity = this;
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", field_70170_p);
				AnciantGolemOnEntityTickUpdateProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each attribute is looked up twice, and the null check skips any attribute the map
			// does not hold instead of throwing.
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(20.0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.2);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(800.0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(10.0);
		}
	}

	public static class Modelearthboss extends EntityModel<Entity> {
		private final ModelRenderer leftleg;
		private final ModelRenderer torso;
		private final ModelRenderer torsobone;
		private final ModelRenderer leftarm;
		private final ModelRenderer bone;
		private final ModelRenderer leftarmbend;
		private final ModelRenderer leftarmfinish;
		private final ModelRenderer head;
		private final ModelRenderer rightarm;
		private final ModelRenderer otherbone;
		private final ModelRenderer rightarmbend;
		private final ModelRenderer rightarmfinish;
		private final ModelRenderer rightleg;

		public Modelearthboss() {
			// Set before any ModelRenderer(this) is made, so every part is built while the model
			// reports a 128 by 128 texture.
			field_78090_t = 128;
			field_78089_u = 128;
			leftleg = new ModelRenderer(this);
			// Example: the leg box starts at offset (-2.5, -1.5, -2.5) from this pivot with
			// dimensions 5, 9, 5, so it spans -2.5 to 2.5 across x.
			leftleg.func_78793_a(-7.5F, 16.5F, 5.5F);
			AnciantGolemEntity.addBoxHelper(this.leftleg, 46, 0, -2.5F, -1.5F, -2.5F, 5, 9, 5, 0,false);
			
			torso = new ModelRenderer(this);
			// torso holds no box of its own; it is only the root that carries torsobone, tilted
			// 0.7854 radians (about 45 degrees) about x.
			torso.func_78793_a(0.0F, 24.0F, 0.0F);
			torsobone = new ModelRenderer(this);
			torsobone.func_78793_a(0.0F, -14.5F, 4.5F);
			setRotationAngle(torsobone, 0.7854F, 0.0F, 0.0F);
			// torsobone is never rendered directly in func_225598_a_, so attaching it here is the
			// only way it is drawn.
			torso.func_78792_a(torsobone);
			AnciantGolemEntity.addBoxHelper(this.torsobone, 32, 33, -5.0F, -2.5F, -7.5F, 10, 11, 8, 0,false);
			AnciantGolemEntity.addBoxHelper(this.torsobone, 0, 0, -6.0F, -13.5F, -8.5F, 12, 11, 11, 0,false);

			leftarm = new ModelRenderer(this);
			// The left arm is a chain leftarm, bone, leftarmbend, leftarmfinish, each pivot
			// relative to its parent; the x tilts 0.3491, -0.7854 and 0.4363 sum to 0, so the last
			// piece ends parallel to the root.
			leftarm.func_78793_a(-8.0F, 5.0F, -4.0F);
			bone = new ModelRenderer(this);
			bone.func_78793_a(-1.5F, -0.5F, 0.5F);
			setRotationAngle(bone, 0.3491F, 0.0F, 0.0F);
			leftarm.func_78792_a(bone);
			AnciantGolemEntity.addBoxHelper(this.bone, 0, 41, -3.5F, -3.5F, -3.5F, 7, 7, 7, 0,false);

			leftarmbend = new ModelRenderer(this);
			leftarmbend.func_78793_a(0.0F, 7.0F, 0.0F);
			setRotationAngle(leftarmbend, -0.7854F, 0.0F, 0.0F);
			bone.func_78792_a(leftarmbend);
			AnciantGolemEntity.addBoxHelper(this.leftarmbend, 24, 52, -3.5F, -3.5F, -5.5F, 7, 13, 4, 0,false);

			leftarmfinish = new ModelRenderer(this);
			leftarmfinish.func_78793_a(-0.5F, 12.5F, 0.5F);
			setRotationAngle(leftarmfinish, 0.4363F, 0.0F, 0.0F);
			leftarmbend.func_78792_a(leftarmfinish);
			AnciantGolemEntity.addBoxHelper(this.leftarmfinish, 39, 15, -3.5F, -5.5F, -5.5F, 8, 6, 7, 0,false);
			
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 24.0F, 0.0F);
			// With the pivot at y 24 and the box offset at -28 with height 9, the head spans y -4
			// to 5 in model space, and head yaw and pitch turn it about that pivot.
			AnciantGolemEntity.addBoxHelper(this.head, 0, 22, -5.0F, -28.0F, -14.0F, 10, 9, 10, 0,false);

			rightarm = new ModelRenderer(this);
			// Mirrors the left arm: pivot x is 8 instead of -8, child x offsets flip sign, and the
			// boxes reuse the left arm's texture offsets with mirrored set to true.
			rightarm.func_78793_a(8.0F, 5.0F, -4.0F);
			otherbone = new ModelRenderer(this);
			otherbone.func_78793_a(1.5F, -0.5F, 0.5F);
			setRotationAngle(otherbone, 0.3491F, 0.0F, 0.0F);
			rightarm.func_78792_a(otherbone);
			AnciantGolemEntity.addBoxHelper(this.otherbone, 0, 41, -3.5F, -3.5F, -3.5F, 7, 7, 7, 0,true);

			rightarmbend = new ModelRenderer(this);
			rightarmbend.func_78793_a(0.0F, 7.0F, 0.0F);
			setRotationAngle(rightarmbend, -0.7854F, 0.0F, 0.0F);
			otherbone.func_78792_a(rightarmbend);
			AnciantGolemEntity.addBoxHelper(this.rightarmbend, 24, 52, -3.5F, -3.5F, -5.5F, 7, 13, 4, 0,true);

			rightarmfinish = new ModelRenderer(this);
			rightarmfinish.func_78793_a(0.5F, 12.5F, 0.5F);
			setRotationAngle(rightarmfinish, 0.4363F, 0.0F, 0.0F);
			rightarmbend.func_78792_a(rightarmfinish);
			// The x offset -4.5 with width 8 spans -4.5 to 3.5, the mirror image of the left
			// piece's -3.5 to 4.5.
			AnciantGolemEntity.addBoxHelper(this.rightarmfinish, 39, 15, -4.5F, -5.5F, -5.5F, 8, 6, 7, 0,true);

			rightleg = new ModelRenderer(this);
			rightleg.func_78793_a(7.5F, 16.5F, 5.5F);
			AnciantGolemEntity.addBoxHelper(this.rightleg, 46, 0, -2.5F, -1.5F, -2.5F, 5, 9, 5, 0,true);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Only the six root parts are drawn here, in this order; every child reaches the
			// buffer through its parent.
			leftleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			torso.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leftarm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rightarm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rightleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Writes the three angle fields in x, y, z order; func_225597_a_ swings the limbs through
		 * the third, field_78808_h.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// Adding pi puts the right arm half a cycle behind the left, since cos(x + pi) =
			// -cos(x). Both arms and both legs scale by limbSwingAmount, so when limbSwingAmount is
			// 0 nothing swings.
			this.rightarm.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			// The legs use limbSwing times 1.0 rather than 0.6662, so they cycle faster than the
			// arms, and the -1 puts the left leg opposite the right; at limbSwing 0 and
			// limbSwingAmount 1, rightleg is 1, leftleg -1, leftarm 1 and rightarm -1 radians.
			this.leftleg.field_78808_h = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			// Dividing by 180/pi turns degrees into radians: a netHeadYaw of 90 gives about
			// 1.5708.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			this.rightleg.field_78808_h = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.leftarm.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
		}
	}
	
	@OnlyIn(value = Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texOffX, int texOffY, float x, float y, float z, int dx, int dy, int dz, float contract) {
		// Passes the renderer's current mirror flag back in, so this overload keeps whatever
		// mirroring the part already has.
		addBoxHelper(renderer, texOffX, texOffY, x, y, z, dx, dy, dz, contract, renderer.field_78809_i);
	}
	@OnlyIn(value = Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texOffX, int texOffY, float x, float y, float z, int dx, int dy, int dz, float contract, boolean mirrored) {
		// The flag stays on the renderer after the call, so later boxes added to the same part
		// through the shorter overload inherit it.
		renderer.field_78809_i = mirrored;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, contract, texOffX, texOffY);
	}
}
