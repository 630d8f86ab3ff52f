// Stand-in for the game (Minecraft): the effects the mod gives. Not the game's code.
package net.minecraft.world.effect;

public class MobEffects {
	public static final String SLOW_FALLING = "slow_falling";
}
