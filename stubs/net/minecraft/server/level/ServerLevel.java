// Stand-in for the game (Minecraft): a level on the server; it keeps the particles sent in it.
// Not the game's code.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.LevelData;

public class ServerLevel extends Level {
	private final MinecraftServer server;
	public final List<String> particles = new ArrayList<>();

	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) {
		super(dimension, false);
		this.server = server;
	}

	public MinecraftServer getServer() {
		return server;
	}

	/**
	 * The world spawn, the same from every level of the server.
	 */
	public LevelData.RespawnData getRespawnData() {
		return server.respawnData;
	}

	public void sendParticles(String particle, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) {
		particles.add(particle);
	}
}
