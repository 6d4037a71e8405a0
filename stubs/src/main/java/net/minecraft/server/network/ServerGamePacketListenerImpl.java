// Stand-in for Minecraft's ServerGamePacketListenerImpl.
package net.minecraft.server.network;

import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.Packet;
import net.minecraft.server.level.ServerPlayer;

public class ServerGamePacketListenerImpl {
	private final ServerPlayer player;

	public ServerGamePacketListenerImpl(ServerPlayer player) { this.player = player; }

	public void send(Packet packet) { Minecraft.getInstance().handle(packet); }

	/**
	 * Moves the player at once, with no packet and no wait for the client to confirm.
	 */
	public void teleport(double x, double y, double z, float yRot, float xRot) { player.snapTo(x, y, z, yRot, xRot); }
}
