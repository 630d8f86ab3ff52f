/*
 * Drives the carried-relic procedures through posted NeoForge events and simulated ticks in a test
 * world, and checks the results relic by relic. Each test builds a player carrying the given items
 * (the slot reads below expect them from slot 0 on). It then posts fall, drop or logout events or
 * ticks the player. Finally it reads back fall distances, durability, speed modifiers, ring XP,
 * placed light blocks, particles, item motion, drops and effects. The helpers fall, kill, drop,
 * grip and roof each set up one event or scene; world and item helpers come from TestWorld and
 * Example.
 */
package net.bribetro.relicsartifacts;

import static net.bribetro.relicsartifacts.TestWorld.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

import host.Example;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LightBlock;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingDropsEvent;
import net.neoforged.neoforge.event.entity.living.LivingFallEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.bribetro.relicsartifacts.item.TravelersRingItem;

import static net.bribetro.relicsartifacts.init.RelicsArtifactsModItems.*;

class CarriedRelicsTest {
	// ── Feather Pendant ──

	@Test
	void featherPendantHalvesAHardFallAtOneDurability() {
		ServerPlayer player = carrying(FEATHER_PENDANT);
		// 10 is past the 3-block floor, so the pendant halves it to 5 and loses one point of
		// durability.
		assertEquals(5.0, fall(player, 10));
		assertEquals(1, player.getInventory().getItem(0).getDamageValue());
	}

	@Test
	void featherPendantLeavesShortFallsAndBareHandsAndWearsOutInSlotOrder() {
		ServerPlayer player = carrying(RITUAL_STONE, FEATHER_PENDANT, FEATHER_PENDANT);
		ItemStack first = player.getInventory().getItem(1), second = player.getInventory().getItem(2);
		// 2.5 is under the 3-block floor, so the distance passes through unchanged and the first
		// pendant is not worn.
		assertEquals(2.5, fall(player, 2.5));
		assertEquals(0, first.getDamageValue());
		// Each 4-block landing costs the first pendant one point, so 500 landings use up its 500
		// durability and its slot empties. The procedure's break after the first match keeps the
		// second pendant untouched the whole time.
		for (int landing = 0; landing < 500; landing++)
			fall(player, 4);
		assertTrue(first.isEmpty());
		assertEquals(0, second.getDamageValue());
		// With the first pendant gone, the second is now the first found, so it halves 4 to 2 and
		// takes the damage.
		assertEquals(2.0, fall(player, 4));
		assertEquals(1, second.getDamageValue());
		// A player carrying nothing keeps the full distance.
		assertEquals(10.0, fall(carrying(), 10));
	}

	private static double fall(LivingEntity entity, double distance) {
		// Posts the event and reads the distance back after every listener has run, so the result
		// is what the pendant left in it.
		return NeoForge.EVENT_BUS.post(new LivingFallEvent(entity, distance)).getDistance();
	}

	// ── Traveler's Ring ──

	private static final Identifier SPEED = Identifier.fromNamespaceAndPath("relics_artifacts", "travelers_ring_speed");

	@Test
	void travelersRingSpeedsUpAndEarnsXpByWalking() {
		ServerPlayer player = carrying(TRAVELERS_RING);
		ItemStack ring = player.getInventory().getItem(0);
		AttributeInstance speed = player.getAttribute(Attributes.MOVEMENT_SPEED);
		walk(player, 20, 0.2);
		// The ring's 0.10 bonus is an ADD_MULTIPLIED_TOTAL modifier, so base speed 0.1 becomes 0.1
		// × 1.1 = 0.11. Twenty ticks of walking yield one 8-XP award.
		assertEquals(new AttributeModifier(SPEED, 0.10f, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL), speed.getModifier(SPEED));
		assertEquals(0.11, speed.getValue(), 1e-6);
		assertEquals(8, TravelersRingItem.getXP(ring));

		// Emptying the slot makes the next tick strip the modifier, returning speed to the base
		// 0.1.
		player.getInventory().setItem(0, ItemStack.EMPTY);
		tick(player, 1);
		assertNull(speed.getModifier(SPEED));
		assertEquals(0.1, speed.getValue(), 1e-9);
	}

	@Test
	void travelersRingEarnsNothingStandingSwimmingOrRiding() {
		ServerPlayer player = carrying(TRAVELERS_RING);
		ItemStack ring = player.getInventory().getItem(0);
		// Standing still stays under the 0.0001 squared-distance floor, while swimming and then
		// riding each block the award even while walking.
		tick(player, 20);
		player.setSwimming(true);
		walk(player, 20, 0.2);
		player.setSwimming(false);
		player.startRiding(new LivingEntity(player.level(), 1, 1));
		walk(player, 20, 0.2);
		assertEquals(0, TravelersRingItem.getXP(ring));
	}

