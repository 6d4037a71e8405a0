// Stand-in for NeoForge's PayloadRegistrar.
package net.neoforged.neoforge.network.registration;

import java.util.*;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.neoforged.neoforge.network.handling.*;

public class PayloadRegistrar {
	private record Registration<T extends CustomPacketPayload>(StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
	}

	/**
	 * All registrars write into this one static map, unlike NeoForge, which keeps payloads apart
	 * by the version given to registrar().
	 */
	private static final Map<Identifier, Registration<?>> CLIENTBOUND = new HashMap<>();

	public <T extends CustomPacketPayload> PayloadRegistrar playToClient(CustomPacketPayload.Type<T> type, StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
		CLIENTBOUND.put(type.id(), new Registration<>(codec, handler));
		return this;
	}

	@SuppressWarnings("unchecked")
	public static byte[] encode(CustomPacketPayload payload) {
		var registration = (Registration<CustomPacketPayload>) CLIENTBOUND.get(payload.type().id());
		if (registration == null)
			throw new UnsupportedOperationException("Payload " + payload.type().id() + " is not registered to be sent to the client");
		RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf();
		registration.codec().encode(buf, payload);
		return buf.toByteArray();
	}

	@SuppressWarnings("unchecked")
	public static CustomPacketPayload handle(Identifier id, byte[] data, IPayloadContext context) {
		var registration = (Registration<CustomPacketPayload>) CLIENTBOUND.get(id);
		CustomPacketPayload payload = registration.codec().decode(new RegistryFriendlyByteBuf(data));
		registration.handler().handle(payload, context);
		return payload;
	}
}
