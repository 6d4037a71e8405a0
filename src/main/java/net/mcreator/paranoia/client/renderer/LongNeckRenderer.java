package net.mcreator.paranoia.client.renderer;

import net.mcreator.paranoia.client.model.ModelLongNeck;
import net.mcreator.paranoia.entity.LongNeckEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.Identifier;

public class LongNeckRenderer extends MobRenderer<LongNeckEntity, LivingEntityRenderState, ModelLongNeck<LivingEntityRenderState>> {

	public LongNeckRenderer(EntityRendererProvider.Context context) {
		// The model is baked from ModelLongNeck.LAYER_LOCATION, so that layer has to be registered
		// before this renderer is built. The shadow radius is 0.5.
		super(context, new ModelLongNeck<>(context.bakeLayer(ModelLongNeck.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public Identifier getTextureLocation(LivingEntityRenderState entity) {
		// Every instance gets this one texture, whatever its render state.
		return Identifier.parse("paranoia:textures/entities/2025_07_18_classic-steve-23408458.png");
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}
}
