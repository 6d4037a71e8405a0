// Stand-in for Minecraft's StringTag.
package net.minecraft.nbt;

import java.io.*;

public final class StringTag implements Tag {
	final String value;

	private StringTag(String value) { this.value = value; }

	public static StringTag valueOf(String value) { return new StringTag(value); }

	public byte getId() { return 8; }

	public StringTag copy() { return this; }

	public void write(DataOutput out) throws IOException { out.writeUTF(value); }

	public String toString() { return quote(value); }

	static String quote(String text) { return '"' + text.replace("\\", "\\\\").replace("\"", "\\\"") + '"'; }
}
