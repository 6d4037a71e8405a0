// Stand-in for Minecraft's BuiltInRegistries, with the vanilla sounds the mod names.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;

public final class BuiltInRegistries {
	public static final Registry<SoundEvent> SOUND_EVENT = new Registry<>();
	public static final Registry<Item> ITEM = new Registry<>();
	public static final Registry<EntityType<?>> ENTITY_TYPE = new Registry<>();

	static {
		// Registers only these three sounds and leaves items and entity types empty, where the
		// game fills in every vanilla entry.
		for (String name : new String[] {"item.book.page_turn", "block.wooden_door.close", "block.stone.step"})
			SOUND_EVENT.register(Identifier.parse(name), SoundEvent.createVariableRangeEvent(Identifier.parse(name)));
	}

	private BuiltInRegistries() {}
}
