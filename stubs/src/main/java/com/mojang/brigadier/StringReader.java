// Stand-in for Mojang's Brigadier StringReader: a cursor over a command line.
package com.mojang.brigadier;

public class StringReader {
	private final String string;
	private int cursor;

	public StringReader(String string) { this.string = string; }

	public String getString() { return string; }

	public int getCursor() { return cursor; }

	public void setCursor(int cursor) { this.cursor = cursor; }

	public String readWord() {
		int start = cursor;
		while (cursor < string.length() && string.charAt(cursor) != ' ') cursor++;
		return string.substring(start, cursor);
	}
}
