/*
 * Teleports the user, on the server, to the respawn point in the level data of the player's
 * current level, falling back to the overworld when that dimension is not loaded, then sets a
 * 6000-tick cooldown. The client only checks the cooldown and returns success for the animation.
 * No durability is used.
 */
package net.bribetro.relicsartifacts.item;

import java.util.Set;
import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.LevelData;

public class RingOfRecallItem extends Item {
	/**
	 * 6000 ticks at 20 ticks per second is 300 seconds, the five minutes shown in the tooltip.
	 */
	public static final int COOLDOWN_TICKS = 6000; // 5 minutes

	public RingOfRecallItem(Item.Properties properties) {
		super(properties.stacksTo(1).rarity(Rarity.EPIC));
	}

	@Override
	public InteractionResult use(Level level, Player player, InteractionHand hand) {
		ItemStack itemStack = player.getItemInHand(hand);

		if (player.getCooldowns().isOnCooldown(itemStack)) {
			return InteractionResult.FAIL;
		}

		// Server side: execute teleport
		if (player instanceof ServerPlayer serverPlayer) {
			MinecraftServer server = serverPlayer.level().getServer();

			// Get the respawn data (dimension + position)
			LevelData.RespawnData respawnData = serverPlayer.level().getRespawnData();

			ServerLevel targetLevel = server.getLevel(respawnData.dimension());
			// getLevel returns null for a dimension that is not loaded, so the overworld is tried
			// next; if that is missing too the use fails without a cooldown.
			if (targetLevel == null) {
				targetLevel = server.getLevel(Level.OVERWORLD);
			}

			if (targetLevel == null) {
				return InteractionResult.FAIL;
			}

			BlockPos spawnPos = respawnData.pos();
			float spawnAngle = respawnData.yaw();

			// Fire teleport sound at start
			level.playSound(null, player.blockPosition(), SoundEvents.ENDERMAN_TELEPORT, SoundSource.PLAYERS, 1.0F, 1.0F);

			// Adding 0.5 centres the player on the spawn block and 0.1 lifts them slightly; the
			// empty set makes all coordinates and angles absolute, keeping the spawn yaw and
			// resetting pitch to 0.
			serverPlayer.teleportTo(targetLevel, spawnPos.getX() + 0.5, spawnPos.getY() + 0.1, spawnPos.getZ() + 0.5, Set.of(), spawnAngle, 0f, true);

			// Fire teleport sound at destination
			targetLevel.playSound(null, spawnPos, SoundEvents.ENDERMAN_TELEPORT, SoundSource.PLAYERS, 1.0F, 1.0F);

			player.getCooldowns().addCooldown(itemStack, COOLDOWN_TICKS);
			return InteractionResult.SUCCESS_SERVER;
		}

		// Client side: just return success for animation
		return InteractionResult.SUCCESS;
	}

	@Override
	public void appendHoverText(ItemStack stack, TooltipContext context, TooltipDisplay tooltipDisplay, Consumer<Component> componentConsumer, TooltipFlag flag) {
		// Default lines come first, then the three fixed lines.
		super.appendHoverText(stack, context, tooltipDisplay, componentConsumer, flag);
		componentConsumer.accept(Component.literal("Right-click: teleport to world spawn").withStyle(ChatFormatting.GREEN));
		componentConsumer.accept(Component.literal("Cooldown: 5 minutes").withStyle(ChatFormatting.GRAY));
		componentConsumer.accept(Component.literal("Dropped by the Sky Monolith").withStyle(ChatFormatting.DARK_GRAY));
	}
}
