// Stand-in for the game (Minecraft): the outcome of using an item. Not the game's code.
package net.minecraft.world;

public enum InteractionResult {
	SUCCESS, SUCCESS_SERVER, FAIL, PASS
}
