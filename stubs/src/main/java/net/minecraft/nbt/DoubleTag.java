// Stand-in for Minecraft's DoubleTag.
package net.minecraft.nbt;

import java.io.*;

public final class DoubleTag extends NumericTag {
	private DoubleTag(double value) { super(value, "d"); }

	public static DoubleTag valueOf(double value) { return new DoubleTag(value); }

	public byte getId() { return 6; }

	public void write(DataOutput out) throws IOException { out.writeDouble(value().doubleValue()); }
}
