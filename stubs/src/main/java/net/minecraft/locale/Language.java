// Stand-in for Minecraft's Language: en_us texts read from assets/<namespace>/lang/en_us.json of each loaded mod.
package net.minecraft.locale;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonParser;

import net.neoforged.fml.ModLoader;

public final class Language {
	private static Language instance;
	private final Map<String, String> texts = new HashMap<>();

	public static Language getInstance() {
		if (instance == null) {
			instance = new Language();
			try {
				for (String namespace : ModLoader.load()) {
					var stream = Language.class.getClassLoader().getResourceAsStream("assets/" + namespace + "/lang/en_us.json");
					if (stream != null)
						try (var reader = new InputStreamReader(stream, StandardCharsets.UTF_8)) {
							JsonParser.parseReader(reader).getAsJsonObject().entrySet().forEach(entry -> instance.texts.put(entry.getKey(), entry.getValue().getAsString()));
						}
				}
			} catch (Exception e) { throw new IllegalStateException("Could not read the language files", e); }
		}
		return instance;
	}

	public String getOrDefault(String key) { return texts.getOrDefault(key, key); }
}
