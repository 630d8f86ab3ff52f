/*
 * Plain item with no behaviour beyond its registered properties.
 */
package net.bribetro.relicsartifacts.item;

import net.minecraft.world.item.Item;

public class EchoDustItem extends Item {
	public EchoDustItem(Item.Properties properties) {
		super(properties);
	}
}
