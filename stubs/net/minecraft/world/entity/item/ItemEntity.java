// Stand-in for the game (Minecraft): a stack lying in the world. Not the game's code.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
	private final ItemStack stack;
	private int pickupDelay;

	public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
		super(level, 0.25, 0.25);
		setPos(x, y, z);
		this.stack = stack;
	}

	public ItemStack getItem() {
		return stack;
	}

	public boolean hasPickUpDelay() {
		return pickupDelay > 0;
	}

	public void setPickUpDelay(int ticks) {
		pickupDelay = ticks;
	}
}
