/*
 * Immutable settings for a structure, decoded from data through CODEC: the start template pool,
 * the jigsaw depth, the start height provider, an optional heightmap type and a maximum distance
 * from the centre.
 */
package net.bribetro.relicsartifacts.world.structures.configurations;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Optional;

import net.minecraft.core.Holder;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.heightproviders.HeightProvider;
import net.minecraft.world.level.levelgen.structure.pools.StructureTemplatePool;

public record StructureConfiguration(Holder<StructureTemplatePool> startPool, int maxDepth, HeightProvider startHeight, Optional<Heightmap.Types> projectStartToHeightmap, int maxDistanceFromCenter) implements FeatureConfiguration {
	/**
	 * The depth component is read from the key "size" and is limited to 0 to 7. The distance must
	 * be between 1 and 128, and decoding fails outside these ranges. If project_start_to_heightmap
	 * is missing, decoding gives Optional.empty.
	 */
	public static final Codec<StructureConfiguration> CODEC = RecordCodecBuilder.create(
			(builder) -> builder.group(
						StructureTemplatePool.f_210555_.fieldOf("start_pool")
							.forGetter((config) -> config.startPool),
						Codec.intRange(0, 7).fieldOf("size")
							.forGetter((config) -> config.maxDepth),
						HeightProvider.f_161970_.fieldOf("start_height")
							.forGetter((config) -> config.startHeight),
						Heightmap.Types.f_64274_.optionalFieldOf("project_start_to_heightmap")
							.forGetter((config) -> config.projectStartToHeightmap),
						Codec.intRange(1, 128).fieldOf("max_distance_from_center")
							.forGetter((config) -> config.maxDistanceFromCenter)
					)
					.apply(builder, StructureConfiguration::new)
	);
}
