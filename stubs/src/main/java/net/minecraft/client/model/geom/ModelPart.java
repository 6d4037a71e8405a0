// Stand-in for Minecraft's ModelPart.
package net.minecraft.client.model.geom;

public record ModelPart(int textureWidth, int textureHeight) {
}
