// Stand-in for the game (Minecraft): the keys of the damage types the mod reads, and the one a
// player's blow deals. Not the game's code.
package net.minecraft.world.damagesource;

import net.minecraft.resources.ResourceKey;

public class DamageTypes {
	public static final ResourceKey<DamageType> IN_FIRE = ResourceKey.vanilla("in_fire");
	public static final ResourceKey<DamageType> ON_FIRE = ResourceKey.vanilla("on_fire");
	public static final ResourceKey<DamageType> LAVA = ResourceKey.vanilla("lava");
	public static final ResourceKey<DamageType> PLAYER_ATTACK = ResourceKey.vanilla("player");
}