	@Test
	void travelersRingLevelsUpKeepingTheSurplusAndStopsAtTen() {
		ServerPlayer player = carrying(TRAVELERS_RING);
		ItemStack ring = player.getInventory().getItem(0);
		// 695 plus one 8-XP award is 703; the ring reaches level 2 with 3 XP carried over, and its
		// bonus rises to 0.15.
		TravelersRingItem.setXP(ring, 695);
		walk(player, 21, 0.2);
		assertEquals(List.of(2, 3), List.of(TravelersRingItem.getLevel(ring), TravelersRingItem.getXP(ring)));
		assertEquals(0.15, player.getAttribute(Attributes.MOVEMENT_SPEED).getModifier(SPEED).amount(), 1e-6);
		// The tooltip shows level, bonus, an XP bar against the next level's requirement, the next
		// level's bonus and two hint lines.
		assertEquals(List.of("[Lv.2]", "+15% Speed Bonus", "XP: ░░░░░░░░░░ 3/1400", "Next: Lv.3 → 20% Speed", "Walk to speed up.", "Keep in inventory."), Example.tooltip(ring));

		// A level set past the cap reads as 10 after the next ticks, with XP still 3. The asserted
		// amounts of 0.15 at level 2 and 0.55 at level 10 fit 0.05 added per level.
		TravelersRingItem.setLevel(ring, 12);
		walk(player, 20, 0.2);
		assertEquals(List.of(10, 3), List.of(TravelersRingItem.getLevel(ring), TravelersRingItem.getXP(ring)));
		assertEquals(0.55, player.getAttribute(Attributes.MOVEMENT_SPEED).getModifier(SPEED).amount(), 1e-6);
		// At the cap the XP line is replaced by the max-level line.
		assertEquals("✦ MAX LEVEL ✦", Example.tooltip(ring).get(2));
	}

	// ── Torch Charm ──

	@Test
	void torchCharmLightsTheHeadUnderARoofAndFollows() {
		ServerPlayer player = carrying(TORCH_CHARM);
		ServerLevel level = player.level();
		// The stone roof at y 70 keeps sky light from the player's spot, which wakes the charm.
		roof(level);
		player.setPos(0.5, 64, 0.5);
		tick(player, 1);
		// With feet at y 64, the head block at y 65 gets a light of level 14.
		assertEquals(14, level.getBlockState(new BlockPos(0, 65, 0)).getValue(LightBlock.LEVEL));
		// Moving one block removes the old light before the new one is placed.
		player.setPos(1.5, 64, 0.5);
		tick(player, 1);
		assertTrue(level.getBlockState(new BlockPos(1, 65, 0)).is(Blocks.LIGHT));
		assertTrue(level.getBlockState(new BlockPos(0, 65, 0)).isAir());
		// At x 20 the player is outside the roof, so sky light reaches them: the old light goes
		// and none is placed.
		player.setPos(20.5, 64, 0.5);
		tick(player, 1);
		assertTrue(level.getBlockState(new BlockPos(1, 65, 0)).isAir());
		assertTrue(level.getBlockState(new BlockPos(20, 65, 0)).isAir());
	}

