/*
 * Plain item with no behaviour beyond its registered properties.
 */
package net.bribetro.relicsartifacts.item;

import net.minecraft.world.item.Item;

public class ChargedCoreItem extends Item {
	public ChargedCoreItem(Item.Properties properties) {
		super(properties);
	}
}
