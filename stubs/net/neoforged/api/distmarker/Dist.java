// Stand-in for the loader (NeoForge): the physical sides. Not the loader's code.
package net.neoforged.api.distmarker;

public enum Dist {
	CLIENT, DEDICATED_SERVER
}
