// Stand-in for Minecraft's ByteTag.
package net.minecraft.nbt;

import java.io.*;

public final class ByteTag extends NumericTag {
	private ByteTag(byte value) { super(value, "b"); }

	public static ByteTag valueOf(byte value) { return new ByteTag(value); }

	public byte getId() { return 1; }

	public void write(DataOutput out) throws IOException { out.writeByte(value().byteValue()); }
}
