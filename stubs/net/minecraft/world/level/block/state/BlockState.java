// Stand-in for the game (Minecraft): a block with its property values. Not the game's code.
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class BlockState {
	private final Block block;
	private final Map<String, Integer> values = new HashMap<>();

	public BlockState(Block block) {
		this.block = block;
	}

	public Block getBlock() {
		return block;
	}

	public boolean is(Block block) {
		return this.block == block;
	}

	public boolean isAir() {
		return block == Blocks.AIR;
	}

	public boolean isSolid() {
		return block.properties().hasCollision;
	}

	/**
	 * Accepts any name, unlike the game, which throws for a property the block lacks.
	 */
	public BlockState setValue(String property, int value) {
		BlockState state = new BlockState(block);
		state.values.putAll(values);
		state.values.put(property, value);
		return state;
	}

	public int getValue(String property) {
		return values.get(property);
	}
}
