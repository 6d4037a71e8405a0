// Stand-in for Minecraft's Gui.
package net.minecraft.client.gui;

public class Gui {
	public final Hud hud = new Hud();

	public Object screen() { return null; }

	public static class Hud {
		public boolean isHidden() { return false; }
	}
}
