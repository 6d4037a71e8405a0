// Stand-in for Minecraft's custom payload packet.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;
import net.minecraft.resources.Identifier;

public record ClientboundCustomPayloadPacket(Identifier id, byte[] data) implements Packet {
}
