// Stand-in for Minecraft's RegistryFriendlyByteBuf: the play-phase byte buffer (no registry access here).
package net.minecraft.network;

public class RegistryFriendlyByteBuf extends FriendlyByteBuf {
	public RegistryFriendlyByteBuf() {}

	public RegistryFriendlyByteBuf(byte[] data) { super(data); }
}
