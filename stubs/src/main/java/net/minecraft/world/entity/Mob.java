// Stand-in for Minecraft's Mob: a living entity that can be spawned, silenced and kept from despawning.
package net.minecraft.world.entity;

import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public class Mob extends LivingEntity {
	private boolean noAi, persistenceRequired;

	public Mob(EntityType<? extends Mob> type, Level level) { super(type, level); }

	public void setNoAi(boolean noAi) { this.noAi = noAi; }

	public void setPersistenceRequired() { persistenceRequired = true; }

	public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty, EntitySpawnReason reason, SpawnGroupData data) { return data; }
}
