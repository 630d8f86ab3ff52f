/*
 * Plain block type that forces hardness 1.5 and blast resistance 6 onto the properties it is
 * given.
 */
package net.bribetro.relicsartifacts.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class WhiteCobblestoneBlock extends Block {
	public WhiteCobblestoneBlock(BlockBehaviour.Properties properties) {
		// Applied after the caller's settings, so it overrides any strength they set.
		super(properties.strength(1.5f, 6f));
	}
}
