// Stand-in for the game (Minecraft): which tooltip parts are shown. Not the game's code.
package net.minecraft.world.item.component;

public final class TooltipDisplay {
	public static final TooltipDisplay DEFAULT = new TooltipDisplay();
}
