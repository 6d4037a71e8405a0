/*
 * Declares the mod's two entity types, sawa_head and long_neck, in a deferred register for
 * namespace paranoia. Each holder is filled once the register, attached to the mod bus, fires.
 * Both types are monster-category mobs with a hitbox 0.6 wide and 1.8 tall.
 */
package net.mcreator.paranoia.init;

import net.mcreator.paranoia.entity.LongNeckEntity;
import net.mcreator.paranoia.entity.SawaHeadEntity;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ParanoiaModEntities {
	/**
	 * Must stay above the holder fields: static fields initialise in textual order, and register
	 * uses REGISTRY while SAWA_HEAD and LONG_NECK are being set, so a later REGISTRY would still
	 * be null at that point.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(BuiltInRegistries.ENTITY_TYPE, "paranoia");
	public static final DeferredHolder<EntityType<?>, EntityType<SawaHeadEntity>> SAWA_HEAD = register("sawa_head", EntityType.Builder.<SawaHeadEntity>of(SawaHeadEntity::new, MobCategory.MONSTER).sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<LongNeckEntity>> LONG_NECK = register("long_neck", EntityType.Builder.<LongNeckEntity>of(LongNeckEntity::new, MobCategory.MONSTER).sized(0.6f, 1.8f));

	private static <T extends Entity> DeferredHolder<EntityType<?>, EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		// The builder is built only when the supplier runs, with a resource key whose path is the
		// registry name, so sawa_head gets the key paranoia:sawa_head and matches its register
		// entry.
		return REGISTRY.register(registryname, () -> entityTypeBuilder.build(ResourceKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath("paranoia", registryname))));
	}
}
