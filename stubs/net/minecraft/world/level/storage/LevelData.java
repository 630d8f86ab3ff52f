// Stand-in for the game (Minecraft): a level's saved data; here only where players respawn. Not the
// game's code.
package net.minecraft.world.level.storage;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

public interface LevelData {
	record RespawnData(ResourceKey<Level> dimension, BlockPos pos, float yaw) {
	}
}
