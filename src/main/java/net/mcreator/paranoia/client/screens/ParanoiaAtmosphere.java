/*
 * Darkens the client view as the world's paranoia value rises. Each client tick eases the shared
 * static fog level toward a target from EventTiming.fogStrength. The fog colour handler, the fog
 * distance handler and the HUD vignette all read that one value. They act only while it is above
 * zero and the player is alive and neither creative nor spectator.
 */
package net.mcreator.paranoia.client.screens;

import net.mcreator.paranoia.events.EventTiming;
import net.mcreator.paranoia.network.ParanoiaModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.world.level.material.FogType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.ViewportEvent;

@EventBusSubscriber(modid = "paranoia", value = Dist.CLIENT)
public final class ParanoiaAtmosphere {
	/**
	 * Fog strength from 0 to 1, written only by onClientTick and read by the three rendering
	 * paths.
	 */
	private static float fog;

	private ParanoiaAtmosphere() {}

	private static boolean active(Minecraft client) {
		return client.level != null && client.player != null && client.player.isAlive() && !client.player.isCreative() && !client.player.isSpectator();
	}

	@SubscribeEvent
	public static void onClientTick(ClientTickEvent.Post event) {
		Minecraft client = Minecraft.getInstance();
		if (client.level == null || client.player == null) {
			// Leaving a world resets the fog, so the next world starts clear.
			fog = 0;
			return;
		}
		// A dead, creative or spectator player gets a target of 0, so the fog fades out over ticks
		// instead of vanishing; going from 0 to full strength takes 40 ticks.
		float target = active(client) ? (float) EventTiming.fogStrength(ParanoiaModVariables.MapVariables.get(client.level).Paranoi) : 0;
		// ease towards the target by at most 0.025 per tick
		fog += Math.max(-0.025f, Math.min(0.025f, target - fog));
	}

	@SubscribeEvent
	public static void onFogColor(ViewportEvent.ComputeFogColor event) {
		// Inside water, lava or another fluid, that fluid's own fog colour is left alone.
		if (fog <= 0 || !active(Minecraft.getInstance()) || event.getCamera().getFluidInCamera() != FogType.NONE)
			return;
		// At fog 0.6 each channel keeps 40 percent, so the colour tends to black as fog reaches 1.
		float remaining = 1 - fog;
		event.setRed(event.getRed() * remaining);
		event.setGreen(event.getGreen() * remaining);
		event.setBlue(event.getBlue() * remaining);
	}

	@SubscribeEvent
	public static void onFogDistance(ViewportEvent.RenderFog event) {
		if (fog <= 0 || !active(Minecraft.getInstance()) || event.getType() != FogType.NONE && event.getType() != FogType.ATMOSPHERIC)
			return;
		var data = event.getFogData();
		// pull the far plane towards 2 blocks as the fog thickens
		float far = Math.max(2, Math.min(data.environmentalEnd, data.renderDistanceEnd) * (1 - fog) + 2 * fog);
		// Example: environmental end 64 and start 48 at fog 0.5 give far = 64*0.5 + 1 = 33 and
		// near = min(32.5, 24) = 24; near always stays at least half a block inside far.
		float near = Math.max(0, Math.min(far - 0.5f, Math.min(data.environmentalStart, data.renderDistanceStart) * (1 - fog)));
		event.setNearPlaneDistance(near);
		event.setFarPlaneDistance(far);
		// The fog data is also changed in place, and sky and cloud ends are capped so they don't
		// reach past the fog.
		data.renderDistanceStart = near;
		data.renderDistanceEnd = far;
		data.skyEnd = Math.min(data.skyEnd, far);
		data.cloudEnd = Math.min(data.cloudEnd, far);
	}

	public static void onHallucination(GuiGraphicsExtractor graphics) {
		Minecraft client = Minecraft.getInstance();
		// No vignette while a screen is open, the HUD is hidden, the player sleeps or the fog is
		// negligible.
		if (!active(client) || client.gui.screen() != null || client.gui.hud.isHidden() || client.player.isSleeping() || fog <= 0.001f)
			return;
		int w = client.getWindow().getGuiScaledWidth();
		int h = client.getWindow().getGuiScaledHeight();
		// dark vignette: eight nested frames, more opaque towards the screen edge
		for (int band = 0; band < 8; band++) {
			// Band 0 is outermost: at full fog its alpha is 24 and band 7's is 3, and every band
			// uses one thickness of a 64th of the shorter side.
			int alpha = (int) (fog * (8 - band) * 3);
			int color = alpha << 24;
			int thickness = Math.max(1, Math.min(w, h) / 64);
			int inset = band * thickness;
			graphics.fill(inset, inset, w - inset, inset + thickness, color);
			graphics.fill(inset, h - inset - thickness, w - inset, h - inset, color);
			graphics.fill(inset, inset, inset + thickness, h - inset, color);
			graphics.fill(w - inset - thickness, inset, w - inset, h - inset, color);
		}
	}
}
