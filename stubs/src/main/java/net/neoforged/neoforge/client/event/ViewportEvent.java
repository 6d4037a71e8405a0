// Stand-in for NeoForge's ViewportEvent.
package net.neoforged.neoforge.client.event;

import net.minecraft.client.Camera;
import net.minecraft.client.renderer.fog.FogData;
import net.minecraft.world.level.material.FogType;
import net.neoforged.bus.api.Event;

public abstract class ViewportEvent extends Event {
	private final Camera camera;

	protected ViewportEvent(Camera camera) { this.camera = camera; }

	public Camera getCamera() { return camera; }

	public static class ComputeFogColor extends ViewportEvent {
		private float red, green, blue;

		public ComputeFogColor(Camera camera, float red, float green, float blue) {
			super(camera);
			this.red = red;
			this.green = green;
			this.blue = blue;
		}

		public float getRed() { return red; }

		public float getGreen() { return green; }

		public float getBlue() { return blue; }

		public void setRed(float red) { this.red = red; }

		public void setGreen(float green) { this.green = green; }

		public void setBlue(float blue) { this.blue = blue; }
	}

	public static class RenderFog extends ViewportEvent {
		private final FogType type;
		private final FogData data;
		private float near, far;

		public RenderFog(Camera camera, FogType type, FogData data) {
			super(camera);
			this.type = type;
			this.data = data;
			this.near = data.renderDistanceStart;
			this.far = data.renderDistanceEnd;
		}

		public FogType getType() { return type; }

		public FogData getFogData() { return data; }

		public float getNearPlaneDistance() { return near; }

		public float getFarPlaneDistance() { return far; }

		public void setNearPlaneDistance(float near) { this.near = near; }

		public void setFarPlaneDistance(float far) { this.far = far; }
	}
}
