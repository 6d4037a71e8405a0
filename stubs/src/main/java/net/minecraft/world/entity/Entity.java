// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public class Entity {
	private final EntityType<?> type;
	private final Level level;
	private final RandomSource random = RandomSource.create();
	private CompoundTag persistentData = new CompoundTag();
	private UUID uuid = UUID.randomUUID();
	public int tickCount;
	// the real game sends the motion to the client when set; the stand-in's client copies the server anyway
	public boolean hurtMarked;
	private double x, y, z;
	private float yRot, xRot;
	private Vec3 deltaMovement = Vec3.ZERO;
	private boolean removed;
	protected boolean invulnerable;
	private int ticksFrozen;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
	}

	public EntityType<?> getType() { return type; }

	public Level level() { return level; }

	public CompoundTag getPersistentData() { return persistentData; }

	protected void setPersistentData(CompoundTag persistentData) { this.persistentData = persistentData; }

	public UUID getUUID() { return uuid; }

	protected void setUUID(UUID uuid) { this.uuid = uuid; }

	public RandomSource getRandom() { return random; }

	public double getX() { return x; }

	public double getY() { return y; }

	public double getZ() { return z; }

	public float getYRot() { return yRot; }

	public float getXRot() { return xRot; }

	public Vec3 position() { return new Vec3(x, y, z); }

	public BlockPos blockPosition() { return BlockPos.containing(x, y, z); }

	public void setPos(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void snapTo(double x, double y, double z, float yRot, float xRot) {
		setPos(x, y, z);
		this.yRot = yRot;
		this.xRot = xRot;
	}

	public AABB getBoundingBox() {
		double half = type.width() / 2;
		return new AABB(x - half, y, z - half, x + half, y + type.height(), z + half);
	}

	public Vec3 getLookAngle() {
		double yaw = Math.toRadians(yRot), pitch = Math.toRadians(xRot);
		return new Vec3(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}


	public double distanceToSqr(Entity other) { return position().distanceToSqr(other.position()); }

	public Vec3 getDeltaMovement() { return deltaMovement; }

	public void setDeltaMovement(Vec3 deltaMovement) { this.deltaMovement = deltaMovement; }

	public int getTicksFrozen() { return ticksFrozen; }

	public void setTicksFrozen(int ticksFrozen) { this.ticksFrozen = ticksFrozen; }

	public void clearFire() {
		// nothing burns in the flat world, so there is no fire to put out
	}

	/**
	 * Does nothing, whereas the real entity stores the flag.
	 */
	public void setSilent(boolean silent) {}

	public void setPermanentlyInvulnerable(boolean invulnerable) { this.invulnerable = invulnerable; }

	public boolean isSpectator() { return false; }

	public boolean isAlive() { return !removed; }

	public boolean isRemoved() { return removed; }

	/**
	 * Only sets the flag, so the entity stays in the level's list until ServerLevel.tick sweeps
	 * it; the real discard removes it at once.
	 */
	public void discard() { removed = true; }

	public DamageSources damageSources() { return DamageSources.INSTANCE; }

	public boolean hurt(DamageSource source, float amount) { return false; }

	public void tick() { baseTick(); }

	/**
	 * Only thaws, whereas the real base tick also handles fire, water, lava and portals.
	 */
	public void baseTick() {
		// thawing, as outside powder snow
		ticksFrozen = Math.max(0, ticksFrozen - 2);
	}
}
