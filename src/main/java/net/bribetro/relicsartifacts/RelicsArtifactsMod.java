package net.bribetro.relicsartifacts;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.bribetro.relicsartifacts.init.RelicsArtifactsModBlocks;
import net.bribetro.relicsartifacts.init.RelicsArtifactsModItems;
import net.bribetro.relicsartifacts.init.RelicsArtifactsModProcedures;
import net.bribetro.relicsartifacts.init.RelicsArtifactsModTabs;

/**
 * Built by the loader with the mod's event bus. Blocks are registered before items, and items
 * before the tab, as the loader fills the registries in that order.
 */
@Mod("relics_artifacts")
public class RelicsArtifactsMod {
	public RelicsArtifactsMod(IEventBus modEventBus) {
		RelicsArtifactsModBlocks.REGISTRY.register(modEventBus);
		RelicsArtifactsModItems.REGISTRY.register(modEventBus);
		RelicsArtifactsModTabs.REGISTRY.register(modEventBus);
		RelicsArtifactsModProcedures.load();
	}
}
