/*
 * Declares the mod's items in a deferred register under the "paranoia" namespace; the holders
 * resolve only once REGISTRY has been registered to the mod event bus.
 */
package net.mcreator.paranoia.init;

import net.mcreator.paranoia.item.BookItem;
import net.mcreator.paranoia.item.SedativeItem;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ParanoiaModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(BuiltInRegistries.ITEM, "paranoia");
	/**
	 * The item constructors run lazily when registration happens, not when this class loads.
	 */
	public static final DeferredHolder<Item, Item> SEDATIVE = REGISTRY.register("sedative", SedativeItem::new);
	public static final DeferredHolder<Item, Item> BOOK = REGISTRY.register("book", BookItem::new);
}
