/*
 * Defines a hostile mob registered as "liferno", together with its spawn egg, its client renderer
 * and the multi-part model that renderer draws. The constructor passes 167 to the element base and
 * subscribes this object to the mod event bus, which is how registerModels later receives
 * ModelRegistryEvent on the client. initElements builds the EntityType into the static entity
 * field and queues suppliers that read it, so it must run before the egg, the packet constructor
 * or the renderer use that field. CustomEntity supplies goals, attributes and sounds;
 * Modelmagmabrute builds and animates the geometry with the addBoxHelper overloads.
 */
package lanlano.farm_adventure.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import lanlano.farm_adventure.FarmAdventureIIElements;


import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.FollowMobGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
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
public class LifernoEntity extends FarmAdventureIIElements.ModElement {

	/**
	 * Shared by every CustomEntity, the spawn egg and the renderer; it stays null until
	 * initElements runs, and anything reading it earlier gets null.
	 */
	public static EntityType entity = null;

	public LifernoEntity(FarmAdventureIIElements instance) {
		super(instance, 167);
		// Without this registration the @SubscribeEvent method below is never called, so no
		// renderer would be attached to the entity type.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Builder chain: MONSTER classification, velocity updates on, tracking range 64, update
		// interval 3, and a client factory so clients build the mob through the packet constructor
		// below; "liferno" is used for both the func_206830_a id and the registry name.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(2.3f, 2f))
						.func_206830_a("liferno").setRegistryName("liferno");
		// A supplier rather than the value, so the list reads the static field at the point it is
		// drained instead of capturing it here.
		elements.entities.add(() -> entity);
		// The egg takes the entity type plus two packed colour ints and is registered under the
		// same "liferno" name as the entity.
		elements.items.add(() -> new SpawnEggItem(entity, -4974592, -2994688, new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("liferno"));
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Every renderer made by this factory draws a fresh Modelmagmabrute with 1.5f passed to
		// MobRenderer, and returns one fixed texture path whatever entity it is given.
		RenderingRegistry.registerEntityRenderingHandler(entity,
				renderManager -> new MobRenderer(renderManager, new Modelmagmabrute(), 1.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("farm_adventure_ii:textures/liferno.png");
					}
				});
	}
	public static class CustomEntity extends MonsterEntity {
		
