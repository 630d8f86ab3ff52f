// Stand-in for the game (Minecraft): what dealt a blow, its type and the entity behind it. Not the
// game's code.
package net.minecraft.world.damagesource;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;

public class DamageSource {
	private final ResourceKey<DamageType> type;
	private final Entity entity;

	public DamageSource(ResourceKey<DamageType> type, Entity entity) {
		this.type = type;
		this.entity = entity;
	}

	public boolean is(ResourceKey<DamageType> type) {
		return this.type.equals(type);
	}

	public Entity getEntity() {
		return entity;
	}
}
