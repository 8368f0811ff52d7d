// Stand-in for the game's ModelRenderer: a model part with its boxes, pivot, angles and child parts (the stand-in
// draws nothing).
package net.minecraft.client.renderer.model;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

public class ModelRenderer {
	public float field_78800_c;
	public float field_78797_d;
	public float field_78798_e;
	public float field_78795_f;
	public float field_78796_g;
	public float field_78808_h;
	public boolean field_78809_i;
	private final List<ModelBox> boxes = new ArrayList<>();
	private final List<ModelRenderer> children = new ArrayList<>();

	public ModelRenderer(Model model) {
	}

	public void func_78793_a(float x, float y, float z) {
		field_78800_c = x;
		field_78797_d = y;
		field_78798_e = z;
	}

	public void func_78792_a(ModelRenderer child) {
		children.add(child);
	}

	/** Adds a box at x, y, z of the size, grown by delta on each side, its texture at texU, texV, mirrored when the part's mirror flag is set. */
	public ModelRenderer func_217178_a(String name, float x, float y, float z, int width, int height, int depth, float delta, int texU, int texV) {
		boxes.add(new ModelBox(texU, texV, x, y, z, width, height, depth, delta, field_78809_i));
		return this;
	}

	public void func_228309_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
	}

	public record ModelBox(int texU, int texV, float x, float y, float z, int width, int height, int depth, float delta, boolean mirror) {
	}
}
