/*
 * Integration tests that boot a single-player game in a temporary folder before each test and
 * drive it with typed console lines through play. They check the server's saved paranoia, player
 * and entity data, printed client output, pure timing rules, saved-data decoding and rendered
 * frames. Each test gets a fresh game from Minecraft.start, which joins one player. stop runs only
 * while a client player is still loaded, so a test that already stopped the game without
 * restarting it is not stopped twice.
 */
package net.mcreator.paranoia;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.image.BufferedImage;
import java.nio.file.Path;

import javax.imageio.ImageIO;

import net.mcreator.paranoia.events.*;
import net.mcreator.paranoia.init.ParanoiaModEntities;
import net.mcreator.paranoia.init.ParanoiaModItems;
import net.mcreator.paranoia.network.ParanoiaModVariables.MapVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.nbt.*;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterGuiLayersEvent;

import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

class ParanoiaTest {
	/**
	 * JUnit creates a fresh folder for each test. A test that restarts the game within itself
	 * reuses the same folder, which is what lets savingSurvivesARestart and
	 * starterSuppliesComeOncePerPlayer see the earlier state.
	 */
	@TempDir
	Path world;
	Minecraft game;
	ServerPlayer player;

	@BeforeEach
	void start() throws Exception {
		game = Minecraft.start(world);
		// Start joins exactly one player, so index 0 is that player.
		player = game.getSingleplayerServer().getPlayerList().getPlayers().get(0);
	}

	@AfterEach
	void stop() throws Exception {
		if (game.player != null)
			game.stop();
	}

	// types the lines and returns what they printed
	String play(String... lines) throws Exception {
		// Output is joined with newlines, so callers test it with contains rather than equality.
		int from = game.output.size();
		for (String line : lines)
			Main.run(game, line);
		return String.join("\n", game.output.subList(from, game.output.size()));
	}

	double paranoia() {
		// Reads the server's copy, because a ServerPlayer's level is a ServerLevel; the client's
		// copy is MapVariables.clientSide.
		return MapVariables.get(player.level()).Paranoi;
	}

	Mob spawn(Mob mob, double x) {
		// Height 64, z 0.5 and zero yaw and pitch are fixed, so only x sets the mob's distance
		// from the player.
		mob.snapTo(x, 64, 0.5, 0, 0);
		player.level().addFreshEntity(mob);
		return mob;
	}

	@Test
	void startRegistersEverything() throws Exception {
		// Renderers for both entity types, exactly one GUI layer, and a State payload printed
		// after a set all show that client registration ran.
		assertTrue(EntityRenderersEvent.RENDERERS.containsKey(ParanoiaModEntities.LONG_NECK.get()));
		assertTrue(EntityRenderersEvent.RENDERERS.containsKey(ParanoiaModEntities.SAWA_HEAD.get()));
		assertEquals(1, RegisterGuiLayersEvent.LAYERS.size());
		assertTrue(play("/paranoia set 40").contains("payload State"));
	}

	@Test
	void growthFollowsTheScheduleAndWrapsAt100() throws Exception {
		// At paranoia 0, tick 799 adds nothing and tick 800 adds 3. The client copy already shows
		// 3, so each growth step syncs. After set 100, 200 ticks wrap the value to 20 instead of
		// passing 100.
		play("tick 799");
		assertEquals(0, paranoia());
		play("tick 1");
		assertEquals(3, paranoia());
		assertEquals(3, MapVariables.clientSide.Paranoi);
		play("/paranoia set 100", "tick 199");
		assertEquals(100, paranoia());
		play("tick 1");
		assertEquals(20, paranoia());
	}

