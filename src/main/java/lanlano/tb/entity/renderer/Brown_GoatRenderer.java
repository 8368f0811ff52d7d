/*
 * Registers a client-side renderer for Brown_GoatEntity.entity and defines the goat model it
 * draws. When registerModels receives a ModelRegistryEvent, it gives RenderingRegistry a factory
 * that wraps a new ModelGoat in a MobRenderer with 0.8f and the goat_brown texture. ModelGoat
 * builds its parts once, in its constructor, through addBoxHelper. func_225597_a_ turns head, tail
 * and legs from look angles and limb swing, and func_225598_a_ draws the top-level parts.
 */
package lanlano.tb.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import lanlano.tb.entity.Brown_GoatEntity;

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
public class Brown_GoatRenderer {
	public static class ModelRegisterHandler {

		/**
		 * This is an instance method, so Forge calls it only if an instance of
		 * ModelRegisterHandler is registered on the event bus.
		 */
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The lambda runs for each renderManager the registry supplies, and each run builds a
			// fresh MobRenderer and ModelGoat.
			RenderingRegistry.registerEntityRenderingHandler(Brown_GoatEntity.entity,
					renderManager -> new MobRenderer(
							renderManager, new ModelGoat(), 0.8f) {
						// The argument is ignored, so every entity gets the same texture path.
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("farm_adventure_ii:textures/goat_brown.png");
						}
					});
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
			// Both values are set before any part is built from this model.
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
			// 0.7854 radians is about 45 degrees. Both horns use this tilt and the same box, and
			// they differ only in x, -2 against 2.
			setRotationAngle(horn1, 0.7854F, 0.0F, 0.0F);
			// horn1 is handed to head.func_78792_a and is not called in func_225598_a_, so it is
			// reached only through head.
			head.func_78792_a(horn1);
			addBoxHelper(horn1, 22, 22, -1.0F, -4.3284F, 1.3284F, 2, 2, 4, -0.1F, false);

			horn2 = new ModelRenderer(this);
			horn2.func_78793_a(2.0F, -4.0F, 0.0F);
			setRotationAngle(horn2, 0.7854F, 0.0F, 0.0F);
			head.func_78792_a(horn2);
			addBoxHelper(horn2, 38, 40, -1.0F, -4.3284F, 1.3284F, 2, 2, 4, -0.1F, false);

			nose = new ModelRenderer(this);
			nose.func_78793_a(-10.0F, 8.0F, -7.0F);
			// 0.3491 radians is about 20 degrees. The nose's four boxes are then placed relative
			// to this tilted point.
			setRotationAngle(nose, 0.3491F, 0.0F, 0.0F);
			head.func_78792_a(nose);
			addBoxHelper(nose, 37, 15, 7.0F, -7.6588F, -2.6319F, 6, 3, 7, 0.0F, false);
			addBoxHelper(nose, 51, 3, 8.0F, -9.6588F, -2.6319F, 4, 2, 7, 0.0F, false);
			addBoxHelper(nose, 16, 38, 9.0F, -2.8588F, -0.6319F, 2, 2, 4, 0.0F, false);
			addBoxHelper(nose, 51, 25, 8.0F, -5.7588F, -1.6319F, 4, 3, 6, -0.1F, false);

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 7.0F, 0.0F);
			// The front block spans z -9 to 3 (−9 + 12), and the narrower rear block spans z 3 to
			// 9, so the two meet at z 3.
			addBoxHelper(body, 0, 0, -5.0F, -4.0F, -9.0F, 10, 10, 12, 0.0F, false);
			addBoxHelper(body, 0, 22, -4.0F, -4.0F, 3.0F, 8, 10, 6, 0.0F, false);

			RTlegFront = new ModelRenderer(this);
			RTlegFront.func_78793_a(-2.0F, 11.0F, -5.0F);
			// Three boxes are stacked downward: y -3 to 3, 3 to 8, then 8 to 13. The back legs
			// below stack -4 to 4, 4 to 7, then 7 to 12.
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
			// 0.2618 radians is about 15 degrees. func_225597_a_ later writes tail1's
			// field_78795_f from headPitch, which replaces this tilt.
			setRotationAngle(tail1, 0.2618F, 0.0F, 0.0F);
			tail.func_78792_a(tail1);
			addBoxHelper(tail1, 60, 43, -1.0F, -1.0F, -0.7F, 2, 3, 4, -0.1F, false);
		}

		/**
		 * Only the seven top-level parts are drawn here, each with the same light, overlay and
		 * colour. The horns, the nose and tail1 are reached only through the func_78792_a
		 * hand-offs in the constructor.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			RTlegFront.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			LTlegFront.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			RTlegBack.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			LTlegBack.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			tail.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Writes x, y and z into the part's three rotation fields. It is called only in the
		 * constructor, to give fixed tilts.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// Dividing by 180/π turns degrees into radians. For example, a yaw of 90 gives 90 /
			// 57.2958 ≈ 1.5708.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// The right legs take the value as is and the left legs take it negated, so the two
			// sides swing opposite each other. The front and back legs on one side move together.
			// A limbSwingAmount of 0 leaves every leg at 0.
			this.RTlegBack.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			// Both tail parts copy the head's yaw and pitch.
			this.tail1.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.tail1.field_78795_f = headPitch / (180F / (float) Math.PI);
			this.LTlegBack.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.tail.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.tail.field_78795_f = headPitch / (180F / (float) Math.PI);
			this.LTlegFront.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.RTlegFront.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		}
	}
	/**
	 * Passes the renderer's current field_78809_i through unchanged.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx,
			int dy, int dz, float delta) {
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx,
			int dy, int dz, float delta, boolean mirror) {
		// The flag stays set on the renderer after this call, so later boxes added through the
		// nine-argument overload inherit it.
		renderer.field_78809_i = mirror;
		// func_217178_a takes texU and texV last, after delta, which is not the order this helper
		// uses.
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
