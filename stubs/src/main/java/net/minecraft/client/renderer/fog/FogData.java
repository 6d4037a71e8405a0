// Stand-in for Minecraft's FogData: a frame's fog distances.
package net.minecraft.client.renderer.fog;

public class FogData {
	public float environmentalStart, environmentalEnd, renderDistanceStart, renderDistanceEnd, skyEnd, cloudEnd;

	public FogData(float start, float end) {
		environmentalStart = renderDistanceStart = start;
		environmentalEnd = renderDistanceEnd = skyEnd = cloudEnd = end;
	}
}
