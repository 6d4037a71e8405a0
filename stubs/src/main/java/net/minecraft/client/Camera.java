// Stand-in for Minecraft's Camera.
package net.minecraft.client;

import net.minecraft.world.level.material.FogType;

public class Camera {
	public FogType getFluidInCamera() { return FogType.NONE; }
}
