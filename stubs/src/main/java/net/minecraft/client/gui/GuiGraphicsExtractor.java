// Stand-in for Minecraft's GUI graphics.
package net.minecraft.client.gui;

import java.awt.*;
import java.awt.image.BufferedImage;
import java.io.*;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.Identifier;

public class GuiGraphicsExtractor {
	private final Graphics2D graphics;

	/**
	 * Draws straight onto the given image with Java 2D, where the game's GUI renderer queues GPU
	 * draw calls instead.
	 */
	public GuiGraphicsExtractor(BufferedImage image) {
		graphics = image.createGraphics();
		graphics.setComposite(AlphaComposite.SrcOver);
	}

	public void fill(int x1, int y1, int x2, int y2, int color) {
		graphics.setColor(new Color(color, true));
		graphics.fillRect(Math.min(x1, x2), Math.min(y1, y2), Math.abs(x2 - x1), Math.abs(y2 - y1));
	}

	// draws the width x height region at (u, v) of the texture, scaled to textureWidth x textureHeight
	public void blit(Identifier texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		try {
			BufferedImage image = Minecraft.texture(texture);
			double sx = (double) image.getWidth() / textureWidth, sy = (double) image.getHeight() / textureHeight;
			graphics.drawImage(image, x, y, x + width, y + height, (int) (u * sx), (int) (v * sy), (int) ((u + width) * sx), (int) ((v + height) * sy), null);
		} catch (IOException e) { throw new UncheckedIOException(e); }
	}
}
