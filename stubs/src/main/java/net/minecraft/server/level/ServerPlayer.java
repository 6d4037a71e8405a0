// Stand-in for Minecraft's ServerPlayer.
package net.minecraft.server.level;

import java.util.*;

import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundSystemChatPacket;
import net.minecraft.resources.*;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

public class ServerPlayer extends Player {
	public static final Vec3 SPAWN = new Vec3(0.5, 64, 0.5);
	public final ServerGamePacketListenerImpl connection = new ServerGamePacketListenerImpl(this);

	public ServerPlayer(ServerLevel level, UUID uuid) {
		super(level);
		setUUID(uuid);
		setPos(SPAWN.x, SPAWN.y, SPAWN.z);
	}

	@Override
	public ServerLevel level() { return (ServerLevel) super.level(); }

	public void setGameMode(GameType gameMode) { this.gameMode = gameMode; }

	public void sendSystemMessage(Component message) { connection.send(new ClientboundSystemChatPacket(message, false)); }

	public void sendOverlayMessage(Component message) { connection.send(new ClientboundSystemChatPacket(message, true)); }

	public CommandSourceStack createCommandSourceStack() {
		// a single-player world with cheats on gives its owner level 4
		return new CommandSourceStack(this, 4);
	}

	public InteractionResult useItem(InteractionHand hand) {
		ItemStack stack = getItemInHand(hand);
		if (isSpectator() || stack.isEmpty() || getCooldowns().isOnCooldown(stack))
			return InteractionResult.PASS;
		return stack.getItem().use(level(), this, hand);
	}

	@Override
	public boolean addEffect(MobEffectInstance effect) {
		boolean added = super.addEffect(effect);
		if (added)
			Minecraft.getInstance().show("effect " + effect);
		return added;
	}

	/**
	 * Only sends a fixed chat line, whereas the real death fires LivingDeathEvent and drops the
	 * inventory.
	 */
	@Override
	protected void die(DamageSource source) { sendSystemMessage(Component.literal("Player was killed")); }

	/**
	 * Resets this same object, whereas the real respawn builds a new ServerPlayer and fires
	 * PlayerEvent.Clone.
	 */
	public boolean respawn() {
		if (isAlive())
			return false;
		setHealth(MAX_HEALTH);
		snapTo(SPAWN.x, SPAWN.y, SPAWN.z, 0, 0);
		setDeltaMovement(Vec3.ZERO);
		setTicksFrozen(0);
		effects.clear();
		stopSleepInBed(true, true);
		NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(this));
		return true;
	}

	/**
	 * Only reports whether a recipe file exists on the classpath; nothing is awarded or
	 * remembered.
	 */
	public void awardRecipesByKey(Collection<? extends ResourceKey<?>> keys) {
		for (ResourceKey<?> key : keys) {
			Identifier id = key.identifier();
			boolean known = getClass().getClassLoader().getResource("data/" + id.getNamespace() + "/recipe/" + id.getPath() + ".json") != null;
			Minecraft.getInstance().show((known ? "recipe unlocked: " : "unknown recipe ") + id);
		}
	}

	/**
	 * Writes its own small layout, not the real player format: position, NeoForge persistent data
	 * and the non-empty slots.
	 */
	public CompoundTag save() {
		CompoundTag tag = new CompoundTag();
		tag.putDouble("x", getX());
		tag.putDouble("y", getY());
		tag.putDouble("z", getZ());
		tag.put("NeoForgeData", getPersistentData().copy());
		ListTag inventory = new ListTag();
		for (int slot = 0; slot < getInventory().items.length; slot++) {
			ItemStack stack = getInventory().items[slot];
			if (!stack.isEmpty()) {
				CompoundTag item = new CompoundTag();
				item.putInt("slot", slot);
				item.putString("id", BuiltInRegistries.ITEM.getKey(stack.getItem()).toString());
				item.putInt("count", stack.getCount());
				item.putInt("damage", stack.getDamageValue());
				inventory.add(item);
			}
		}
		tag.put("inventory", inventory);
		return tag;
	}

	public void load(CompoundTag tag) {
		setPos(tag.getDoubleOr("x", SPAWN.x), tag.getDoubleOr("y", SPAWN.y), tag.getDoubleOr("z", SPAWN.z));
		setPersistentData(tag.getCompoundOrEmpty("NeoForgeData"));
		ListTag inventory = tag.getListOrEmpty("inventory");
		for (int i = 0; i < inventory.size(); i++) {
			CompoundTag item = inventory.getCompound(i).orElseThrow();
			ItemStack stack = new ItemStack(BuiltInRegistries.ITEM.getValue(Identifier.parse(item.getStringOr("id", ""))), item.getIntOr("count", 1));
			stack.setDamageValue(item.getIntOr("damage", 0));
			getInventory().items[item.getIntOr("slot", 0)] = stack;
		}
	}
}
