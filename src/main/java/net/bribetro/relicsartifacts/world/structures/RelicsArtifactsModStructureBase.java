/*
 * Builds structures by jigsaw assembly, driven by a StructureConfiguration. The constructor binds
 * the record's codec to createPiecesGenerator, so every subclass decodes the same settings and
 * generates its pieces the same way. The generator samples a start height, may offset it by a
 * heightmap, and then hands a converted configuration and context to JigsawPlacement.
 */
package net.bribetro.relicsartifacts.world.structures;

import java.util.Optional;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.data.worldgen.Pools;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.WorldGenerationContext;
import net.minecraft.world.level.levelgen.feature.StructureFeature;
import net.minecraft.world.level.levelgen.feature.configurations.JigsawConfiguration;
import net.minecraft.world.level.levelgen.structure.PoolElementStructurePiece;
import net.minecraft.world.level.levelgen.structure.pieces.PieceGenerator;
import net.minecraft.world.level.levelgen.structure.pieces.PieceGeneratorSupplier;
import net.minecraft.world.level.levelgen.structure.pools.JigsawPlacement;
import net.bribetro.relicsartifacts.world.structures.configurations.StructureConfiguration;

public class RelicsArtifactsModStructureBase extends StructureFeature<StructureConfiguration> {
	public RelicsArtifactsModStructureBase() {
	      // Every subclass inherits this codec and generator pair and differs only in its m_67095_
	      // override.
	      super(StructureConfiguration.CODEC, RelicsArtifactsModStructureBase::createPiecesGenerator);
	}
	
	/**
	 * The base returns null here. Each subclass in this package overrides it to return
	 * SURFACE_STRUCTURES.
	 */
	public GenerationStep.Decoration m_67095_() {
		return null;
	}
	public static Optional<PieceGenerator<StructureConfiguration>> createPiecesGenerator(PieceGeneratorSupplier.Context<StructureConfiguration> context) {
		// The height provider is sampled once per structure start, seeded by the world seed and
		// chunk so the same seed places it at the same height.
		int startY = context.f_197356_().startHeight().m_142233_(new Random(context.f_197354_() ^ context.f_197355_().hashCode()), new WorldGenerationContext(context.f_197352_(), context.f_197357_()));
		
		BlockPos blockpos = context.f_197355_().m_151394_(0).m_175288_(startY);
	    // When a heightmap type is configured, heightmapY is added to the sampled height instead
	    // of replacing it, so start_height acts as an offset from the surface. For example, a
	    // sampled 0 over a heightmap value of 70 gives 70.
	    if (context.f_197356_().projectStartToHeightmap().isPresent()) {
	    	int heightmapY = context.f_197352_().m_156174_(blockpos.m_123341_(), blockpos.m_123343_(), context.f_197356_().projectStartToHeightmap().get(), context.f_197357_());
	    	blockpos = blockpos.m_175288_(blockpos.m_123342_() + heightmapY);
	    }
	    
	    // Ensures the template pools are bootstrapped before the jigsaw placement
	    Pools.m_206434_();
	    
	    // Only the start pool and depth are carried into the JigsawConfiguration that the vanilla
	    // placement accepts.
	    JigsawConfiguration jigsawconfiguration = new JigsawConfiguration(context.f_197356_().startPool(), context.f_197356_().maxDepth());
	    
	    // Copies every value from the incoming context in the same order, swapping in the
	    // JigsawConfiguration as the fifth argument.
	    PieceGeneratorSupplier.Context<JigsawConfiguration> puzzleContext = new PieceGeneratorSupplier.Context<JigsawConfiguration>(
	    		context.f_197352_(),
	    		context.f_197353_(),
	    		context.f_197354_(),
	    		context.f_197355_(),
	    		jigsawconfiguration,
	    		context.f_197357_(),
	    		context.f_197358_(),
	    		context.f_197359_(),
	    		context.f_197360_());
	    
	    // An empty Optional from the placement is passed back unchanged.
	    Optional<PieceGenerator<JigsawConfiguration>> jigsawResult = JigsawPlacement.m_210284_(puzzleContext, PoolElementStructurePiece::new, blockpos, false, false);
	    
	    // Java generics will not cast one Optional type straight to the other, so the result is
	    // widened to Optional<?> first and then narrowed.
	    return (Optional<PieceGenerator<StructureConfiguration>>)(Optional<?>) jigsawResult;
	 }
}
