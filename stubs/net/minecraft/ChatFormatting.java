// Stand-in for the game (Minecraft): text colours. Not the game's code.
package net.minecraft;

public enum ChatFormatting {
	DARK_GRAY, DARK_GREEN, GOLD, GRAY, GREEN, LIGHT_PURPLE, RED, YELLOW
}
