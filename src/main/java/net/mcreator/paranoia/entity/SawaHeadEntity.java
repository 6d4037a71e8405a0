/*
 * Mob that runs SawaHeadPriNachalnomPrizyvieSushchnostiProcedure once the vanilla finalizeSpawn
 * has finished, and returns the group data from that vanilla call unchanged.
 */
package net.mcreator.paranoia.entity;

import net.mcreator.paranoia.procedures.SawaHeadPriNachalnomPrizyvieSushchnostiProcedure;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public class SawaHeadEntity extends Mob {
	public SawaHeadEntity(EntityType<SawaHeadEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public SpawnGroupData finalizeSpawn(ServerLevelAccessor world, DifficultyInstance difficulty, EntitySpawnReason reason, SpawnGroupData livingdata) {
		SpawnGroupData retval = super.finalizeSpawn(world, difficulty, reason, livingdata);
		// Runs only when finalizeSpawn is called, so an entity created and added to the world
		// without that call never goes through this procedure.
		SawaHeadPriNachalnomPrizyvieSushchnostiProcedure.execute(world, this);
		return retval;
	}
}
