/*
 * Runs a scare loop driven by the world-wide Paranoi value in ParanoiaModVariables.MapVariables.
 * The server tick keeps that value within 0..100 and advances it through EventTiming, wrapping
 * from 100 back to 20. Per-player ticks read it to play heartbeats and neck sounds, spawn
 * hallucination mobs, fire random scare events, and at 100 run a crisis that freezes the player
 * and then kills them once. Per-player countdowns live in the player's persistent NBT under
 * "paranoia:" keys. Spawned mobs carry a remaining-life counter and an illusion flag that later
 * handlers use to expire them and block damage to them.
 */
package net.mcreator.paranoia.events;

import net.mcreator.paranoia.entity.LongNeckEntity;
import net.mcreator.paranoia.entity.SawaHeadEntity;
import net.mcreator.paranoia.init.ParanoiaModEntities;
import net.mcreator.paranoia.network.ParanoiaModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundSetTitleTextPacket;
import net.minecraft.network.protocol.game.ClientboundSetTitlesAnimationPacket;
import net.minecraft.network.protocol.game.ClientboundSoundPacket;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingEvent;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.tick.EntityTickEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

@EventBusSubscriber(modid = "paranoia")
public final class ParanoiaEvents {
	/**
	 * Countdown in ticks until the next random scare from trigger.
	 */
	private static final String TIMER = "paranoia:event_timer";
	private static final String LAST = "paranoia:last_event";
	private static final String HEART = "paranoia:heartbeat_timer";
	private static final String PANIC = "paranoia:panic_timer";
	private static final String NECK = "paranoia:neck_timer";
	/**
	 * Ticks a spawned mob has left before onApparitionTick discards it.
	 */
	private static final String TTL = "paranoia:remaining_life";
	/**
	 * Marks mobs spawned as hallucinations; onApparitionTick and onHallucinationAttacked act on
	 * this flag.
	 */
	private static final String ILLUSION = "paranoia:hallucination";
	/**
	 * Indexed by event number: trigger plays SOUNDS[selected] for events 0 to 9, so reordering
	 * changes which events sound behind the player (4 and 6) or spawn mobs (2, 6 and 9).
	 */
	private static final String[] SOUNDS = {"breathing", "breath3", "murmulos", "breath2", "bhyou", "breath1", "footsteps", "iseeyou", "breath", "whip"};

	private ParanoiaEvents() {
	}

	/**
	 * Gates all per-player effects; creative, spectator, dead or removed players are left alone.
	 */
	public static boolean eligible(ServerPlayer player) {
		return player.isAlive() && !player.isRemoved() && !player.isCreative() && !player.isSpectator();
	}

	@SubscribeEvent
	public static void onLogin(PlayerEvent.PlayerLoggedInEvent event) {
		if (event.getEntity() instanceof ServerPlayer player) {
			CompoundTag state = player.getPersistentData();
			// Gives at least 100 ticks of calm after login, while keeping a longer saved
			// countdown.
			state.putInt(TIMER, Math.max(100, state.getIntOr(TIMER, 0)));
			// Drops any echo left pending from the previous session.
			state.remove("paranoia:echo_ticks");
		}
	}

	@SubscribeEvent
	public static void onRespawn(PlayerEvent.PlayerRespawnEvent event) {
		event.getEntity().getPersistentData().putInt(TIMER, 100);
		event.getEntity().getPersistentData().remove("paranoia:echo_ticks");
		event.getEntity().getPersistentData().remove(PANIC);
		// Marks the crisis as already spent, so a player respawning while paranoia is still 100 is
		// not frozen and killed again; onPlayerTick removes the flag once paranoia falls below
		// 100.
		event.getEntity().getPersistentData().putBoolean("paranoia:crisis_spared", true);
	}

