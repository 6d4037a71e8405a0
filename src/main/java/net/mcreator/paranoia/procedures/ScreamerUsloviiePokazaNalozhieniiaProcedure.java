/*
 * Reports whether the world is a Level whose map variable Paranoi is 90 or more.
 */
package net.mcreator.paranoia.procedures;

import net.mcreator.paranoia.network.ParanoiaModVariables;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class ScreamerUsloviiePokazaNalozhieniiaProcedure {
	public static boolean execute(LevelAccessor world) {
		// The instanceof check short-circuits, so Paranoi is never read for a non-Level accessor;
		// a value of 89 gives false and 90 gives true.
		return world instanceof Level && ParanoiaModVariables.MapVariables.get(world).Paranoi >= 90;
	}
}
