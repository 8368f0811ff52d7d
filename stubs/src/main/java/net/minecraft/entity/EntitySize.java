// Stand-in for the game's EntitySize: the width and height of an entity.
package net.minecraft.entity;

public class EntitySize {
	public final float field_220315_a;
	public final float field_220316_b;

	public EntitySize(float width, float height) {
		this.field_220315_a = width;
		this.field_220316_b = height;
	}
}
