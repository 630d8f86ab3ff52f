// Stand-in for the game (Minecraft): a living entity, with its effects, attributes and last
// attacker. Not the game's code.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.component.SwingAnimation;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
	private final Map<String, MobEffectInstance> effects = new HashMap<>();
	private final Map<String, AttributeInstance> attributes = new HashMap<>();
	private LivingEntity lastHurtByMob;
	public InteractionHand swingingArm;

	public LivingEntity(Level level, double width, double height) {
		super(level, width, height);
		attributes.put(Attributes.MOVEMENT_SPEED, new AttributeInstance(0.1));
	}

	public static EquipmentSlot getSlotForHand(InteractionHand hand) {
		return hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND;
	}

	public LivingEntity getLastHurtByMob() {
		return lastHurtByMob;
	}

	public void setLastHurtByMob(LivingEntity attacker) {
		lastHurtByMob = attacker;
	}

	public boolean addEffect(MobEffectInstance effect) {
		effects.put(effect.getEffect(), effect);
		return true;
	}

	public MobEffectInstance getEffect(String effect) {
		return effects.get(effect);
	}

	/**
	 * The game's part of a tick for the effects: each counts down and goes when it runs out.
	 */
	public void tickEffects() {
		effects.values().removeIf(effect -> !effect.tick());
	}

	public AttributeInstance getAttribute(String attribute) {
		return attributes.get(attribute);
	}

	public void swing(InteractionHand hand, SwingAnimation animation, boolean updateSelf) {
		swingingArm = hand;
	}
}
