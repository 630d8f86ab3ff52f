// Stand-in for the game (Minecraft): the type of a registry, named by its key. Not the game's code.
package net.minecraft.core;

public interface Registry<T> {
}
