/*
 * Provides the client-side look of DeerEntity. When ModelRegisterHandler receives
 * ModelRegistryEvent, it registers a factory that wraps Modeldeer in a MobRenderer with a 0.6f
 * shadow and a fixed texture path. Modeldeer builds its part tree once in the constructor, draws
 * the root parts in func_225598_a_, and sets part angles in func_225597_a_ from the entity's swing
 * and head values. The two static addBoxHelper overloads attach boxes to a part, and the model
 * uses them for every box.
 */
package lanlano.tb.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import lanlano.tb.entity.DeerEntity;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class DeerRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The anonymous MobRenderer returns the same ResourceLocation for every entity it is
			// given, so all deer share one texture.
			RenderingRegistry.registerEntityRenderingHandler(DeerEntity.entity,
					renderManager -> new MobRenderer(renderManager, new Modeldeer(), 0.6f) {
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("farm_adventure_ii:textures/deer.png");
						}
					});
		}
	}

	public static class Modeldeer extends EntityModel<Entity> {
		private final ModelRenderer torso;
		private final ModelRenderer tail;
		private final ModelRenderer neck;
		private final ModelRenderer head;
		private final ModelRenderer horn;
		private final ModelRenderer horntwo;
		private final ModelRenderer leftarm;
		private final ModelRenderer rightarm;
		private final ModelRenderer leftleg;
		private final ModelRenderer rightleg;

		/**
		 * Parts form two levels. Tail and neck are children of torso, the two horns are children
		 * of head, and head and the four limbs are roots. Children are drawn and rotated through
		 * their parent, which is why func_225598_a_ renders only the six roots.
		 */
		public Modeldeer() {
			field_78090_t = 64;
			field_78089_u = 64;

			torso = new ModelRenderer(this);
			torso.func_78793_a(0.0F, 26.0F, 0.0F);
			addBoxHelper(torso, 0, 0, -3.0F, -17.0F, -10.0F, 6, 6, 20, 0.0F, false);

			tail = new ModelRenderer(this);
			tail.func_78793_a(0.0F, -15.0F, 12.0F);
			setRotationAngle(tail, 2.5307F, 0.0F, 0.0F);
			torso.func_78792_a(tail);
			addBoxHelper(tail, 0, 10, -1.0F, -2.0F, -2.0F, 2, 2, 5, 0.0F, false);

			neck = new ModelRenderer(this);
			neck.func_78793_a(0.0F, -15.0F, -10.5F);
			setRotationAngle(neck, -0.6981F, 0.0F, 0.0F);
			torso.func_78792_a(neck);
			addBoxHelper(neck, 0, 0, -2.0F, -2.0F, -3.5F, 4, 4, 6, 0.0F, false);

			head = new ModelRenderer(this);
			// Head is a root, not a child of neck, so neck's -0.6981F tilt does not carry over to
			// it. It is placed by its own pivot at y 8.625, z -13.125.
			head.func_78793_a(0.0F, 8.625F, -13.125F);
			addBoxHelper(head, 0, 26, -3.0F, -1.625F, -3.875F, 6, 4, 6, 0.0F, false);
			addBoxHelper(head, 36, 36, -2.0F, -0.625F, -6.875F, 4, 3, 3, 0.0F, false);

			horn = new ModelRenderer(this);
			horn.func_78793_a(2.375F, -1.25F, -0.375F);
			// Angles are in radians: 0.4363F is about 25 degrees and -0.6981F about -40. Horntwo
			// uses the same pitch with the opposite z angle, and its pivot and boxes mirror these
			// across x.
			setRotationAngle(horn, 0.4363F, 0.0F, -0.6981F);
			head.func_78792_a(horn);
			addBoxHelper(horn, 32, 16, -0.375F, -0.375F, -0.5F, 6, 1, 1, 0.0F, false);
			addBoxHelper(horn, 0, 10, 4.625F, -3.375F, -0.5F, 1, 3, 1, 0.0F, false);
			addBoxHelper(horn, 9, 10, 2.625F, -2.375F, -0.5F, 1, 2, 1, 0.0F, false);
			addBoxHelper(horn, 13, 10, 0.625F, -1.375F, -0.5F, 1, 1, 1, 0.0F, false);

			horntwo = new ModelRenderer(this);
			horntwo.func_78793_a(-2.375F, -1.25F, -0.375F);
			setRotationAngle(horntwo, 0.4363F, 0.0F, 0.6981F);
			head.func_78792_a(horntwo);
			addBoxHelper(horntwo, 0, 17, -5.625F, -0.375F, -0.5F, 6, 1, 1, 0.0F, false);
			addBoxHelper(horntwo, 0, 0, -5.625F, -3.375F, -0.5F, 1, 3, 1, 0.0F, false);
			addBoxHelper(horntwo, 12, 12, -3.625F, -2.375F, -0.5F, 1, 2, 1, 0.0F, false);
			addBoxHelper(horntwo, 0, 4, -1.625F, -1.375F, -0.5F, 1, 1, 1, 0.0F, false);

			leftarm = new ModelRenderer(this);
			// Each limb pivots at y 12.5 and has a box running from -1.5 to 11.5, so it spans y 11
			// to 24. All four limbs share texture offset 24, 26 and so sample the same texture
			// area.
			leftarm.func_78793_a(-2.5F, 12.5F, -7.5F);
			addBoxHelper(leftarm, 24, 26, -1.5F, -1.5F, -1.5F, 3, 13, 3, 0.0F, false);

			rightarm = new ModelRenderer(this);
			rightarm.func_78793_a(2.5F, 12.5F, -7.5F);
			addBoxHelper(rightarm, 24, 26, -1.5F, -1.5F, -1.5F, 3, 13, 3, 0.0F, false);

			leftleg = new ModelRenderer(this);
			leftleg.func_78793_a(-2.5F, 12.5F, 7.5F);
			addBoxHelper(leftleg, 24, 26, -1.5F, -1.5F, -1.5F, 3, 13, 3, 0.0F, false);

			rightleg = new ModelRenderer(this);
			rightleg.func_78793_a(2.5F, 12.5F, 7.5F);
			addBoxHelper(rightleg, 24, 26, -1.5F, -1.5F, -1.5F, 3, 13, 3, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Tail, neck and the horns are not listed here. They are drawn through torso and head.
			torso.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leftarm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rightarm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leftleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rightleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Copies x, y and z straight into the part's three angle fields, so callers must pass
		 * radians.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// Head angles arrive in degrees and are divided by 180/π. For example, a netHeadYaw of
			// 90 gives about 1.5708 radians.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			this.rightleg.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.rightleg.field_78795_f = headPitch / (180F / (float) Math.PI);
			// The three limbs share one MathHelper value scaled by limbSwingAmount, so a
			// limbSwingAmount of 0 leaves them all at 0. The right arm takes the positive sign and the left arm and left leg the
			// negative, which swings them in opposite directions.
			this.rightarm.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * 1f * limbSwingAmount;
			this.leftleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * -1f * limbSwingAmount;
			this.leftarm.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * -1f * limbSwingAmount;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx,
			int dy, int dz, float delta) {
		// Passes the part's current field_78809_i back in, so this overload adds a box without
		// changing that flag.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx,
			int dy, int dz, float delta, boolean mirror) {
		// The flag is written before func_217178_a, so it applies to the box being added and to
		// later boxes on the same part. Every call in this model passes false.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
