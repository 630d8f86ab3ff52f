// Stand-in for the game (Minecraft): a change to an attribute, under its id. Not the game's code.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.resources.Identifier;

public record AttributeModifier(Identifier id, double amount, Operation operation) {
	public enum Operation {
		/** Multiplies the final value by 1 + amount. */
		ADD_MULTIPLIED_TOTAL
	}
}
