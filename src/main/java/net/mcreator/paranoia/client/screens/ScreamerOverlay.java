/*
 * Draws the screamer image over the whole screen on each call while
 * ScreamerUsloviiePokazaNalozhieniiaProcedure returns true for the client's current level. The
 * screen size is read on every call, so a resized window is still fully covered.
 */
package net.mcreator.paranoia.client.screens;

import net.mcreator.paranoia.procedures.ScreamerUsloviiePokazaNalozhieniiaProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.resources.Identifier;

public class ScreamerOverlay {
	public static void eventHandler(GuiGraphicsExtractor guiGraphics) {
		int w = Minecraft.getInstance().getWindow().getGuiScaledWidth();
		int h = Minecraft.getInstance().getWindow().getGuiScaledHeight();
		// The screamer covers the whole screen, stretched to its size.
		if (ScreamerUsloviiePokazaNalozhieniiaProcedure.execute(Minecraft.getInstance().level)) {
			guiGraphics.blit(Identifier.parse("paranoia:textures/screens/screamer.png"), 0, 0, 0, 0, w, h, w, h);
		}
	}
}
