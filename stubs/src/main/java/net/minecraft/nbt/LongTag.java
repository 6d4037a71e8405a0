// Stand-in for Minecraft's LongTag: a 64-bit integer NBT tag.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public final class LongTag extends NumericTag {
	private LongTag(long value) { super(value, "L"); }

	public static LongTag valueOf(long value) { return new LongTag(value); }

	public byte getId() { return 4; }

	public void write(DataOutput out) throws IOException { out.writeLong(value().longValue()); }
}
