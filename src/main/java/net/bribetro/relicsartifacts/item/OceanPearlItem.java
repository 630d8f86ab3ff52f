/*
 * Plain item: the given properties go unchanged to the base item.
 */
package net.bribetro.relicsartifacts.item;

import net.minecraft.world.item.Item;

public class OceanPearlItem extends Item {
	public OceanPearlItem(Item.Properties properties) {
		super(properties);
	}
}