	@Test
	void highParanoiaBringsEventsAndSymptoms() throws Exception {
		// At 95, 100 ticks bring both sounds, record the last event on the player and spawn an
		// apparition; dropping to 40 then sets the event timer back to 100 within one tick.
		String out = play("/paranoia set 95", "tick 100");
		assertTrue(out.contains("sound paranoia:heardbeat"));
		assertTrue(out.contains("sound paranoia:neck"));
		assertTrue(player.getPersistentData().contains("paranoia:last_event"));
		assertTrue(out.contains("appeared: "));
		play("/paranoia set 40", "tick 1");
		assertEquals(100, player.getPersistentData().getIntOr("paranoia:event_timer", 0));
	}

	@Test
	void crisisFreezesKillsAndSpares() throws Exception {
		// The warning shows on the first tick at 100, and the freeze message comes 79 ticks later.
		assertTrue(play("/paranoia set 100", "tick 1").contains("overlay: Something is wrong"));
		assertTrue(play("tick 79").contains("overlay: You can't move."));
		assertTrue(player.getTicksFrozen() > 0);
		// The teleport to x 5 and the jump are undone within 5 ticks, leaving the player at x 0.5
		// with zero motion and hurtMarked set.
		play("tp 5 64 5", "tick 5", "jump");
		assertEquals(0.5, player.getX());
		assertSame(Vec3.ZERO, player.getDeltaMovement());
		assertTrue(player.hurtMarked);
		// The kill lands 1 + 79 + 5 + 35 = 120 ticks after the crisis began, which matches
		// freezing(120) being false in timingRules.
		assertTrue(play("tick 35").contains("Player was killed"));
		assertFalse(player.isAlive());
		// After respawn and 50 ticks the player lives, is marked spared and unfrozen, and any
		// value below 100, here 99, clears that mark.
		play("respawn", "tick 50");
		assertTrue(player.isAlive());
		assertTrue(player.getPersistentData().getBooleanOr("paranoia:crisis_spared", false));
		assertEquals(0, player.getTicksFrozen());
		play("/paranoia set 99", "tick 1");
		assertFalse(player.getPersistentData().contains("paranoia:crisis_spared"));
	}

	@Test
	void apparitionsLiveAndVanishAsTheCodeSays() throws Exception {
		play("/paranoia set 95", "tick 1");
		// The only mob within 10 blocks after one tick at 95 is the apparition; it carries the
		// hallucination flag and refuses even 100 points of kill damage.
		Mob illusion = player.level().getEntitiesOfClass(Mob.class, player.getBoundingBox().inflate(10), mob -> true).get(0);
		assertTrue(illusion.getPersistentData().getBooleanOr("paranoia:hallucination", false));
		assertFalse(illusion.hurt(player.damageSources().genericKill(), 100));
		player.getPersistentData().putInt("paranoia:hallucination_timer", 1);
		play("tick 1");
		// a step along its look brings each apparition a block nearer when it faces the player
		for (Mob mob : player.level().getEntitiesOfClass(Mob.class, player.getBoundingBox().inflate(10), mob -> true))
			assertTrue(Math.sqrt(mob.distanceToSqr(player)) - Math.sqrt(mob.position().add(mob.getLookAngle()).distanceToSqr(player.position())) > 0.97);
		// At 60 the apparition is gone within 5 ticks.
		play("/paranoia set 60", "tick 5");
		assertTrue(illusion.isRemoved());
		Mob sawaHead = ParanoiaModEntities.SAWA_HEAD.get().create(player.level(), EntitySpawnReason.EVENT);
		// A null difficulty is enough for the spawn procedure, which sets a 400-tick remaining
		// life.
		sawaHead.finalizeSpawn(player.level(), null, EntitySpawnReason.MOB_SUMMONED, null);
		assertEquals(400, sawaHead.getPersistentData().getIntOr("paranoia:remaining_life", 0));
		// With 3 ticks of life left the sawa head is gone after 3 ticks, while a long neck at x 2
		// with no life set is gone 2 ticks later.
		spawn(sawaHead, 20).getPersistentData().putInt("paranoia:remaining_life", 3);
		Mob longNeck = spawn(ParanoiaModEntities.LONG_NECK.get().create(player.level(), EntitySpawnReason.EVENT), 2);
		play("tick 3");
		assertTrue(sawaHead.isRemoved());
		play("tick 2");
		assertTrue(longNeck.isRemoved());
	}

