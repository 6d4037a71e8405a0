/*
 * Passes a server player's use of an item to CalmingItems.use with the stack, the amount 10 and
 * the flag true.
 */
package net.mcreator.paranoia.procedures;

import net.mcreator.paranoia.events.CalmingItems;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class BookPriShchielchkiePKMProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		// Other entity types and client-side players fall through with no effect, and the world
		// and coordinates are never read.
		if (entity instanceof ServerPlayer player) {
			CalmingItems.use(player, itemstack, 10, true);
		}
	}
}
