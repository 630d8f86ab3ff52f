// Stand-in for the game (Minecraft): the game's own items that the mod hands out. Not the game's
// code.
package net.minecraft.world.item;

public class Items {
	public static final Item AIR = new Item(new Item.Properties());
	public static final Item COAL = new Item(new Item.Properties());
	public static final Item CHARCOAL = new Item(new Item.Properties());
}
