// Stand-in for Minecraft's DimensionDataStorage.
package net.minecraft.world.level.storage;

import java.io.IOException;
import java.nio.file.*;
import java.util.*;

import net.minecraft.nbt.*;
import net.minecraft.world.level.saveddata.*;

public class DimensionDataStorage {
	private final Path folder;
	private final Map<SavedDataType<?>, SavedData> cache = new HashMap<>();

	public DimensionDataStorage(Path folder) { this.folder = folder; }

	private Path file(SavedDataType<?> type) { return folder.resolve(type.id().getNamespace()).resolve(type.id().getPath() + ".dat"); }

	@SuppressWarnings("unchecked")
	public <T extends SavedData> T computeIfAbsent(SavedDataType<T> type) {
		return (T) cache.computeIfAbsent(type, key -> {
			try {
				// This stub ignores dataFixType, whereas Minecraft upgrades older saved data with
				// it before decoding.
				return Files.exists(file(type)) ? type.codec().decode(NbtIo.read(file(type))) : type.constructor().get();
			} catch (IOException e) { throw new IllegalStateException("Could not read " + file(type), e); }
		});
	}

	@SuppressWarnings("unchecked")
	public void save() throws IOException {
		for (var entry : cache.entrySet()) {
			if (entry.getValue().isDirty()) {
				var type = (SavedDataType<SavedData>) entry.getKey();
				NbtIo.write((CompoundTag) type.codec().encode(entry.getValue()), file(type));
				entry.getValue().setDirty(false);
			}
		}
	}
}
