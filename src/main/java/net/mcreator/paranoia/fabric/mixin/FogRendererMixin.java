/*
 * Runs after vanilla fog setup and edits the returned FogData in place, so the caller uses the
 * darkened, shortened values.
 */
package net.mcreator.paranoia.fabric.mixin;

import net.mcreator.paranoia.client.screens.ParanoiaAtmosphere;
import net.minecraft.client.Camera;
import net.minecraft.client.DeltaTracker;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.fog.FogData;
import net.minecraft.client.renderer.fog.FogRenderer;
import net.minecraft.world.level.material.FogType;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Darkens and pulls in the computed fog according to {@link ParanoiaAtmosphere#fogStrength()}.
 */
@Mixin(FogRenderer.class)
public abstract class FogRendererMixin {
	@Inject(method = "setupFog", at = @At("RETURN"))
	private void fog(Camera camera, int viewDistance, DeltaTracker delta, float partialTicks, ClientLevel level, CallbackInfoReturnable<FogData> cir) {
		// only over the world itself — never underwater/in lava
		if (camera.getFluidInCamera() != FogType.NONE && camera.getFluidInCamera() != FogType.ATMOSPHERIC)
			return;
		// A factor of zero or less leaves vanilla fog untouched.
		float factor = ParanoiaAtmosphere.fogStrength();
		if (factor <= 0.0F)
			return;
		FogData data = cir.getReturnValue();
		// Each colour channel is scaled by 1 - factor; at factor 1 the fog is black.
		data.color.x *= 1.0F - factor;
		data.color.y *= 1.0F - factor;
		data.color.z *= 1.0F - factor;
		// Blends the far distance toward 2 blocks by the factor, never below 2; for example, end
		// 192 at factor 0.5 gives 192*0.5+2*0.5 = 97, and factor 1 gives 2.
		float endFog = Math.max(2.0F, data.renderDistanceEnd * (1.0F - factor) + 2.0F * factor);
		// Using min means these only pull fog closer, never pushing out a start or end that is
		// already nearer; both starts sit at 30% of the new end.
		data.environmentalStart = Math.min(data.environmentalStart, endFog * 0.3F);
		data.environmentalEnd = Math.min(data.environmentalEnd, endFog);
		data.renderDistanceStart = Math.min(data.renderDistanceStart, endFog * 0.3F);
		data.renderDistanceEnd = endFog;
		data.skyEnd = Math.min(data.skyEnd, endFog);
		data.cloudEnd = Math.min(data.cloudEnd, endFog);
	}
}
