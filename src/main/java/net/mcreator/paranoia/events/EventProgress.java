/*
 * Keeps one growth counter in saved data attached to the overworld, so every dimension shares the
 * same instance; callers change growthTicks and must call setDirty for it to persist.
 */
package net.mcreator.paranoia.events;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.world.level.saveddata.SavedDataType;

public final class EventProgress extends SavedData {
	public static final SavedDataType<EventProgress> TYPE = new SavedDataType<>(Identifier.fromNamespaceAndPath("paranoia", "paranoia_event_progress"), EventProgress::new,
			CompoundTag.CODEC.xmap(EventProgress::load, data -> data.save(new CompoundTag())), null);

	public int growthTicks;

	public static EventProgress get(ServerLevel level) {
		return level.getServer().overworld().getDataStorage().computeIfAbsent(TYPE);
	}

	private static EventProgress load(CompoundTag tag) {
		var data = new EventProgress();
		// Loaded values are clamped to 0..799, and a missing tag gives 0.
		data.growthTicks = Math.max(0, Math.min(799, tag.getIntOr("growthTicks", 0)));
		return data;
	}

	public CompoundTag save(CompoundTag tag) {
		tag.putInt("growthTicks", growthTicks);
		return tag;
	}
}
