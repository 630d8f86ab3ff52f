// Stand-in for the loader (NeoForge): posted when a living entity lands; the distance it sets is
// the one fall damage is taken from. Not the loader's code.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.Event;

public class LivingFallEvent extends Event {
	private final LivingEntity entity;
	private double distance;

	public LivingFallEvent(LivingEntity entity, double distance) {
		this.entity = entity;
		this.distance = distance;
	}

	public LivingEntity getEntity() {
		return entity;
	}

	public double getDistance() {
		return distance;
	}

	public void setDistance(double distance) {
		this.distance = distance;
	}
}
