/*
 * Defines a single-stack, uncommon charm item. Its only behaviour in this class is a three-line
 * tooltip. Creating it loads TorchCharmProcedure, whose static block registers the tick and logout
 * listeners that do the lighting.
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
import net.bribetro.relicsartifacts.procedures.TorchCharmProcedure;

/**
 * Torch Charm
 *
 * Passively emits short-range light when the player is in darkness.
 */
public class TorchCharmItem extends Item {

    public TorchCharmItem(Item.Properties properties) {
        super(properties.stacksTo(1).rarity(Rarity.UNCOMMON));
        // init is empty, but calling it forces the class to load so its static block runs. That
        // block runs once per class load, so building more than one charm does not register
        // duplicate listeners.
        TorchCharmProcedure.init();
    }

    /**
     * Text only; the light behaviour lives in TorchCharmProcedure.
     */
    @Override
    public void appendHoverText(ItemStack itemstack, Item.TooltipContext context, TooltipDisplay tooltipDisplay,
            Consumer<Component> tooltip, TooltipFlag flag) {
        super.appendHoverText(itemstack, context, tooltipDisplay, tooltip, flag);
        tooltip.accept(Component.literal("Illuminates the darkness around you.").withStyle(ChatFormatting.YELLOW));
        tooltip.accept(Component.literal("Activates when light level drops below 7.").withStyle(ChatFormatting.GRAY));
        tooltip.accept(Component.literal("Keep in inventory.").withStyle(ChatFormatting.DARK_GRAY));
    }
}
