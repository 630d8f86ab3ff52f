// Stand-in for the game (Minecraft): item rarities. Not the game's code.
package net.minecraft.world.item;

public enum Rarity {
	COMMON, UNCOMMON, RARE, EPIC
}
