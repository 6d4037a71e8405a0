/*
 * Lets a server player spend an item to lower the world-wide paranoia by a fixed amount, returning
 * whether it worked. On success it restarts the growth counter in EventProgress and syncs the new
 * value. It also puts the item on a 200-tick cooldown and takes one durability point.
 */
package net.mcreator.paranoia.events;

import net.mcreator.paranoia.network.ParanoiaModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

public final class CalmingItems {
	private CalmingItems() {}

	public static boolean use(ServerPlayer player, ItemStack stack, int reduction, boolean book) {
		if (!ParanoiaEvents.eligible(player) || stack.isEmpty() || player.getCooldowns().isOnCooldown(stack))
			return false;
		var data = ParanoiaModVariables.MapVariables.get(player.level());
		// Paranoia below the reduction refuses the item with a message and consumes nothing.
		if (data.Paranoi < reduction) {
			player.sendOverlayMessage(Component.translatable("message.paranoia.calm"));
			return false;
		}
		data.Paranoi = Math.max(0, data.Paranoi - reduction);
		var progress = EventProgress.get(player.level());
		progress.growthTicks = 0;
		progress.setDirty();
		data.syncData(player.level());
		player.getCooldowns().addCooldown(stack, 200);
		stack.hurtAndBreak(1, player, player.getMainHandItem() == stack ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
		if (book)
			ParanoiaEvents.sound(player, "minecraft:item.book.page_turn", player.position(), 0.7f, 1);
		return true;
	}
}
