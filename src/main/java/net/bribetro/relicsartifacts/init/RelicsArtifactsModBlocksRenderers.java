/*
 * Holds only an empty clientLoad method, so calling it has no effect.
 */
package net.bribetro.relicsartifacts.init;

public class RelicsArtifactsModBlocksRenderers {
	public static void clientLoad() {
	}
}
