// Stand-in for Minecraft's StringTag: an immutable text NBT tag.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public final class StringTag implements Tag {
	final String value;

	private StringTag(String value) { this.value = value; }

	public static StringTag valueOf(String value) { return new StringTag(value); }

	public byte getId() { return 8; }

	public StringTag copy() { return this; }

	public void write(DataOutput out) throws IOException { out.writeUTF(value); }

	public boolean equals(Object o) { return o instanceof StringTag s && s.value.equals(value); }

	public int hashCode() { return value.hashCode(); }

	public String toString() { return quote(value); }

	static String quote(String text) { return '"' + text.replace("\\", "\\\\").replace("\"", "\\\"") + '"'; }
}
