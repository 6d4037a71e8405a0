// Stand-in for Minecraft's Camera: the camera is always in open air.
package net.minecraft.client;

import net.minecraft.world.level.material.FogType;

public class Camera {
	public FogType getFluidInCamera() { return FogType.NONE; }
}
