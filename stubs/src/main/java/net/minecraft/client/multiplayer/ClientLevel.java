// Stand-in for Minecraft's ClientLevel.
package net.minecraft.client.multiplayer;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
	private final ServerLevel server;

	public ClientLevel(ServerLevel server) { this.server = server; }

	@Override
	public boolean isClientSide() { return true; }

	@Override
	public List<Entity> getAllEntities() { return server.getAllEntities().stream().filter(entity -> !(entity instanceof Player)).toList(); }

	/**
	 * Only the local player; Minecraft's client level lists all loaded players.
	 */
	@Override
	public List<? extends Player> players() { return List.of(Minecraft.getInstance().player); }
}
