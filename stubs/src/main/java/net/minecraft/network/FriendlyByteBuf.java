// Stand-in for Minecraft's FriendlyByteBuf.
package net.minecraft.network;

import java.io.*;
import net.minecraft.nbt.*;

/**
 * Keeps written bytes apart from the fixed input array, so reads never see writes, unlike the
 * game's buffer.
 */
public class FriendlyByteBuf {
	private final ByteArrayOutputStream written = new ByteArrayOutputStream();
	private final DataInputStream in;

	public FriendlyByteBuf() { this(new byte[0]); }

	public FriendlyByteBuf(byte[] data) { in = new DataInputStream(new ByteArrayInputStream(data)); }

	public FriendlyByteBuf writeNbt(Tag tag) {
		try {
			DataOutputStream out = new DataOutputStream(written);
			out.writeByte(tag == null ? 0 : tag.getId());
			if (tag != null) tag.write(out);
		} catch (IOException e) { throw new UncheckedIOException(e); }
		return this;
	}

	public CompoundTag readNbt() {
		try {
			byte id = in.readByte();
			return id == 0 ? null : (CompoundTag) Tag.read(id, in);
		} catch (IOException e) { throw new UncheckedIOException(e); }
	}

	public byte[] toByteArray() { return written.toByteArray(); }
}
