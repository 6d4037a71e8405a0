// Stand-in for Minecraft's Vec3.
package net.minecraft.world.phys;

public class Vec3 {
	public static final Vec3 ZERO = new Vec3(0, 0, 0);
	public final double x, y, z;

	public Vec3(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public double x() { return x; }

	public double y() { return y; }

	public double z() { return z; }

	public Vec3 add(Vec3 other) { return new Vec3(x + other.x, y + other.y, z + other.z); }

	public Vec3 subtract(Vec3 other) { return new Vec3(x - other.x, y - other.y, z - other.z); }

	public Vec3 multiply(double factorX, double factorY, double factorZ) { return new Vec3(x * factorX, y * factorY, z * factorZ); }

	public Vec3 scale(double factor) { return multiply(factor, factor, factor); }

	public Vec3 normalize() {
		double length = Math.sqrt(x * x + y * y + z * z);
		return length < 1.0E-5 ? ZERO : scale(1 / length);
	}

	public double distanceToSqr(Vec3 other) {
		Vec3 d = subtract(other);
		return d.x * d.x + d.y * d.y + d.z * d.z;
	}

	/**
	 * This stub rounds to two decimals, whereas Minecraft's Vec3 prints the full double values.
	 */
	@Override
	public String toString() { return String.format("(%.2f, %.2f, %.2f)", x, y, z); }
}
