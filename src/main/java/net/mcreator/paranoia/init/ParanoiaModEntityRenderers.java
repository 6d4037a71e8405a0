/*
 * Client-only event subscriber that, when NeoForge asks for entity renderers, binds each mod
 * entity type to the constructor of the renderer that draws it.
 */
package net.mcreator.paranoia.init;

import net.mcreator.paranoia.client.renderer.LongNeckRenderer;
import net.mcreator.paranoia.client.renderer.SawaHeadRenderer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(Dist.CLIENT)
public class ParanoiaModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// get() resolves the registered entity type, and the constructor reference lets NeoForge
		// build the renderer later from its own context.
		event.registerEntityRenderer(ParanoiaModEntities.SAWA_HEAD.get(), SawaHeadRenderer::new);
		event.registerEntityRenderer(ParanoiaModEntities.LONG_NECK.get(), LongNeckRenderer::new);
	}
}
