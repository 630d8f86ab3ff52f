// Stand-in for the game (Minecraft): a tag of named values. Not the game's code.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag {
	private final Map<String, Object> values = new HashMap<>();

	public void putInt(String key, int value) {
		values.put(key, value);
	}

	public int getIntOr(String key, int defaultValue) {
		return values.get(key) instanceof Integer i ? i : defaultValue;
	}

	public CompoundTag copy() {
		CompoundTag copy = new CompoundTag();
		copy.values.putAll(values);
		return copy;
	}
}
