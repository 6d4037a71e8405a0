/*
 * Registers the mod's sound events in a deferred register under the "paranoia" namespace. Each
 * holder uses one string as both its registry name and the sound's identifier path, so the
 * registry key and the event's own location match. The holders resolve only after REGISTRY has
 * been registered to the mod event bus.
 */
package net.mcreator.paranoia.init;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ParanoiaModSounds {
	/**
	 * This namespace must equal the one passed to Identifier.fromNamespaceAndPath below, or the
	 * registered key and the sound event's location would differ.
	 */
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(BuiltInRegistries.SOUND_EVENT, "paranoia");
	/**
	 * createVariableRangeEvent gives a sound with no fixed range: it is heard within 16 blocks, or
	 * 16 times the volume when the volume is above 1, so playing it at volume 2 reaches 32 blocks.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> BREATHING = REGISTRY.register("breathing", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("paranoia", "breathing")));
	/**
	 * Names are used verbatim as identifier paths, so each must be a valid lowercase path, and
	 * registering the same name twice in this register fails.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> BHYOU = REGISTRY.register("bhyou", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("paranoia", "bhyou")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ISEEYOU = REGISTRY.register("iseeyou", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("paranoia", "iseeyou")));
	public static final DeferredHolder<SoundEvent, SoundEvent> FOOTSTEPS = REGISTRY.register("footsteps", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("paranoia", "footsteps")));
	public static final DeferredHolder<SoundEvent, SoundEvent> MURMULOS = REGISTRY.register("murmulos", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("paranoia", "murmulos")));
	public static final DeferredHolder<SoundEvent, SoundEvent> OYE = REGISTRY.register("oye", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("paranoia", "oye")));
	public static final DeferredHolder<SoundEvent, SoundEvent> HEARDBEAT = REGISTRY.register("heardbeat", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("paranoia", "heardbeat")));
	public static final DeferredHolder<SoundEvent, SoundEvent> NECK = REGISTRY.register("neck", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("paranoia", "neck")));
	public static final DeferredHolder<SoundEvent, SoundEvent> BREATH1 = REGISTRY.register("breath1", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("paranoia", "breath1")));
	public static final DeferredHolder<SoundEvent, SoundEvent> BREATH2 = REGISTRY.register("breath2", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("paranoia", "breath2")));
	public static final DeferredHolder<SoundEvent, SoundEvent> BREATH3 = REGISTRY.register("breath3", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("paranoia", "breath3")));
	public static final DeferredHolder<SoundEvent, SoundEvent> BREATH = REGISTRY.register("breath", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("paranoia", "breath")));
	public static final DeferredHolder<SoundEvent, SoundEvent> WHIP = REGISTRY.register("whip", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("paranoia", "whip")));
}
