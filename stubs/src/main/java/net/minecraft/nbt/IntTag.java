// Stand-in for Minecraft's IntTag.
package net.minecraft.nbt;

import java.io.*;

public final class IntTag extends NumericTag {
	private IntTag(int value) { super(value, ""); }

	public static IntTag valueOf(int value) { return new IntTag(value); }

	public byte getId() { return 3; }

	public void write(DataOutput out) throws IOException { out.writeInt(value().intValue()); }
}
