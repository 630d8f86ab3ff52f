// Stand-in for the game (Minecraft): a kind of damage, named by its key. Not the game's code.
package net.minecraft.world.damagesource;

public final class DamageType {
}
