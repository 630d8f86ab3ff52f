// Stand-in for the game (Minecraft): a text, literal or translated from the lang file as the game
// does, the raw key where the file has none. Not the game's code.
package net.minecraft.network.chat;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.ChatFormatting;

public class Component {
	private static JsonObject language;
	private final String text;
	private final Object[] args;

	private Component(String text, Object[] args) {
		this.text = text;
		this.args = args;
	}

	public static Component literal(String text) {
		return new Component(text, null);
	}

	public static Component translatable(String key, Object... args) {
		return new Component(key, args);
	}

	/**
	 * Colours are the renderer's business, which this stand-in has none of.
	 */
	public Component withStyle(ChatFormatting style) {
		return this;
	}

	public String getString() {
		if (args == null)
			return text;
		JsonObject lang = language();
		return lang.has(text) ? String.format(lang.get(text).getAsString(), args) : text;
	}

	private static synchronized JsonObject language() {
		if (language == null) {
			try (var reader = new InputStreamReader(Component.class.getResourceAsStream("/assets/relics_artifacts/lang/en_us.json"), StandardCharsets.UTF_8)) {
				language = JsonParser.parseReader(reader).getAsJsonObject();
			} catch (Exception e) {
				throw new IllegalStateException("The lang file cannot be read", e);
			}
		}
		return language;
	}
}
