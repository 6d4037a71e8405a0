/*
 * Gives each player one sedative and unlocks the paranoia:book_instaff recipe on their first login
 * to a world. Who has already received them is stored as a set of UUID strings in saved data on
 * the overworld. The codec in TYPE reads that set from a "recipients" string list through load and
 * writes it back through save.
 */
package net.mcreator.paranoia.events;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import net.mcreator.paranoia.init.ParanoiaModItems;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Prediction;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.world.level.saveddata.SavedDataType;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

@EventBusSubscriber(modid = "paranoia")
public final class StarterSupplies extends SavedData {
	public static final SavedDataType<StarterSupplies> TYPE = new SavedDataType<>(
		Identifier.fromNamespaceAndPath("paranoia", "paranoia_starter_supplies"),
		StarterSupplies::new,
		CompoundTag.CODEC.xmap(StarterSupplies::load, data -> data.save(new CompoundTag())),
		null
	);
	/**
	 * UUID strings in canonical form, one per player who has already received the supplies.
	 */
	private final Set<String> recipients = new HashSet<>();

	private static StarterSupplies load(CompoundTag tag) {
		StarterSupplies data = new StarterSupplies();
		ListTag list = tag.getListOrEmpty("recipients");
		for (int i = 0; i < list.size(); i++) {
			String id = list.getString(i).orElse("");
			try {
				// Parsing and re-printing stores each id in the same form as
				// player.getUUID().toString(), so later membership checks match.
				data.recipients.add(UUID.fromString(id).toString());
			} catch (IllegalArgumentException ignored) {
				// malformed entries are skipped
			}
		}
		return data;
	}

	public CompoundTag save(CompoundTag tag) {
		ListTag list = new ListTag();
		recipients.forEach(id -> list.add(StringTag.valueOf(id)));
		tag.put("recipients", list);
		return tag;
	}

	@SubscribeEvent
	public static void onLogin(PlayerEvent.PlayerLoggedInEvent event) {
		if (!(event.getEntity() instanceof ServerPlayer player)) return;
		StarterSupplies data = player.level().getServer().overworld().getDataStorage().computeIfAbsent(TYPE);
		// add returns false for a known UUID, so the supplies are handed out only once per player
		// per world.
		if (!data.recipients.add(player.getUUID().toString())) return;
		// Marks the data dirty so the new recipient is written to disk.
		data.setDirty();
		ItemStack stack = new ItemStack(ParanoiaModItems.SEDATIVE.get());
		// The sedative drops at the player's feet when the inventory is full.
		if (!player.getInventory().add(stack)) player.drop(stack, false, Prediction.SERVER_ONLY);
		player.awardRecipesByKey(List.of(ResourceKey.create(Registries.RECIPE, Identifier.parse("paranoia:book_instaff"))));
	}
}
