/*
 * Sets the map variable is to 1 for the given world, then calls syncData on that world's
 * variables.
 */
package net.mcreator.paranoia.procedures;

import net.mcreator.paranoia.network.ParanoiaModVariables;
import net.minecraft.world.level.LevelAccessor;

public class PisunProcedure {
	public static void execute(LevelAccessor world) {
		ParanoiaModVariables.MapVariables.get(world).is = 1;
		ParanoiaModVariables.MapVariables.get(world).syncData(world);
	}
}
