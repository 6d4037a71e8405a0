// Stand-in for Minecraft's CommandSourceStack.
package net.minecraft.commands;

import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.*;
import net.minecraft.world.level.Level;

public class CommandSourceStack {
	private final ServerPlayer player;
	private final int permission;

	public CommandSourceStack(ServerPlayer player, int permission) {
		this.player = player;
		this.permission = permission;
	}

	public CommandSourceStack withPermission(int permission) { return new CommandSourceStack(player, permission); }

	public boolean hasPermission(int level) { return permission >= level; }

	public ServerLevel getLevel() { return player.level(); }

	public Level getUnsidedLevel() { return player.level(); }

	/**
	 * Ignores broadcastToAdmins, which in the game also echoes the message to operators; here only
	 * the player is told.
	 */
	public void sendSuccess(Supplier<Component> message, boolean broadcastToAdmins) { player.sendSystemMessage(message.get()); }

	public void sendFailure(Component message) { player.sendSystemMessage(message); }
}
