// Stand-in for Minecraft's LocalPlayer.
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

public class LocalPlayer extends Player {
	private final ServerPlayer server;

	public LocalPlayer(ClientLevel level, ServerPlayer server) {
		super(level);
		this.server = server;
		copyState(server);
	}

	/**
	 * Just copies server state and posts Post; NeoForge also posts Pre.
	 */
	@Override
	public void tick() {
		copyState(server);
		NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(this));
	}
}