	@Test
	void apparitionCapStopsSpawning() throws Exception {
		// Six long necks already present stop the spawn at 95, so the world holds exactly 7
		// entities, the player included.
		for (int i = 0; i < 6; i++)
			spawn(ParanoiaModEntities.LONG_NECK.get().create(player.level(), EntitySpawnReason.EVENT), 20 + i);
		play("/paranoia set 95", "tick 1");
		assertEquals(7, player.level().getAllEntities().size());
	}

	@Test
	void starterSuppliesComeOncePerPlayer() throws Exception {
		// The first join unlocks the book recipe and puts a sedative in slot 0; after quitting and
		// rejoining the same world neither happens again, so slot 1 stays empty.
		assertTrue(game.output.contains("recipe unlocked: paranoia:book_instaff"));
		assertEquals(ParanoiaModItems.SEDATIVE.get(), player.getInventory().items[0].getItem());
		play("quit");
		stop();
		start();
		assertFalse(game.output.contains("recipe unlocked: paranoia:book_instaff"));
		assertTrue(player.getInventory().items[1].isEmpty());
	}

	@Test
	void paranoiaCommandReadsSetsAndChecks() throws Exception {
		// set echoes the value to chat, and status returns 42, the whole part of 42.5, as its
		// command result. The argument bounds reject 101 and -1, a source at permission level 0
		// gets result 0, and the value stays 42.5 through all of it.
		assertTrue(play("/paranoia set 42.5").contains("chat: Paranoia: 42.5"));
		assertEquals(42, game.getSingleplayerServer().getCommands().performPrefixedCommand(player.createCommandSourceStack(), "/paranoia status"));
		assertTrue(play("/paranoia set 101").contains("Double must not be more than 100.0"));
		assertTrue(play("/paranoia set -1").contains("Double must not be less than 0.0"));
		assertEquals(0, game.getSingleplayerServer().getCommands().performPrefixedCommand(player.createCommandSourceStack().withPermission(0), "/paranoia set 0"));
		assertEquals(42.5, paranoia());
	}

	@Test
	void pisunSetsIsAndSyncs() throws Exception {
		play("/pisun", "tick 1");
		assertEquals(1, MapVariables.get(player.level()).is);
		assertEquals(1, MapVariables.clientSide.is);
	}

	@Test
	void calmingItemsLowerParanoiaWithCooldownAndWear() throws Exception {
		// The sedative drops 50 to 30 and wears 1. A repeat at once does nothing, and after 200
		// ticks it drops 30 to 10. The book in slot 1 takes 10 to 0 with a page-turn sound. At 0
		// the sedative refuses with a message and takes no wear, so its damage stays 2.
		play("/paranoia set 50", "use");
		assertEquals(30, paranoia());
		assertEquals(1, player.getInventory().items[0].getDamageValue());
		play("use");
		assertEquals(30, paranoia());
		play("tick 200", "use");
		assertEquals(10, paranoia());
		assertTrue(play("give paranoia:book", "use 1").contains("sound minecraft:item.book.page_turn"));
		assertEquals(0, paranoia());
		assertTrue(play("tick 200", "use 0").contains("overlay: You are calm enough already."));
		assertEquals(2, player.getInventory().items[0].getDamageValue());
	}

	@Test
	void sleepRollsTheWhisper() throws Exception {
		// At 50 the whisper is random per sleep, so up to 60 cycles are allowed to hit it once; at
		// 49 thirty cycles never play it.
		String out = "";
		play("/paranoia set 50");
		for (int i = 0; i < 60 && !out.contains("sound paranoia:oye"); i++)
			out = play("sleep", "tick 20", "wake");
		assertTrue(out.contains("sound paranoia:oye"));
		play("/paranoia set 49");
		for (int i = 0; i < 30; i++)
			assertFalse(play("sleep", "tick 20", "wake").contains("oye"));
	}

