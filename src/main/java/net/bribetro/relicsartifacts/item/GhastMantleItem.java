/*
 * Plain item: its stack size and rarity come from the caller's properties.
 */
package net.bribetro.relicsartifacts.item;

import net.minecraft.world.item.Item;

public class GhastMantleItem extends Item {
	public GhastMantleItem(Item.Properties properties) {
		super(properties);
	}
}
