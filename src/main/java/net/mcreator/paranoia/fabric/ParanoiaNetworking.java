/*
 * Defines a server-to-client payload that carries the entire map variable set as one NBT compound,
 * registers its codec and client handler, and sends it. On send, the server reads the variables
 * for the player's level, serializes them into a fresh tag and sends that to the one player; the
 * client handler loads a new variables object from the tag and replaces the client-side copy
 * wholesale.
 */
package net.mcreator.paranoia.fabric;

import net.mcreator.paranoia.network.ParanoiaModVariables;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

/**
 * Payload registration and sending for the mod's networking.
 */
@EventBusSubscriber(modid = "paranoia")
public final class ParanoiaNetworking {
	/** A full snapshot of the map variables, sent from the server to a client. */
	public record State(CompoundTag tag) implements CustomPacketPayload {
		/**
		 * The same identifier keys the Fabric receiver in ParanoiaClient, so both sides agree on
		 * which handler decodes this payload.
		 */
		public static final CustomPacketPayload.Type<State> TYPE = new CustomPacketPayload.Type<>(Identifier.parse("paranoia:state"));
		/**
		 * The codec writes the compound as raw NBT and reads it back into a new State, with no
		 * per-field encoding.
		 */
		public static final StreamCodec<RegistryFriendlyByteBuf, State> CODEC = StreamCodec.of(
				(buf, payload) -> buf.writeNbt(payload.tag()),
				buf -> new State(buf.readNbt()));

		@Override
		public CustomPacketPayload.Type<State> type() {
			return TYPE;
		}
	}

	@SubscribeEvent
	public static void init(RegisterPayloadHandlersEvent event) {
		// Registered under protocol version "1" as play-to-client only; enqueueWork defers the
		// replacement to the main thread instead of the network thread.
		event.registrar("1").playToClient(State.TYPE, State.CODEC, (payload, context) -> context.enqueueWork(() ->
				ParanoiaModVariables.MapVariables.clientSide = ParanoiaModVariables.MapVariables.load(payload.tag())));
	}

	/**
	 * Sends a snapshot of the full variable set, not just changed fields, taken from the player's
	 * current level.
	 */
	public static void send(ServerPlayer player) {
		ParanoiaModVariables.MapVariables data = ParanoiaModVariables.MapVariables.get(player.level());
		// Saving into a new empty compound ensures the payload holds only what save writes.
		PacketDistributor.sendToPlayer(player, new State(data.save(new CompoundTag())));
	}
}
