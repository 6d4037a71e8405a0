// Stand-in for Mojang's Brigadier ArgumentBuilder.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import java.util.*;
import java.util.function.Predicate;

public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
	/**
	 * Children are kept here as builders in a live list that CommandDispatcher edits, not as built
	 * command nodes as in Brigadier.
	 */
	private final List<ArgumentBuilder<S, ?>> arguments = new ArrayList<>();
	private Command<S> command;
	private Predicate<S> requirement = source -> true;

	public T then(ArgumentBuilder<S, ?> child) {
		arguments.add(child);
		return self();
	}

	public T executes(Command<S> command) {
		this.command = command;
		return self();
	}

	public T requires(Predicate<S> requirement) {
		this.requirement = requirement;
		return self();
	}

	public List<ArgumentBuilder<S, ?>> getArguments() { return arguments; }

	public Command<S> getCommand() { return command; }

	public Predicate<S> getRequirement() { return requirement; }

	@SuppressWarnings("unchecked")
	private T self() { return (T) this; }
}
