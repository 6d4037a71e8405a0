/*
 * Plain mob that, on every base tick, runs LongNeckPriObnovlieniiTikaSushchnostiProcedure with its
 * level and itself after the vanilla base-tick work has finished.
 */
package net.mcreator.paranoia.entity;

import net.mcreator.paranoia.procedures.LongNeckPriObnovlieniiTikaSushchnostiProcedure;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class LongNeckEntity extends Mob {
	public LongNeckEntity(EntityType<LongNeckEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public void baseTick() {
		super.baseTick();
		LongNeckPriObnovlieniiTikaSushchnostiProcedure.execute(this.level(), this);
	}
}
