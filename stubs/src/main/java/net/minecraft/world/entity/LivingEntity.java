// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.core.Holder;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.*;

public class LivingEntity extends Entity {
	public static final float MAX_HEALTH = 20;
	private float health = MAX_HEALTH;
	protected final Map<Holder<MobEffect>, MobEffectInstance> effects = new LinkedHashMap<>();

	public LivingEntity(EntityType<?> type, Level level) { super(type, level); }

	public float getHealth() { return health; }

	public void setHealth(float health) { this.health = health; }

	@Override
	public boolean isAlive() { return super.isAlive() && health > 0; }

	/**
	 * Takes the full amount on every call, with none of the real armor or invulnerability ticks.
	 */
	@Override
	public boolean hurt(DamageSource source, float amount) {
		if (level().isClientSide() || !isAlive() || NeoForge.EVENT_BUS.post(new LivingIncomingDamageEvent(this)).isCanceled())
			return false;
		if (invulnerable && !source.bypassesInvulnerability())
			return false;
		health = Math.max(0, health - amount);
		if (health <= 0)
			die(source);
		return true;
	}

	protected void die(DamageSource source) { discard(); }

	/**
	 * Replaces an existing instance instead of merging it as the real class does.
	 */
	public boolean addEffect(MobEffectInstance effect) { return effects.put(effect.getEffect(), effect) == null; }

	public void jumpFromGround() {
		setDeltaMovement(new Vec3(getDeltaMovement().x, 0.42, getDeltaMovement().z));
		NeoForge.EVENT_BUS.post(new LivingEvent.LivingJumpEvent(this));
	}

	@Override
	public void baseTick() {
		super.baseTick();
		effects.values().removeIf(effect -> !effect.tick());
	}
}
