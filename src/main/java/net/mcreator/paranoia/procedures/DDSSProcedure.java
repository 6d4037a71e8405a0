/*
 * Does nothing: execute receives a world and an entity and ignores both.
 */
package net.mcreator.paranoia.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class DDSSProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
	}
}