		/**
		 * Ignores the packet and delegates to the main constructor with the static type, so it
		 * depends on initElements having already filled entity.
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
			// The parent's goals are kept; these three are added after them with 1, 2 and 3 as
			// their first arguments.
			super.func_184651_r();
			// Wanders at speed 0.8, looks at a PlayerEntity within 6, and follows other mobs with
			// speed 1, stop distance 10 and area size 5.
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(2, new LookAtGoal(this, PlayerEntity.class, 6f));
			this.field_70714_bg.func_75776_a(3, new FollowMobGoal(this, 1, 10f, 5f));
		}
		
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}
		
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
		}
		
		/**
		 * Looked up by name in Forge's sound registry on every call and cast to SoundEvent.
		 */
		public SoundEvent func_184639_G() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.zombie_pigman.ambient"));
		}
		
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}
		
		public SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}
		
		protected float func_70599_aP() {
			return 1f;
		}
		
		protected void func_110147_ax() {
			// The parent's attributes are set up first; each one here is looked up and only
			// changed when the lookup is non-null, so a missing attribute is skipped rather than
			// throwing.
			super.func_110147_ax();
			// The four attributes receive 4, 0.05, 20 and 4, in that order.
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(4);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.05);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(4);
		}
	}

	/**
	 * Sixteen parts: six roots (torso, both arms, both legs, head) and ten others, each handed to
	 * func_78792_a of another part, forming chains that lead back to a root.
	 */
	public static class Modelmagmabrute extends EntityModel<Entity> {
		private final ModelRenderer torso;
		private final ModelRenderer neck;
		private final ModelRenderer tail;
		private final ModelRenderer leftarm;
		private final ModelRenderer bendypart;
		private final ModelRenderer leftleg;
		private final ModelRenderer bendyparttwo;
		private final ModelRenderer rightarm;
		private final ModelRenderer bendypartthree;
		private final ModelRenderer rightleg;
		private final ModelRenderer bendypartfour;
		private final ModelRenderer head;
		private final ModelRenderer lefthorntwo;
		private final ModelRenderer bone;
		private final ModelRenderer lefthorn;
		private final ModelRenderer otherbone;
	
		public Modelmagmabrute() {
			// Both set before any part is created, since every part below is built with new
			// ModelRenderer(this).
			field_78090_t = 128;
			field_78089_u = 128;
	
			torso = new ModelRenderer(this);
			torso.func_78793_a(0.0F, 24.0F, 0.0F);
			// Every box passes the eleven-argument addBoxHelper, so the mirror flag is set
			// explicitly each time rather than inherited.
			addBoxHelper(torso, 0, 0, -6.0F, -16.0F, -12.0F, 12, 8, 24, 0.0F, false);
			addBoxHelper(torso, 70, 74, -1.0F, -18.0F, -5.0F, 2, 2, 4, 0.0F, false);
			addBoxHelper(torso, 70, 74, -1.0F, -18.0F, 1.0F, 2, 2, 4, 0.0F, false);
			addBoxHelper(torso, 70, 74, -1.0F, -18.0F, 7.0F, 2, 2, 4, 0.0F, false);
	
			neck = new ModelRenderer(this);
			neck.func_78793_a(0.0F, -23.0F, -8.0F);
			// Neck and tail receive equal and opposite values in the x slot of setRotationAngle,
			// tilting them in opposite directions.
			setRotationAngle(neck, 0.5236F, 0.0F, 0.0F);
			torso.func_78792_a(neck);
			addBoxHelper(neck, 48, 0, -5.0F, -2.0F, -10.0F, 10, 12, 8, 0.0F, false);
	
			tail = new ModelRenderer(this);
			tail.func_78793_a(0.0F, -11.5F, 17.5F);
			setRotationAngle(tail, -0.5236F, 0.0F, 0.0F);
			torso.func_78792_a(tail);
			addBoxHelper(tail, 39, 41, -5.0F, -0.5F, -7.5F, 10, 6, 13, 0.0F, false);
			addBoxHelper(tail, 70, 74, -1.0F, -2.5F, -6.5F, 2, 2, 4, 0.0F, false);
			addBoxHelper(tail, 70, 74, -1.0F, -2.5F, -0.5F, 2, 2, 4, 0.0F, false);
	
			leftarm = new ModelRenderer(this);
			// Left and right limbs mirror each other: pivots at x -6 versus +6, boxes at -8 versus
			// +3, and bendy parts rotated +0.9599 versus -0.9599 in the z slot.
			leftarm.func_78793_a(-6.0F, 13.0F, -8.0F);
			addBoxHelper(leftarm, 67, 27, -8.0F, 2.0F, -3.0F, 5, 9, 5, 0.0F, false);
	
			bendypart = new ModelRenderer(this);
			bendypart.func_78793_a(-2.5F, 3.5F, -0.5F);
			setRotationAngle(bendypart, 0.0F, 0.0F, 0.9599F);
			leftarm.func_78792_a(bendypart);
			addBoxHelper(bendypart, 0, 54, -4.5F, -6.5F, -2.5F, 5, 10, 5, 0.0F, false);
	
			leftleg = new ModelRenderer(this);
			leftleg.func_78793_a(-6.0F, 13.0F, 9.0F);
			addBoxHelper(leftleg, 67, 27, -8.0F, 2.0F, -3.0F, 5, 9, 5, 0.0F, false);
	
			bendyparttwo = new ModelRenderer(this);
			bendyparttwo.func_78793_a(-2.5F, 3.5F, -0.5F);
			setRotationAngle(bendyparttwo, 0.0F, 0.0F, 0.9599F);
			leftleg.func_78792_a(bendyparttwo);
			addBoxHelper(bendyparttwo, 0, 54, -4.5F, -6.5F, -2.5F, 5, 10, 5, 0.0F, false);
	
			rightarm = new ModelRenderer(this);
			rightarm.func_78793_a(6.0F, 13.0F, -8.0F);
			addBoxHelper(rightarm, 67, 27, 3.0F, 2.0F, -3.0F, 5, 9, 5, 0.0F, false);
	
			bendypartthree = new ModelRenderer(this);
			bendypartthree.func_78793_a(2.5F, 3.5F, -0.5F);
			setRotationAngle(bendypartthree, 0.0F, 0.0F, -0.9599F);
			rightarm.func_78792_a(bendypartthree);
			addBoxHelper(bendypartthree, 0, 54, -0.5F, -6.5F, -2.5F, 5, 10, 5, 0.0F, false);
	
			rightleg = new ModelRenderer(this);
			rightleg.func_78793_a(6.0F, 13.0F, 9.0F);
			addBoxHelper(rightleg, 67, 27, 3.0F, 2.0F, -3.0F, 5, 9, 5, 0.0F, false);
	
			bendypartfour = new ModelRenderer(this);
			bendypartfour.func_78793_a(2.5F, 3.5F, -0.5F);
			setRotationAngle(bendypartfour, 0.0F, 0.0F, -0.9599F);
			rightleg.func_78792_a(bendypartfour);
			addBoxHelper(bendypartfour, 0, 54, -0.5F, -6.5F, -2.5F, 5, 10, 5, 0.0F, false);
	
			head = new ModelRenderer(this);
			head.func_78793_a(-0.5F, 1.0F, -16.0F);
			setRotationAngle(head, 0.1745F, 0.0F, 0.0F);
			addBoxHelper(head, 0, 32, -5.5F, -4.0F, -8.0F, 12, 8, 14, 0.0F, false);
	
			lefthorntwo = new ModelRenderer(this);
			lefthorntwo.func_78793_a(-5.75F, -1.5F, 2.0F);
			setRotationAngle(lefthorntwo, 0.0F, 0.0F, 0.7854F);
			head.func_78792_a(lefthorntwo);
			// Only lefthorntwo and its child bone pass true for mirror; lefthorn and otherbone use
			// the same offsets with their signs flipped and pass false.
			addBoxHelper(lefthorntwo, 38, 32, -5.25F, -2.5F, -2.0F, 8, 4, 4, 0.0F, true);
	
			bone = new ModelRenderer(this);
			bone.func_78793_a(5.75F, 1.5F, -2.0F);
			lefthorntwo.func_78792_a(bone);
			addBoxHelper(bone, 56, 74, -14.0F, -10.0F, 0.0F, 3, 10, 4, 0.0F, true);
	
			lefthorn = new ModelRenderer(this);
			lefthorn.func_78793_a(6.75F, -1.5F, 2.0F);
			setRotationAngle(lefthorn, 0.0F, 0.0F, -0.7854F);
			head.func_78792_a(lefthorn);
			addBoxHelper(lefthorn, 38, 32, -2.75F, -2.5F, -2.0F, 8, 4, 4, 0.0F, false);
	
			otherbone = new ModelRenderer(this);
			otherbone.func_78793_a(-5.75F, 1.5F, -2.0F);
			lefthorn.func_78792_a(otherbone);
			addBoxHelper(otherbone, 56, 74, 11.0F, -10.0F, 0.0F, 3, 10, 4, 0.0F, false);
		}
	
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red,
				float green, float blue, float alpha) {
			// Only the six roots are drawn here directly; light, overlay and colour values are
			// passed unchanged to each.
			torso.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leftarm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leftleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rightarm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rightleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}
	
		/**
		 * Writes the x, y and z arguments into three fields of the part, so later code that
		 * assigns field_78796_g is setting the y slot.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch) {
			// Both arms use the same rate 0.6662 of limbSwing, with the right arm's argument
			// shifted by π, and each result is scaled by limbSwingAmount, so at amount 0 the arms
			// hold still.
			rightarm.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662f + (float) Math.PI) * limbSwingAmount;
			// The legs use rate 1.0 with opposite signs, so rightleg is always the negative of
			// leftleg; if the MathHelper call returns 0.5 and limbSwingAmount is 0.8, rightleg
			// gets 0.4 and leftleg -0.4.
			leftleg.field_78796_g = MathHelper.func_76134_b(limbSwing * 1.0f) * -1 * limbSwingAmount;
			// Dividing by 57.295776, which is 180/π, turns degrees into radians; a netHeadYaw of
			// 90 becomes about 1.5708.
			head.field_78796_g = netHeadYaw / 57.295776f;
			head.field_78795_f = headPitch / 57.295776f;
			rightleg.field_78796_g = MathHelper.func_76134_b(limbSwing * 1.0f) * 1 * limbSwingAmount;
			leftarm.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662f) * limbSwingAmount;
		}
	}

	/**
	 * Keeps the renderer's current field_78809_i by passing it back in, so the mirror flag is left
	 * as it was.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The flag is written onto the renderer itself and stays set after the call, so a later
		// short-form call on the same renderer inherits it.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
