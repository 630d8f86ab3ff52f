/*
 * Registers seven structure features under the "relics_artifacts" namespace through one Forge
 * DeferredRegister. Each entry pairs an id with a constructor reference to a subclass of
 * RelicsArtifactsModStructureBase. The RegistryObject fields hold no value until REGISTRY has been
 * registered on an event bus and the registry event has run, so reading them earlier fails.
 */
package net.bribetro.relicsartifacts.init;

import net.minecraft.world.level.levelgen.feature.StructureFeature;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.bribetro.relicsartifacts.world.structures.DesertTombStructure;
import net.bribetro.relicsartifacts.world.structures.ForgottenShrineStructure;
import net.bribetro.relicsartifacts.world.structures.OldReactorStructure;
import net.bribetro.relicsartifacts.world.structures.RuinedWatchtowerStructure;
import net.bribetro.relicsartifacts.world.structures.SeaSkeletonStructure;
import net.bribetro.relicsartifacts.world.structures.SkyMonolithStructure;
import net.bribetro.relicsartifacts.world.structures.TheCollectorStructure;

public class RelicsArtifactsModStructures {
	/**
	 * The namespace becomes the prefix of every id registered below, so "desert_tomb" ends up as
	 * "relics_artifacts:desert_tomb".
	 */
	public static final DeferredRegister<StructureFeature<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.STRUCTURE_FEATURES, "relics_artifacts");

	/**
	 * The constructor reference is a supplier that Forge calls during registration, not when this
	 * class loads. Each id must be unique within REGISTRY.
	 */
	public static final RegistryObject<StructureFeature<?>> FORGOTTEN_SHRINE = REGISTRY.register("forgotten_shrine", ForgottenShrineStructure::new);
	
	public static final RegistryObject<StructureFeature<?>> RUINED_WATCHTOWER = REGISTRY.register("ruined_watchtower", RuinedWatchtowerStructure::new);
	
	public static final RegistryObject<StructureFeature<?>> DESERT_TOMB = REGISTRY.register("desert_tomb", DesertTombStructure::new);
	
	public static final RegistryObject<StructureFeature<?>> SEA_SKELETON = REGISTRY.register("sea_skeleton", SeaSkeletonStructure::new);
	
	public static final RegistryObject<StructureFeature<?>> SKY_MONOLITH = REGISTRY.register("sky_monolith", SkyMonolithStructure::new);

	public static final RegistryObject<StructureFeature<?>> OLD_REACTOR = REGISTRY.register("old_reactor", OldReactorStructure::new);
	
	public static final RegistryObject<StructureFeature<?>> THE_COLLECTOR = REGISTRY.register("the_collector", TheCollectorStructure::new);
}
