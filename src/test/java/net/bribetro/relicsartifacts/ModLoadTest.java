/*
 * Loads the mod through Example and checks what registration produced. That covers the two blocks
 * and their strength, the 24 items in order, and the block items tied to their blocks. It also
 * covers each item's stack size, rarity and durability, and the creative tab's name, icon and
 * contents. A second test checks that the client entry is marked for the client side only and can
 * be built.
 */
package net.bribetro.relicsartifacts;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import host.Example;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.bribetro.relicsartifacts.init.RelicsArtifactsModBlocks;
import net.bribetro.relicsartifacts.init.RelicsArtifactsModItems;
import net.bribetro.relicsartifacts.init.RelicsArtifactsModTabs;

class ModLoadTest {
	@Test
	void loadingRegistersTheBlocksItemsAndTab() {
		Example.loadMod();
		assertEquals("relics_artifacts", RelicsArtifactsMod.class.getAnnotation(Mod.class).value());
		// Blocks keep registration order, cobblestone first.
		assertEquals(List.of("relics_artifacts:white_cobblestone", "relics_artifacts:white_stone"), RelicsArtifactsModBlocks.REGISTRY.getEntries().stream().map(h -> h.getId().toString()).toList());
		for (var block : List.of(RelicsArtifactsModBlocks.WHITE_COBBLESTONE, RelicsArtifactsModBlocks.WHITE_STONE)) {
			BlockBehaviour.Properties properties = block.get().properties();
			// Both blocks share destroy time 1.5 and explosion resistance 6, set in their own
			// constructors since the register starts from default properties.
			assertEquals(1.5f, properties.destroyTime);
			assertEquals(6f, properties.explosionResistance);
		}

		List<DeferredHolder<Item, ? extends Item>> items = List.copyOf(RelicsArtifactsModItems.REGISTRY.getEntries());
		assertEquals(24, items.size());
		// Block items come first in the item register and reuse their block's id.
		assertEquals(RelicsArtifactsModBlocks.WHITE_COBBLESTONE.getId(), items.get(0).getId());
		// The white stone item wraps the very block instance the block register holds.
		assertSame(RelicsArtifactsModBlocks.WHITE_STONE.get(), ((BlockItem) RelicsArtifactsModItems.WHITE_STONE.get()).getBlock());
		assertEquals(RelicsArtifactsModBlocks.WHITE_STONE.getId(), RelicsArtifactsModItems.WHITE_STONE.getId());

		// The pendant's 500 durability is what the 500-landing fall test uses up; a durability of
		// 0 marks items that take no damage.
		assertItem(RelicsArtifactsModItems.FEATHER_PENDANT, 1, Rarity.RARE, 500);
		assertItem(RelicsArtifactsModItems.CHRONO_WATCH, 1, Rarity.EPIC, 64);
		assertItem(RelicsArtifactsModItems.RING_OF_RECALL, 1, Rarity.EPIC, 0);
		assertItem(RelicsArtifactsModItems.ASHEN_IDOL, 1, Rarity.RARE, 0);
		for (var relic : List.of(RelicsArtifactsModItems.TRAVELERS_RING, RelicsArtifactsModItems.TORCH_CHARM, RelicsArtifactsModItems.WIND_CHARM, RelicsArtifactsModItems.MAGNET_CORE, RelicsArtifactsModItems.SPIDER_TALISMAN))
			assertItem(relic, 1, Rarity.UNCOMMON, 0);
		// Plain items keep default properties: stacks of 64, common rarity.
		for (var material : List.of(RelicsArtifactsModItems.VOID_CRYSTAL, RelicsArtifactsModItems.GHAST_MANTLE, RelicsArtifactsModItems.WHITE_STONE))
			assertItem(material, 64, Rarity.COMMON, 0);

		CreativeModeTab tab = RelicsArtifactsModTabs.RELICS_ARTIFACTS_C.get();
		assertEquals("Relics & Artifacts", tab.getDisplayName().getString());
		assertSame(RelicsArtifactsModItems.FEATHER_PENDANT.get(), tab.getIconItem().getItem());
		// The tab lists every item from index 2 on, in registration order, leaving out the first
		// two entries.
		assertEquals(items.subList(2, 24).stream().map(DeferredHolder::get).toList(), tab.getDisplayItems().stream().map(ItemStack::getItem).toList());
	}

	@Test
	void theClientEntryIsBuiltOnTheClientOnly() {
		Mod mod = RelicsArtifactsModClient.class.getAnnotation(Mod.class);
		assertEquals("relics_artifacts", mod.value());
		assertArrayEquals(new Dist[] { Dist.CLIENT }, mod.dist());
		// Building the client entry must not throw.
		assertDoesNotThrow(RelicsArtifactsModClient::new);
	}

	private static void assertItem(DeferredItem<Item> item, int maxStackSize, Rarity rarity, int durability) {
		ItemStack stack = new ItemStack(item.get());
		// The item id is the failure message, so a mismatch names the item.
		assertEquals(List.of(maxStackSize, rarity, durability), List.of(stack.getMaxStackSize(), stack.getRarity(), stack.getMaxDamage()), item.getId().toString());
	}
}
