/*
 * Checks the damage, element build-up, effects and lifetime of the robots' projectiles, each built
 * by launch and fired by hit from 3 blocks east of the player along -x. hit heals the player
 * before the shot and returns the health lost, so each assertion reads one projectile's damage;
 * buildUp reads a player attribute, so a projectile's share is the rise across one hit. One test
 * creates the "Robots" team and puts a still teammate in the path; the other leaves the robot
 * teamless and standing in the path itself.
 */
package net.mcreator.horizonsrobots;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.horizonsrobots.example.Example;
import net.mcreator.horizonsrobots.init.HorizonsRobotsModAttributes;
import net.mcreator.horizonsrobots.init.HorizonsRobotsModEntities;
import net.mcreator.horizonsrobots.init.HorizonsRobotsModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.projectile.AbstractArrow;

/** The robots' projectiles, launched as the attack procedures launch them, at a teamless player ("Dev" at 0 0 0). */
class RobotProjectilesTest {
	/** Launched for the robot 3 blocks east of the player at chest height, flying at it; the health it took. */
	static float hit(Example game, EntityType<? extends AbstractArrow> type, Mob owner) {
		// The ticks pass before the heal, so the returned loss counts only what happens from the
		// heal on.
		game.tick(11);
		game.player.m_21153_(20);
		AbstractArrow projectile = launch(game, type, owner, 3, 1);
		// Direction (-1, 0, 0) at speed 1 with no spread: from x = 3 it reaches the player in
		// about three ticks, and five ticks leave room for the hit and the removal checked next.
		projectile.m_6686_(-1, 0, 0, 1, 0);
		game.tick(5);
		// A projectile still present after five ticks fails here, whether it missed or was not
		// removed on impact.
		assertTrue(projectile.m_213877_());
		// Example: the redeye's damaging orb leaves the player at 7.5, so this returns 12.5.
		return 20 - game.player.m_21223_();
	}

	/**
	 * Builds the projectile for owner at x, y on the z = 0 line and adds it to the level with no
	 * motion; hit aims it afterwards, while the strays below are never shot.
	 */
	static AbstractArrow launch(Example game, EntityType<? extends AbstractArrow> type, Mob owner, double x, double y) {
		AbstractArrow projectile = type.m_20615_(game.level);
		projectile.m_5602_(owner);
		projectile.m_36781_(0);
		projectile.m_36735_(0);
		projectile.m_20225_(true);
		projectile.m_36767_((byte) 10);
		projectile.m_6034_(x, y, 0);
		game.level.m_7967_(projectile);
		return projectile;
	}

	/**
	 * Returns the player's current value of the element's build-up attribute; callers compare
	 * readings taken before and after one hit, so earlier build-up cancels out.
	 */
	static double buildUp(Example game, Attribute element) {
		return game.player.m_21051_(element).m_22135_();
	}

