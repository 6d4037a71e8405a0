// Stand-in for Minecraft's FogType.
package net.minecraft.world.level.material;

public enum FogType {
	NONE, ATMOSPHERIC, WATER
}
