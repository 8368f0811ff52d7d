/*
 * Gives the explorer dwarf entity its client-side look. When the model-registry event reaches
 * ModelRegisterHandler, it registers a factory that wraps a fresh ModelDwarf in a MobRenderer with
 * a fixed texture and a 0.5 shadow. The model's constructor builds six parts out of boxes through
 * addBoxHelper, whose mirror flag lives on each part and carries over between calls.
 * func_225597_a_ turns the parts from head and limb movement, and func_225598_a_ draws them.
 */
package lanlano.tb.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import lanlano.tb.entity.Explorer_DwarfEntity;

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
public class Explorer_DwarfRenderer {
	/**
	 * registerModels is an instance method, so the event bus must be given an instance of this
	 * class for it to be called.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(Explorer_DwarfEntity.entity,
					renderManager -> new MobRenderer(renderManager, new ModelDwarf(), 0.5f) {
						// The entity argument is ignored, so every dwarf is drawn with the same
						// texture.
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("farm_adventure_ii:textures/dwarf_explorer_texture.png");
						}
					});
		}
	}

	public static class ModelDwarf extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer body;
		private final ModelRenderer RTarm;
		private final ModelRenderer LTarm;
		private final ModelRenderer RTleg;
		private final ModelRenderer LTleg;

		/**
		 * Every box below passes its mirror flag explicitly, so none depends on the flag an
		 * earlier box left on its part.
		 */
		public ModelDwarf() {
			field_78090_t = 96;
			field_78089_u = 96;

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 7.0F, 1.0F);
			addBoxHelper(head, 0, 19, -4.0F, -9.0F, -4.0F, 8, 8, 8, 0.0F, false);
			addBoxHelper(head, 0, 1, -4.0F, -5.0F, -5.0F, 8, 10, 8, 0.3F, false);
			addBoxHelper(head, 26, 11, -4.0F, -10.0F, -4.0F, 8, 5, 8, 0.5F, false);
			addBoxHelper(head, 0, 77, -7.0F, -7.6F, -7.0F, 14, -1, 14, 0.5F, false);
			addBoxHelper(head, 0, 19, 1.0F, -5.0F, -5.0F, 3, 4, 1, 0.0F, false);
			addBoxHelper(head, 0, 5, -1.0F, -6.0F, -6.0F, 2, 2, 2, 0.0F, false);
			addBoxHelper(head, 0, 0, -4.0F, -5.0F, -5.0F, 3, 4, 1, 0.0F, false);
			addBoxHelper(head, 0, 24, -1.0F, -2.0F, -5.0F, 2, 1, 1, 0.0F, false);

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 18.0F, 0.0F);
			addBoxHelper(body, 50, 2, -5.0F, -12.0F, -4.0F, 10, 6, 10, 0.0F, false);
			addBoxHelper(body, 48, 25, -5.0F, -12.0F, -4.0F, 10, 6, 10, 0.2F, false);
			addBoxHelper(body, 0, 35, -5.0F, -6.0F, -5.0F, 10, 6, 11, 0.0F, false);

			RTarm = new ModelRenderer(this);
			RTarm.func_78793_a(-5.0F, 9.0F, 0.5F);
			// Same texture coordinates and sizes as LTarm's boxes, but starting at x -3 instead of
			// 0 and with the mirror flag set.
			addBoxHelper(RTarm, 32, 27, -3.0F, -2.0F, -2.5F, 3, 11, 5, 0.0F, true);
			addBoxHelper(RTarm, 42, 43, -3.0F, -2.0F, -2.5F, 3, 11, 5, 0.3F, true);

			LTarm = new ModelRenderer(this);
			LTarm.func_78793_a(5.0F, 9.0F, 0.5F);
			addBoxHelper(LTarm, 32, 27, 0.0F, -2.0F, -2.5F, 3, 11, 5, 0.0F, false);
			addBoxHelper(LTarm, 42, 43, 0.0F, -2.0F, -2.5F, 3, 11, 5, 0.3F, false);

			RTleg = new ModelRenderer(this);
			RTleg.func_78793_a(-3.0F, 18.0F, 0.5F);
			addBoxHelper(RTleg, 18, 52, -2.0F, -1.0F, -2.5F, 4, 7, 5, -0.1F, false);
			addBoxHelper(RTleg, 0, 69, -2.0F, 2.0F, -2.5F, 4, 2, 5, 0.5F, false);
			addBoxHelper(RTleg, 0, 63, -2.0F, 4.0F, -6.5F, 4, 2, 4, 0.0F, true);

			LTleg = new ModelRenderer(this);
			LTleg.func_78793_a(3.0F, 18.0F, 0.5F);
			addBoxHelper(LTleg, 18, 52, -2.0F, -1.0F, -2.5F, 4, 7, 5, -0.1F, false);
			addBoxHelper(LTleg, 0, 69, -2.0F, 2.0F, -2.5F, 4, 2, 5, 0.5F, true);
			addBoxHelper(LTleg, 0, 63, -2.0F, 4.0F, -6.5F, 4, 2, 4, 0.0F, false);
		}

		/**
		 * Draws the six parts in a fixed order with the same light, overlay and colour; a part
		 * built in the constructor but left out here would not be drawn.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red,
				float green, float blue, float alpha) {
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			RTarm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			LTarm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			RTleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			LTleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Writes x, y and z into the same three angle fields that func_225597_a_ sets directly, so
		 * in these terms head yaw goes to y and head pitch to x.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// Dividing by 180/π, about 57.2958, turns degrees into radians: a 90 degree yaw
			// becomes about 1.5708.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// The two legs share a frequency of 1.0 but have opposite signs, so they swing in
			// opposite directions. Their amplitude scales with limbSwingAmount, so they stay still
			// when limbSwingAmount is 0.
			this.LTleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			// Adding π puts the right arm half a cycle behind the left. The arms swing at 0.6662
			// per unit of limbSwing, slower than the legs.
			this.RTarm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			// With limbSwing 0 and limbSwingAmount 1, the cosines give LTarm 1, RTarm -1, LTleg -1
			// and RTleg 1, so each arm moves with the opposite leg.
			this.LTarm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.RTleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		}
	}

	/**
	 * Reuses the mirror flag the renderer already holds, which is the one the last box added to it
	 * set.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx,
			int dy, int dz, float delta) {
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx,
			int dy, int dz, float delta, boolean mirror) {
		// The flag is set on the part itself, so it stays in force for later boxes added through
		// the first overload.
		renderer.field_78809_i = mirror;
		// The texture coordinates move from the front of the argument list to the end, and the box
		// gets an empty name.
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
