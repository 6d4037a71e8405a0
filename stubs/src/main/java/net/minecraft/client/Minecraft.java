// Stand-in for Minecraft's client.
package net.minecraft.client;

import java.awt.image.BufferedImage;
import java.io.*;
import java.nio.file.Path;
import java.util.*;
import java.util.concurrent.*;

import javax.imageio.ImageIO;

import com.google.gson.*;

import net.minecraft.client.gui.*;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.client.renderer.fog.FogData;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.*;
import net.minecraft.resources.Identifier;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.material.FogType;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public final Gui gui = new Gui();
	public final List<String> output = new ArrayList<>();
	public ClientLevel level;
	public LocalPlayer player;
	private final Window window = new Window();
	private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();
	private final Map<String, JsonObject> soundDefinitions = new HashMap<>();
	private MinecraftServer server;

	public static Minecraft getInstance() { return INSTANCE; }

	public static Minecraft start(Path world) throws Exception {
		ModLoader.load();
		INSTANCE.output.clear();
		INSTANCE.server = new MinecraftServer(world);
		INSTANCE.level = new ClientLevel(INSTANCE.server.overworld());
		INSTANCE.player = new LocalPlayer(INSTANCE.level, INSTANCE.server.join());
		return INSTANCE;
	}

	public MinecraftServer getSingleplayerServer() { return server; }

	public Window getWindow() { return window; }

	public void show(String line) {
		output.add(line);
		System.out.println(line);
	}

	/**
	 * Runs the server and then the client on one thread in each call, where the real game ticks
	 * its integrated server on a thread of its own. Queued payload tasks run in between, so a
	 * value synced during the server tick is visible to the client in the same call.
	 */
	public void tick() {
		server.tick();
		for (Runnable task; (task = tasks.poll()) != null;)
			task.run();
		player.tick();
		NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
	}

	public void stop() throws IOException {
		server.stop();
		level = null;
		player = null;
		// the client goes on ticking with no world loaded
		NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
	}

	/**
	 * Prints each packet as a line of text instead of applying it to the client as the game does,
	 * and reports a sound as skipped when its sounds.json entry or any of its .ogg files is
	 * missing.
	 */
	public void handle(Packet packet) {
		if (packet instanceof ClientboundSoundPacket sound) {
			Identifier id = sound.sound().value().location();
			show(soundExists(id) ? String.format("sound %s at (%.2f, %.2f, %.2f) volume %.2f pitch %.2f", id, sound.x(), sound.y(), sound.z(), sound.volume(), sound.pitch()) : "sound skipped, not defined: " + id);
		} else if (packet instanceof ClientboundSetTitleTextPacket title) {
			show("title: " + title.text().getString());
		} else if (packet instanceof ClientboundSetTitlesAnimationPacket times) {
			show("title times: " + times.fadeIn() + " " + times.stay() + " " + times.fadeOut());
		} else if (packet instanceof ClientboundSystemChatPacket chat) {
			show((chat.overlay() ? "overlay: " : "chat: ") + chat.content().getString());
		} else if (packet instanceof ClientboundCustomPayloadPacket custom) {
			show("payload " + PayloadRegistrar.handle(custom.id(), custom.data(), task -> CompletableFuture.runAsync(task, tasks::add)));
		}
	}

	private boolean soundExists(Identifier id) {
		// the game's own sounds ship with the game, the mod's are looked up in its assets
		if (id.getNamespace().equals("minecraft"))
			return BuiltInRegistries.SOUND_EVENT.getValue(id) != null;
		JsonObject sounds = soundDefinitions.computeIfAbsent(id.getNamespace(), namespace -> ModLoader.readJson("assets/" + namespace + "/sounds.json"));
		if (sounds == null || !sounds.has(id.getPath()))
			return false;
		for (JsonElement sound : sounds.getAsJsonObject(id.getPath()).getAsJsonArray("sounds")) {
			Identifier file = Identifier.parse(sound.isJsonObject() ? sound.getAsJsonObject().get("name").getAsString() : sound.getAsString());
			if (Minecraft.class.getClassLoader().getResource("assets/" + file.getNamespace() + "/sounds/" + file.getPath() + ".ogg") == null)
				return false;
		}
		return true;
	}

	public static BufferedImage texture(Identifier id) throws IOException {
		var stream = Minecraft.class.getClassLoader().getResourceAsStream("assets/" + id.getNamespace() + "/" + id.getPath());
		if (stream == null)
			throw new IOException("Missing texture " + id);
		try (stream) {
			return ImageIO.read(stream);
		}
	}

	/**
	 * Draws only a flat fog-coloured fill and the GUI layers into an image, unlike the game, which
	 * renders the world. Entities are not drawn: each one's renderer is only created and its
	 * texture loaded.
	 */
	public void renderFrame(Path file) throws IOException {
		Camera camera = new Camera();
		var color = NeoForge.EVENT_BUS.post(new ViewportEvent.ComputeFogColor(camera, 0.62f, 0.76f, 1.0f));
		var fog = NeoForge.EVENT_BUS.post(new ViewportEvent.RenderFog(camera, FogType.NONE, new FogData(176, 192)));
		BufferedImage image = new BufferedImage(window.getGuiScaledWidth(), window.getGuiScaledHeight(), BufferedImage.TYPE_INT_ARGB);
		GuiGraphicsExtractor graphics = new GuiGraphicsExtractor(image);
		graphics.fill(0, 0, image.getWidth(), image.getHeight(), 0xFF000000 | (int) (color.getRed() * 255) << 16 | (int) (color.getGreen() * 255) << 8 | (int) (color.getBlue() * 255));
		for (Entity entity : level.getAllEntities()) {
			EntityRendererProvider<?> provider = EntityRenderersEvent.RENDERERS.get(entity.getType());
			if (provider != null)
				show("rendered " + entity.getType() + " with " + bake(provider.create(new EntityRendererProvider.Context())));
		}
		RegisterGuiLayersEvent.LAYERS.values().forEach(layer -> layer.render(graphics, DeltaTracker.ONE));
		ImageIO.write(image, "png", file.toFile());
		show(String.format("frame %s: fog colour %.3f %.3f %.3f, near %.2f, far %.2f", file, color.getRed(), color.getGreen(), color.getBlue(), fog.getNearPlaneDistance(), fog.getFarPlaneDistance()));
	}

	private static <S extends EntityRenderState> Identifier bake(EntityRenderer<?, S> renderer) throws IOException {
		Identifier texture = renderer.getTextureLocation(renderer.createRenderState());
		texture(texture);
		return texture;
	}
}
