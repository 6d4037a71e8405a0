// Stand-in for Mojang's Brigadier ArgumentType.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public interface ArgumentType<T> {
	// parses the word of input that begins at start
	T parse(String input, int start, String word) throws CommandSyntaxException;
}
