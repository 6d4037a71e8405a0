// Stand-in for Minecraft's NbtIo: reads and writes a root CompoundTag in the NBT binary format.
package net.minecraft.nbt;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

public final class NbtIo {
	private NbtIo() {}

	public static void write(CompoundTag tag, Path file) throws IOException {
		Path parent = file.toAbsolutePath().getParent();
		if (parent != null) Files.createDirectories(parent);
		try (DataOutputStream out = new DataOutputStream(new BufferedOutputStream(Files.newOutputStream(file)))) {
			write(tag, out);
		}
	}

	public static CompoundTag read(Path file) throws IOException {
		try (DataInputStream in = new DataInputStream(new BufferedInputStream(Files.newInputStream(file)))) {
			return read(in);
		}
	}

	public static void write(CompoundTag tag, DataOutput out) throws IOException {
		out.writeByte(tag.getId());
		out.writeUTF("");
		tag.write(out);
	}

	public static CompoundTag read(DataInput in) throws IOException {
		if (in.readByte() != 10) throw new IOException("Root tag must be a compound");
		in.readUTF();
		return CompoundTag.read(in);
	}
}
