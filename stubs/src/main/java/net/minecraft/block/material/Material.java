// Stand-in for the game's Material: the kind of matter a block is made of.
package net.minecraft.block.material;

public final class Material {
	public static final Material field_151579_a = new Material(false, true);
	public static final Material field_151576_e = new Material(true, false);
	public static final Material field_151575_d = new Material(true, false);
	public static final Material field_151577_b = new Material(true, false);
	public static final Material field_151572_C = new Material(true, false);
	public static final Material field_151585_k = new Material(false, false);
	private final boolean solid;
	private final boolean replaceable;

	private Material(boolean solid, boolean replaceable) {
		this.solid = solid;
		this.replaceable = replaceable;
	}

	public boolean func_76220_a() {
		return solid;
	}

	public boolean func_76222_j() {
		return replaceable;
	}
}
