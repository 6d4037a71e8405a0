// Stand-in for Minecraft's FogData.
package net.minecraft.client.renderer.fog;

public class FogData {
	public float environmentalStart, environmentalEnd, renderDistanceStart, renderDistanceEnd, skyEnd, cloudEnd;

	public FogData(float start, float end) {
		environmentalStart = renderDistanceStart = start;
		environmentalEnd = renderDistanceEnd = skyEnd = cloudEnd = end;
	}
}
