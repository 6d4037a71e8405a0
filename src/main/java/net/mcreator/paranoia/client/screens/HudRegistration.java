/*
 * On the client only, registers one GUI layer above all others that each frame draws the paranoia
 * vignette and then the screamer overlay.
 */
package net.mcreator.paranoia.client.screens;

import net.minecraft.resources.Identifier;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterGuiLayersEvent;

@EventBusSubscriber(modid = "paranoia", value = Dist.CLIENT)
public final class HudRegistration {
	@SubscribeEvent
	public static void register(RegisterGuiLayersEvent event) {
		// The delta tracker is unused, and the call order decides which drawing paints over the
		// other.
		event.registerAboveAll(Identifier.parse("paranoia:hallucinations"), (graphics, deltaTracker) -> {
			ParanoiaAtmosphere.onHallucination(graphics);
			ScreamerOverlay.eventHandler(graphics);
		});
	}
}
