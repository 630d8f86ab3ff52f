/*
 * Defines a single-stack rare item whose only behaviour here is a three-line tooltip. Its
 * constructor also runs AshenIdolProcedure.init, so that setup happens whenever an instance is
 * built.
 */
package net.bribetro.relicsartifacts.item;

import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;
import net.bribetro.relicsartifacts.procedures.AshenIdolProcedure;

public class AshenIdolItem extends Item {
	public AshenIdolItem(Item.Properties properties) {
		super(properties.stacksTo(1).rarity(Rarity.RARE));
		// Runs inside the constructor, so it fires when the item object is created, not when a
		// player obtains one.
		AshenIdolProcedure.init();
	}
	@Override
	public void appendHoverText(ItemStack stack, Item.TooltipContext context, TooltipDisplay tooltipDisplay, Consumer<Component> tooltip, TooltipFlag flag) {
		tooltip.accept(Component.literal("Fallen enemies leave ash behind.").withStyle(ChatFormatting.DARK_GRAY));
		tooltip.accept(Component.literal("♨ Grants Ash Drops on kill").withStyle(ChatFormatting.GOLD));
		tooltip.accept(Component.literal("You don't need to hold it.").withStyle(ChatFormatting.DARK_GRAY));
	}
}
