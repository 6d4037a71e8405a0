// Stand-in for FML's mod loading.
package net.neoforged.fml;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;

import com.google.gson.*;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

public final class ModLoader {
	private static final List<String> MOD_IDS = new ArrayList<>();

	private ModLoader() {}

	// a JSON resource of the loaded mods, or null when there is none
	public static JsonObject readJson(String path) {
		try (var stream = ModLoader.class.getClassLoader().getResourceAsStream(path)) {
			return stream == null ? null : JsonParser.parseReader(new InputStreamReader(stream, StandardCharsets.UTF_8)).getAsJsonObject();
		} catch (IOException e) { throw new UncheckedIOException(e); }
	}

	public static synchronized List<String> load() throws Exception {
		if (!MOD_IDS.isEmpty())
			return MOD_IDS;
		IEventBus bus = NeoForge.EVENT_BUS;
		var toml = ModLoader.class.getClassLoader().getResource("META-INF/neoforge.mods.toml");
		if (toml == null)
			throw new IllegalStateException("No META-INF/neoforge.mods.toml on the classpath");
		Path root = Path.of(toml.toURI()).getParent().getParent();
		List<Class<?>> classes = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
				String name = root.relativize(file).toString().replace(File.separatorChar, '.');
				classes.add(Class.forName(name.substring(0, name.length() - 6), false, ModLoader.class.getClassLoader()));
			}
		}
		for (Class<?> type : classes) {
			if (type.isAnnotationPresent(Mod.class)) {
				MOD_IDS.add(type.getAnnotation(Mod.class).value());
				// Only a public constructor taking just an IEventBus is accepted here, while FML
				// also takes a ModContainer, a Dist or no arguments.
				type.getConstructor(IEventBus.class).newInstance(bus);
			}
		}
		// Each annotated class is registered whatever its Dist list and modid say, while FML
		// registers it only on the listed sides.
		for (Class<?> type : classes)
			if (type.isAnnotationPresent(EventBusSubscriber.class))
				bus.register(type);
		bus.post(new RegisterPayloadHandlersEvent());
		bus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
		bus.post(new EntityRenderersEvent.RegisterRenderers());
		bus.post(new RegisterGuiLayersEvent());
		return MOD_IDS;
	}
}