	@Test
	void savingSurvivesARestart() throws Exception {
		// The event timer of 7 is written only after quitting and does not come back: it reads 100
		// again. The 10 ticks before quitting plus 790 after make the 800 that add 3 to 60.
		play("/paranoia set 60", "tick 10", "tp 3 64 3", "quit");
		player.getPersistentData().putInt("paranoia:event_timer", 7);
		stop();
		start();
		assertEquals(60, paranoia());
		assertEquals(3.0, player.getX());
		assertEquals(100, player.getPersistentData().getIntOr("paranoia:event_timer", 0));
		assertEquals(ParanoiaModItems.SEDATIVE.get(), player.getInventory().items[0].getItem());
		play("tick 790");
		assertEquals(63, paranoia());
	}

	@Test
	void clientDrawsFogVignetteScreamerAndApparitions() throws Exception {
		// With a sawa head placed, 40 ticks at 100 give black fog from 0 to 2 blocks, a rendered
		// paranoia entity and the opaque colour 0xFF400000 at pixel (200, 120). At 85 that pixel
		// differs from the corner pixel.
		spawn(ParanoiaModEntities.SAWA_HEAD.get().create(player.level(), EntitySpawnReason.EVENT), 20);
		String out = play("/paranoia set 100", "tick 40", "frame " + world.resolve("frame.png"));
		assertTrue(out.contains("fog colour 0.000 0.000 0.000, near 0.00, far 2.00"));
		assertTrue(out.contains("rendered paranoia:"));
		BufferedImage frame = ImageIO.read(world.resolve("frame.png").toFile());
		assertEquals(0xFF400000, frame.getRGB(200, 120));
		play("/paranoia set 85", "tick 40", "frame " + world.resolve("calm.png"));
		frame = ImageIO.read(world.resolve("calm.png").toFile());
		assertNotEquals(frame.getRGB(200, 120), frame.getRGB(0, 0));
	}

	@Test
	void timingRules() {
		// Only the timing helpers are checked here, with fixed inputs and no running game; for
		// example, fog strength is 0 just below 85, 0.05 at 85 and 1 at 100.
		assertEquals(55, EventTiming.interval(90));
		assertEquals(20, EventTiming.interval(100));
		assertEquals(240, EventTiming.interval(70));
		assertEquals(300, EventTiming.growthInterval(84.9));
		assertEquals(0, EventTiming.fogStrength(84.9));
		assertEquals(0.05, EventTiming.fogStrength(85), 1e-9);
		assertEquals(1, EventTiming.fogStrength(100), 1e-9);
		assertEquals(3, EventTiming.select(2, 4, 2));
		assertEquals(1, EventTiming.select(1, 4, 2));
		assertEquals(5, EventTiming.select(5, 4, 9));
		assertFalse(EventTiming.freezing(120));
		assertEquals(100, EventTiming.nextParanoia(99.5));
	}

	@Test
	void loadingClampsAndSkipsBadEntries() throws Exception {
		// A growthTicks value of 5000 decodes as 799, one short of the 800-tick growth step at low
		// paranoia. The recipients list keeps only the parsable UUID, saved back in lower case,
		// and growthTicks is not part of that output.
		CompoundTag tag = new CompoundTag();
		tag.putInt("growthTicks", 5000);
		assertEquals(799, EventProgress.TYPE.codec().decode(tag).growthTicks);
		assertEquals(0, MapVariables.load(new CompoundTag()).Paranoi);
		ListTag recipients = new ListTag();
		recipients.add(StringTag.valueOf("not-a-uuid"));
		recipients.add(StringTag.valueOf(player.getUUID().toString().toUpperCase()));
		tag.put("recipients", recipients);
		var supplies = StarterSupplies.TYPE.codec().decode(tag);
		assertEquals("{recipients:[\"" + player.getUUID() + "\"]}", supplies.save(new CompoundTag()).toString());
	}
}
