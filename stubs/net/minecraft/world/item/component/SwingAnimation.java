// Stand-in for the game (Minecraft): how an arm swings. Not the game's code.
package net.minecraft.world.item.component;

public final class SwingAnimation {
	public static final SwingAnimation DEFAULT = new SwingAnimation();
}
