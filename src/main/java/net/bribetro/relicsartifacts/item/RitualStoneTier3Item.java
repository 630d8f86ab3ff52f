/*
 * Plain item with no behaviour beyond its registered properties.
 */
package net.bribetro.relicsartifacts.item;

import net.minecraft.world.item.Item;

public class RitualStoneTier3Item extends Item {
	public RitualStoneTier3Item(Item.Properties properties) {
		super(properties);
	}
}
