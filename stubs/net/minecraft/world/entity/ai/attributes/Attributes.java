// Stand-in for the game (Minecraft): the attributes the mod changes. Not the game's code.
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
	public static final String MOVEMENT_SPEED = "movement_speed";
}
