// Stand-in for Minecraft's Window.
package net.minecraft.client;

public class Window {
	public int getGuiScaledWidth() { return 427; }

	public int getGuiScaledHeight() { return 240; }
}
