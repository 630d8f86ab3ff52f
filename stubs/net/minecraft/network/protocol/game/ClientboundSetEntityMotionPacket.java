// Stand-in for the game (Minecraft): tells a client an entity's motion. Not the game's code.
package net.minecraft.network.protocol.game;

import java.util.UUID;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public record ClientboundSetEntityMotionPacket(UUID entity, Vec3 movement) {
	public ClientboundSetEntityMotionPacket(Entity entity) {
		this(entity.getUUID(), entity.getDeltaMovement());
	}
}
