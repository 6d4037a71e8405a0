// Stand-in for Minecraft's Registry.
package net.minecraft.core;

import java.util.*;

import net.minecraft.resources.*;

public class Registry<T> {
	private final Map<Identifier, T> entries = new LinkedHashMap<>();

	/**
	 * Silently overwrites a duplicate id and never freezes, unlike the game's registries, which
	 * reject duplicates.
	 */
	public void register(Identifier id, T value) { entries.put(id, value); }

	public T getValue(Identifier id) { return entries.get(id); }

	public Optional<Holder<T>> get(ResourceKey<T> key) { return Optional.ofNullable(entries.get(key.identifier())).map(Holder::direct); }

	public Identifier getKey(T value) { return entries.entrySet().stream().filter(entry -> entry.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null); }
}
