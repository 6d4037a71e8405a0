// Stand-in for Minecraft's MobEffects.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;
import net.minecraft.resources.Identifier;

public final class MobEffects {
	public static final Holder<MobEffect> SLOWNESS = Holder.direct(new MobEffect(Identifier.parse("slowness")));
	public static final Holder<MobEffect> DARKNESS = Holder.direct(new MobEffect(Identifier.parse("darkness")));

	private MobEffects() {}
}
