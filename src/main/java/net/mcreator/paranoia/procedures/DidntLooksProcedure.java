/*
 * Does nothing: execute ignores the given world and returns at once.
 */
package net.mcreator.paranoia.procedures;

import net.minecraft.world.level.LevelAccessor;

public class DidntLooksProcedure {
	public static void execute(LevelAccessor world) {
	}
}
