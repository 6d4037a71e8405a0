/*
 * Gives every Entity its own mutable CompoundTag, exposed through EntityData, and persists it with
 * the entity's saved data under the "paranoia_data" key.
 */
package net.mcreator.paranoia.fabric.mixin;

import net.mcreator.paranoia.fabric.EntityData;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Entity.class)
public abstract class EntityDataMixin implements EntityData {
	/**
	 * Starts empty for new entities, and load always assigns a non-null tag.
	 */
	@Unique
	private CompoundTag paranoia$data = new CompoundTag();

	@Override
	public CompoundTag paranoiaData() {
		// Returns the live tag, so changes made through it are what the next save writes.
		return this.paranoia$data;
	}

	@Inject(method = "load", at = @At("TAIL"))
	private void load(ValueInput input, CallbackInfo ci) {
		// Runs after vanilla loading finishes; an entity saved without the key gets a fresh empty
		// tag.
		this.paranoia$data = input.read("paranoia_data", CompoundTag.CODEC).orElseGet(CompoundTag::new);
	}

	@Inject(method = "saveWithoutId", at = @At("TAIL"))
	private void save(ValueOutput output, CallbackInfo ci) {
		// Empty tags are skipped so entities that never used the data gain no key; a copy is
		// stored so later edits to the live tag do not alter output already written.
		if (!this.paranoia$data.isEmpty())
			output.store("paranoia_data", CompoundTag.CODEC, this.paranoia$data.copy());
	}
}
