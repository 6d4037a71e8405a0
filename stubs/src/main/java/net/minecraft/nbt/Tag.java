// Stand-in for Minecraft's NBT Tag.
package net.minecraft.nbt;

import java.io.*;

public interface Tag {
	byte getId();

	Tag copy();

	void write(DataOutput out) throws IOException;

	static Tag read(byte id, DataInput in) throws IOException {
		return switch (id) {
			case 1 -> ByteTag.valueOf(in.readByte());
			case 3 -> IntTag.valueOf(in.readInt());
			case 6 -> DoubleTag.valueOf(in.readDouble());
			case 8 -> StringTag.valueOf(in.readUTF());
			case 9 -> ListTag.read(in);
			case 10 -> CompoundTag.read(in);
			// Short, long, float and array tags are unknown here, though the game's format has
			// them.
			default -> throw new IOException("Unsupported NBT tag type " + id);
		};
	}
}
