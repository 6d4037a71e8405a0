// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.util.Prediction;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

public abstract class Player extends LivingEntity {
	protected GameType gameMode = GameType.SURVIVAL;
	private boolean sleeping;
	private int sleepTimer;
	private final Inventory inventory = new Inventory();
	private final ItemCooldowns cooldowns = new ItemCooldowns();

	protected Player(Level level) { super(EntityTypes.PLAYER, level); }

	public boolean isCreative() { return gameMode == GameType.CREATIVE; }

	@Override
	public boolean isSpectator() { return gameMode == GameType.SPECTATOR; }

	public boolean isSleeping() { return sleeping; }

	public int getSleepTimer() { return sleepTimer; }

	public void startSleeping() {
		sleeping = true;
		sleepTimer = 0;
	}

	public void stopSleepInBed(boolean wakeImmediately, boolean updateLevelForSleepingPlayer) {
		sleeping = false;
		sleepTimer = wakeImmediately ? 0 : 100;
	}

	public Inventory getInventory() { return inventory; }

	public ItemCooldowns getCooldowns() { return cooldowns; }

	public ItemStack getMainHandItem() { return inventory.getSelectedItem(); }

	/**
	 * The off hand is always empty here.
	 */
	public ItemStack getItemInHand(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? getMainHandItem() : ItemStack.EMPTY; }

	/**
	 * Ignores randomly and gives the item no throw motion or pickup delay.
	 */
	public ItemEntity drop(ItemStack stack, boolean randomly, Prediction prediction) {
		ItemEntity item = new ItemEntity(level(), getX(), getY() + 1.3, getZ(), stack);
		level().addFreshEntity(item);
		return item;
	}

	protected void copyState(Player other) {
		snapTo(other.getX(), other.getY(), other.getZ(), other.getYRot(), other.getXRot());
		setHealth(other.getHealth());
		gameMode = other.gameMode;
		sleeping = other.sleeping;
		sleepTimer = other.sleepTimer;
	}

	@Override
	public void tick() {
		if (isAlive()) {
			super.tick();
			if (sleeping && sleepTimer < 100)
				sleepTimer++;
			cooldowns.tick();
			Vec3 motion = getDeltaMovement();
			if (motion != Vec3.ZERO || getY() > Level.GROUND) {
				setPos(getX() + motion.x, Math.max(Level.GROUND, getY() + motion.y), getZ() + motion.z);
				setDeltaMovement(getY() <= Level.GROUND ? Vec3.ZERO : new Vec3(motion.x * 0.91, (motion.y - 0.08) * 0.98, motion.z * 0.91));
			}
		}
		// Posts only the Post event, whereas the real player also posts PlayerTickEvent.Pre.
		NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(this));
	}
}
