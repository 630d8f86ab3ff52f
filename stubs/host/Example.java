// The example: plays the loader's part (builds the mod with its bus, fills the registers) and the
// game's (a server with an overworld and a nether, one player, some ticks), and prints what came
// back. Not part of the mod.
package host;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.LightBlock;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.RegisterEvent;
import net.bribetro.relicsartifacts.RelicsArtifactsMod;
import net.bribetro.relicsartifacts.RelicsArtifactsModClient;
import net.bribetro.relicsartifacts.init.RelicsArtifactsModBlocks;
import net.bribetro.relicsartifacts.init.RelicsArtifactsModItems;
import net.bribetro.relicsartifacts.init.RelicsArtifactsModTabs;
import net.bribetro.relicsartifacts.item.TravelersRingItem;

public class Example {
	private static boolean loaded;

	/**
	 * The loader's part, once a run as in the game: the mod built with its bus, the registers
	 * filled (blocks, items, tabs), then the client entry built, as on a client.
	 */
	public static synchronized void loadMod() {
		if (loaded)
			return;
		loaded = true;
		IEventBus modBus = BusBuilder.builder().build();
		new RelicsArtifactsMod(modBus);
		modBus.post(new RegisterEvent(Registries.BLOCK));
		modBus.post(new RegisterEvent(Registries.ITEM));
		modBus.post(new RegisterEvent(Registries.CREATIVE_MODE_TAB));
		new RelicsArtifactsModClient();
	}

	/**
	 * The game's part: a server with an overworld and a nether, and one player on it.
	 */
	public static ServerPlayer join() {
		loadMod();
		MinecraftServer server = new MinecraftServer(Level.OVERWORLD, Level.NETHER);
		ServerPlayer player = new ServerPlayer(server.getLevel(Level.OVERWORLD));
		server.getPlayerList().getPlayers().add(player);
		return player;
	}

	public static List<String> tooltip(ItemStack stack) {
		List<String> lines = new ArrayList<>();
		stack.getItem().appendHoverText(stack, Item.TooltipContext.EMPTY, TooltipDisplay.DEFAULT, line -> lines.add(line.getString()), TooltipFlag.NORMAL);
		return lines;
	}

	public static void main(String[] args) {
		ServerPlayer player = join();
		CreativeModeTab tab = RelicsArtifactsModTabs.RELICS_ARTIFACTS_C.get();
		System.out.println("Tab \"" + tab.getDisplayName().getString() + "\", icon " + name(tab.getIconItem()) + ", " + tab.getDisplayItems().size() + " items:");
		tab.getDisplayItems().forEach(stack -> System.out.println("  " + name(stack)));
		System.out.println("Magnet Core tooltip: " + tooltip(new ItemStack(RelicsArtifactsModItems.MAGNET_CORE.get())));

		// A ring 5 XP short of level 2 and a torch charm, carried while walking under a roof.
		ItemStack ring = new ItemStack(RelicsArtifactsModItems.TRAVELERS_RING.get());
		TravelersRingItem.setXP(ring, 695);
		player.getInventory().setItem(0, ring);
		player.getInventory().setItem(1, new ItemStack(RelicsArtifactsModItems.TORCH_CHARM.get()));
		ServerLevel level = player.level();
		for (int x = -8; x <= 8; x++)
			for (int z = -8; z <= 8; z++)
				level.setBlock(new BlockPos(x, 70, z), RelicsArtifactsModBlocks.WHITE_STONE.get().defaultBlockState(), 3);
		for (int tick = 1; tick <= 21; tick++) {
			player.setPos(0.5, 64, 0.5 + tick * 0.2);
			level.getServer().tick();
		}
		System.out.println("Traveler's Ring after 21 ticks of walking: " + tooltip(ring));
		System.out.println("Movement speed: " + player.getAttribute(Attributes.MOVEMENT_SPEED).getValue());
		BlockPos head = player.blockPosition().above();
		System.out.println("Under the roof, at head height " + head.getX() + " " + head.getY() + " " + head.getZ() + ": " + level.getBlockState(head).getBlock().getClass().getSimpleName() + " of level " + level.getBlockState(head).getValue(LightBlock.LEVEL));
	}

	private static String name(ItemStack stack) {
		Identifier id = RelicsArtifactsModItems.REGISTRY.getEntries().stream().filter(holder -> holder.get() == stack.getItem()).findFirst().orElseThrow().getId();
		return Component.translatable("item." + id.getNamespace() + "." + id.getPath()).getString();
	}
}
