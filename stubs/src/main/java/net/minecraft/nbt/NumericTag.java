// Stand-in for Minecraft's NumericTag.
package net.minecraft.nbt;

public abstract class NumericTag implements Tag {
	private final Number value;
	private final String suffix;

	NumericTag(Number value, String suffix) {
		this.value = value;
		this.suffix = suffix;
	}

	public Number value() { return value; }

	public NumericTag copy() { return this; }

	public String toString() { return value + suffix; }
}
