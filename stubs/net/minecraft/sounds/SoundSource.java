// Stand-in for the game (Minecraft): sound categories. Not the game's code.
package net.minecraft.sounds;

public enum SoundSource {
	PLAYERS
}
