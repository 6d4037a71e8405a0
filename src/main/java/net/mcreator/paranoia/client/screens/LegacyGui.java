package net.mcreator.paranoia.client.screens;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_4587;

/*
 * Thin wrapper that lets the legacy screens draw through a pose stack with fill/blit calls.
 */
public final class LegacyGui {
	/**
	 * Every call draws through this pose stack, so its current transform applies.
	 */
	private final class_4587 pose;

	private LegacyGui(class_4587 pose) {
		this.pose = pose;
	}

	public static LegacyGui graphics(class_4587 pose) {
		return new LegacyGui(pose);
	}

	// fill(left, top, right, bottom, color)
	void fill(int x1, int y1, int x2, int y2, int color) {
		class_332.method_25294(pose, x1, y1, x2, y2, color);
	}

	// blit(texture, x, y, width, height, u, v, uWidth, vHeight, texWidth, texHeight)
	void blit(class_2960 texture, int x, int y, int width, int height, int u, int v,
			int uWidth, int vHeight, int texWidth, int texHeight) {
		// The blit samples whatever texture is bound to shader slot 0, so binding must come first;
		// otherwise the previously bound texture gets drawn.
		RenderSystem.setShaderTexture(0, texture);
		class_332.method_25293(pose, x, y, width, height, u, v, uWidth, vHeight, texWidth, texHeight);
	}
}
