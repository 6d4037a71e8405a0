// Stand-in for the game's main.
package net.minecraft.client.main;

import java.io.*;
import java.nio.file.Path;

import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.GameType;

/**
 * Runs the game headless from standard input. main starts the world folder given as its only
 * argument, passes each trimmed line to run until input ends or run returns false, then stops. The
 * game's real main instead parses launch options and opens a window. Bad numbers or missing words
 * only print the usage line.
 */
public final class Main {
	private static final String USAGE = "lines: tick N | /<command> | use [SLOT] | give ITEM | sleep | wake | jump | gamemode survival|creative | tp X Y Z | respawn | entities | inventory | frame FILE.png | quit";

	private Main() {}

	public static void main(String[] args) throws Exception {
		if (args.length != 1) {
			System.out.println("usage: Main WORLD_FOLDER");
			return;
		}
		Minecraft minecraft = Minecraft.start(Path.of(args[0]));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && run(minecraft, line.trim());)
			;
		minecraft.stop();
	}

	// runs one typed line; false once the player quits
	public static boolean run(Minecraft minecraft, String line) throws Exception {
		String[] words = line.split(" +");
		ServerPlayer player = minecraft.getSingleplayerServer().getPlayerList().getPlayers().get(0);
		try {
			switch (words[0]) {
				case "quit" -> {
					return false;
				}
				case "tick" -> {
					for (int i = Integer.parseInt(words[1]); i > 0; i--)
						minecraft.tick();
				}
				case "use" -> {
					player.getInventory().selected = words.length > 1 ? Integer.parseInt(words[1]) : 0;
					player.useItem(InteractionHand.MAIN_HAND);
				}
				case "give" -> {
					Item item = BuiltInRegistries.ITEM.getValue(Identifier.parse(words[1]));
					minecraft.show(item == null ? "unknown item " + words[1] : player.getInventory().add(new ItemStack(item)) ? "given " + words[1] : "inventory full");
				}
				case "sleep" -> player.startSleeping();
				case "wake" -> player.stopSleepInBed(true, true);
				case "jump" -> player.jumpFromGround();
				case "gamemode" -> {
					if (!words[1].matches("survival|creative"))
						throw new NumberFormatException();
					player.setGameMode(GameType.valueOf(words[1].toUpperCase()));
				}
				case "tp" -> player.connection.teleport(Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3]), player.getYRot(), player.getXRot());
				case "respawn" -> minecraft.show(player.respawn() ? "respawned" : "not dead");
				case "entities" -> {
					for (Entity entity : player.level().getAllEntities())
						if (entity.distanceToSqr(player) <= 64 * 64)
							minecraft.show(entity.getType() + " at " + entity.position() + " " + entity.getPersistentData());
				}
				case "inventory" -> {
					for (int slot = 0; slot < player.getInventory().items.length; slot++) {
						ItemStack stack = player.getInventory().items[slot];
						if (!stack.isEmpty())
							minecraft.show("slot " + slot + ": " + stack + " cooldown " + player.getCooldowns().getRemaining(stack));
					}
				}
				case "frame" -> minecraft.renderFrame(Path.of(words[1]));
				default -> {
					if (!line.startsWith("/"))
						minecraft.show(USAGE);
					else
						minecraft.getSingleplayerServer().getCommands().performPrefixedCommand(player.createCommandSourceStack(), line);
				}
			}
		} catch (NumberFormatException | ArrayIndexOutOfBoundsException e) { minecraft.show(USAGE); }
		return true;
	}
}
