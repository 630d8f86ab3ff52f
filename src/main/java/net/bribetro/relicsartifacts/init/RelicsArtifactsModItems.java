/*
 * Registers the mod's items in the relics_artifacts namespace through one deferred item register:
 * two block items built from block holders, then the relic and material items, each built by a
 * factory that receives its own properties. No item is built while these fields initialize,
 * because the factories run only when the registry fires. Each public field is a holder whose
 * get() is valid only after that point, which is why other code reads them inside lambdas.
 */
package net.bribetro.relicsartifacts.init;

import java.util.function.Function;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.bribetro.relicsartifacts.item.AncientFragmentItem;
import net.bribetro.relicsartifacts.item.ArcaneThreadItem;
import net.bribetro.relicsartifacts.item.AshenIdolItem;
import net.bribetro.relicsartifacts.item.BindingDustItem;
import net.bribetro.relicsartifacts.item.BrokenRelicPieceItem;
import net.bribetro.relicsartifacts.item.ChargedCoreItem;
import net.bribetro.relicsartifacts.item.ChronoWatchItem;
import net.bribetro.relicsartifacts.item.EchoDustItem;
import net.bribetro.relicsartifacts.item.FeatherPendantItem;
import net.bribetro.relicsartifacts.item.GhastMantleItem;
import net.bribetro.relicsartifacts.item.MagnetCoreItem;
import net.bribetro.relicsartifacts.item.OceanPearlItem;
import net.bribetro.relicsartifacts.item.RingOfRecallItem;
import net.bribetro.relicsartifacts.item.RitualStoneItem;
import net.bribetro.relicsartifacts.item.RitualStoneTier2Item;
import net.bribetro.relicsartifacts.item.RitualStoneTier3Item;
import net.bribetro.relicsartifacts.item.SpiderTalismanItem;
import net.bribetro.relicsartifacts.item.SpiritAshItem;
import net.bribetro.relicsartifacts.item.TorchCharmItem;
import net.bribetro.relicsartifacts.item.TravelersRingItem;
import net.bribetro.relicsartifacts.item.VoidCrystalItem;
import net.bribetro.relicsartifacts.item.WindCharmItem;

public class RelicsArtifactsModItems {
	/**
	 * Declared first because static fields initialize in textual order; placed below the item
	 * fields, register() and block() would read a null REGISTRY and class initialization would
	 * fail with a NullPointerException.
	 */
	public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems("relics_artifacts");

	/**
	 * Block items reuse the block holder's id path, so item and block ids always match; reading
	 * the holder here also initializes RelicsArtifactsModBlocks.
	 */
	public static final DeferredItem<Item> WHITE_COBBLESTONE = block(RelicsArtifactsModBlocks.WHITE_COBBLESTONE);
	public static final DeferredItem<Item> WHITE_STONE = block(RelicsArtifactsModBlocks.WHITE_STONE);
	/**
	 * Each name becomes the item id path; the constructor reference is called later with new
	 * properties, and classes such as ChronoWatchItem add their own stack size, rarity or
	 * durability on top.
	 */
	public static final DeferredItem<Item> FEATHER_PENDANT = register("feather_pendant", FeatherPendantItem::new);
	public static final DeferredItem<Item> TRAVELERS_RING = register("travelers_ring", TravelersRingItem::new);
	public static final DeferredItem<Item> TORCH_CHARM = register("torch_charm", TorchCharmItem::new);
	public static final DeferredItem<Item> WIND_CHARM = register("wind_charm", WindCharmItem::new);
	public static final DeferredItem<Item> RING_OF_RECALL = register("ring_of_recall", RingOfRecallItem::new);
	public static final DeferredItem<Item> VOID_CRYSTAL = register("void_crystal", VoidCrystalItem::new);
	public static final DeferredItem<Item> CHRONO_WATCH = register("chrono_watch", ChronoWatchItem::new);
	public static final DeferredItem<Item> OCEAN_PEARL = register("ocean_pearl", OceanPearlItem::new);
	public static final DeferredItem<Item> SPIDER_TALISMAN = register("spider_talisman", SpiderTalismanItem::new);
	public static final DeferredItem<Item> MAGNET_CORE = register("magnet_core", MagnetCoreItem::new);
	public static final DeferredItem<Item> ASHEN_IDOL = register("ashen_idol", AshenIdolItem::new);
	public static final DeferredItem<Item> BINDING_DUST = register("binding_dust", BindingDustItem::new);
	public static final DeferredItem<Item> ANCIENT_FRAGMENT = register("ancient_fragment", AncientFragmentItem::new);
	public static final DeferredItem<Item> ARCANE_THREAD = register("arcane_thread", ArcaneThreadItem::new);
	public static final DeferredItem<Item> RITUAL_STONE = register("ritual_stone", RitualStoneItem::new);
	public static final DeferredItem<Item> CHARGED_CORE = register("charged_core", ChargedCoreItem::new);
	public static final DeferredItem<Item> BROKEN_RELIC_PIECE = register("broken_relic_piece", BrokenRelicPieceItem::new);
	public static final DeferredItem<Item> ECHO_DUST = register("echo_dust", EchoDustItem::new);
	public static final DeferredItem<Item> SPIRIT_ASH = register("spirit_ash", SpiritAshItem::new);
	public static final DeferredItem<Item> RITUAL_STONE_TIER_2 = register("ritual_stone_tier_2", RitualStoneTier2Item::new);
	public static final DeferredItem<Item> RITUAL_STONE_TIER_3 = register("ritual_stone_tier_3", RitualStoneTier3Item::new);
	public static final DeferredItem<Item> GHAST_MANTLE = register("ghast_mantle", GhastMantleItem::new);

	/**
	 * Generic over the item subclass so any constructor taking Item.Properties fits;
	 * Item.Properties::new supplies a separate Properties object for every item, so no two items
	 * share settings.
	 */
	private static <I extends Item> DeferredItem<I> register(String name, Function<Item.Properties, ? extends I> supplier) {
		return REGISTRY.registerItem(name, supplier, Item.Properties::new);
	}

	/**
	 * Convenience overload giving each block item its own default Properties.
	 */
	private static DeferredItem<Item> block(DeferredHolder<Block, Block> block) {
		return block(block, new Item.Properties());
	}

	private static DeferredItem<Item> block(DeferredHolder<Block, Block> block, Item.Properties properties) {
		// The id comes from block.getId(), which is known before registration, while block.get()
		// sits inside the factory so the block is resolved only when the item is built; calling
		// get() outside the lambda would fail because the block does not exist yet.
		return REGISTRY.registerItem(block.getId().getPath(), prop -> new BlockItem(block.get(), prop), () -> properties);
	}
}
