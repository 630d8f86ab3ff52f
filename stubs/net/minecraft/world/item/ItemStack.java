// Stand-in for the game (Minecraft): a stack of one item with its count, damage and data
// components. Not the game's code.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.ItemLike;

public final class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(Items.AIR, 0);
	private final Item item;
	private final Map<DataComponentType<?>, Object> components = new HashMap<>();
	private int count;
	private int damage;

	public ItemStack(ItemLike item) {
		this(item, 1);
	}

	public ItemStack(ItemLike item, int count) {
		this.item = item.asItem();
		this.count = count;
	}

	public Item getItem() {
		return isEmpty() ? Items.AIR : item;
	}

	public boolean isEmpty() {
		return item == Items.AIR || count <= 0;
	}

	public int getCount() {
		return count;
	}

	public int getMaxStackSize() {
		return item.properties.maxStackSize;
	}

	public Rarity getRarity() {
		return item.properties.rarity;
	}

	public int getMaxDamage() {
		return item.properties.maxDamage;
	}

	public int getDamageValue() {
		return damage;
	}

	@SuppressWarnings("unchecked")
	public <T> T get(DataComponentType<T> type) {
		return (T) components.get(type);
	}

	public <T> void set(DataComponentType<T> type, T value) {
		components.put(type, value);
	}

	/**
	 * Only a damageable item takes damage; it breaks, and the stack empties, once the damage
	 * reaches its durability.
	 */
	public void hurtAndBreak(int amount, LivingEntity entity, EquipmentSlot slot) {
		hurtAndBreak(amount, (ServerLevel) entity.level(), entity, item -> {});
	}

	/**
	 * As above, with the broken item handed to onBreak.
	 */
	public void hurtAndBreak(int amount, ServerLevel level, LivingEntity entity, Consumer<Item> onBreak) {
		if (getMaxDamage() <= 0)
			return;
		damage += amount;
		if (damage >= getMaxDamage()) {
			count = 0;
			onBreak.accept(item);
		}
	}
}
