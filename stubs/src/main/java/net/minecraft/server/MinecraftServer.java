// Stand-in for Minecraft's integrated server.
package net.minecraft.server;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.UUID;

import net.minecraft.commands.Commands;
import net.minecraft.nbt.NbtIo;
import net.minecraft.server.level.*;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

/**
 * Runs one overworld and one fixed player, where the real server has several dimensions and many
 * players.
 */
public class MinecraftServer {
	private static final UUID PLAYER = UUID.nameUUIDFromBytes("OfflinePlayer:Player".getBytes(StandardCharsets.UTF_8));
	private final Path folder;
	private final ServerLevel overworld;
	private final PlayerList playerList = new PlayerList();
	private final Commands commands = new Commands();

	public MinecraftServer(Path folder) {
		this.folder = folder;
		this.overworld = new ServerLevel(this, new DimensionDataStorage(folder.resolve("data")));
		NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(commands.getDispatcher()));
	}

	public ServerLevel overworld() { return overworld; }

	public PlayerList getPlayerList() { return playerList; }

	public Commands getCommands() { return commands; }

	private Path playerFile(UUID id) { return folder.resolve("playerdata").resolve(id + ".dat"); }

	/**
	 * Always brings in the same offline player named Player, whereas the real server creates
	 * players from network logins.
	 */
	public ServerPlayer join() throws IOException {
		ServerPlayer player = new ServerPlayer(overworld, PLAYER);
		if (Files.exists(playerFile(PLAYER)))
			player.load(NbtIo.read(playerFile(PLAYER)));
		playerList.getPlayers().add(player);
		overworld.addFreshEntity(player);
		NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		return player;
	}

	public void tick() {
		overworld.tick();
		NeoForge.EVENT_BUS.post(new ServerTickEvent.Post(this));
	}

	/**
	 * Saves only the data storage and the player files, in the simple layout that
	 * ServerPlayer.save writes.
	 */
	public void stop() throws IOException {
		overworld.getDataStorage().save();
		for (ServerPlayer player : playerList.getPlayers())
			NbtIo.write(player.save(), playerFile(player.getUUID()));
	}
}
