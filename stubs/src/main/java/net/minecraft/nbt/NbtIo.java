// Stand-in for Minecraft's NbtIo.
package net.minecraft.nbt;

import java.io.*;
import java.nio.file.*;

public final class NbtIo {
	private NbtIo() {}

	public static void write(CompoundTag tag, Path file) throws IOException {
		Files.createDirectories(file.toAbsolutePath().getParent());
		try (DataOutputStream out = new DataOutputStream(new BufferedOutputStream(Files.newOutputStream(file)))) {
			out.writeByte(tag.getId());
			out.writeUTF("");
			tag.write(out);
		}
	}

	public static CompoundTag read(Path file) throws IOException {
		try (DataInputStream in = new DataInputStream(new BufferedInputStream(Files.newInputStream(file)))) {
			if (in.readByte() != 10) throw new IOException("Root tag must be a compound");
			in.readUTF();
			return CompoundTag.read(in);
		}
	}
}
