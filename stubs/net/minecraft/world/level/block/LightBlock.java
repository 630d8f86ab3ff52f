// Stand-in for the game (Minecraft): the invisible light block. Not the game's code.
package net.minecraft.world.level.block;

public class LightBlock extends Block {
	public static final String LEVEL = "level";

	public LightBlock(Properties properties) {
		super(properties);
	}
}
