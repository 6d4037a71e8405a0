/*
 * Registers the client-side pieces at startup: layer definitions for three models, renderers for
 * two entity types, a per-tick atmosphere hook, and one HUD element that draws hallucination and
 * screamer overlays. It also installs a receiver for the server's State payload, which rebuilds
 * the map variables from the received tag and swaps them in as the client-side copy that client
 * code reads.
 */
package net.mcreator.paranoia.fabric;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.ModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.mcreator.paranoia.client.model.ModelFace;
import net.mcreator.paranoia.client.model.ModelLongNeck;
import net.mcreator.paranoia.client.model.ModelSawaHead;
import net.mcreator.paranoia.client.renderer.LongNeckRenderer;
import net.mcreator.paranoia.client.renderer.SawaHeadRenderer;
import net.mcreator.paranoia.client.screens.ParanoiaAtmosphere;
import net.mcreator.paranoia.client.screens.ScreamerOverlay;
import net.mcreator.paranoia.init.ParanoiaModEntities;
import net.mcreator.paranoia.network.ParanoiaModVariables;
import net.minecraft.resources.Identifier;

/**
 * Runs once when the client initializes; every registration here is made at that point.
 */
public final class ParanoiaClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		// Each layer location is paired with the static method that builds its mesh, so the
		// renderers can bake these layers when they are created.
		ModelLayerRegistry.registerModelLayer(ModelFace.LAYER_LOCATION, ModelFace::createBodyLayer);
		ModelLayerRegistry.registerModelLayer(ModelSawaHead.LAYER_LOCATION, ModelSawaHead::createBodyLayer);
		ModelLayerRegistry.registerModelLayer(ModelLongNeck.LAYER_LOCATION, ModelLongNeck::createBodyLayer);

		// Binds each mod entity type to its renderer constructor; the types come from the mod's
		// entity registry holders.
		EntityRendererRegistry.register(ParanoiaModEntities.SAWA_HEAD.get(), SawaHeadRenderer::new);
		EntityRendererRegistry.register(ParanoiaModEntities.LONG_NECK.get(), LongNeckRenderer::new);

		ClientTickEvents.END_CLIENT_TICK.register(ParanoiaAtmosphere::onClientTick);
		// Added last, so this element draws after the HUD elements registered before it.
		HudElementRegistry.addLast(Identifier.parse("paranoia:hallucinations"), (graphics, delta) -> {
			ParanoiaAtmosphere.onHallucination(graphics);
			// Called after the hallucination pass, so the screamer overlay is painted over it
			// within the same frame.
			ScreamerOverlay.eventHandler(graphics);
		});

		// The swap is handed to the client's execute queue so it runs on the client thread.
		ClientPlayNetworking.registerGlobalReceiver(ParanoiaNetworking.State.TYPE, (payload, ctx) ->
				ctx.client().execute(() ->
						ParanoiaModVariables.MapVariables.clientSide = ParanoiaModVariables.MapVariables.load(payload.tag())));
	}
}
