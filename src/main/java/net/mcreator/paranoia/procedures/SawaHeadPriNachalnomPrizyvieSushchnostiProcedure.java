/*
 * On the server, stores 400 under the persistent-data key paranoia:remaining_life. Null entities
 * and client calls are skipped.
 */
package net.mcreator.paranoia.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class SawaHeadPriNachalnomPrizyvieSushchnostiProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (!world.isClientSide()) {
			entity.getPersistentData().putInt("paranoia:remaining_life", 400);
		}
	}
}
