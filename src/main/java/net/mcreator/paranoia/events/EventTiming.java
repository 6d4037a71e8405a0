/*
 * Pure functions that map a paranoia value from 0 to 100, or a tick count, to event timings,
 * limits and fog strength, with steps at 70, 85 and 95.
 */
package net.mcreator.paranoia.events;

public final class EventTiming {
	private EventTiming() {}

	public static int interval(double paranoia) {
		// At 85 or above the interval drops 5 per point: 90 gives 55, and from 97 on it stays at
		// 20.
		return paranoia >= 85 ? Math.max(20, 80 - (int) ((paranoia - 85) * 5)) : paranoia >= 70 ? 240 : 400;
	}

	public static int jitter(double paranoia) {
		return paranoia >= 85 ? 40 : 200;
	}

	public static int growthInterval(double paranoia) {
		return paranoia >= 100 ? 200 : paranoia >= 85 ? 400 : paranoia >= 70 ? 300 : 800;
	}

	public static int hallucinationLimit(double paranoia) {
		return paranoia >= 95 ? 6 : paranoia >= 85 ? 4 : 2;
	}

	public static int hallucinationInterval(double paranoia) {
		return paranoia >= 95 ? 60 : paranoia >= 85 ? 100 : 200;
	}

	public static double fogStrength(double paranoia) {
		// Starts at 0.05 at 85 and reaches 1 at 100, so 92.5 gives 0.525.
		return paranoia < 85 ? 0 : Math.min(1, 0.05 + (paranoia - 85) / 15 * 0.95);
	}

	public static boolean freezing(int crisisTicks) {
		return crisisTicks >= 80 && crisisTicks < 120;
	}

	// maps a draw from count - 1 options onto count options, skipping the last pick
	public static int select(int draw, int count, int last) {
		// With count 5 and last 2, draws 0 to 3 give 0, 1, 3, 4.
		return last >= 0 && last < count && draw >= last ? draw + 1 : draw;
	}

	public static double nextParanoia(double paranoia) {
		// Adds 3 below 70 and 1 from there, capped at 100.
		return Math.min(100, paranoia + (paranoia < 70 ? 3 : 1));
	}
}
