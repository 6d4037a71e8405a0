// Stand-in for Minecraft's FriendlyByteBuf: a growable byte buffer that carries NBT over the network.
package net.minecraft.network;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Arrays;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;

public class FriendlyByteBuf {
	private byte[] data;
	private int reader;
	private int writer;

	public FriendlyByteBuf() { this(new byte[0]); }

	public FriendlyByteBuf(byte[] data) {
		this.data = data.clone();
		this.writer = data.length;
	}

	public FriendlyByteBuf writeNbt(Tag tag) {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (DataOutputStream out = new DataOutputStream(bytes)) {
			out.writeByte(tag == null ? 0 : tag.getId());
			if (tag != null) tag.write(out);
		} catch (IOException e) { throw new UncheckedIOException(e); }
		byte[] added = bytes.toByteArray();
		if (writer + added.length > data.length) data = Arrays.copyOf(data, Math.max(2 * data.length, writer + added.length));
		System.arraycopy(added, 0, data, writer, added.length);
		writer += added.length;
		return this;
	}

	public CompoundTag readNbt() {
		ByteArrayInputStream bytes = new ByteArrayInputStream(data, reader, writer - reader);
		try {
			DataInputStream in = new DataInputStream(bytes);
			byte id = in.readByte();
			Tag tag = id == 0 ? null : Tag.read(id, in);
			if (tag != null && !(tag instanceof CompoundTag)) throw new IOException("Expected a compound tag, got type " + id);
			reader = writer - bytes.available();
			return (CompoundTag) tag;
		} catch (IOException e) { throw new UncheckedIOException(e); }
	}

	public byte[] toByteArray() { return Arrays.copyOf(data, writer); }

	public int readableBytes() { return writer - reader; }
}
