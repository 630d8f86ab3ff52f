// Stand-in for the game (Minecraft): the hand an item is used with. Not the game's code.
package net.minecraft.world;

public enum InteractionHand {
	MAIN_HAND, OFF_HAND
}
