package net.mcreator.horizonsrobots;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.function.Supplier;

import org.junit.jupiter.api.Test;

import net.mcreator.horizonsrobots.entity.GrazerEntity;
import net.mcreator.horizonsrobots.entity.LegdasherEntity;
import net.mcreator.horizonsrobots.entity.StampedeSiteEntity;
import net.mcreator.horizonsrobots.entity.StriderEntity;
import net.mcreator.horizonsrobots.example.Example;
import net.mcreator.horizonsrobots.init.HorizonsRobotsModAttributes;
import net.mcreator.horizonsrobots.init.HorizonsRobotsModBlocks;
import net.mcreator.horizonsrobots.init.HorizonsRobotsModEntities;
import net.mcreator.horizonsrobots.init.HorizonsRobotsModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Vindicator;
import net.minecraft.world.phys.AABB;

class HerdTest {
	/**
	 * The box reaches 200 blocks each way from the origin. That covers every spawn here, including
	 * stampede sites up to 56 blocks off a grazer at 60 60, and the strider at -60.
	 */
	private static final AABB EVERYWHERE = new AABB(-200, -200, -200, 200, 200, 200);

	/** A world with the "Robots" team (the mod never makes it) and a herd robot spawned as the game spawns it. */
	private static Mob spawn(Example game, EntityType<? extends Mob> type, int x, int z) {
		// The team is made only when absent, so spawn can be called several times on one Example.
		if (game.level.m_6188_().m_83489_("Robots") == null)
			game.level.m_6188_().m_83492_("Robots");
		// A MOB_SUMMONED spawn runs the first-spawn setup that the asserts below check.
		return type.m_262496_(game.level, new BlockPos(x, 0, z), MobSpawnType.MOB_SUMMONED);
	}

	@Test
	void herdRobotsFightStampedeCallAndDrop() {
		Example game = new Example();
		GrazerEntity weak = (GrazerEntity) spawn(game, HorizonsRobotsModEntities.GRAZER.get(), 60, 60);
		GrazerEntity strong = (GrazerEntity) spawn(game, HorizonsRobotsModEntities.GRAZER.get(), 64, 60);
		// first spawn: team, a dominance roll, spawn weight and (RES is on) the grazer's resistances
		assertEquals("Robots", game.level.m_6188_().m_83500_(weak.m_20149_()).m_5758_());
		int rolled = weak.m_20088_().m_135370_(GrazerEntity.DATA_dominance);
		assertTrue(rolled >= 1 && rolled <= 100);
		assertEquals(1.0, weak.m_21133_(HorizonsRobotsModAttributes.SPAWN_WEIGHT.get()));
		assertEquals(2.0, weak.m_21133_(HorizonsRobotsModAttributes.ACID_BU_RES.get()));

		// far from the player, the weaker of two grazers stampedes and the stronger goes to combat
		weak.m_20088_().m_135381_(GrazerEntity.DATA_dominance, 10);
		strong.m_20088_().m_135381_(GrazerEntity.DATA_dominance, 90);
		game.tick(2);
		assertTrue(weak.getPersistentData().m_128471_("Stampede"));
		assertTrue(strong.getPersistentData().m_128471_("Combating"));
		// each grazer with no site within 40 blocks spawns one, up to 56 blocks off; within
		// follow range the herd goals run to it
		List<StampedeSiteEntity> sites = game.level.m_6443_(StampedeSiteEntity.class, EVERYWHERE, e -> true);
		assertFalse(sites.isEmpty());
		// Every site is moved 10 blocks south of the weak grazer, inside its follow range. Running
		// to a site therefore pushes its z past 65.
		sites.forEach(site -> site.m_6034_(60.5, 0, 70.5));
		int waited = 0;
		// This waits at most 60 ticks. waited records how many were used, for the top-up below.
		for (; waited < 60 && !(weak.m_5448_() instanceof StampedeSiteEntity && weak.m_20189_() > 65); waited++)
			game.tick(1);
		assertTrue(weak.m_5448_() instanceof StampedeSiteEntity);
		assertTrue(weak.m_20189_() > 65);
		// the sites go after 90 ticks, and the tired-out grazer goes to combat
		game.tick(95 - waited);
		assertTrue(sites.stream().allMatch(StampedeSiteEntity::m_213877_));
		assertFalse(weak.getPersistentData().m_128471_("Stampede"));
		assertTrue(weak.getPersistentData().m_128471_("Combating"));

		// near the player, each herd robot targets and hurts it with its attack procedure's moves
		for (Supplier<EntityType<? extends Mob>> type : List.<Supplier<EntityType<? extends Mob>>>of(HorizonsRobotsModEntities.STRIDER::get, HorizonsRobotsModEntities.CHARGER::get,
				HorizonsRobotsModEntities.BROADHEAD::get, HorizonsRobotsModEntities.GRAZER::get, HorizonsRobotsModEntities.LANCEHORN::get, HorizonsRobotsModEntities.LEGDASHER::get)) {
			// Each robot gets a fresh world, so no earlier robot or lost health carries over.
			Example near = new Example();
			Mob robot = spawn(near, type.get(), 4, 0);
			// The loop stops only when both hold: the player has lost health and is the robot's
			// target. It is capped at 2400 ticks.
			for (int i = 0; i < 2400 && (near.player.m_21223_() == 20 || robot.m_5448_() != near.player); i++) {
				// a leap (the legdasher's drop kick) may carry the robot out of its follow range: the player keeps up
				if (robot.m_5448_() == null && robot.m_20270_(near.player) > 16)
					near.player.m_6034_(robot.m_20185_() + 4, 0, robot.m_20189_());
				near.tick(1);
			}
			assertSame(near.player, robot.m_5448_(), robot.toString());
			assertTrue(near.player.m_21223_() < 20, robot.toString());
		}

		// a hit strider is called to combat (an even chance per hit), and a dead one drops its canister
		StriderEntity strider = (StriderEntity) spawn(game, HorizonsRobotsModEntities.STRIDER.get(), -60, 60);
		game.player.m_6034_(-58, 0, 60.5);
		assertFalse(strider.getPersistentData().m_128471_("Combating"));
		// At an even chance per hit, 30 misses in a row has odds of 1 in 2^30.
		for (int i = 0; i < 30 && !strider.getPersistentData().m_128471_("Combating"); i++)
			game.player.m_5706_(strider);
		assertTrue(strider.getPersistentData().m_128471_("Combating"));
		game.tick(20);
		// Left at 1, the next hit kills the strider.
		strider.m_21153_(1);
		game.player.m_5706_(strider);
		game.tick(20);
		assertTrue(strider.m_213877_());
		// Exactly one canister must drop, not one per hit or none.
		assertEquals(1, game.level.m_6443_(ItemEntity.class, EVERYWHERE, e -> e.m_32055_().m_150930_(HorizonsRobotsModBlocks.BLAZE_CANISTER.get().m_5456_())).size());
	}

