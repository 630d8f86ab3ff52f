package net.bribetro.relicsartifacts.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;
import net.bribetro.relicsartifacts.procedures.SpiderTalismanProcedure;

public class SpiderTalismanItem extends Item {
	public SpiderTalismanItem(Item.Properties properties) {
		super(properties.stacksTo(1).rarity(Rarity.UNCOMMON));
		// Loads the procedure, whose static block registers the wall-grip tick handler once.
		SpiderTalismanProcedure.init();
	}

	/**
	 * Any slot counts, so the talisman works without being held.
	 */
	public static boolean hasItem(Player player) {
		for (int i = 0; i < player.getInventory().getContainerSize(); i++) {
			if (player.getInventory().getItem(i).getItem() instanceof SpiderTalismanItem)
				return true;
		}
		return false;
	}

	/**
	 * True when a solid block stands right beside the player's feet on one of the four horizontal
	 * sides.
	 */
	public static boolean isTouchingWall(Level level, Player player) {
		BlockPos feet = player.blockPosition();
		return level.getBlockState(feet.offset(1, 0, 0)).isSolid() || level.getBlockState(feet.offset(-1, 0, 0)).isSolid()
				|| level.getBlockState(feet.offset(0, 0, 1)).isSolid() || level.getBlockState(feet.offset(0, 0, -1)).isSolid();
	}
}
