// Stand-in for Minecraft's DoubleTag: a 64-bit floating point NBT tag.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public final class DoubleTag extends NumericTag {
	private DoubleTag(double value) { super(value, "d"); }

	public static DoubleTag valueOf(double value) { return new DoubleTag(value); }

	public byte getId() { return 6; }

	public void write(DataOutput out) throws IOException { out.writeDouble(value().doubleValue()); }
}
