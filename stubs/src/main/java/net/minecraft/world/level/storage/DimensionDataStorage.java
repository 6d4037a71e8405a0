// Stand-in for Minecraft's DimensionDataStorage: saved data read from and written to the world's data folder.
package net.minecraft.world.level.storage;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtIo;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.world.level.saveddata.SavedDataType;

public class DimensionDataStorage {
	private final Path folder;
	private final Map<Identifier, SavedData> cache = new HashMap<>();
	private final Map<Identifier, SavedDataType<?>> types = new HashMap<>();

	public DimensionDataStorage(Path folder) { this.folder = folder; }

	private Path file(SavedDataType<?> type) { return folder.resolve(type.id().getNamespace()).resolve(type.id().getPath() + ".dat"); }

	@SuppressWarnings("unchecked")
	public <T extends SavedData> T computeIfAbsent(SavedDataType<T> type) {
		types.put(type.id(), type);
		return (T) cache.computeIfAbsent(type.id(), id -> {
			try {
				return Files.exists(file(type)) ? type.codec().decode(NbtIo.read(file(type))) : type.constructor().get();
			} catch (IOException e) { throw new IllegalStateException("Could not read " + file(type), e); }
		});
	}

	@SuppressWarnings("unchecked")
	public void save() throws IOException {
		for (var entry : cache.entrySet()) {
			if (entry.getValue().isDirty()) {
				var type = (SavedDataType<SavedData>) types.get(entry.getKey());
				NbtIo.write((CompoundTag) type.codec().encode(entry.getValue()), file(type));
				entry.getValue().setDirty(false);
			}
		}
	}
}
