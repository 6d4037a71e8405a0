// Stand-in for Minecraft's ModelPart: a baked model part, sized by its texture.
package net.minecraft.client.model.geom;

public record ModelPart(int textureWidth, int textureHeight) {
}
