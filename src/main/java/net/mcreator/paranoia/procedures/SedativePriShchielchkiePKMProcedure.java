/*
 * Passes a server player's use of an item to CalmingItems.use with the stack, the amount 20 and
 * the flag false.
 */
package net.mcreator.paranoia.procedures;

import net.mcreator.paranoia.events.CalmingItems;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class SedativePriShchielchkiePKMProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		// Only server players reach CalmingItems, and the world and coordinates go unused.
		if (entity instanceof ServerPlayer player) {
			CalmingItems.use(player, itemstack, 20, false);
		}
	}
}
