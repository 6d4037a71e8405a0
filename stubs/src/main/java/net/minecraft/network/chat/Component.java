// Stand-in for Minecraft's Component, with the en_us texts of the loaded mods.
package net.minecraft.network.chat;

import java.util.*;

import net.neoforged.fml.ModLoader;

public final class Component {
	private static final Map<String, String> LANGUAGE = new HashMap<>();
	private final String text;
	private final Object[] args;

	private Component(String text, Object[] args) {
		this.text = text;
		this.args = args;
	}

	public static Component literal(String text) { return new Component(text, null); }

	public static Component translatable(String key, Object... args) { return new Component(key, args); }

	public String getString() {
		if (args == null)
			return text;
		synchronized (LANGUAGE) {
			if (LANGUAGE.isEmpty()) {
				try {
					for (String namespace : ModLoader.load()) {
						var texts = ModLoader.readJson("assets/" + namespace + "/lang/en_us.json");
						if (texts != null)
							texts.entrySet().forEach(entry -> LANGUAGE.put(entry.getKey(), entry.getValue().getAsString()));
					}
				} catch (Exception e) { throw new IllegalStateException("Could not read the language files", e); }
			}
		}
		// Falls back to the key itself; only the loaded mods' en_us texts are known, not the
		// game's own.
		return String.format(LANGUAGE.getOrDefault(text, text), args);
	}

	@Override
	public String toString() { return getString(); }
}
