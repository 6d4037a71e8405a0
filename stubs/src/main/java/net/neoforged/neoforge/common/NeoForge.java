// Stand-in for NeoForge's game bus holder; here one real event bus serves as mod and game bus.
package net.neoforged.neoforge.common;

import net.neoforged.bus.api.*;

public final class NeoForge {
	public static final IEventBus EVENT_BUS = BusBuilder.builder().build();

	private NeoForge() {}
}
