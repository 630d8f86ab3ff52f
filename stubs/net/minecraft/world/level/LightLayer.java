// Stand-in for the game (Minecraft): light layers. Not the game's code.
package net.minecraft.world.level;

public enum LightLayer {
	SKY
}
