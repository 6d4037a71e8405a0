// Stand-in for Minecraft's LevelAccessor: any level view.
package net.minecraft.world.level;

public interface LevelAccessor {
	boolean isClientSide();
}
