// Stand-in for the game (Minecraft): a server with its levels, players and world spawn; tick() does
// the game's part of one tick. Not the game's code.
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.LevelData;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

public class MinecraftServer {
	private final Map<ResourceKey<Level>, ServerLevel> levels = new HashMap<>();
	private final PlayerList playerList = new PlayerList();
	public LevelData.RespawnData respawnData = new LevelData.RespawnData(Level.OVERWORLD, new BlockPos(0, 64, 0), 0f);

	@SafeVarargs
	public MinecraftServer(ResourceKey<Level>... dimensions) {
		for (ResourceKey<Level> dimension : dimensions)
			levels.put(dimension, new ServerLevel(this, dimension));
	}

	public ServerLevel getLevel(ResourceKey<Level> dimension) {
		return levels.get(dimension);
	}

	public PlayerList getPlayerList() {
		return playerList;
	}

	/**
	 * The game's tick also runs levels, entities and networking; this one only advances listed
	 * players' counters, cooldowns and effects and posts two events.
	 */
	public void tick() {
		for (ServerPlayer player : playerList.getPlayers()) {
			player.tickCount++;
			player.getCooldowns().tick();
			player.tickEffects();
			NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(player));
		}
		NeoForge.EVENT_BUS.post(new ServerTickEvent.Post(this));
	}
}
