package net.mcreator.paranoia.fabric;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.mcreator.paranoia.network.ParanoiaModVariables;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;

/**
 * Payload registration and sending for the mod's networking.
 */
public final class ParanoiaNetworking {
	/** A full snapshot of the map variables, sent from the server to a client. */
	public record State(CompoundTag tag) implements CustomPacketPayload {
		public static final CustomPacketPayload.Type<State> TYPE = new CustomPacketPayload.Type<>(Identifier.parse("paranoia:state"));
		public static final StreamCodec<RegistryFriendlyByteBuf, State> CODEC = StreamCodec.of(
				(buf, payload) -> buf.writeNbt(payload.tag()),
				buf -> new State(buf.readNbt()));

		@Override
		public CustomPacketPayload.Type<State> type() {
			return TYPE;
		}
	}

	/**
	 * Only a clientbound type is registered. This must run before any send, or sending a State
	 * payload fails.
	 */
	public static void init() {
		PayloadTypeRegistry.clientboundPlay().register(State.TYPE, State.CODEC);
	}

	/**
	 * Sends the whole map-variable set, not a delta, so each call writes full NBT. The client then
	 * overwrites its copy.
	 */
	public static void send(ServerPlayer player) {
		ParanoiaModVariables.MapVariables data = ParanoiaModVariables.MapVariables.get(player.level());
		ServerPlayNetworking.send(player, new State(data.save(new CompoundTag())));
	}
}
