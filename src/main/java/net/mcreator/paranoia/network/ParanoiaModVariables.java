/*
 * Holds the doubles Paranoi and is for the whole world, stored once per server in the overworld's
 * data storage as an NBT compound and mirrored in a client-side copy. A writer changes a field on
 * the object from get(), then calls syncData. That call marks the data dirty so it is saved, and
 * calls ParanoiaNetworking.send for every online player.
 */
package net.mcreator.paranoia.network;

import net.mcreator.paranoia.fabric.ParanoiaNetworking;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.world.level.saveddata.SavedDataType;

public class ParanoiaModVariables {
	public static class MapVariables extends SavedData {
		/**
		 * The codec decodes through load and encodes through save into a fresh tag, and
		 * computeIfAbsent falls back to MapVariables::new when nothing is stored yet.
		 */
		public static final SavedDataType<MapVariables> TYPE = new SavedDataType<>(Identifier.fromNamespaceAndPath("paranoia", "paranoia_mapvars"), MapVariables::new,
				CompoundTag.CODEC.xmap(MapVariables::load, data -> data.save(new CompoundTag())), null);
		/**
		 * The client's copy, replaced whole by each sync from the server.
		 */
		public static MapVariables clientSide = new MapVariables();
		public double Paranoi = 0;
		public double is = 0;

		public static MapVariables load(CompoundTag tag) {
			MapVariables data = new MapVariables();
			// getDoubleOr gives 0 for a missing key, so an empty tag loads as Paranoi 0 and is 0.
			data.Paranoi = tag.getDoubleOr("Paranoi", 0);
			data.is = tag.getDoubleOr("is", 0);
			return data;
		}

		public CompoundTag save(CompoundTag nbt) {
			nbt.putDouble("Paranoi", Paranoi);
			nbt.putDouble("is", is);
			return nbt;
		}

		public void syncData(LevelAccessor world) {
			this.setDirty();
			if (world instanceof ServerLevel level)
				for (ServerPlayer player : level.getServer().getPlayerList().getPlayers())
					ParanoiaNetworking.send(player);
		}

		public static MapVariables get(LevelAccessor world) {
			// Every dimension of a server shares the overworld's data; any other accessor reads the client's copy.
			if (world instanceof ServerLevel level)
				return level.getServer().overworld().getDataStorage().computeIfAbsent(TYPE);
			return clientSide;
		}
	}
}
