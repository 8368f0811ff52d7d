// Stand-in for the game's EffectInstance: an effect active on an entity for a time (the stand-in does not tick it).
package net.minecraft.potion;

public class EffectInstance {
	private final Effect effect;

	public EffectInstance(Effect effect, int duration) {
		this.effect = effect;
	}

	public Effect func_188419_a() {
		return effect;
	}
}
