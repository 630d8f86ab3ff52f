/*
 * Plain item with no behaviour beyond its registered properties.
 */
package net.bribetro.relicsartifacts.item;

import net.minecraft.world.item.Item;

public class AncientFragmentItem extends Item {
	public AncientFragmentItem(Item.Properties properties) {
		super(properties);
	}
}
