// Stand-in for the game (Minecraft): a player, with an inventory, item cooldowns and the overlay
// message last shown. Not the game's code.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
	private final Inventory inventory = new Inventory();
	private final ItemCooldowns cooldowns = new ItemCooldowns();
	private ItemStack offhand = ItemStack.EMPTY;
	private Component overlayMessage;

	public Player(Level level) {
		super(level, 0.6, 1.8);
	}

	public Inventory getInventory() {
		return inventory;
	}

	public ItemCooldowns getCooldowns() {
		return cooldowns;
	}

	public ItemStack getItemInHand(InteractionHand hand) {
		return hand == InteractionHand.MAIN_HAND ? inventory.getItem(inventory.selected) : offhand;
	}

	public void setItemInHand(InteractionHand hand, ItemStack stack) {
		if (hand == InteractionHand.MAIN_HAND)
			inventory.setItem(inventory.selected, stack);
		else
			offhand = stack;
	}

	/**
	 * Only stores the message; unlike the game, nothing is shown to the player.
	 */
	public void sendOverlayMessage(Component message) {
		overlayMessage = message;
	}

	public Component getOverlayMessage() {
		return overlayMessage;
	}
}
