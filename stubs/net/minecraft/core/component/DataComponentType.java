// Stand-in for the game (Minecraft): the type of a data component on a stack. Not the game's code.
package net.minecraft.core.component;

public final class DataComponentType<T> {
}
