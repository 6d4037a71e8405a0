// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

/**
 * Models a flat world: stone below GROUND and air from it up, every chunk loaded, full sky light
 * at or above ground and none below.
 */
public abstract class Level implements LevelAccessor {
	public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(Registries.DIMENSION, Identifier.parse("overworld"));
	public static final int GROUND = 64;
	protected final List<Entity> entities = new ArrayList<>();

	public ResourceKey<Level> dimension() { return OVERWORLD; }

	public List<Entity> getAllEntities() { return entities.stream().filter(entity -> !entity.isRemoved()).toList(); }

	public abstract List<? extends Player> players();

	public int getMinY() { return -64; }

	public int getMaxY() { return 320; }

	public BlockState getBlockState(BlockPos pos) { return pos.getY() < GROUND ? BlockState.STONE : BlockState.AIR; }

	public boolean hasChunkAt(BlockPos pos) { return true; }

	public boolean hasChunksAt(BlockPos from, BlockPos to) { return true; }

	public boolean canSeeSky(BlockPos pos) { return pos.getY() >= GROUND; }

	public int getMaxLocalRawBrightness(BlockPos pos) { return canSeeSky(pos) ? 15 : 0; }

	/**
	 * Checks only that the box's bottom is not below GROUND; no other blocks and no entities
	 * collide.
	 */
	public boolean noCollision(Entity entity) { return entity.getBoundingBox().minY >= GROUND; }

	public boolean containsAnyLiquid(AABB box) { return false; }

	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) { return getAllEntities().stream().filter(type::isInstance).map(type::cast).filter(entity -> entity.getBoundingBox().intersects(box) && filter.test(entity)).toList(); }

	public Player getNearestPlayer(Entity entity, double distance) { return players().stream().filter(player -> !player.isSpectator() && player.distanceToSqr(entity) < distance * distance).min(Comparator.comparingDouble(player -> player.distanceToSqr(entity))).orElse(null); }

	public boolean addFreshEntity(Entity entity) { return entities.add(entity); }
}
