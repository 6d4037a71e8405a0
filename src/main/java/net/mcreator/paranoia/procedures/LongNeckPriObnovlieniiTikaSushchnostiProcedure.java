/*
 * On the server, removes the entity as soon as a non-spectator player is within 2 blocks of it.
 */
package net.mcreator.paranoia.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class LongNeckPriObnovlieniiTikaSushchnostiProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (!world.isClientSide()) {
			// The nearest-player search runs only on ticks 0, 5, 10 and so on, one tick in five.
			if (entity.tickCount % 5 == 0) {
				Player player = entity.level().getNearestPlayer(entity, 2.0);
				if (player != null) {
					// A spectator nearby leaves the entity in place.
					if (!player.isSpectator()) {
						entity.discard();
					}
				}
			}
		}
	}
}
