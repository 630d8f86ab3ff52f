// Stand-in for the game (Minecraft): one attribute of an entity with its modifiers. Not the game's
// code.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.Identifier;

/**
 * Every modifier multiplies by 1 + amount regardless of operation, unlike the game, which also
 * clamps.
 */
public class AttributeInstance {
	private final double baseValue;
	private final Map<Identifier, AttributeModifier> modifiers = new LinkedHashMap<>();

	public AttributeInstance(double baseValue) {
		this.baseValue = baseValue;
	}

	public AttributeModifier getModifier(Identifier id) {
		return modifiers.get(id);
	}

	public void removeModifier(Identifier id) {
		modifiers.remove(id);
	}

	public void addTransientModifier(AttributeModifier modifier) {
		if (modifiers.putIfAbsent(modifier.id(), modifier) != null)
			throw new IllegalArgumentException("Modifier is already applied on this attribute!");
	}

	public double getValue() {
		double value = baseValue;
		for (AttributeModifier modifier : modifiers.values())
			value *= 1 + modifier.amount();
		return value;
	}
}
