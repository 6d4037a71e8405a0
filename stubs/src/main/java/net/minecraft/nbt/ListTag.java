// Stand-in for Minecraft's ListTag.
package net.minecraft.nbt;

import java.io.*;
import java.util.*;
import java.util.stream.Collectors;

public class ListTag implements Tag {
	private final List<Tag> list = new ArrayList<>();

	public boolean add(Tag tag) { return list.add(tag); }

	public int size() { return list.size(); }

	public Optional<String> getString(int index) { return at(index) instanceof StringTag s ? Optional.of(s.value) : Optional.empty(); }

	public Optional<CompoundTag> getCompound(int index) { return at(index) instanceof CompoundTag c ? Optional.of(c) : Optional.empty(); }

	private Tag at(int index) { return index >= 0 && index < list.size() ? list.get(index) : null; }

	public byte getId() { return 9; }

	public void write(DataOutput out) throws IOException {
		// Mixed element types are written as type 0 with an id byte before each element, a layout
		// the game's format does not use.
		byte type = list.isEmpty() ? 0 : list.get(0).getId();
		for (Tag tag : list) if (tag.getId() != type) type = 0;
		out.writeByte(type);
		out.writeInt(list.size());
		for (Tag tag : list) {
			if (type == 0) out.writeByte(tag.getId());
			tag.write(out);
		}
	}

	static ListTag read(DataInput in) throws IOException {
		byte type = in.readByte();
		ListTag tag = new ListTag();
		for (int i = in.readInt(); i > 0; i--) tag.add(Tag.read(type == 0 ? in.readByte() : type, in));
		return tag;
	}

	public ListTag copy() {
		ListTag copy = new ListTag();
		list.forEach(tag -> copy.add(tag.copy()));
		return copy;
	}

	public String toString() { return list.stream().map(String::valueOf).collect(Collectors.joining(",", "[", "]")); }
}
