// Stand-in for the game (Minecraft): whether advanced tooltips are on. Not the game's code.
package net.minecraft.world.item;

public interface TooltipFlag {
	TooltipFlag NORMAL = new TooltipFlag() {
	};
}
