/*
 * Plain item with no behaviour beyond its registered properties.
 */
package net.bribetro.relicsartifacts.item;

import net.minecraft.world.item.Item;

public class BindingDustItem extends Item {
	public BindingDustItem(Item.Properties properties) {
		super(properties);
	}
}
