/*
 * Entity model with no parts: createBodyLayer returns an empty mesh on a 64x64 texture, so the
 * root given to the constructor draws nothing. Its layer is registered under paranoia:modelroot,
 * part main, and that id does not follow the class name, so any lookup must use modelroot.
 */
package net.mcreator.paranoia.client.model;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.resources.Identifier;

public class ModelLongNeck<T extends EntityRenderState> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(Identifier.fromNamespaceAndPath("paranoia", "modelroot"), "main");

	public ModelLongNeck(ModelPart root) {
		super(root);
	}

	public static LayerDefinition createBodyLayer() {
		// Placeholder geometry: an empty mesh on a 64x64 texture.
		MeshDefinition meshdefinition = new MeshDefinition();
		return LayerDefinition.create(meshdefinition, 64, 64);
	}
}
