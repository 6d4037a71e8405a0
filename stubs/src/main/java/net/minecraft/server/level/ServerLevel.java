// Stand-in for Minecraft's ServerLevel.
package net.minecraft.server.level;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.*;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

public class ServerLevel extends Level implements ServerLevelAccessor {
	private final MinecraftServer server;
	private final DimensionDataStorage dataStorage;

	public ServerLevel(MinecraftServer server, DimensionDataStorage dataStorage) {
		this.server = server;
		this.dataStorage = dataStorage;
	}

	public MinecraftServer getServer() { return server; }

	public DimensionDataStorage getDataStorage() { return dataStorage; }

	@Override
	public boolean isClientSide() { return false; }

	@Override
	public List<ServerPlayer> players() { return server.getPlayerList().getPlayers(); }

	public DifficultyInstance getCurrentDifficultyAt(BlockPos pos) { return new DifficultyInstance(); }

	@Override
	public boolean addFreshEntity(Entity entity) {
		// Also reports the new entity to the in-process client, which the real level does not.
		Minecraft.getInstance().show("appeared: " + entity.getType() + " at " + entity.position());
		return super.addFreshEntity(entity);
	}

	public void tick() {
		for (Entity entity : List.copyOf(entities)) {
			if (entity.isRemoved())
				continue;
			entity.tickCount++;
			entity.tick();
			// Posts only the Post event, whereas the real level also posts EntityTickEvent.Pre
			// before each entity ticks.
			NeoForge.EVENT_BUS.post(new EntityTickEvent.Post(entity));
		}
		entities.removeIf(entity -> {
			if (entity.isRemoved())
				Minecraft.getInstance().show("vanished: " + entity.getType() + " at " + entity.position());
			return entity.isRemoved();
		});
	}
}
