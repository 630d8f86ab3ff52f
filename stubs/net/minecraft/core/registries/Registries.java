// Stand-in for the game (Minecraft): the keys of the registries the mod fills. Not the game's code.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class Registries {
	public static final ResourceKey<Registry<Block>> BLOCK = ResourceKey.vanilla("block");
	public static final ResourceKey<Registry<Item>> ITEM = ResourceKey.vanilla("item");
	public static final ResourceKey<Registry<CreativeModeTab>> CREATIVE_MODE_TAB = ResourceKey.vanilla("creative_mode_tab");
}
