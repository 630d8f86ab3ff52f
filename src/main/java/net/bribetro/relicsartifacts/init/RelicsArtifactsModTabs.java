/*
 * Registers one creative mode tab in the relics_artifacts namespace with a translated title, the
 * feather pendant as icon and the relic and material items from RelicsArtifactsModItems as
 * contents. Both the icon and the contents are lambdas, so the item holders are read only when the
 * game builds the tab, after item registration.
 */
package net.bribetro.relicsartifacts.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class RelicsArtifactsModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "relics_artifacts");
	/**
	 * The title is a translation key, so without a matching entry in the language files the raw
	 * key is shown instead.
	 */
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> RELICS_ARTIFACTS_C = REGISTRY.register("relics_artifacts_c",
			() -> CreativeModeTab.builder().title(Component.translatable("item_group.relics_artifacts.relics_artifacts_c")).icon(() -> new ItemStack(RelicsArtifactsModItems.FEATHER_PENDANT.get())).displayItems((parameters, tabData) -> {
						// Items appear in the tab in this order; WHITE_COBBLESTONE and WHITE_STONE
						// are not accepted here, so those block items are absent from this tab.
						tabData.accept(RelicsArtifactsModItems.FEATHER_PENDANT.get());
						tabData.accept(RelicsArtifactsModItems.TRAVELERS_RING.get());
						tabData.accept(RelicsArtifactsModItems.TORCH_CHARM.get());
						tabData.accept(RelicsArtifactsModItems.WIND_CHARM.get());
						tabData.accept(RelicsArtifactsModItems.RING_OF_RECALL.get());
						tabData.accept(RelicsArtifactsModItems.VOID_CRYSTAL.get());
						tabData.accept(RelicsArtifactsModItems.CHRONO_WATCH.get());
						tabData.accept(RelicsArtifactsModItems.OCEAN_PEARL.get());
						tabData.accept(RelicsArtifactsModItems.SPIDER_TALISMAN.get());
						tabData.accept(RelicsArtifactsModItems.MAGNET_CORE.get());
						tabData.accept(RelicsArtifactsModItems.ASHEN_IDOL.get());
						tabData.accept(RelicsArtifactsModItems.BINDING_DUST.get());
						tabData.accept(RelicsArtifactsModItems.ANCIENT_FRAGMENT.get());
						tabData.accept(RelicsArtifactsModItems.ARCANE_THREAD.get());
						tabData.accept(RelicsArtifactsModItems.RITUAL_STONE.get());
						tabData.accept(RelicsArtifactsModItems.CHARGED_CORE.get());
						tabData.accept(RelicsArtifactsModItems.BROKEN_RELIC_PIECE.get());
						tabData.accept(RelicsArtifactsModItems.ECHO_DUST.get());
						tabData.accept(RelicsArtifactsModItems.SPIRIT_ASH.get());
						tabData.accept(RelicsArtifactsModItems.RITUAL_STONE_TIER_2.get());
						tabData.accept(RelicsArtifactsModItems.RITUAL_STONE_TIER_3.get());
						tabData.accept(RelicsArtifactsModItems.GHAST_MANTLE.get());
					}).build());
}
