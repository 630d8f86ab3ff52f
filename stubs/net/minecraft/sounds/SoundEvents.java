// Stand-in for the game (Minecraft): the sounds the mod plays, by name. Not the game's code.
package net.minecraft.sounds;

public class SoundEvents {
	public static final String ENDERMAN_TELEPORT = "entity.enderman.teleport";
	public static final String PHANTOM_FLAP = "entity.phantom.flap";
}
