package net.bribetro.relicsartifacts.init;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class RelicsArtifactsModBlocksRenderers {
	/**
	 * Called once from the client initializer. Client-only renderer registration goes here.
	 */
	public static void clientLoad() {
	}
}
