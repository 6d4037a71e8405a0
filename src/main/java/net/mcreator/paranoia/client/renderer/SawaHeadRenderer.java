package net.mcreator.paranoia.client.renderer;

import net.mcreator.paranoia.client.model.ModelSawaHead;
import net.mcreator.paranoia.entity.SawaHeadEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.Identifier;

public class SawaHeadRenderer extends MobRenderer<SawaHeadEntity, LivingEntityRenderState, ModelSawaHead<LivingEntityRenderState>> {

	public SawaHeadRenderer(EntityRendererProvider.Context context) {
		// The model is baked from ModelSawaHead.LAYER_LOCATION, so that layer has to be registered
		// before this renderer is built. The shadow radius is 0.5.
		super(context, new ModelSawaHead<>(context.bakeLayer(ModelSawaHead.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public Identifier getTextureLocation(LivingEntityRenderState entity) {
		// Every instance gets this one texture, whatever its render state.
		return Identifier.parse("paranoia:textures/entities/horror-pur-mc-1-8.png");
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}
}
