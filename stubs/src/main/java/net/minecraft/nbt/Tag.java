// Stand-in for Minecraft's NBT Tag: a node of the binary named-tag tree.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public interface Tag {
	byte getId();

	Tag copy();

	void write(DataOutput out) throws IOException;

	static Tag read(byte id, DataInput in) throws IOException {
		return switch (id) {
			case 1 -> ByteTag.valueOf(in.readByte());
			case 3 -> IntTag.valueOf(in.readInt());
			case 4 -> LongTag.valueOf(in.readLong());
			case 6 -> DoubleTag.valueOf(in.readDouble());
			case 8 -> StringTag.valueOf(in.readUTF());
			case 9 -> ListTag.read(in);
			case 10 -> CompoundTag.read(in);
			default -> throw new IOException("Unsupported NBT tag type " + id);
		};
	}
}
