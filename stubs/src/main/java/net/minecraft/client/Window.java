// Stand-in for Minecraft's Window: an 854x480 window at GUI scale 2.
package net.minecraft.client;

public class Window {
	public int getGuiScaledWidth() { return 427; }

	public int getGuiScaledHeight() { return 240; }
}
