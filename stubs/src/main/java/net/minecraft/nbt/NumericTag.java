// Stand-in for Minecraft's NumericTag: the immutable base of the number NBT tags.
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

	public boolean equals(Object o) { return o != null && o.getClass() == getClass() && value.equals(((NumericTag) o).value); }

	public int hashCode() { return value.hashCode(); }

	public String toString() { return value + suffix; }
}