	@SubscribeEvent
	public static void onServerTick(ServerTickEvent.Post event) {
		ServerLevel world = event.getServer().overworld();
		ParanoiaModVariables.MapVariables data = ParanoiaModVariables.MapVariables.get(world);
		if (event.getServer().getPlayerList().getPlayers().isEmpty()) return;
		// With nobody eligible, growth pauses, except at 100, so the wrap back to 20 can still
		// happen.
		if (data.Paranoi < 100.0 && event.getServer().getPlayerList().getPlayers().stream().noneMatch(ParanoiaEvents::eligible)) return;
		EventProgress progress = EventProgress.get(world);
		// NaN or infinite values reset to 0, others are clamped (130 becomes 100), and clients are
		// synced only when the stored value changed.
		double bounded = Double.isFinite(data.Paranoi) ? Math.max(0.0, Math.min(100.0, data.Paranoi)) : 0.0;
		if (bounded != data.Paranoi) {
			data.Paranoi = bounded;
			data.syncData(world);
		}
		int interval = EventTiming.growthInterval(data.Paranoi);
		// growthTicks lives in EventProgress saved data, so partial progress toward the next step
		// survives a restart.
		if (++progress.growthTicks >= interval) {
			progress.growthTicks = 0;
			// At 100 paranoia drops to 20 instead of staying at the top.
			data.Paranoi = data.Paranoi >= 100.0 ? 20.0 : EventTiming.nextParanoia(data.Paranoi);
			data.syncData(world);
		}
		// Marked dirty every tick because growthTicks changes every tick.
		progress.setDirty();
	}

	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		if (!(event.getEntity() instanceof ServerPlayer player)) return;
		CompoundTag state = player.getPersistentData();
		double paranoia = ParanoiaModVariables.MapVariables.get(player.level()).Paranoi;
		// Releases any freeze as soon as the crisis no longer applies.
		if (paranoia < 100.0 || !eligible(player)) clearCrisis(player, state);
		if (paranoia < 100.0) state.remove("paranoia:crisis_spared");
		if (!eligible(player)) return;
		if (paranoia >= 100.0 && !state.getBooleanOr("paranoia:crisis_spared", false)) {
			// Wakes the player so the crisis cannot be slept through.
			if (player.isSleeping()) player.stopSleepInBed(true, true);
			tickCrisis(player, state);
			// tickCrisis kills the player at 120 ticks; nothing more should run for a dead player.
			if (!player.isAlive()) return;
		}
		if (player.isSleeping()) {
			// Sleeping only counts the scare timer down; no symptoms, hallucinations or events
			// fire.
			tickDown(state, TIMER);
			return;
		}
		tickSymptoms(player, paranoia, state);
		tickHallucinations(player, paranoia, state);
		if (paranoia < 50.0) {
			// Below 50 the countdown is parked at 100.
			state.putInt(TIMER, 100);
			return;
		}
		// Shrinks a countdown set at a lower paranoia: with 900 ticks left and interval plus
		// jitter of 400, the wait becomes 400.
		state.putInt(TIMER, Math.min(state.getIntOr(TIMER, 0), EventTiming.interval(paranoia) + EventTiming.jitter(paranoia)));
		if (tickDown(state, TIMER) > 0) return;
		state.putInt(TIMER, EventTiming.interval(paranoia) + player.getRandom().nextInt(EventTiming.jitter(paranoia) + 1));
		trigger(player, paranoia, state);
		// From 95 two events fire together; the second draw sees the first one in LAST.
		if (paranoia >= 95.0) trigger(player, paranoia, state);
	}

	/**
	 * A missing key reads as 0, so the first call on a fresh key returns 0 and fires at once.
	 */
	private static int tickDown(CompoundTag state, String key) {
		int left = Math.max(0, state.getIntOr(key, 0) - 1);
		state.putInt(key, left);
		return left;
	}

	/**
	 * The heartbeat repeats every 100, 60 or 30 ticks at 70, 85 or 95 paranoia; resetting it to 0
	 * below 70 makes the first beat play on the tick paranoia reaches 70.
	 */
	private static void tickSymptoms(ServerPlayer player, double paranoia, CompoundTag state) {
		if (paranoia >= 70.0) {
			if (tickDown(state, HEART) == 0) {
				sound(player, "heardbeat", player.position(), 0.65F, paranoia >= 85.0 ? 1.15F : 1.0F);
				state.putInt(HEART, paranoia >= 95.0 ? 30 : paranoia >= 85.0 ? 60 : 100);
			}
		} else {
			state.putInt(HEART, 0);
		}
		if (paranoia >= 90.0) {
			if (tickDown(state, NECK) == 0) {
				sound(player, "neck", player.position(), 0.6F, 1.0F);
				// At 95 the neck sound repeats every 80 ticks, otherwise every 200 to 300.
				state.putInt(NECK, paranoia >= 95.0 ? 80 : 200 + player.getRandom().nextInt(101));
			}
		} else {
			state.putInt(NECK, 0);
		}
	}

	private static void tickHallucinations(ServerPlayer player, double paranoia, CompoundTag state) {
		String timer = "paranoia:hallucination_timer";
		if (paranoia < 70.0) {
			state.putInt(timer, 100);
			return;
		}
		// Same clamp as the scare timer, with a fixed jitter of 30 ticks.
		state.putInt(timer, Math.min(state.getIntOr(timer, 0), EventTiming.hallucinationInterval(paranoia) + 30));
		if (tickDown(state, timer) > 0) return;
		state.putInt(timer, EventTiming.hallucinationInterval(paranoia) + player.getRandom().nextInt(31));
		// Each of the four mob types is picked with equal chance.
		EntityType<? extends Mob> type = switch (player.getRandom().nextInt(4)) {
			case 0 -> ParanoiaModEntities.LONG_NECK.get();
			case 1 -> ParanoiaModEntities.SAWA_HEAD.get();
			case 2 -> EntityTypes.ZOMBIE;
			default -> EntityTypes.SKELETON;
		};
		spawn(player, type, paranoia >= 95.0 ? 5 : 7, true);
	}

	private static void clearCrisis(ServerPlayer player, CompoundTag state) {
		state.remove(PANIC);
		// Resets freezing only when this code set it, so freezing from other sources is left as it
		// is.
		if (state.getBooleanOr("paranoia:freeze_owned", false)) player.setTicksFrozen(0);
		state.remove("paranoia:freeze_owned");
	}

	/**
	 * PANIC counts crisis ticks: a message at tick 1, the freeze anchor recorded at tick 80,
	 * freezing while EventTiming.freezing allows it, and death at tick 120.
	 */
	private static void tickCrisis(ServerPlayer player, CompoundTag state) {
		int ticks = state.getIntOr(PANIC, 0) + 1;
		state.putInt(PANIC, ticks);
		if (ticks == 1) player.sendOverlayMessage(Component.translatable("message.paranoia.panic"));
		if (ticks == 80) {
			state.putDouble("paranoia:freeze_x", player.getX());
			state.putDouble("paranoia:freeze_y", player.getY());
			state.putDouble("paranoia:freeze_z", player.getZ());
			state.putString("paranoia:freeze_dimension", player.level().dimension().identifier().toString());
			player.sendOverlayMessage(Component.translatable("message.paranoia.frozen"));
		}
		if (EventTiming.freezing(ticks)) {
			state.putBoolean("paranoia:freeze_owned", true);
			player.setTicksFrozen(300);
			player.setDeltaMovement(Vec3.ZERO);
			player.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 10, 10, false, false));
			player.addEffect(new MobEffectInstance(MobEffects.DARKNESS, 20, 0, false, false));
			// Every 5 ticks the player is pulled back to the anchor if they moved more than 0.01
			// blocks, but only in the dimension where the anchor was taken.
			if (ticks % 5 == 0 && state.getStringOr("paranoia:freeze_dimension", "").equals(player.level().dimension().identifier().toString())) {
				Vec3 anchor = new Vec3(state.getDoubleOr("paranoia:freeze_x", 0.0), state.getDoubleOr("paranoia:freeze_y", 0.0), state.getDoubleOr("paranoia:freeze_z", 0.0));
				if (player.position().distanceToSqr(anchor) > 0.0001)
					player.connection.teleport(anchor.x, anchor.y, anchor.z, player.getYRot(), player.getXRot());
			}
		}
		if (ticks >= 120) {
			// Clearing before the kill releases the freeze, and crisis_spared keeps the crisis
			// from restarting until paranoia drops below 100.
			clearCrisis(player, state);
			player.hurt(player.damageSources().genericKill(), Float.MAX_VALUE);
			state.putBoolean("paranoia:crisis_spared", true);
		}
	}

	@SubscribeEvent
	public static void onFrozenJump(LivingEvent.LivingJumpEvent event) {
		// Cancels jumps only while this code holds the freeze.
		if (event.getEntity() instanceof ServerPlayer player && player.getPersistentData().getBooleanOr("paranoia:freeze_owned", false)) {
			player.setDeltaMovement(Vec3.ZERO);
			// The client moves its own player, so the stopped motion has to be sent to it.
			player.hurtMarked = true;
		}
	}

	private static void trigger(ServerPlayer player, double paranoia, CompoundTag state) {
		// Events 12 and 13 become possible only from 70 paranoia.
		int count = paranoia >= 70.0 ? 14 : 12;
		int last = state.contains(LAST) ? state.getIntOr(LAST, 0) : -1;
		// A valid previous event shrinks the draw by one; EventTiming.select then maps the draw
		// into 0..count-1, and LAST stores the result for the next call.
		int selected = player.getRandom().nextInt(count - (last >= 0 && last < count ? 1 : 0));
		selected = EventTiming.select(selected, count, last);
		state.putInt(LAST, selected);
		// Four blocks behind the player on the horizontal plane, ignoring look pitch.
		Vec3 behind = player.position().subtract(player.getLookAngle().multiply(1.0, 0.0, 1.0).normalize().scale(4.0));
		if (selected < SOUNDS.length) {
			// Pitch varies randomly between 0.9 and 1.1.
			sound(player, SOUNDS[selected], selected == 4 || selected == 6 ? behind : player.position(), 0.8F, 0.9F + player.getRandom().nextFloat() * 0.2F);
			// The SawaHead spawned here is a real mob, not an illusion, and stands 8 blocks
			// directly behind.
			if ((selected == 2 || selected == 9) && paranoia >= 85.0) spawn(player, ParanoiaModEntities.SAWA_HEAD.get(), 8, false);
			if (selected == 6 && paranoia >= 70.0) spawn(player, ParanoiaModEntities.LONG_NECK.get(), 10, true);
			return;
		}
		switch (selected) {
			case 10 -> {
				sound(player, "footsteps", behind, 0.7F, 1.25F);
				// Starts a 30-tick countdown that onEchoTick uses for two follow-up steps.
				state.putInt("paranoia:echo_ticks", 30);
			}
			case 11 -> {
				boolean enclosed = !player.level().canSeeSky(player.blockPosition());
				sound(player, enclosed ? "minecraft:block.wooden_door.close" : "murmulos", behind, 0.7F, enclosed ? 0.65F : 1.0F);
			}
			case 12 -> {
				// When no LongNeck can be placed, a sound plays instead, so the event is never
				// silent.
				if (!spawn(player, ParanoiaModEntities.LONG_NECK.get(), 9, true)) sound(player, "iseeyou", behind, 0.6F, 0.85F);
			}
			case 13 -> {
				// In light level 7 or below the player gets darkness and breathing; in brighter
				// light a title fades in over 5 ticks, stays 20 and fades out over 10.
				if (player.level().getMaxLocalRawBrightness(player.blockPosition()) <= 7) {
					player.addEffect(new MobEffectInstance(MobEffects.DARKNESS, 50, 0, false, false));
					sound(player, "breath2", behind, 0.65F, 0.8F);
				} else {
					player.connection.send(new ClientboundSetTitlesAnimationPacket(5, 20, 10));
					player.connection.send(new ClientboundSetTitleTextPacket(Component.translatable("message.paranoia.watched")));
				}
			}
			default -> throw new IllegalStateException("Unknown paranoia event " + selected);
		}
	}

	@SubscribeEvent
	public static void onEchoTick(PlayerTickEvent.Post event) {
		if (!(event.getEntity() instanceof ServerPlayer player)) return;
		CompoundTag state = player.getPersistentData();
		int left = state.getIntOr("paranoia:echo_ticks", 0);
		if (left <= 0) return;
		if (!eligible(player) || player.isSleeping() || ParanoiaModVariables.MapVariables.get(player.level()).Paranoi < 50.0) {
			state.remove("paranoia:echo_ticks");
			return;
		}
		left--;
		state.putInt("paranoia:echo_ticks", left);
		// The steps play 10 and 20 ticks after the footsteps event, 3 blocks behind the player.
		if (left == 20 || left == 10)
			sound(player, "minecraft:block.stone.step", player.position().subtract(player.getLookAngle().multiply(1.0, 0.0, 1.0).normalize().scale(3.0)), 0.7F, 0.8F);
	}

	/**
	 * Names without a namespace are read as paranoia sounds; unregistered names are skipped
	 * silently. The packet goes only to this player, so nobody else hears it.
	 */
	public static void sound(ServerPlayer player, String name, Vec3 position, float volume, float pitch) {
		Identifier id = Identifier.parse(name.contains(":") ? name : "paranoia:" + name);
		SoundEvent sound = BuiltInRegistries.SOUND_EVENT.getValue(id);
		if (sound == null) return;
		player.connection.send(new ClientboundSoundPacket(BuiltInRegistries.SOUND_EVENT.get(ResourceKey.create(Registries.SOUND_EVENT, id)).orElseThrow(), SoundSource.AMBIENT, position.x, position.y, position.z, volume, pitch, player.getRandom().nextLong()));
	}

	private static boolean spawn(ServerPlayer player, EntityType<? extends Mob> type, int distance, boolean illusion) {
		ServerLevel world = player.level();
		// Counts illusions plus every LongNeck and SawaHead within 32 blocks toward the cap.
		int nearby = world.getEntitiesOfClass(Mob.class, player.getBoundingBox().inflate(32.0), candidate -> candidate.getPersistentData().getBooleanOr(ILLUSION, false) || candidate instanceof LongNeckEntity || candidate instanceof SawaHeadEntity).size();
		// Illusions use a cap that depends on paranoia; real mobs are capped at 2.
		int limit = illusion ? EventTiming.hallucinationLimit(ParanoiaModVariables.MapVariables.get(world).Paranoi) : 2;
		if (nearby >= limit) return false;
		Vec3 look = player.getLookAngle().multiply(1.0, 0.0, 1.0).normalize();
		double angle = player.getRandom().nextDouble() * Math.PI * 2.0;
		// Illusions appear in a random horizontal direction, real mobs directly behind the player.
		Vec3 direction = illusion ? new Vec3(Math.cos(angle), 0.0, Math.sin(angle)) : look.scale(-1.0);
		BlockPos origin = BlockPos.containing(player.position().add(direction.scale(distance)));
		// Tries heights from 3 above to 3 below the target and takes the first spot with a
		// full-block floor, loaded chunks, no collision and no liquid.
		for (int dy = 3; dy >= -3; dy--) {
			BlockPos pos = origin.offset(0, dy, 0);
			if (pos.getY() <= world.getMinY() || pos.getY() + 4 >= world.getMaxY() || !world.hasChunkAt(pos) || !world.hasChunkAt(pos.below()) || !world.getBlockState(pos.below()).isCollisionShapeFullBlock(world, pos.below())) continue;
			Mob mob = type.create(world, EntitySpawnReason.EVENT);
			if (mob == null) return false;
			// The yaw of the direction back to the player turns the mob to face the player.
			mob.snapTo(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5, (float) Math.toDegrees(Math.atan2(direction.x, -direction.z)), 0.0F);
			if (!world.hasChunksAt(BlockPos.containing(mob.getBoundingBox().minX, mob.getBoundingBox().minY, mob.getBoundingBox().minZ), BlockPos.containing(mob.getBoundingBox().maxX, mob.getBoundingBox().maxY, mob.getBoundingBox().maxZ)) || !world.noCollision(mob) || world.containsAnyLiquid(mob.getBoundingBox())) continue;
			mob.finalizeSpawn(world, world.getCurrentDifficultyAt(pos), EntitySpawnReason.MOB_SUMMONED, null);
			// Illusions live 240 ticks, real mobs 400.
			mob.getPersistentData().putInt(TTL, illusion ? 240 : 400);
			if (illusion) {
				mob.getPersistentData().putBoolean(ILLUSION, true);
				mob.setNoAi(true);
				mob.setSilent(true);
				mob.setPermanentlyInvulnerable(true);
				// Persistence keeps natural despawning from removing illusions early; the TTL
				// counter removes them instead.
				mob.setPersistenceRequired();
			}
			// Returns true only when the mob actually joined the world.
			if (world.addFreshEntity(mob)) return true;
		}
		return false;
	}

	@SubscribeEvent
	public static void onApparitionTick(EntityTickEvent.Post event) {
		Entity entity = event.getEntity();
		boolean illusion = entity.getPersistentData().getBooleanOr(ILLUSION, false);
		// Handles illusions and every LongNeck and SawaHead, on the server only.
		if (entity.level().isClientSide() || !(illusion || entity instanceof SawaHeadEntity || entity instanceof LongNeckEntity)) return;
		if (illusion && entity.tickCount % 5 == 0) {
			entity.clearFire();
			// Illusions vanish once paranoia falls below 70 or a living survival or adventure
			// player comes within 3 blocks.
			if (ParanoiaModVariables.MapVariables.get(entity.level()).Paranoi < 70.0 || entity.level().players().stream().anyMatch(player -> player.isAlive() && !player.isCreative() && !player.isSpectator() && player.distanceToSqr(entity) <= 9.0)) {
				entity.discard();
				return;
			}
		}
		CompoundTag state = entity.getPersistentData();
		// Mobs that never got a TTL from spawn receive a default: 400 ticks for SawaHead, 200 for
		// others.
		if (!state.contains(TTL)) state.putInt(TTL, entity instanceof SawaHeadEntity ? 400 : 200);
		int left = state.getIntOr(TTL, 0) - 1;
		state.putInt(TTL, left);
		if (left <= 0) entity.discard();
	}

	@SubscribeEvent
	public static void onHallucinationAttacked(LivingIncomingDamageEvent event) {
		// Illusions take no damage from any source.
		if (event.getEntity().getPersistentData().getBooleanOr(ILLUSION, false)) event.setCanceled(true);
	}
}
