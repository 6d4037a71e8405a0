// Stand-in for Mojang's Brigadier CommandSyntaxException: a command error pointing at a place in the input.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
	private final String input;
	private final int cursor;

	public CommandSyntaxException(String message, String input, int cursor) {
		super(message);
		this.input = input;
		this.cursor = cursor;
	}

	public String getRawMessage() { return super.getMessage(); }

	public String getMessage() {
		int end = Math.min(input.length(), cursor);
		return getRawMessage() + " at position " + cursor + ": " + (end > 10 ? "..." : "") + input.substring(Math.max(0, end - 10), end) + "<--[HERE]";
	}
}
