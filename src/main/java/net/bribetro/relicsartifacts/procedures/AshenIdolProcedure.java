/*
 * Adds extra fuel drops to mobs that die by fire when the killing player carries an AshenIdolItem.
 * init subscribes onLivingDrops, which finds the player, checks their inventory, checks for a fire
 * death and then rolls the drops.
 */
package net.bribetro.relicsartifacts.procedures;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingDropsEvent;
import net.bribetro.relicsartifacts.item.AshenIdolItem;

/**
 * Ashen Idol - passive item procedure.
 *
 * Effects:
 *   - Mobs killed by fire by a player carrying the idol drop coal + charcoal
 */
public class AshenIdolProcedure {
	/**
	 * Every call adds another listener, so this is expected to run only once.
	 */
	public static void init() {
		NeoForge.EVENT_BUS.addListener(AshenIdolProcedure::onLivingDrops);
	}

	/**
	 * Drop coal & charcoal if an entity killed by a player carrying the idol
	 * died from fire.
	 */
	public static void onLivingDrops(LivingDropsEvent event) {
		LivingEntity entity = event.getEntity();
		if (!(entity.level() instanceof ServerLevel level))
			return;

		// Determine killer / last hurt player
		Player killer = null;
		// The damage source's entity is tried first. The last mob to hurt the victim covers deaths
		// with no attacking entity, such as burning.
		Entity src = event.getSource().getEntity();
		if (src instanceof Player p) {
			killer = p;
		} else if (entity.getLastHurtByMob() instanceof Player p) {
			killer = p;
		}
		if (killer == null)
			return;
		if (!hasAshenIdol(killer))
			return;

		// isOnFire also counts deaths from other damage while the entity is burning.
		boolean firedDeath = entity.isOnFire()
				|| event.getSource().is(DamageTypes.IN_FIRE)
				|| event.getSource().is(DamageTypes.ON_FIRE)
				|| event.getSource().is(DamageTypes.LAVA);
		if (!firedDeath)
			return;

		RandomSource rng = level.getRandom();
		double x = entity.getX(), y = entity.getY(), z = entity.getZ();

		// nextInt(2) yields 0 or 1, so each roll drops 1 or 2 items. The two rolls are
		// independent, so both drop 24% of the time and neither drops 24% of the time.
		if (rng.nextFloat() < 0.60f) {
			event.getDrops().add(new ItemEntity(level, x, y, z,
					new ItemStack(Items.COAL, 1 + rng.nextInt(2))));
		}
		if (rng.nextFloat() < 0.40f) {
			event.getDrops().add(new ItemEntity(level, x, y, z,
					new ItemStack(Items.CHARCOAL, 1 + rng.nextInt(2))));
		}
	}

	// -- Helpers --

	private static boolean hasAshenIdol(Player player) {
		for (int i = 0; i < player.getInventory().getContainerSize(); i++) {
			ItemStack stack = player.getInventory().getItem(i);
			if (stack.getItem() instanceof AshenIdolItem)
				return true;
		}
		return false;
	}
}