	@Test
	void eachHitsNonTeammatesBuildsUpItsElementAndDespawns() {
		Example game = new Example();
		// With the team present before these spawns, the robots below join it, which makes mate a
		// teammate of the shooters.
		game.level.m_6188_().m_83492_("Robots");
		// The shooters stand at x = 100, apart in z, away from the z = 0 line where the
		// projectiles are placed.
		Mob watcher = HorizonsRobotsModEntities.WATCHER.get().m_262496_(game.level, new BlockPos(100, 0, 0), MobSpawnType.MOB_SUMMONED);
		Mob redeye = HorizonsRobotsModEntities.REDEYE_WATCHER.get().m_262496_(game.level, new BlockPos(100, 0, 5), MobSpawnType.MOB_SUMMONED);
		Mob burrower = HorizonsRobotsModEntities.BURROWER.get().m_262496_(game.level, new BlockPos(100, 0, 10), MobSpawnType.MOB_SUMMONED);
		Mob scrounger = HorizonsRobotsModEntities.SCROUNGER.get().m_262496_(game.level, new BlockPos(100, 0, 15), MobSpawnType.MOB_SUMMONED);
		// a teammate (standing still) in the way is passed by
		Mob mate = HorizonsRobotsModEntities.SCROUNGER.get().m_262496_(game.level, new BlockPos(1, 0, 0), MobSpawnType.MOB_SUMMONED);
		// With its AI off the teammate stays at x = 1, between the launch point at x = 3 and the
		// player at 0, so every hit call shoots through it.
		mate.m_21557_(true);

		// Same orb, different owners: 12.5 for the redeye and 8 for the watcher, so the damage
		// depends on who launched it.
		assertEquals(12.5, hit(game, HorizonsRobotsModEntities.DAMAGING_ORB.get(), redeye), 0.001);
		assertTrue(buildUp(game, HorizonsRobotsModAttributes.PLASMA_BUILDUP.get()) > 40);
		assertEquals(8, hit(game, HorizonsRobotsModEntities.DAMAGING_ORB.get(), watcher), 0.001);
		assertEquals(0, hit(game, HorizonsRobotsModEntities.BLINDING_ORB.get(), watcher), 0.001);
		assertTrue(game.player.m_21023_(HorizonsRobotsModMobEffects.FLASHBANGED.get()));
		assertEquals(8.75, hit(game, HorizonsRobotsModEntities.DAMAGE_ROCK.get(), burrower), 0.001);
		assertEquals(0, hit(game, HorizonsRobotsModEntities.DEAFING_BLAST.get(), burrower), 0.001);
		assertTrue(game.player.m_21023_(HorizonsRobotsModMobEffects.HEARING_LOSS.get()));
		// Build-up is read before each electric shot; the pellet must add about 17.5 and the
		// homing ball about 50, each within 2.
		double shock = buildUp(game, HorizonsRobotsModAttributes.ELECTRIC_BUILDUP.get());
		assertEquals(2.2, hit(game, HorizonsRobotsModEntities.ELETRIC_PELLET.get(), scrounger), 0.001);
		assertEquals(shock + 17.5, buildUp(game, HorizonsRobotsModAttributes.ELECTRIC_BUILDUP.get()), 2);
		shock = buildUp(game, HorizonsRobotsModAttributes.ELECTRIC_BUILDUP.get());
		assertEquals(9.35, hit(game, HorizonsRobotsModEntities.SCROUNGER_HOMER.get(), scrounger), 0.001);
		assertEquals(shock + 50, buildUp(game, HorizonsRobotsModAttributes.ELECTRIC_BUILDUP.get()), 2);
		// The teammate in the path took none of the seven hits above: full health and an empty
		// m_21220_ list.
		assertEquals(mate.m_21233_(), mate.m_21223_());
		assertTrue(mate.m_21220_().isEmpty());

		// those that hit nothing are gone after their time: the homing ball 250 ticks, the others 400 (the rock falls)
		List<AbstractArrow> strays = new ArrayList<>();
		// Each stray is placed 10 blocks further west than the last and 50 up: x = 0, -10, -20,
		// -30, -40, so index 4 is the homing ball.
		for (EntityType<? extends AbstractArrow> type : List.of(HorizonsRobotsModEntities.DAMAGING_ORB.get(), HorizonsRobotsModEntities.BLINDING_ORB.get(),
				HorizonsRobotsModEntities.DEAFING_BLAST.get(), HorizonsRobotsModEntities.ELETRIC_PELLET.get(), HorizonsRobotsModEntities.SCROUNGER_HOMER.get()))
			strays.add(launch(game, type, scrounger, -10 * strays.size(), 50));
		// At 249 ticks the homing ball is still present and by 251 it is gone, bracketing its 250.
		game.tick(249);
		assertFalse(strays.get(4).m_213877_());
		game.tick(2);
		assertTrue(strays.get(4).m_213877_());
		// 249 + 2 + 147 = 398 ticks: the other four remain; two more make 400 and all five are
		// gone.
		game.tick(147);
		assertTrue(strays.stream().limit(4).noneMatch(AbstractArrow::m_213877_));
		game.tick(2);
		assertTrue(strays.stream().allMatch(AbstractArrow::m_213877_));
	}

	@Test
	void aTeamlessRobotsProjectilesPassItAndHitATeamlessPlayer() {
		// no team "Robots": the robot has no team, and it stands (still) where its projectiles start
		Example game = new Example();
		Mob scrounger = HorizonsRobotsModEntities.SCROUNGER.get().m_262496_(game.level, new BlockPos(2, 0, 0), MobSpawnType.MOB_SUMMONED);
		scrounger.m_21557_(true);
		assertEquals(8, hit(game, HorizonsRobotsModEntities.DAMAGING_ORB.get(), scrounger), 0.001);
		assertEquals(0, hit(game, HorizonsRobotsModEntities.BLINDING_ORB.get(), scrounger), 0.001);
		assertEquals(8.75, hit(game, HorizonsRobotsModEntities.DAMAGE_ROCK.get(), scrounger), 0.001);
		assertEquals(0, hit(game, HorizonsRobotsModEntities.DEAFING_BLAST.get(), scrounger), 0.001);
		// Both effects are checked once after the blinding orb and the deafening blast, since hit
		// only resets health and leaves effects in place.
		assertTrue(game.player.m_21023_(HorizonsRobotsModMobEffects.FLASHBANGED.get()) && game.player.m_21023_(HorizonsRobotsModMobEffects.HEARING_LOSS.get()));
		// The purge ball is fired only in this test; it takes 9.
		assertEquals(9, hit(game, HorizonsRobotsModEntities.PURGE_BALL.get(), scrounger), 0.001);
		assertEquals(2.2, hit(game, HorizonsRobotsModEntities.ELETRIC_PELLET.get(), scrounger), 0.001);
		assertEquals(9.35, hit(game, HorizonsRobotsModEntities.SCROUNGER_HOMER.get(), scrounger), 0.001);
		// After seven shots it owns that start beside it and fly through it, the scrounger keeps
		// full health and its m_21220_ list stays empty.
		assertEquals(scrounger.m_21233_(), scrounger.m_21223_());
		assertTrue(scrounger.m_21220_().isEmpty());
	}
}
