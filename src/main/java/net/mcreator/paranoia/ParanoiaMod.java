/*
 * Entry point that NeoForge constructs with the mod event bus; it attaches the sound, item and
 * entity deferred registers to that bus so their entries get registered.
 */
package net.mcreator.paranoia;

import net.mcreator.paranoia.init.ParanoiaModEntities;
import net.mcreator.paranoia.init.ParanoiaModItems;
import net.mcreator.paranoia.init.ParanoiaModSounds;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

@Mod("paranoia")
public class ParanoiaMod {
	public ParanoiaMod(IEventBus modEventBus) {
		ParanoiaModSounds.REGISTRY.register(modEventBus);
		ParanoiaModItems.REGISTRY.register(modEventBus);
		ParanoiaModEntities.REGISTRY.register(modEventBus);
	}
}
