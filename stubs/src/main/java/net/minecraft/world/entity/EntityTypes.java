// Stand-in for Minecraft's vanilla entity types that the mod and the host use.
package net.minecraft.world.entity;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;

public final class EntityTypes {
	public static final EntityType<Mob> ZOMBIE = EntityType.Builder.<Mob>of(Mob::new, MobCategory.MONSTER).sized(0.6f, 1.95f).build(key("zombie"));
	public static final EntityType<Mob> SKELETON = EntityType.Builder.<Mob>of(Mob::new, MobCategory.MONSTER).sized(0.6f, 1.99f).build(key("skeleton"));
	/**
	 * create throws for this type and for ITEM, whereas the real ones return null and an
	 * ItemEntity.
	 */
	public static final EntityType<Player> PLAYER = EntityType.Builder.<Player>of(null, MobCategory.MISC).build(key("player"));
	public static final EntityType<ItemEntity> ITEM = EntityType.Builder.<ItemEntity>of(null, MobCategory.MISC).sized(0.25f, 0.25f).build(key("item"));

	private EntityTypes() {}

	private static ResourceKey<EntityType<?>> key(String name) { return ResourceKey.create(Registries.ENTITY_TYPE, Identifier.parse(name)); }
}
