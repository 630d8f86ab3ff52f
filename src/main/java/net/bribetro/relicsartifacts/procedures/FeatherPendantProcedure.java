package net.bribetro.relicsartifacts.procedures;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingFallEvent;
import net.bribetro.relicsartifacts.item.FeatherPendantItem;

/**
 * Feather Pendant — passive item procedure.
 *
 * Halves the fall distance for the wearer as long as the item is in inventory.
 * Handled via a NeoForge event listener registered on the event bus when this
 * class is loaded.
 */
public class FeatherPendantProcedure {

    static {
        // Runs once on class load; init() exists only to trigger loading.
        NeoForge.EVENT_BUS.addListener(FeatherPendantProcedure::onEntityFall);
    }

    // ── Init no-op — calling it loads the class so the static block registers the listener ──
    public static void init() { }

    // ── Fall damage halving ──────────────────────────────────────────────────────────

    /**
     * Called by NeoForge whenever any living entity falls.
     * If the entity is a player carrying a FeatherPendantItem, halve the fall distance.
     */
    public static void onEntityFall(LivingFallEvent event) {
        if (!(event.getEntity() instanceof Player player))
            return;

        float originalDistance = (float) event.getDistance();
        // Vanilla fall damage starts only beyond 3 blocks, so harmless falls neither change nor
        // cost durability.
        if (originalDistance < 3.0f)
            return; // already below minimum damage threshold

        // Check every inventory slot for a Feather Pendant
        for (int i = 0; i < player.getInventory().getContainerSize(); i++) {
            ItemStack stack = player.getInventory().getItem(i);
            if (!(stack.getItem() instanceof FeatherPendantItem))
                continue;

            // Halve the fall distance fed into the damage calculation
            event.setDistance(originalDistance * 0.5f);

            // Durability ticks down 1 point per landing that would have been affected
            // The pendant may sit in any slot, so its break is tied to no equipment slot.
            if (player.level() instanceof ServerLevel serverLevel) {
                stack.hurtAndBreak(1, serverLevel, player, item -> {});
            }
            // Several pendants do not stack; only the first in slot order is halved against and
            // damaged.
            break; // only the first pendant found matters
        }
    }
}
