/*
 * Plain item with no behaviour; the constructor only forwards the properties.
 */
package net.bribetro.relicsartifacts.item;

import net.minecraft.world.item.Item;

public class VoidCrystalItem extends Item {
	public VoidCrystalItem(Item.Properties properties) {
		super(properties);
	}
}
