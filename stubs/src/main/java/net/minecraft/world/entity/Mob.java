// Stand-in for Minecraft's Mob.
package net.minecraft.world.entity;

import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.level.*;

public class Mob extends LivingEntity {
	// the stand-in's mobs have no AI, make no sound and never despawn
	public Mob(EntityType<? extends Mob> type, Level level) { super(type, level); }

	public void setNoAi(boolean noAi) {}

	public void setPersistenceRequired() {}

	public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty, EntitySpawnReason reason, SpawnGroupData data) { return data; }
}
