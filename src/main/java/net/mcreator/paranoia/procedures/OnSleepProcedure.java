/*
 * Checks each server player after every tick and may play the "oye" sound to a sleeping player.
 * The sound plays at the player's position with volume 0.8 and pitch 1. This happens only for
 * players that ParanoiaEvents.eligible accepts, and only when the world-wide Paranoi value is high
 * enough.
 */
package net.mcreator.paranoia.procedures;

import net.mcreator.paranoia.events.ParanoiaEvents;
import net.mcreator.paranoia.network.ParanoiaModVariables;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber(modid = "paranoia")
public class OnSleepProcedure {
	@SubscribeEvent
	public static void onSleepTick(PlayerTickEvent.Post event) {
		// Client-side ticks are skipped, so the sound is decided only on the server.
		if (event.getEntity() instanceof ServerPlayer) {
			execute(event.getEntity().level(), event.getEntity().getX(), event.getEntity().getY(), event.getEntity().getZ(), event.getEntity());
		}
	}

	public static void execute(LevelAccessor level, double x, double y, double z, Entity entity) {
		if (entity instanceof ServerPlayer player && ParanoiaEvents.eligible(player)) {
			if (player.isSleeping()) {
				// The sleep timer counts ticks spent in bed, so this branch runs on a single tick
				// for each sleep.
				if (player.getSleepTimer() == 20) {
					// The && means the 1-in-4 roll is made only when Paranoi is at least 50. For
					// example, at 49 no sound ever plays.
					if (ParanoiaModVariables.MapVariables.get(level).Paranoi >= 50 && player.getRandom().nextInt(4) == 0) {
						ParanoiaEvents.sound(player, "oye", player.position(), 0.8F, 1);
					}
				}
			}
		}
	}
}
