/*
 * Drives three relic items through their use method and checks motion, packets, sounds, particles,
 * position, durability and cooldowns on stub servers. Each carrying call gets a fresh server whose
 * tick advances cooldowns and posts player tick events, so a cooldown's length is found by
 * counting ticks until use stops failing. The client cases use a Player with no server.
 */
package net.bribetro.relicsartifacts;

import static net.bribetro.relicsartifacts.TestWorld.*;
import static net.bribetro.relicsartifacts.init.RelicsArtifactsModItems.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

import host.Example;
import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.game.ClientboundSetEntityMotionPacket;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.phys.Vec3;

class UsedRelicsTest {
	/**
	 * Calls Item.use directly, so the result is exactly what the item returns.
	 */
	private static InteractionResult use(Player player) {
		return player.getItemInHand(InteractionHand.MAIN_HAND).getItem().use(player.level(), player, InteractionHand.MAIN_HAND);
	}

	private static Player onClient(ItemStack stack) {
		// ServerLevel passes false here; this player has no server and is never ticked.
		Player player = new Player(new Level(Level.OVERWORLD, true));
		player.setItemInHand(InteractionHand.MAIN_HAND, stack);
		return player;
	}

	// ── Wind Charm ──

	@Test
	void windCharmDashesAlongTheLookAndCoolsDown() {
		ServerPlayer player = carrying(WIND_CHARM);
		// Yaw 90 gives a look of (-1, 0, about 6e-17), hence the rounding; -1.2 means the dash is
		// 1.2 times the look.
		player.setRot(90, 0);
		assertEquals(InteractionResult.SUCCESS, use(player));
		Vec3 motion = player.getDeltaMovement();
		assertEquals(List.of(-1.2, 0.0, 0.0), rounded(motion));
		assertEquals(List.of(new ClientboundSetEntityMotionPacket(player.getUUID(), motion)), player.connection.sent);
		assertEquals(List.of("entity.phantom.flap"), player.level().sounds);
		assertEquals(InteractionHand.MAIN_HAND, player.swingingArm);

		// Failing at 139 ticks and working at 140 fixes the cooldown at 140 ticks, the tooltip's 7
		// seconds at 20 ticks per second.
		assertEquals(InteractionResult.FAIL, use(player));
		tick(player, 139);
		assertEquals(InteractionResult.FAIL, use(player));
		tick(player, 1);
		assertEquals(InteractionResult.SUCCESS, use(player));
	}

	@Test
	void windCharmOnTheClientStartsTheCooldownWithoutMoving() {
		Player player = onClient(new ItemStack(WIND_CHARM.get()));
		assertEquals(InteractionResult.SUCCESS, use(player));
		// assertSame: the motion is still the initial instance, so the client never sets it, yet
		// the cooldown still starts.
		assertSame(Vec3.ZERO, player.getDeltaMovement());
		assertTrue(player.getCooldowns().isOnCooldown(player.getItemInHand(InteractionHand.MAIN_HAND)));
	}

	// ── Ring of Recall ──

	@Test
	void ringOfRecallTakesThePlayerToTheWorldSpawnFromAnyDimension() {
		ServerPlayer player = carrying(RING_OF_RECALL);
		MinecraftServer server = player.level().getServer();
		// Arrival is expected at the block's centre in x and z (+0.5) and 0.1 above it in y.
		server.respawnData = new LevelData.RespawnData(Level.OVERWORLD, new BlockPos(10, 70, -5), 90f);
		ServerLevel nether = server.getLevel(Level.NETHER);
		player.teleportTo(nether, 3, 40, 3, Set.of(), 0f, 0f, true);
		assertEquals(InteractionResult.SUCCESS_SERVER, use(player));
		assertSame(server.getLevel(Level.OVERWORLD), player.level());
		assertEquals(List.of(10.5, 70.1, -4.5, 90.0), List.of(player.getX(), player.getY(), player.getZ(), (double) player.getYRot()));
		// The sound plays once in the level left and once in the level reached.
		assertEquals(List.of("entity.enderman.teleport"), nether.sounds);
		assertEquals(List.of("entity.enderman.teleport"), player.level().sounds);
		assertEquals(0, player.getItemInHand(InteractionHand.MAIN_HAND).getDamageValue());

		player.teleportTo(nether, 3, 40, 3, Set.of(), 0f, 0f, true);
		// One tick short of 6000 (5 minutes): use must still fail and leave the player in the
		// nether.
		tick(player, 5999);
		assertEquals(InteractionResult.FAIL, use(player));
		assertSame(nether, player.level());
	}