	@Test
	void teamlessRobotsKickTheTeamlessPlayerBehindThem() {
		// no "Robots" team: the strider's kick (5.6) and the grazer's back kick (6.35) turn the robot's back to the player and land
		kicks(HorizonsRobotsModEntities.STRIDER::get, 5.6F);
		kicks(HorizonsRobotsModEntities.GRAZER::get, 6.35F);
	}

	/**
	 * Holds the robot (in battle: it does not stroll) 2 blocks east of the player when it picks a move,
	 * and the player, healed, at 0 0 0, until one hit takes just the given damage.
	 */
	private static void kicks(Supplier<EntityType<? extends Mob>> type, float damage) {
		Example game = new Example();
		Mob robot = type.get().m_262496_(game.level, new BlockPos(2, 0, 0), MobSpawnType.MOB_SUMMONED);
		robot.m_7292_(new MobEffectInstance(HorizonsRobotsModMobEffects.INBATTLE.get(), 5000));
		// The player is healed every tick, so reaching exactly 20 - damage means one hit of just
		// that move.
		for (int i = 0; i < 4000 && game.player.m_21223_() != 20 - damage; i++) {
			// The robot is put back only when a move is about to be picked, so the move itself may
			// still carry it.
			if (robot.getPersistentData().m_128459_("MoveCooldown") <= 1)
				robot.m_6034_(2, 0, 0);
			game.player.m_6034_(0, 0, 0);
			game.player.m_21153_(20);
			game.tick(1);
		}
		assertEquals(20 - damage, game.player.m_21223_(), robot.toString());
	}

	@Test
	void legdasherRetreatsThirteenToEighteenBlocks() {
		// in combat with no target, the retreat is its only move: facing +x, RunX lies 13 to 18 blocks behind
		Example game = new Example();
		LegdasherEntity legdasher = (LegdasherEntity) spawn(game, HorizonsRobotsModEntities.LEGDASHER.get(), 100, 0);
		legdasher.getPersistentData().m_128379_("Combating", true);
		double behind = 13;
		// 13 means "no retreat seen yet". Since the assert needs more than 13, never seeing one
		// fails.
		for (int i = 0; i < 2000 && behind == 13; i++) {
			legdasher.m_6034_(100, 0, 0);
			// A yaw of -90 with pitch 0 makes it face +x, so "behind" is toward smaller x.
			legdasher.m_146922_(-90);
			legdasher.m_146926_(0);
			game.tick(1);
			// RunX is read only on a tick where MoveCooldown is exactly 20. For example, RunX 84.6
			// gives behind = round(15.4) = 15.
			if (legdasher.getPersistentData().m_128459_("MoveCooldown") == 20)
				behind = Math.round(100 - legdasher.getPersistentData().m_128459_("RunX"));
		}
		assertTrue(behind > 13 && behind <= 18, "retreated " + behind);
	}

	@Test
	void raidersAndRobotsTakeTheirTargetGoalOnce() {
		// far from the player, neither a vindicator nor a strider has a target: each gets its target goal once, not every tick
		Example game = new Example();
		Vindicator vindicator = EntityType.f_20493_.m_262496_(game.level, new BlockPos(100, 0, 100), MobSpawnType.MOB_SUMMONED);
		Mob strider = spawn(game, HorizonsRobotsModEntities.STRIDER.get(), -100, 100);
		// Two ticks let each mob take its goals. The counts must then stay the same over 40 more
		// ticks.
		game.tick(2);
		int raiderGoals = vindicator.f_21346_.m_148105_().size(), robotGoals = strider.f_21346_.m_148105_().size();
		game.tick(40);
		assertEquals(raiderGoals, vindicator.f_21346_.m_148105_().size());
		assertEquals(robotGoals, strider.f_21346_.m_148105_().size());
	}
}
