/*
 * Client-only entry point for the relics_artifacts mod, which runs
 * RelicsArtifactsModBlocksRenderers.clientLoad when constructed.
 */
package net.bribetro.relicsartifacts;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.common.Mod;
import net.bribetro.relicsartifacts.init.RelicsArtifactsModBlocksRenderers;

/**
 * Dist.CLIENT keeps NeoForge from constructing this on dedicated servers.
 */
@Mod(value = "relics_artifacts", dist = Dist.CLIENT)
public class RelicsArtifactsModClient {
	public RelicsArtifactsModClient() {
		RelicsArtifactsModBlocksRenderers.clientLoad();
	}

}
