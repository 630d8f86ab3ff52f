package net.bribetro.relicsartifacts.world.structures;

import net.minecraft.world.level.levelgen.GenerationStep;

public class RuinedWatchtowerStructure extends RelicsArtifactsModStructureBase {
	/**
	 * Overrides the base, which returns null, with SURFACE_STRUCTURES.
	 */
	public GenerationStep.Decoration m_67095_() {
		return GenerationStep.Decoration.SURFACE_STRUCTURES;
	}
}
