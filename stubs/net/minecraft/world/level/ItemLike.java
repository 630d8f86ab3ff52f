// Stand-in for the game (Minecraft): anything a stack can be made of. Not the game's code.
package net.minecraft.world.level;

import net.minecraft.world.item.Item;

public interface ItemLike {
	Item asItem();
}
