package net.bribetro.relicsartifacts.init;

import java.util.function.Function;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.bribetro.relicsartifacts.block.WhiteCobblestoneBlock;
import net.bribetro.relicsartifacts.block.WhiteStoneBlock;

public class RelicsArtifactsModBlocks {
	/**
	 * Filled before the item register, so the block items below can fetch their blocks.
	 */
	public static final DeferredRegister.Blocks REGISTRY = DeferredRegister.createBlocks("relics_artifacts");

	public static final DeferredBlock<Block> WHITE_COBBLESTONE = register("white_cobblestone", WhiteCobblestoneBlock::new);
	public static final DeferredBlock<Block> WHITE_STONE = register("white_stone", WhiteStoneBlock::new);

	/**
	 * Each block starts from fresh default properties; the block's own constructor sets its
	 * strength.
	 */
	private static <B extends Block> DeferredBlock<B> register(String name, Function<BlockBehaviour.Properties, ? extends B> supplier) {
		return REGISTRY.registerBlock(name, supplier, BlockBehaviour.Properties::of);
	}
}
