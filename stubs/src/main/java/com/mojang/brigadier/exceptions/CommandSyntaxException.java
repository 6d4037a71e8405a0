// Stand-in for Mojang's Brigadier CommandSyntaxException.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
	private final String input;
	private final int cursor;

	public CommandSyntaxException(String message, String input, int cursor) {
		super(message);
		this.input = input;
		this.cursor = cursor;
	}

	public String getMessage() {
		// A null input or a negative cursor throws here, where Brigadier returns the bare message.
		int end = Math.min(input.length(), cursor);
		return super.getMessage() + " at position " + cursor + ": " + (end > 10 ? "..." : "") + input.substring(Math.max(0, end - 10), end) + "<--[HERE]";
	}
}
