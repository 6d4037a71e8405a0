// Stand-in for Minecraft's DamageSources.
package net.minecraft.world.damagesource;

public final class DamageSources {
	public static final DamageSources INSTANCE = new DamageSources();

	public DamageSource genericKill() { return new DamageSource("genericKill", true); }
}
