// Stand-in for the game (Minecraft): a typed key into a registry. Not the game's code.
package net.minecraft.resources;

public record ResourceKey<T>(Identifier identifier) {
	public static <T> ResourceKey<T> vanilla(String path) {
		return new ResourceKey<>(Identifier.withDefaultNamespace(path));
	}
}
