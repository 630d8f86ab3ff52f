/*
 * Implements a damageable epic item that, used on the server, teleports the player back to the
 * oldest position stored by ChronoWatchPositionHistory, with portal particles and a teleport sound
 * at both ends. A use is refused while the item is on cooldown or when no usable position exists.
 * Only a completed rewind starts the 500-tick cooldown and costs one durability point.
 */
package net.bribetro.relicsartifacts.item;

import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ChronoWatchItem extends Item {
	private static final int COOLDOWN_SECONDS = 25;
	/**
	 * 25 seconds at 20 ticks per second gives 500 ticks, the unit addCooldown expects.
	 */
	private static final int COOLDOWN_TICKS = COOLDOWN_SECONDS * 20;

	public ChronoWatchItem(Item.Properties properties) {
		// 64 durability at 1 per use gives 64 rewinds before it breaks. enchantable(15) sets its
		// enchantment value.
		super(properties.durability(64).rarity(Rarity.EPIC).enchantable(15));
	}

	/**
	 * Returns the same 15 passed to enchantable in the constructor.
	 */
	public int getEnchantmentValue() {
		return 15;
	}

	@Override
	public void appendHoverText(ItemStack stack, Item.TooltipContext context, TooltipDisplay tooltipDisplay, Consumer<Component> componentConsumer, TooltipFlag flag) {
		componentConsumer.accept(Component.literal("Returns to its position from 5 seconds ago.").withStyle(ChatFormatting.GRAY));
		componentConsumer.accept(Component.literal("Cooldown: " + COOLDOWN_SECONDS + " seconds.").withStyle(ChatFormatting.DARK_GRAY));
	}

	@Override
	public InteractionResult use(Level level, Player player, InteractionHand hand) {
		ItemStack itemInHand = player.getItemInHand(hand);

		// Checked before the side test so both client and server refuse the use while the cooldown
		// runs.
		if (player.getCooldowns().isOnCooldown(itemInHand))
			return InteractionResult.FAIL;

		// The client only reports success for the hand animation; reading history, teleporting and
		// applying the cost happen on the server.
		if (level.isClientSide())
			return InteractionResult.SUCCESS;

		// This is the oldest kept sample, up to 100 ticks back; soon after logging in it can be
		// less than 5 seconds old, and it is null when no samples exist or the oldest lies in
		// another dimension.
		Vec3 targetPos = ChronoWatchPositionHistory.getPositionFromSecondsAgo(player);
		if (targetPos == null) {
			// Failing here sets no cooldown and costs no durability, so the player can retry at
			// once.
			player.sendOverlayMessage(Component.literal("Not enough data yet.").withStyle(ChatFormatting.RED));
			return InteractionResult.FAIL;
		}

		if (level instanceof ServerLevel serverLevel) {
			serverLevel.sendParticles(ParticleTypes.REVERSE_PORTAL, player.getX(), player.getY() + 1.0, player.getZ(), 30, 0.3d, 0.5d, 0.3d, 0.02d);
			serverLevel.playSound(null, player.blockPosition(), SoundEvents.ENDERMAN_TELEPORT, SoundSource.PLAYERS, 0.8f, 1.4f);
		}

		if (player instanceof ServerPlayer serverPlayer) {
			serverPlayer.teleportTo(targetPos.x, targetPos.y, targetPos.z);
		} else {
			player.teleportTo(targetPos.x, targetPos.y, targetPos.z);
		}

		if (level instanceof ServerLevel serverLevel) {
			serverLevel.sendParticles(ParticleTypes.REVERSE_PORTAL, targetPos.x, targetPos.y + 1.0, targetPos.z, 30, 0.3d, 0.5d, 0.3d, 0.02d);
			// player.blockPosition() is read after the teleport, so this sound plays at the
			// destination while the first one played at the start.
			serverLevel.playSound(null, player.blockPosition(), SoundEvents.ENDERMAN_TELEPORT, SoundSource.PLAYERS, 0.8f, 1.4f);
		}

		player.getCooldowns().addCooldown(itemInHand, COOLDOWN_TICKS);
		// The slot from the used hand tells hurtAndBreak which equipment slot to empty when the
		// watch breaks.
		itemInHand.hurtAndBreak(1, player, LivingEntity.getSlotForHand(hand));

		return InteractionResult.SUCCESS_SERVER;
	}
}
