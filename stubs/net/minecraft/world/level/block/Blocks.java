// Stand-in for the game (Minecraft): the game's own blocks that the mod places or reads. Not the
// game's code.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

public class Blocks {
	public static final Block AIR = new Block(Properties.of().noCollision());
	public static final Block LIGHT = new LightBlock(Properties.of().noCollision());
}
