// Stand-in for Mojang's Brigadier CommandDispatcher.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.*;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.*;

public class CommandDispatcher<S> {
	private static final String UNKNOWN = "Unknown or incomplete command, see below for error";
	private final LiteralArgumentBuilder<S> root = LiteralArgumentBuilder.literal("");

	/**
	 * Registering a literal again here drops the old node and its children, while Brigadier merges
	 * the new tree into the existing node; this stub also returns nothing instead of the built
	 * node.
	 */
	public void register(LiteralArgumentBuilder<S> command) {
		root.getArguments().removeIf(c -> c instanceof LiteralArgumentBuilder<?> l && l.getLiteral().equals(command.getLiteral()));
		root.then(command);
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		Map<String, Object> values = new HashMap<>();
		ArgumentBuilder<S, ?> node = root;
		int start = 0;
		for (String word : input.split(" ", -1)) {
			ArgumentBuilder<S, ?> next = child(node, input, word, start, source, values);
			if (next == null) throw new CommandSyntaxException(node == root ? UNKNOWN : "Incorrect argument for command", input, start);
			node = next;
			start += word.length() + 1;
		}
		if (node.getCommand() == null) throw new CommandSyntaxException(UNKNOWN, input, input.length());
		return node.getCommand().run(new CommandContext<>(source, values));
	}

	private ArgumentBuilder<S, ?> child(ArgumentBuilder<S, ?> node, String input, String word, int start, S source, Map<String, Object> values) throws CommandSyntaxException {
		for (ArgumentBuilder<S, ?> c : node.getArguments())
			if (c.getRequirement().test(source) && c instanceof LiteralArgumentBuilder<?> l && l.getLiteral().equals(word)) return c;
		CommandSyntaxException error = null;
		for (ArgumentBuilder<S, ?> c : node.getArguments()) {
			if (!c.getRequirement().test(source) || !(c instanceof RequiredArgumentBuilder<?, ?> a)) continue;
			try {
				values.put(a.getName(), a.getType().parse(input, start, word));
				return c;
			} catch (CommandSyntaxException e) {
				if (error == null) error = e;
			}
		}
		if (error != null) throw error;
		return null;
	}
}