	@Test
	void ringOfRecallFallsBackToTheOverworldAndDoesNothingOnTheClient() {
		// This server has no nether, so the spawn's dimension has no level and the ring must fall
		// back to the overworld, at y 80 + 0.1.
		MinecraftServer server = new MinecraftServer(Level.OVERWORLD);
		server.respawnData = new LevelData.RespawnData(Level.NETHER, new BlockPos(0, 80, 0), 0f);
		ServerPlayer player = new ServerPlayer(server.getLevel(Level.OVERWORLD));
		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(RING_OF_RECALL.get()));
		assertEquals(InteractionResult.SUCCESS_SERVER, use(player));
		assertEquals(80.1, player.getY(), 1e-9);

		Player client = onClient(new ItemStack(RING_OF_RECALL.get()));
		assertEquals(InteractionResult.SUCCESS, use(client));
		assertEquals(0, client.getY());
	}

	// ── Chrono Watch ──

	@Test
	void chronoWatchRewindsToTheOldestOfTheLast100Ticks() {
		ServerPlayer player = carrying(CHRONO_WATCH);
		// After tick n the player is at x = n; of the last 100 ticks, 51 to 150, the oldest gives
		// x 51.
		walk(player, 150, 1);
		assertEquals(InteractionResult.SUCCESS_SERVER, use(player));
		assertEquals(51, player.getX());
		ItemStack watch = player.getItemInHand(InteractionHand.MAIN_HAND);
		// A rewind costs one durability point and sends reverse_portal particles twice.
		assertEquals(1, watch.getDamageValue());
		assertEquals(List.of("reverse_portal", "reverse_portal"), player.level().particles);
		assertEquals(InteractionResult.FAIL, use(player));
		// 500 ticks, the tooltip's 25 seconds, is enough to end the cooldown.
		tick(player, 500);
		assertEquals(InteractionResult.SUCCESS_SERVER, use(player));
	}

	@Test
	void chronoWatchNeedsHistoryFromThisDimension() {
		ServerPlayer walker = carrying(CHRONO_WATCH);
		// Ten ticks of history suffice; the rewind goes to the oldest, x 1.
		walk(walker, 10, 1);
		assertEquals(InteractionResult.SUCCESS_SERVER, use(walker));
		assertEquals(1, walker.getX());

		// A fresh server, never ticked, so this player has no history at all.
		ServerPlayer newcomer = carrying(CHRONO_WATCH);
		assertNotEnoughData(newcomer);
		ServerPlayer traveller = carrying(CHRONO_WATCH);
		walk(traveller, 10, 1);
		// History from the overworld does not count once the player is in the nether.
		traveller.teleportTo(traveller.level().getServer().getLevel(Level.NETHER), 0, 40, 0, Set.of(), 0f, 0f, true);
		assertNotEnoughData(traveller);
	}

	/**
	 * A refused use shows the message and costs nothing: no damage, no cooldown.
	 */
	private static void assertNotEnoughData(ServerPlayer player) {
		assertEquals(InteractionResult.FAIL, use(player));
		assertEquals("Not enough data yet.", player.getOverlayMessage().getString());
		ItemStack watch = player.getItemInHand(InteractionHand.MAIN_HAND);
		assertEquals(0, watch.getDamageValue());
		assertFalse(player.getCooldowns().isOnCooldown(watch));
	}

	// ── Tooltips ──

	@Test
	void tooltipsShowWhatEachDoesAndItsCooldown() {
		// Lines come from the lang file through the Component stub; the stated cooldowns fit the
		// tick counts the tests above use.
		assertEquals(List.of("Right-click: dash toward your look direction", "Cooldown: 7 seconds"), Example.tooltip(new ItemStack(WIND_CHARM.get())));
		assertEquals(List.of("Right-click: teleport to world spawn", "Cooldown: 5 minutes", "Dropped by the Sky Monolith"), Example.tooltip(new ItemStack(RING_OF_RECALL.get())));
		assertEquals(List.of("Returns to its position from 5 seconds ago.", "Cooldown: 25 seconds."), Example.tooltip(new ItemStack(CHRONO_WATCH.get())));
	}
}
