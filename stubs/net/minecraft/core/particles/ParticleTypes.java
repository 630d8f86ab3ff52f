// Stand-in for the game (Minecraft): the particles the mod sends, by name. Not the game's code.
package net.minecraft.core.particles;

public class ParticleTypes {
	public static final String END_ROD = "end_rod";
	public static final String REVERSE_PORTAL = "reverse_portal";
	public static final String SMALL_FLAME = "small_flame";
}
