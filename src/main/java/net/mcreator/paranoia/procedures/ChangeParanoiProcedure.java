/*
 * Does nothing: execute takes a world, coordinates and an entity and ignores them all.
 */
package net.mcreator.paranoia.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class ChangeParanoiProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
	}
}
