/*
 * Client-only subscriber that registers baked layer definitions for three entity models, pairing
 * each model's layer location with the factory that builds its geometry.
 */
package net.mcreator.paranoia.init;

import net.mcreator.paranoia.client.model.ModelFace;
import net.mcreator.paranoia.client.model.ModelLongNeck;
import net.mcreator.paranoia.client.model.ModelSawaHead;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(Dist.CLIENT)
public class ParanoiaModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// A layer location has to be registered here before a renderer bakes that model, or the
		// lookup of the location fails when the renderer is created.
		event.registerLayerDefinition(ModelFace.LAYER_LOCATION, ModelFace::createBodyLayer);
		event.registerLayerDefinition(ModelSawaHead.LAYER_LOCATION, ModelSawaHead::createBodyLayer);
		event.registerLayerDefinition(ModelLongNeck.LAYER_LOCATION, ModelLongNeck::createBodyLayer);
	}
}