	@Test
	void torchCharmFallsBackToTheFeetAndGoesWithTheCharmOrThePlayer() {
		ServerPlayer player = carrying(TORCH_CHARM);
		ServerLevel level = player.level();
		roof(level);
		// Stone at head height makes the charm fall back to the feet block.
		level.setBlock(new BlockPos(0, 65, 0), stone(), 3);
		player.setPos(0.5, 64, 0.5);
		// Particles appear only on ticks whose count is a multiple of 12. So the first eleven
		// ticks give none, and the twelfth gives exactly the three orbiting flames; end-rod wisps
		// are random and are not counted.
		tick(player, 11);
		assertTrue(level.getBlockState(new BlockPos(0, 64, 0)).is(Blocks.LIGHT));
		assertEquals(List.of(), level.particles);
		tick(player, 1);
		assertEquals(3, Collections.frequency(level.particles, "small_flame"));

		// With head and feet both blocked, the old light is still removed first, and then nothing
		// is placed or tracked.
		level.setBlock(new BlockPos(1, 64, 0), stone(), 3);
		level.setBlock(new BlockPos(1, 65, 0), stone(), 3);
		player.setPos(1.5, 64, 0.5);
		tick(player, 1);
		assertTrue(level.getBlockState(new BlockPos(0, 64, 0)).isAir());

		player.setPos(2.5, 64, 0.5);
		tick(player, 1);
		// Once the charm leaves the inventory, the next tick takes its light away.
		player.getInventory().setItem(0, ItemStack.EMPTY);
		tick(player, 1);
		assertTrue(level.getBlockState(new BlockPos(2, 65, 0)).isAir());

		// Putting the charm back relights the spot, and logging out clears it again.
		player.getInventory().setItem(0, new ItemStack(TORCH_CHARM.get()));
		tick(player, 1);
		NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(player));
		assertTrue(level.getBlockState(new BlockPos(2, 65, 0)).isAir());
	}

	@Test
	void torchCharmTakesItsLightThroughAPortal() {
		ServerPlayer player = carrying(TORCH_CHARM);
		ServerLevel overworld = player.level();
		ServerLevel nether = overworld.getServer().getLevel(Level.NETHER);
		roof(overworld);
		roof(nether);
		player.setPos(0.5, 64, 0.5);
		tick(player, 1);
		// After the teleport the tracked level no longer matches. So the overworld light is
		// removed from the level it was placed in, and a new light is lit in the nether.
		player.teleportTo(nether, 0.5, 64, 0.5, Set.of(), 0f, 0f, true);
		tick(player, 1);
		assertTrue(overworld.getBlockState(new BlockPos(0, 65, 0)).isAir());
		assertTrue(nether.getBlockState(new BlockPos(0, 65, 0)).is(Blocks.LIGHT));
	}

	/**
	 * Lays a nine-by-nine stone roof at y 70, covering x and z from -4 to 4 around the origin.
	 */
	private static void roof(ServerLevel level) {
		for (int x = -4; x <= 4; x++)
			for (int z = -4; z <= 4; z++)
				level.setBlock(new BlockPos(x, 70, z), stone(), 3);
	}

	// ── Magnet Core ──

	@Test
	void magnetCorePullsLooseItemsTowardThePlayer() {
		ServerPlayer player = carrying(RITUAL_STONE, MAGNET_CORE);
		player.setPos(0, 64, 0);
		// Four coal items: one 5 blocks away, one with a pickup delay of 10, one 0.2 blocks away
		// and one 20 blocks away.
		ItemEntity near = drop(player, 3, 64.5, 4, 0), delayed = drop(player, 2, 64, 0, 10), close = drop(player, 0.2, 64.5, 0, 0), far = drop(player, 20, 64, 0, 0);
		tick(player, 1);
		// Only the first item is pulled: its expected motion is the horizontal direction to the
		// player, (-3, -4)/5, scaled to 0.25, with no vertical part.
		assertEquals(List.of(-0.15, 0.0, -0.2), rounded(near.getDeltaMovement()));
		// The same Vec3.ZERO instance means their motion was never set.
		for (ItemEntity untouched : List.of(delayed, close, far))
			assertSame(Vec3.ZERO, untouched.getDeltaMovement());

		// Without the core, nothing moves.
		ServerPlayer bare = carrying();
		bare.setPos(0, 64, 0);
		ItemEntity lying = drop(bare, 3, 64.5, 4, 0);
		tick(bare, 1);
		assertSame(Vec3.ZERO, lying.getDeltaMovement());
	}

	private static ItemEntity drop(ServerPlayer player, double x, double y, double z, int pickupDelay) {
		ItemEntity item = new ItemEntity(player.level(), x, y, z, new ItemStack(Items.COAL));
		item.setPickUpDelay(pickupDelay);
		player.level().addFreshEntity(item);
		return item;
	}

	// ── Ashen Idol ──

	@Test
	void ashenIdolAddsCoalAndCharcoalToABurningKill() {
		ServerPlayer player = carrying(ASHEN_IDOL);
		int coal = 0, charcoal = 0;
		// Over 2000 burning kills, each drop is one or two items, with coal on about 60% of kills
		// and charcoal on about 40%, within 0.04.
		for (int kill = 0; kill < 2000; kill++) {
			for (ItemEntity drop : kill(player, true, new DamageSource(DamageTypes.PLAYER_ATTACK, player), false)) {
				assertTrue(drop.getItem().getCount() == 1 || drop.getItem().getCount() == 2);
				if (drop.getItem().getItem() == Items.COAL)
					coal++;
				else if (drop.getItem().getItem() == Items.CHARCOAL)
					charcoal++;
			}
		}
		assertEquals(0.6, coal / 2000.0, 0.04);
		assertEquals(0.4, charcoal / 2000.0, 0.04);
	}

	@Test
	void ashenIdolNeedsFireAnIdolAndAPlayerKiller() {
		ServerPlayer player = carrying(ASHEN_IDOL);
		// Fire damage counts even on a mob that is not burning. A mob last hurt by the player
		// counts as a player kill even with no attacker in the source.
		assertTrue(dropsInTwenty(player, false, new DamageSource(DamageTypes.LAVA, null), true));
		assertTrue(dropsInTwenty(player, false, new DamageSource(DamageTypes.IN_FIRE, player), false));
		// A plain player hit on an unburning mob, a burning mob with no player involved, and a
		// kill by a player without the idol all give nothing.
		assertFalse(dropsInTwenty(player, false, new DamageSource(DamageTypes.PLAYER_ATTACK, player), false));
		assertFalse(dropsInTwenty(player, true, new DamageSource(DamageTypes.ON_FIRE, null), false));
		ServerPlayer bare = carrying();
		assertFalse(dropsInTwenty(bare, true, new DamageSource(DamageTypes.PLAYER_ATTACK, bare), false));
	}

	private static boolean dropsInTwenty(ServerPlayer player, boolean burning, DamageSource source, boolean lastHurtByPlayer) {
		// Drops are random, so twenty kills give a possible drop many chances to show.
		for (int kill = 0; kill < 20; kill++)
			if (!kill(player, burning, source, lastHurtByPlayer).isEmpty())
				return true;
		return false;
	}

	private static List<ItemEntity> kill(ServerPlayer player, boolean burning, DamageSource source, boolean lastHurtByPlayer) {
		// Each kill uses a fresh mob with its fire ticks and last attacker set as asked, and
		// returns whatever listeners added to the drop list.
		LivingEntity mob = new LivingEntity(player.level(), 0.6, 1.8);
		mob.setRemainingFireTicks(burning ? 100 : 0);
		mob.setLastHurtByMob(lastHurtByPlayer ? player : null);
		List<ItemEntity> drops = new ArrayList<>();
		NeoForge.EVENT_BUS.post(new LivingDropsEvent(mob, source, drops));
		return drops;
	}

	// ── Spider Talisman ──

	@Test
	void spiderTalismanSlowsAFallAlongAWall() {
		// Falling at 0.5 beside a wall gives Slow Falling for 5 ticks, and the next tick renews it
		// to 5 rather than letting it run down.
		ServerPlayer player = grip(false, 0.5, true);
		MobEffectInstance effect = player.getEffect(MobEffects.SLOW_FALLING);
		assertEquals(5, effect.getDuration());
		tick(player, 1);
		assertEquals(5, player.getEffect(MobEffects.SLOW_FALLING).getDuration());
	}

	@Test
	void spiderTalismanLeavesTheGroundASlowFallAndOpenAir() {
		// Standing on the ground, falling only 0.08 per tick, or having no wall each leave the
		// player without the effect.
		assertNull(grip(true, 0.5, true).getEffect(MobEffects.SLOW_FALLING));
		assertNull(grip(false, 0.08, true).getEffect(MobEffects.SLOW_FALLING));
		assertNull(grip(false, 0.5, false).getEffect(MobEffects.SLOW_FALLING));
	}

	private static ServerPlayer grip(boolean onGround, double fallSpeed, boolean wall) {
		ServerPlayer player = carrying(SPIDER_TALISMAN);
		// At y 64.2 the feet block is at y 64, and the stone at x -1 sits right beside it, on one
		// of the four sides isTouchingWall checks.
		player.setPos(0.5, 64.2, 0.5);
		player.setOnGround(onGround);
		player.setDeltaMovement(0, -fallSpeed, 0);
		if (wall)
			player.level().setBlock(new BlockPos(-1, 64, 0), stone(), 3);
		tick(player, 1);
		return player;
	}

	// ── Tooltips ──

	@Test
	void tooltipsReadTheLangFile() {
		// Each relic's tooltip is its two text lines, in order.
		assertEquals(List.of("Halves the distance of every fall", "Works anywhere in your inventory."), Example.tooltip(new ItemStack(FEATHER_PENDANT.get())));
		assertEquals(List.of("Pulls nearby items within 8 blocks", "You don't need to hold it."), Example.tooltip(new ItemStack(MAGNET_CORE.get())));
	}
}
