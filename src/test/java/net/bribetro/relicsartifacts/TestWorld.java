package net.bribetro.relicsartifacts;

import java.util.List;

import host.Example;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.registries.DeferredItem;
import net.bribetro.relicsartifacts.init.RelicsArtifactsModBlocks;

/**
 * A player on a fresh server, with the mod loaded as the example loads it.
 */
final class TestWorld {
	/**
	 * Each item lands in the next slot from 0, so the first is in the main hand.
	 */
	@SafeVarargs
	static ServerPlayer carrying(DeferredItem<Item>... items) {
		ServerPlayer player = Example.join();
		for (int slot = 0; slot < items.length; slot++)
			player.getInventory().setItem(slot, new ItemStack(items[slot].get()));
		return player;
	}

	static void tick(ServerPlayer player, int ticks) {
		for (int i = 0; i < ticks; i++)
			player.level().getServer().tick();
	}

	/**
	 * One step of the given length along x before each tick.
	 */
	static void walk(ServerPlayer player, int ticks, double step) {
		for (int i = 0; i < ticks; i++) {
			player.setPos(player.getX() + step, player.getY(), player.getZ());
			tick(player, 1);
		}
	}

	static BlockState stone() {
		return RelicsArtifactsModBlocks.WHITE_STONE.get().defaultBlockState();
	}

	/**
	 * The vector's parts rounded to six places, to compare against exact values.
	 */
	static List<Double> rounded(Vec3 v) {
		return List.of(v.x, v.y, v.z).stream().map(part -> Math.round(part * 1e6) / 1e6).toList();
	}
}
