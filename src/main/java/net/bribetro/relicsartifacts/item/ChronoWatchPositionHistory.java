/*
 * Server player ticks append each player's position and dimension id to a per-UUID deque trimmed
 * from the front to the latest 100 samples, so the front is the oldest kept position.
 * ChronoWatchItem reads that front sample, and a player's entry stays until clear is called.
 */
package net.bribetro.relicsartifacts.item;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

/**
 * Tracks per-player position history in the last 5 seconds (100 ticks).
 * Registered on NeoForge.EVENT_BUS as a static listener.
 */
public class ChronoWatchPositionHistory {
	private static final int HISTORY_TICKS = 100; // 5 seconds

	private static final Map<UUID, Deque<TimedPos>> HISTORY = new ConcurrentHashMap<>();

	/**
	 * The dimension id is stored with each sample so a rewind can refuse positions from another
	 * dimension.
	 */
	private record TimedPos(double x, double y, double z, String dimension) {
	}

	static {
		// RelicsArtifactsModProcedures.load() loads this class at start-up, so history is recorded
		// from the first tick, before the watch is ever used.
		NeoForge.EVENT_BUS.addListener(ChronoWatchPositionHistory::onPlayerTick);
	}

	public static void onPlayerTick(PlayerTickEvent.Post event) {
		Player player = event.getEntity();

		if (player.level().isClientSide())
			return;

		UUID id = player.getUUID();
		Deque<TimedPos> deque = HISTORY.computeIfAbsent(id, k -> new ArrayDeque<>());
		String dimId = player.level().dimension().identifier().toString();

		deque.addLast(new TimedPos(player.getX(), player.getY(), player.getZ(), dimId));
		// One sample is added per tick, so this loop removes at most one; after 101 ticks the
		// deque holds ticks 2 to 101.
		while (deque.size() > HISTORY_TICKS)
			deque.removeFirst();
	}

	public static Vec3 getPositionFromSecondsAgo(Player player) {
		Deque<TimedPos> deque = HISTORY.get(player.getUUID());

		if (deque == null || deque.isEmpty())
			return null;

		TimedPos oldest = deque.peekFirst();
		if (oldest == null)
			return null;

		String currentDimId = player.level().dimension().identifier().toString();
		// After a dimension change this keeps returning null until every older sample has been
		// trimmed, about 100 ticks later.
		if (!oldest.dimension().equals(currentDimId))
			return null;

		return new Vec3(oldest.x(), oldest.y(), oldest.z());
	}

	/**
	 * True only with a full 100-sample window, stricter than getPositionFromSecondsAgo, which
	 * accepts any non-empty history.
	 */
	public static boolean hasEnoughHistory(Player player) {
		Deque<TimedPos> deque = HISTORY.get(player.getUUID());
		return deque != null && deque.size() >= HISTORY_TICKS;
	}

	public static void clear(Player player) {
		HISTORY.remove(player.getUUID());
	}
}
