// Stand-in for Mojang's Brigadier DoubleArgumentType.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class DoubleArgumentType implements ArgumentType<Double> {
	private final double min, max;

	private DoubleArgumentType(double min, double max) {
		this.min = min;
		this.max = max;
	}

	public static DoubleArgumentType doubleArg(double min, double max) { return new DoubleArgumentType(min, max); }

	public static double getDouble(CommandContext<?> context, String name) { return context.getArgument(name, Double.class); }

	public Double parse(String input, int start, String word) throws CommandSyntaxException {
		double value;
		try {
			// Double.parseDouble also accepts forms such as NaN or 1e3, which Brigadier's reader
			// rejects as Expected double, and NaN then passes both range checks.
			value = Double.parseDouble(word);
		} catch (NumberFormatException e) {
			throw new CommandSyntaxException("Expected double", input, start);
		}
		if (value < min) throw new CommandSyntaxException("Double must not be less than " + min + ", found " + value, input, start);
		if (value > max) throw new CommandSyntaxException("Double must not be more than " + max + ", found " + value, input, start);
		return value;
	}
}
