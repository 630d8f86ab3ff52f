/*
 * Defines a right-click dash item. On the server, use sets the player's velocity to the normalised
 * look direction scaled by DASH_STRENGTH, sends that motion to the player's client and plays a
 * sound. It then starts a per-stack cooldown on both client and server.
 */
package net.bribetro.relicsartifacts.item;

import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundSetEntityMotionPacket;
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
import net.minecraft.world.item.component.SwingAnimation;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * Wind Charm
 *
 * Right-click to dash forward in the direction you are looking.
 * Gives a sudden velocity burst along the look vector - great for crossing gaps,
 * dodging mobs, or escaping danger.
 *
 * Cooldown: 7 seconds.
 */
public class WindCharmItem extends Item {

    /** Dash velocity - normalised look vector is scaled by this. */
    public static final double DASH_STRENGTH = 1.2;

    /** Cooldown in ticks (7 seconds). */
    public static final int COOLDOWN_TICKS = 140;

    public WindCharmItem(Item.Properties properties) {
        super(properties.stacksTo(1).rarity(Rarity.UNCOMMON));
    }

    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);

        // A stack that is still cooling down returns FAIL before any motion, sound or swing
        // happens.
        if (player.getCooldowns().isOnCooldown(stack))
            return InteractionResult.FAIL;

        // Motion is only set on the server. The client pass skips this block but still reaches the
        // cooldown and swing below.
        if (!level.isClientSide() && player instanceof ServerPlayer serverPlayer) {
            // Normalising keeps the dash length fixed whatever the size of the look vector.
            // Looking straight up gives (0, 1, 0), so the velocity becomes (0, 1.2, 0).
            Vec3 look = player.getLookAngle().normalize();

            // Apply velocity burst in look direction
            Vec3 velocity = look.scale(DASH_STRENGTH);
            // This replaces the current motion instead of adding to it, so any existing fall or
            // run speed is discarded.
            serverPlayer.setDeltaMovement(velocity);
            // The client drives its own player's movement, so the new motion must be sent to that
            // client explicitly.
            serverPlayer.connection.send(
                    new ClientboundSetEntityMotionPacket(serverPlayer));

            level.playSound(null, player.blockPosition(),
                    SoundEvents.PHANTOM_FLAP, SoundSource.PLAYERS, 0.6F, 1.4F);
        }

        player.getCooldowns().addCooldown(stack, COOLDOWN_TICKS);
        player.swing(hand, SwingAnimation.DEFAULT, true);
        return InteractionResult.SUCCESS;
    }

    @Override
    public void appendHoverText(ItemStack itemstack, Item.TooltipContext context, TooltipDisplay tooltipDisplay,
            Consumer<Component> tooltip, TooltipFlag flag) {
        super.appendHoverText(itemstack, context, tooltipDisplay, tooltip, flag);
        tooltip.accept(Component.literal("Right-click: dash toward your look direction").withStyle(ChatFormatting.GREEN));
        tooltip.accept(Component.literal("Cooldown: 7 seconds").withStyle(ChatFormatting.GRAY));
    }
}
