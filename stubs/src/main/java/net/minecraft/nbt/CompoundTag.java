// Stand-in for Minecraft's CompoundTag.
package net.minecraft.nbt;

import com.mojang.serialization.Codec;
import java.io.*;
import java.util.*;
import java.util.stream.Collectors;

public class CompoundTag implements Tag {
	/**
	 * Encoding returns the tag itself, and decoding throws on anything but a compound, where the
	 * game's codec reports such a mismatch as a DataResult error.
	 */
	public static final Codec<CompoundTag> CODEC = new Codec<>() {
		public Tag encode(CompoundTag value) { return value; }

		public CompoundTag decode(Tag tag) {
			if (tag instanceof CompoundTag compound) return compound;
			throw new IllegalArgumentException("Not a compound tag: " + tag);
		}
	};
	private final Map<String, Tag> tags = new LinkedHashMap<>();

	public byte getId() { return 10; }

	public void write(DataOutput out) throws IOException {
		for (Map.Entry<String, Tag> e : tags.entrySet()) {
			out.writeByte(e.getValue().getId());
			out.writeUTF(e.getKey());
			e.getValue().write(out);
		}
		out.writeByte(0);
	}

	static CompoundTag read(DataInput in) throws IOException {
		CompoundTag tag = new CompoundTag();
		for (byte id; (id = in.readByte()) != 0; ) {
			String key = in.readUTF();
			tag.tags.put(key, Tag.read(id, in));
		}
		return tag;
	}

	private Number number(String key) { return tags.get(key) instanceof NumericTag n ? n.value() : null; }

	public int getIntOr(String key, int fallback) { Number n = number(key); return n == null ? fallback : n.intValue(); }

	public double getDoubleOr(String key, double fallback) { Number n = number(key); return n == null ? fallback : n.doubleValue(); }

	public boolean getBooleanOr(String key, boolean fallback) { Number n = number(key); return n == null ? fallback : n.doubleValue() != 0; }

	public String getStringOr(String key, String fallback) { return tags.get(key) instanceof StringTag s ? s.value : fallback; }

	public Optional<CompoundTag> getCompound(String key) { return tags.get(key) instanceof CompoundTag c ? Optional.of(c) : Optional.empty(); }

	public CompoundTag getCompoundOrEmpty(String key) { return getCompound(key).orElseGet(CompoundTag::new); }

	public ListTag getListOrEmpty(String key) { return tags.get(key) instanceof ListTag l ? l : new ListTag(); }

	public void putInt(String key, int value) { put(key, IntTag.valueOf(value)); }

	public void putDouble(String key, double value) { put(key, DoubleTag.valueOf(value)); }

	public void putBoolean(String key, boolean value) { put(key, ByteTag.valueOf((byte) (value ? 1 : 0))); }

	public void putString(String key, String value) { put(key, StringTag.valueOf(value)); }

	public Tag put(String key, Tag value) { return tags.put(key, value); }

	public boolean contains(String key) { return tags.containsKey(key); }

	public void remove(String key) { tags.remove(key); }

	public boolean isEmpty() { return tags.isEmpty(); }

	public CompoundTag copy() {
		CompoundTag copy = new CompoundTag();
		tags.forEach((key, value) -> copy.tags.put(key, value.copy()));
		return copy;
	}

	public String toString() {
		return tags.entrySet().stream().map(e -> (e.getKey().matches("[A-Za-z0-9._+-]+") ? e.getKey() : StringTag.quote(e.getKey())) + ":" + e.getValue())
				.collect(Collectors.joining(",", "{", "}"));
	}
}
