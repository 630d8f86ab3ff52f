package net.bribetro.relicsartifacts;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * Client entry point, loaded only in the client environment; it registers nothing.
 */
@Environment(EnvType.CLIENT)
public class RelicsArtifactsModClient implements ClientModInitializer {
	public void onInitializeClient() {

	}

}
