/*
 * Defines a one-per-stack ring item that keeps its level and walking XP in the stack's custom data
 * component, and turns the level into a speed bonus. Every getter and setter goes through getData
 * and saveData, so a stack with no custom data reads as level 1 with 0 XP. addWalkXP is the path
 * by which XP accumulates and levels rise. The tooltip rebuilds its lines from those stored values
 * on each call.
 */
package net.bribetro.relicsartifacts.item;

import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.component.TooltipDisplay;
import net.bribetro.relicsartifacts.procedures.TravelersRingProcedure;

/**
 * Traveler's Ring.
 *
 * Logic lives in TravelersRingProcedure (PlayerTickEvent).
 *
 * Levels: 1 → 10  |  XP per level = previewLevel * 700
 * Speed:  +10% base, +5% per level (+55% at max)
 */
public class TravelersRingItem extends Item {

    public static final int   MAX_LEVEL         = 10;
    public static final float BASE_SPEED_BONUS  = 0.10F;
    public static final float LEVEL_SPEED_BONUS = 0.05F;

    /**
     * The requirement is the XP needed to leave the given level: level 1 needs 700 and level 9
     * needs 6300.
     */
    public static int getXpRequiredForLevel(int previewLevel) {
        return previewLevel * 700;
    }

    public TravelersRingItem(Item.Properties properties) {
        // stacksTo(1) keeps level and XP per ring, since custom data belongs to the whole stack.
        super(properties.stacksTo(1).rarity(Rarity.UNCOMMON));
        TravelersRingProcedure.init();
    }

    // ── Data Component helpers ────────────────────────────────────────────────

    private static CompoundTag getData(ItemStack stack) {
        CustomData data = stack.get(DataComponents.CUSTOM_DATA);
        // Changes to the returned tag reach the stack only through saveData.
        return data != null ? data.copyTag() : new CompoundTag();
    }
    private static void saveData(ItemStack stack, CompoundTag tag) {
        stack.set(DataComponents.CUSTOM_DATA, CustomData.of(tag));
    }
    private static int getInt(ItemStack stack, String key, int def) {
        CompoundTag t = getData(stack);
        return t.getIntOr(key, def);
    }
    private static void putInt(ItemStack stack, String key, int val) {
        // Read-modify-write keeps other keys already in the tag.
        CompoundTag t = getData(stack); t.putInt(key, val); saveData(stack, t);
    }

    public static int getLevel(ItemStack s) { return getInt(s, "RingLevel", 1); }
    public static int getXP(ItemStack s)    { return getInt(s, "RingXP",    0); }

    /**
     * Values above MAX_LEVEL are capped to 10.
     */
    public static void setLevel(ItemStack s, int v) { putInt(s, "RingLevel", Math.min(v, MAX_LEVEL)); }
    public static void setXP(ItemStack s, int v)    { putInt(s, "RingXP", v); }

    // ── XP / level-up ─────────────────────────────────────────────────────────

    public static void addWalkXP(ItemStack stack, int amount) {
        int level = getLevel(stack);
        // At max level XP stops accumulating, so RingXP keeps whatever was stored at the last
        // level-up.
        if (level >= MAX_LEVEL) return;
        int xp = getXP(stack) + amount;
        int req = getXpRequiredForLevel(level);
        // At most one level is gained per call and the surplus carries over: at level 2 (needs
        // 1400) with 1350 XP, adding 100 gives level 3 with 50 XP.
        if (xp >= req) { setLevel(stack, level + 1); setXP(stack, xp - req); }
        else setXP(stack, xp);
    }

    public static float getSpeedBonus(ItemStack stack) {
        // Level 1 gives 0.10 and level 10 gives 0.10 + 9 × 0.05 = 0.55.
        return BASE_SPEED_BONUS + (getLevel(stack) - 1) * LEVEL_SPEED_BONUS;
    }

    // ── Tooltip ───────────────────────────────────────────────────────────────

    @Override
    public void appendHoverText(ItemStack itemstack, Item.TooltipContext context, TooltipDisplay tooltipDisplay, Consumer<Component> tooltipAdder, TooltipFlag flag) {
        super.appendHoverText(itemstack, context, tooltipDisplay, tooltipAdder, flag);
        int lvl   = getLevel(itemstack);
        int xp    = getXP(itemstack);
        float spd = getSpeedBonus(itemstack) * 100f;
        tooltipAdder.accept(Component.literal("[Lv." + lvl + "]").withStyle(ChatFormatting.YELLOW));
        tooltipAdder.accept(Component.literal(String.format("+%d%% Speed Bonus", (int)spd)).withStyle(ChatFormatting.GREEN));
        if (lvl < MAX_LEVEL) {
            int req = getXpRequiredForLevel(lvl);
            // Fills ten segments in proportion to progress: 350 of 700 XP gives 5 filled blocks.
            int filled = (int)(((float)xp / req) * 10);
            String bar = "█".repeat(filled) + "░".repeat(10 - filled);
            tooltipAdder.accept(Component.literal("XP: " + bar + " " + xp + "/" + req).withStyle(ChatFormatting.DARK_GREEN));
            // The preview adds five percentage points, matching LEVEL_SPEED_BONUS × 100.
            tooltipAdder.accept(Component.literal("Next: Lv." + (lvl+1) + " → " + (int)(spd + 5.0F) + "% Speed").withStyle(ChatFormatting.GRAY));
        } else {
            tooltipAdder.accept(Component.literal("✦ MAX LEVEL ✦").withStyle(ChatFormatting.LIGHT_PURPLE));
        }
        tooltipAdder.accept(Component.literal("Walk to speed up.").withStyle(ChatFormatting.DARK_GRAY));
        tooltipAdder.accept(Component.literal("Keep in inventory.").withStyle(ChatFormatting.DARK_GRAY));
    }
}
