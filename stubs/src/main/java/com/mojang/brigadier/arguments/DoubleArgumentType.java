// Stand-in for Mojang's Brigadier DoubleArgumentType: a bounded floating point argument.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class DoubleArgumentType implements ArgumentType<Double> {
	private final double min;
	private final double max;

	private DoubleArgumentType(double min, double max) {
		this.min = min;
		this.max = max;
	}

	public static DoubleArgumentType doubleArg(double min, double max) { return new DoubleArgumentType(min, max); }

	public static double getDouble(CommandContext<?> context, String name) { return context.getArgument(name, Double.class); }

	public Double parse(StringReader reader) throws CommandSyntaxException {
		int start = reader.getCursor();
		String word = reader.readWord();
		if (!word.matches("[0-9.-]+")) throw new CommandSyntaxException("Expected double", reader.getString(), start);
		double value;
		try {
			value = Double.parseDouble(word);
		} catch (NumberFormatException e) { throw new CommandSyntaxException("Invalid double '" + word + "'", reader.getString(), start); }
		if (value < min) throw new CommandSyntaxException("Double must not be less than " + min + ", found " + value, reader.getString(), start);
		if (value > max) throw new CommandSyntaxException("Double must not be more than " + max + ", found " + value, reader.getString(), start);
		return value;
	}
}
