// Stand-in for the game's MaterialColor: the colour a block shows on maps (not drawn by the stand-in).
package net.minecraft.block.material;

public final class MaterialColor {
	public static final MaterialColor field_151660_b = new MaterialColor("air");
	public static final MaterialColor field_151661_c = new MaterialColor("grass");
	public static final MaterialColor field_151665_m = new MaterialColor("stone");
	public static final MaterialColor field_151663_o = new MaterialColor("wood");
	public static final MaterialColor field_151669_i = new MaterialColor("foliage");
	private final String name;

	private MaterialColor(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
