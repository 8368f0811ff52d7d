// Stand-in for the game's Material: the kind of matter a block is made of.
package net.minecraft.block.material;

public final class Material {
	public static final Material field_151579_a = new Material(false, true, MaterialColor.field_151660_b);
	public static final Material field_151576_e = new Material(true, false, MaterialColor.field_151665_m);
	public static final Material field_151575_d = new Material(true, false, MaterialColor.field_151663_o);
	public static final Material field_151577_b = new Material(true, false, MaterialColor.field_151661_c);
	public static final Material field_151572_C = new Material(true, false, MaterialColor.field_151669_i);
	public static final Material field_151584_j = new Material(true, false, MaterialColor.field_151669_i);
	public static final Material field_151585_k = new Material(false, false, MaterialColor.field_151669_i);
	private final boolean solid;
	private final boolean replaceable;
	private final MaterialColor color;

	private Material(boolean solid, boolean replaceable, MaterialColor color) {
		this.solid = solid;
		this.replaceable = replaceable;
		this.color = color;
	}

	public boolean func_76220_a() {
		return solid;
	}

	public boolean func_76222_j() {
		return replaceable;
	}

	/** The map colour of blocks of this matter. */
	public MaterialColor color() {
		return color;
	}
}
