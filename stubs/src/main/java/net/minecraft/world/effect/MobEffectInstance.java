// Stand-in for Minecraft's MobEffectInstance.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;

public class MobEffectInstance {
	private final Holder<MobEffect> effect;
	private final int amplifier;
	private int duration;

	public MobEffectInstance(Holder<MobEffect> effect, int duration, int amplifier, boolean ambient, boolean visible) {
		this.effect = effect;
		this.duration = duration;
		this.amplifier = amplifier;
	}

	public Holder<MobEffect> getEffect() { return effect; }

	/**
	 * Treats a duration of -1 as expired, whereas the real class keeps it forever.
	 */
	public boolean tick() { return --duration > 0; }

	@Override
	public String toString() { return effect.value().id() + " " + amplifier + " for " + duration + " ticks"; }
}
