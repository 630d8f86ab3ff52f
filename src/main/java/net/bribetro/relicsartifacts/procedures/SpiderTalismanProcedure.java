package net.bribetro.relicsartifacts.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.bribetro.relicsartifacts.item.SpiderTalismanItem;

/**
 * Spider Talisman - passive wall-grip procedure.
 *
 * When a player carrying the Spider Talisman is airborne, falling and touching
 * a wall, a short slow-falling effect is applied so they slide down the wall.
 *
 * Implementation:
 *   - Server-side tick handler checks every player with the item.
 *   - If touching wall AND falling -> apply slow_falling (level 0, 5 ticks),
 *     refreshed each tick so it lasts only while gripping.
 */
public class SpiderTalismanProcedure {

    static {
        // Registered once on class load; init() only forces loading.
        NeoForge.EVENT_BUS.addListener(SpiderTalismanProcedure::onPlayerTick);
    }

    /** No-op trigger so the static block runs when this class is first loaded. */
    public static void init() { }

    // -- Main tick handler --

    public static void onPlayerTick(PlayerTickEvent.Post event) {
        Player player = event.getEntity();
        Level  level  = player.level();

        // PlayerTickEvent fires on both sides; effects are only applied server-side.
        if (level.isClientSide()) return;
        if (!SpiderTalismanItem.hasItem(player)) return;

        // Only applies when falling (not grounded, moving downward)
        if (player.onGround()) return;
        // 0.08 is one tick of player gravity, so a jump's apex or a tiny drop does not trigger the
        // grip.
        if (player.getDeltaMovement().y >= -0.08) return; // not falling fast enough

        // Check if any adjacent block is solid (wall contact)
        if (SpiderTalismanItem.isTouchingWall(level, player)) {
            // Wall grip: slow the fall with a brief slow-falling effect
            player.addEffect(new MobEffectInstance(
                    MobEffects.SLOW_FALLING,
                    5,   // 5 ticks - refreshed every tick so it stays active while gripping
                    0,
                    false,
                    false,
                    false
            ));
        }
    }
}
