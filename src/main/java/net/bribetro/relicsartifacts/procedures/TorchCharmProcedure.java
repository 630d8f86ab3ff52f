package net.bribetro.relicsartifacts.procedures;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LightLayer;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LightBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.bribetro.relicsartifacts.item.TorchCharmItem;

/**
 * Torch Charm - activates only when no sky light reaches the player.
 * Places/destroys light blocks as the player moves.
 * Flame and end-rod particles + soft light in darkness - no torch model.
 */
public class TorchCharmProcedure {

    /** Light level of the placed light block. */
    private static final int LIGHT_LEVEL = 14;

    /**
     * Charm is dormant when the sky light at the player's position exceeds this.
     */
    private static final int SKY_THRESHOLD = 0; // Activates when 0

    /**
     * Particles burst every 12 ticks, about 1.7 times per second.
     */
    private static final int PARTICLE_INTERVAL = 12;

    // -- Track last placed light position per player, and the level it stands in --
    private static final Map<UUID, BlockPos> lastLightPos = new HashMap<>();
    private static final Map<UUID, ServerLevel> lastLightLevel = new HashMap<>();

    static {
        // -- Main tick handler --
        NeoForge.EVENT_BUS.addListener(TorchCharmProcedure::onPlayerTick);

        // -- Clean up light block on logout --
        NeoForge.EVENT_BUS.addListener(TorchCharmProcedure::onPlayerLogout);

    }

    /**
     * Empty on purpose: calling it loads the class so the static block registers both listeners
     * once.
     */
    public static void init() {
    }

    public static void onPlayerTick(PlayerTickEvent.Post event) {
        Player player = event.getEntity();
        if (!(player.level() instanceof ServerLevel level))
            return;
        if (player.level().isClientSide())
            return;

        boolean hasCharm = findCharmInInventory(player);

        // Removing the charm drops the light on the next tick.
        if (!hasCharm) {
            removeLightBlock(player.getUUID());
            return;
        }

        // -- Is any sky light reaching the player? --
        BlockPos playerPos = player.blockPosition();
        // Raw stored sky light, not scaled by time of day, so any spot open to the sky keeps the
        // charm dormant even at night.
        int skyLight = level.getBrightness(LightLayer.SKY, playerPos);

        if (skyLight > SKY_THRESHOLD) {
            // Sky light present = bright enough - remove any existing light block and go dormant
            removeLightBlock(player.getUUID());
            return;
        }

        // -- In darkness - maintain light at the player's head --
        BlockPos lightPos = playerPos.above();

        BlockPos last = lastLightPos.get(player.getUUID());
        // Light already in place for this position in this level; only particles are refreshed.
        if (lightPos.equals(last) && level == lastLightLevel.get(player.getUUID())) {
            spawnParticles(level, player);
            return;
        }

        // Player moved, or changed dimension - clean up old block first
        removeLightBlock(player.getUUID());

        // -- Place our own light block at head height --
        BlockState existing = level.getBlockState(lightPos);
        // Existing light blocks count as free and are overwritten; any other block is left
        // untouched.
        if (!existing.isAir() && !existing.is(Blocks.LIGHT)) {
            // If the head block is occupied, try the feet block instead
            lightPos = playerPos;
            existing = level.getBlockState(lightPos);
            if (!existing.isAir() && !existing.is(Blocks.LIGHT)) {
                // Both head and feet are occupied: no light this tick, and nothing is tracked.
                return;
            }
        }

        // UPDATE_ALL updates neighbours and sends the change to clients.
        level.setBlock(lightPos, Blocks.LIGHT.defaultBlockState()
                .setValue(LightBlock.LEVEL, LIGHT_LEVEL), Block.UPDATE_ALL);
        lastLightPos.put(player.getUUID(), lightPos);
        lastLightLevel.put(player.getUUID(), level);

        spawnParticles(level, player);
    }

    // -- Logout cleanup --
    public static void onPlayerLogout(PlayerEvent.PlayerLoggedOutEvent event) {
        // Without this, the last placed light block would stay in the world after the player
        // leaves.
        if (!(event.getEntity().level() instanceof ServerLevel))
            return;
        removeLightBlock(event.getEntity().getUUID());
    }

    // -- Remove tracked light block, from the level it was placed in --
    private static void removeLightBlock(UUID playerUUID) {
        BlockPos last = lastLightPos.remove(playerUUID);
        ServerLevel level = lastLightLevel.remove(playerUUID);
        if (last == null)
            return;
        BlockState state = level.getBlockState(last);
        // Only removes a light block, so a block someone placed there since is kept.
        if (state.is(Blocks.LIGHT)) {
            level.removeBlock(last, false);
        }
    }

    // -- Charm detection --
    private static boolean findCharmInInventory(Player player) {
        for (int i = 0; i < player.getInventory().getContainerSize(); i++) {
            ItemStack stack = player.getInventory().getItem(i);
            if (stack.getItem() instanceof TorchCharmItem) {
                return true;
            }
        }
        return false;
    }

    // -- Ambient particles - flame orbit + occasional end-rod wisp --
    private static void spawnParticles(ServerLevel level, Player player) {
        if (player.tickCount % PARTICLE_INTERVAL != 0)
            return;

        double x = player.getX();
        // One block above the feet, around chest height.
        double y = player.getY() + 1.0;
        double z = player.getZ();

        // Small flame sprinkle orbiting around the player
        for (int i = 0; i < 3; i++) {
            // Three flames 120 degrees apart on a 0.5-block circle, rotated 0.04 radians per tick,
            // so 0.48 radians between bursts.
            double angle = (Math.PI * 2 / 3) * i + (player.tickCount * 0.04);
            double ox = Math.cos(angle) * 0.5;
            double oz = Math.sin(angle) * 0.5;
            level.sendParticles(ParticleTypes.SMALL_FLAME,
                    x + ox, y + Math.random() * 0.2, z + oz,
                    1, 0, 0, 0, 0.005);
        }

        // Occasional bright end-rod wisp drifting upward
        if (Math.random() < 0.35) {
            level.sendParticles(ParticleTypes.END_ROD,
                    x + (Math.random() - 0.5) * 0.4,
                    y + 0.5 + Math.random() * 0.3,
                    z + (Math.random() - 0.5) * 0.4,
                    1, 0, 0.015, 0, 0.008);
        }
    }

}
