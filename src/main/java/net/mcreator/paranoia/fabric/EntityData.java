package net.mcreator.paranoia.fabric;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;

/**
 * Persistent NBT storage carried by every entity, attached by a mixin on {@code Entity}.
 */
public interface EntityData {

	/**
	 * The entity's persistent mod data, saved under the {@code paranoia_data} key.
	 */
	CompoundTag paranoiaData();

	/**
	 * Any entity works, since the mixin adds this interface; edits change the stored tag directly.
	 */
	static CompoundTag get(Entity entity) {
		return ((EntityData) entity).paranoiaData();
	}

}
