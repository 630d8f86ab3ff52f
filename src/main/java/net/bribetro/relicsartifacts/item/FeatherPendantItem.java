/*
 * A rare, enchantable item with durability whose construction starts the fall procedure and whose
 * tooltip shows two translated lines. The procedure hook sits in the constructor, so it runs once
 * for each instance created, not once per use.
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
import net.bribetro.relicsartifacts.procedures.FeatherPendantProcedure;

public class FeatherPendantItem extends Item {
	public FeatherPendantItem(Item.Properties properties) {
		// These chained setters replace any durability, rarity or enchantability the caller put in
		// properties, so these values always win.
		super(properties.durability(500).rarity(Rarity.RARE).enchantable(15));
		// Hooks the fall procedure. It runs from the constructor, so it runs at item
		// registration.
		FeatherPendantProcedure.init();
	}

	@Override
	public void appendHoverText(ItemStack itemstack, Item.TooltipContext context, TooltipDisplay tooltipDisplay, Consumer<Component> componentConsumer, TooltipFlag flag) {
		// Lines reach the consumer in call order, so the green effect line shows above the gray
		// inventory note.
		componentConsumer.accept(Component.translatable("tooltip.relics_artifacts.feather_fall").withStyle(ChatFormatting.GREEN));
		componentConsumer.accept(Component.translatable("tooltip.relics_artifacts.inventory").withStyle(ChatFormatting.DARK_GRAY));
	}
}
