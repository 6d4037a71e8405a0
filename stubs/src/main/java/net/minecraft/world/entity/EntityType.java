// Stand-in for Minecraft's EntityType.
package net.minecraft.world.entity;

import net.minecraft.resources.*;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
	private final EntityFactory<T> factory;
	private final float width, height;
	private final Identifier id;

	private EntityType(EntityFactory<T> factory, float width, float height, Identifier id) {
		this.factory = factory;
		this.width = width;
		this.height = height;
		this.id = id;
	}

	/**
	 * Ignores the reason and skips the feature check that the real create makes first.
	 */
	public T create(Level level, EntitySpawnReason reason) { return factory.create(this, level); }

	public float width() { return width; }

	public float height() { return height; }

	@Override
	public String toString() { return id.toString(); }

	public interface EntityFactory<T extends Entity> {
		T create(EntityType<T> type, Level level);
	}

	public static class Builder<T extends Entity> {
		private final EntityFactory<T> factory;
		private float width = 0.6f, height = 1.8f;

		private Builder(EntityFactory<T> factory) { this.factory = factory; }

		/**
		 * Drops the category, which the real builder keeps.
		 */
		public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory); }

		public Builder<T> sized(float width, float height) {
			this.width = width;
			this.height = height;
			return this;
		}

		public EntityType<T> build(ResourceKey<EntityType<?>> key) { return new EntityType<>(factory, width, height, key.identifier()); }
	}
}
