// Stand-in for NeoForge's RegisterGuiLayersEvent.
package net.neoforged.neoforge.client.event;

import java.util.*;

import net.minecraft.resources.Identifier;
import net.neoforged.bus.api.Event;
import net.neoforged.neoforge.client.gui.GuiLayer;

public class RegisterGuiLayersEvent extends Event {
	public static final Map<Identifier, GuiLayer> LAYERS = new LinkedHashMap<>();

	public void registerAboveAll(Identifier id, GuiLayer layer) { LAYERS.put(id, layer); }
}
