// Stand-in for Minecraft's BlockState.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;

public enum BlockState {
	STONE, AIR;

	/**
	 * Only STONE counts as a full block here, while Minecraft checks the block's actual collision
	 * shape.
	 */
	public boolean isCollisionShapeFullBlock(LevelAccessor level, BlockPos pos) { return this == STONE; }
}
