/*
 * Pulls nearby dropped items toward any player carrying a Magnet Core anywhere in their inventory.
 * A static block adds one server post-tick listener when the class loads, and each tick it calls
 * onPlayerTick for every online player. That method scans the inventory, collects item entities
 * around the player, and sets their velocity toward the player.
 */
package net.bribetro.relicsartifacts.item;

import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

public class MagnetCoreItem extends Item {
	/**
	 * The tooltip shows this as an int, so 8.0 is displayed as 8.
	 */
	public static final double PICKUP_RANGE = 8.0;
	/**
	 * Each pulled item moves at this speed in blocks per tick, whatever its distance.
	 */
	private static final double PULL_SPEED = 0.25;

	static {
		// Register tick effect directly — once, statically
		NeoForge.EVENT_BUS.addListener(ServerTickEvent.Post.class, event ->
			event.getServer().getPlayerList().getPlayers().forEach(MagnetCoreItem::onPlayerTick)
		);
	}

	public MagnetCoreItem(Item.Properties properties) {
		super(properties.stacksTo(1).rarity(Rarity.UNCOMMON));
	}

	@Override
	public void appendHoverText(ItemStack itemstack, Item.TooltipContext context, TooltipDisplay tooltipDisplay, Consumer<Component> componentConsumer, TooltipFlag flag) {
		super.appendHoverText(itemstack, context, tooltipDisplay, componentConsumer, flag);
		componentConsumer.accept(Component.translatable("tooltip.relics_artifacts.magnet_range", (int) PICKUP_RANGE).withStyle(ChatFormatting.YELLOW));
		componentConsumer.accept(Component.translatable("tooltip.relics_artifacts.no_hold").withStyle(ChatFormatting.DARK_GRAY));
	}

	public static void onPlayerTick(Player player) {
		Level level = player.level();
		if (level.isClientSide()) return;

		// Only pull if player has a Magnet Core in inventory
		boolean hasMagnet = false;
		// The scan stops at the first match, so extra magnets change nothing.
		for (int i = 0; i < player.getInventory().getContainerSize(); i++) {
			if (player.getInventory().getItem(i).getItem() instanceof MagnetCoreItem) {
				hasMagnet = true;
				break;
			}
		}
		if (!hasMagnet) return;

		// Inflating adds 8 on every side, so the region is a box and diagonal items beyond 8
		// blocks still count.
		AABB searchBox = player.getBoundingBox().inflate(PICKUP_RANGE);

		// Items still under pickup delay, such as ones just thrown, are left alone.
		level.getEntitiesOfClass(ItemEntity.class, searchBox, item ->
			!item.isRemoved() && !item.hasPickUpDelay()
		).forEach(itemEntity -> {
			double dx = player.getX() - itemEntity.getX();
			// Aiming 0.5 above the feet targets the player's lower body rather than the floor.
			double dy = (player.getY() + 0.5) - itemEntity.getY();
			double dz = player.getZ() - itemEntity.getZ();
			double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);
			// Skipping very close items avoids jitter and dividing by a near-zero distance.
			if (dist < 0.5) return;
			// At distance 4, scale is 0.0625, so the new velocity has length 0.25 and replaces any
			// existing motion.
			double scale = PULL_SPEED / dist;
			itemEntity.setDeltaMovement(dx * scale, dy * scale, dz * scale);
		});
	}
}
