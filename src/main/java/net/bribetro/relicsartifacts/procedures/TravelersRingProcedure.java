package net.bribetro.relicsartifacts.procedures;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.bribetro.relicsartifacts.item.TravelersRingItem;

/**
 * Traveler's Ring — passive stat-buff procedure.
 *
 * Applies a MOVEMENT_SPEED attribute modifier to any player carrying the
 * TravelersRingItem, removes it cleanly when the item leaves the inventory.
 * Also drives XP gain for walking.
 *
 *   • Procedure registers itself via NeoForge.EVENT_BUS at class-load time
 *   • PlayerTickEvent.Post handles the per-tick attribute refresh + XP logic
 */
public class TravelersRingProcedure {

	// ── Unique modifier ID so we can safely add/remove without stacking ──
	private static final Identifier SPEED_MODIFIER_ID = Identifier.fromNamespaceAndPath(
			"relics_artifacts", "travelers_ring_speed");

	// ── Walking XP tracking — persists across ticks per player ──
	// Keyed by the player's UUID; value = {x, y, z} last-recorded position
	private static final int XP_INTERVAL_TICKS = 20; // 1 second = 20 ticks
	/**
	 * Positions are recorded every tick, so the distance check compares consecutive ticks.
	 */
	private static final Map<UUID, double[]> lastPositions = new HashMap<>();

	static {
		NeoForge.EVENT_BUS.addListener(TravelersRingProcedure::onPlayerTick);
	}

	public static void init() {
		// no-op — calling it loads the class so the static block registers the listener
	}

	// ── Main tick handler ──
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		Player player = event.getEntity();
		// Attribute changes and XP happen only on the server.
		if (player.level().isClientSide())
			return; // server side only

		ItemStack ringStack = findRingInInventory(player);

		if (ringStack.isEmpty()) {
			// Ring gone — strip the speed modifier so it doesn't linger
			removeSpeedModifier(player);
			lastPositions.remove(player.getUUID());
			return;
		}

		// ── Apply / refresh speed modifier ──
		applySpeedModifier(player, ringStack);

		// ── Walking XP ──
		// Only tick every XP_INTERVAL_TICKS, only while actually moving horizontally
		// and neither swimming nor riding
		UUID uid = player.getUUID();
		double[] last = lastPositions.get(uid);
		double cx = player.getX(), cy = player.getY(), cz = player.getZ();

		// No XP on the first tick after the ring is found, since there is no earlier position yet.
		if (last != null) {
			double dx = cx - last[0];
			double dz = cz - last[2];
			double distSq = dx * dx + dz * dz;

			// Horizontal movement above 0.01 blocks in one tick; purely vertical motion such as
			// falling or climbing earns nothing.
			boolean isMoving = distSq > 0.0001;
			boolean notSwimming = !player.isSwimming();
			boolean notRiding = !player.isPassenger();

			// Movement is sampled only on every 20th tick, so steady walking earns 8 XP per
			// second.
			if (isMoving && notSwimming && notRiding && (player.tickCount % XP_INTERVAL_TICKS) == 0) {
				TravelersRingItem.addWalkXP(ringStack, 8);
			}
		}
		lastPositions.put(uid, new double[] { cx, cy, cz });
	}

	// ── Helpers ──

	private static ItemStack findRingInInventory(Player player) {
		for (int i = 0; i < player.getInventory().getContainerSize(); i++) {
			ItemStack stack = player.getInventory().getItem(i);
			if (stack.getItem() instanceof TravelersRingItem) {
				return stack;
			}
		}
		return ItemStack.EMPTY;
	}

	/**
	 * Adds (or refreshes) the speed modifier on the player's attribute instance.
	 * Skips if the modifier already has the current amount.
	 */
	private static void applySpeedModifier(Player player, ItemStack ringStack) {
		AttributeInstance attribute = player.getAttribute(Attributes.MOVEMENT_SPEED);
		if (attribute == null)
			return;

		double bonus = TravelersRingItem.getSpeedBonus(ringStack);

		// Remove the old modifier first so the amount is always current
		// (accounts for XP level-ups between ticks)
		AttributeModifier existing = attribute.getModifier(SPEED_MODIFIER_ID);
		// Skips the remove-and-add every tick while the bonus is unchanged, using a 0.0001
		// tolerance for floating-point drift.
		if (existing != null && Math.abs(existing.amount() - bonus) < 0.0001) {
			return; // already correct — skip
		}

		attribute.removeModifier(SPEED_MODIFIER_ID);
		// Transient, so it is not saved with the player and must be reapplied each tick.
		// ADD_MULTIPLIED_TOTAL scales final speed: a bonus of 0.1 gives 1.1 times speed.
		attribute.addTransientModifier(new AttributeModifier(
				SPEED_MODIFIER_ID,
				bonus,
				AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL));
	}

	private static void removeSpeedModifier(Player player) {
		AttributeInstance attribute = player.getAttribute(Attributes.MOVEMENT_SPEED);
		if (attribute == null)
			return;
		attribute.removeModifier(SPEED_MODIFIER_ID);
	}
}
