package net.mcreator.horizonsrobots;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import org.junit.jupiter.api.Test;

import net.mcreator.horizonsrobots.entity.BoltEntity;
import net.mcreator.horizonsrobots.entity.BurrowerEntity;
import net.mcreator.horizonsrobots.entity.ScroungerEntity;
import net.mcreator.horizonsrobots.entity.SentryScroungerEntity;
import net.mcreator.horizonsrobots.entity.WatcherEntity;
import net.mcreator.horizonsrobots.example.Example;
import net.mcreator.horizonsrobots.init.HorizonsRobotsModAttributes;
import net.mcreator.horizonsrobots.init.HorizonsRobotsModEntities;
import net.mcreator.horizonsrobots.init.HorizonsRobotsModMobEffects;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.phys.Vec3;

/** Watchers, burrowers and scroungers fight a teamless player ("Dev" at 0 0 0). */
class SmallRobotsTest {
	/**
	 * Spawned on the player's row, so x alone is the distance east.
	 */
	static <T extends Mob> T spawn(Example game, EntityType<T> type, int x) {
		return type.m_262496_(game.level, new BlockPos(x, 0, 0), MobSpawnType.MOB_SUMMONED);
	}

	/** Holds the robot dist blocks east of the (healed, unshocked) player until it starts the move; the move picks by chance. */
	static void until(Example game, Mob robot, Supplier<String> animation, String move, double dist) {
		// Each tick the robot is put back and the player is healed and unshocked. That way earlier
		// hits cannot kill the player or leave shock for the landed checks to count.
		for (int i = 0; i < 4000 && !animation.get().equals(move); i++) {
			robot.m_6034_(dist, 0, 0);
			game.player.m_21153_(20);
			game.player.m_21051_(HorizonsRobotsModAttributes.ELECTRIC_BUILDUP.get()).m_22100_(0);
			game.tick(1);
		}
		assertEquals(move, animation.get());
	}

	/** Starts the move and lets it play out for the given ticks until it lands (a stroll may turn the robot away: then again). */
	static void lands(Example game, Mob robot, Supplier<String> animation, String move, double dist, int ticks, BooleanSupplier landed) {
		// Up to 10 tries, since a stroll may turn the robot away and the move then misses.
		for (int tries = 0; tries < 10 && !landed.getAsBoolean(); tries++) {
			until(game, robot, animation, move, dist);
			// landed is checked every tick, so play stops at the first landing.
			for (int i = 0; i < ticks && !landed.getAsBoolean(); i++)
				game.tick(1);
		}
		assertTrue(landed.getAsBoolean(), move);
	}

	static boolean hurt(Example game) {
		return game.player.m_21223_() < 20;
	}

	static double shock(Example game) {
		return game.player.m_21051_(HorizonsRobotsModAttributes.ELECTRIC_BUILDUP.get()).m_22135_();
	}

	@Test
	void watcherFiresOrbsSweepsAndKicksAndDodges() {
		Example game = new Example();
		// without a team a watcher dodges projectiles near it (a roll: a miss waits 50 ticks, DodgeCD)
		WatcherEntity dodger = spawn(game, HorizonsRobotsModEntities.WATCHER.get(), 200);
		game.player.m_6034_(194, 0, 0);
		// The player looks at the watcher's centre, so the bolt flies at it.
		game.player.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(200.5, 1, 0.5));
		// DodgeCD is cleared before each shot, so every tick is a fresh roll. A dodge shows as
		// DodgeCD 160.
		for (int i = 0; i < 20 && dodger.getPersistentData().m_128459_("DodgeCD") != 160; i++) {
			dodger.getPersistentData().m_128347_("DodgeCD", 0);
			BoltEntity.shoot(game.level, game.player, game.level.m_213780_(), 1, 5, 0);
			game.tick(1);
		}
		assertEquals(160, dodger.getPersistentData().m_128459_("DodgeCD"));
		// A dodge leaves the watcher moving upward.
		assertTrue(dodger.m_20184_().f_82480_ > 0);
		game.player.m_6034_(0, 0, 0);
		// teamless, as the player is, close by: the tail sweep (5.25); farther: the drop kick (6.75)
		lands(game, dodger, dodger::getSyncedAnimation, "Tailprep", 3, 25, () -> game.player.m_21223_() == 20 - 5.25F);
		lands(game, dodger, dodger::getSyncedAnimation, "Kick", 10, 45, () -> game.player.m_21223_() == 20 - 6.75F);
		dodger.m_146870_();

		// The team is made only after the dodger, so the dodger stays teamless and the next
		// watcher joins.
		game.level.m_6188_().m_83492_("Robots");
		WatcherEntity watcher = spawn(game, HorizonsRobotsModEntities.WATCHER.get(), 20);
		// at 20 blocks: a damaging (8) or a blinding orb
		lands(game, watcher, watcher::getSyncedAnimation, "Blast", 20, 60,
				() -> hurt(game) || game.player.m_21023_(HorizonsRobotsModMobEffects.FLASHBANGED.get()));

		// a teammate that hurts a watcher: both drop their targets
		ScroungerEntity mate = spawn(game, HorizonsRobotsModEntities.SCROUNGER.get(), 5);
		// Healed each tick while both robots take the player as target.
		for (int i = 0; i < 100 && (watcher.m_5448_() == null || mate.m_5448_() == null); i++) {
			game.player.m_21153_(20);
			game.tick(1);
		}
		assertTrue(watcher.m_5448_() != null && mate.m_5448_() != null);
		mate.m_7327_(watcher);
		assertNull(watcher.m_5448_());
		assertNull(mate.m_5448_());
	}

	@Test
	void burrowerBurrowsThrowsRocksBlastsAndDigsOutWhenHurt() {
		Example game = new Example();
		game.level.m_6188_().m_83492_("Robots");
		BurrowerEntity burrower = spawn(game, HorizonsRobotsModEntities.BURROWER.get(), 10);
		Supplier<Boolean> digging = () -> burrower.m_20088_().m_135370_(BurrowerEntity.DATA_Digging);
		// at 4 blocks the only attack it may pick is the burrow: it hides high up, then rises near by
		until(game, burrower, () -> digging.get() ? "Burrow" : "", "Burrow", 4);
		// Hidden above 300 after 36 ticks, then back below 100 with DiggingCD over 200 after 90
		// more.
		game.tick(36);
		assertTrue(burrower.m_20145_() && burrower.m_20186_() > 300);
		game.tick(90);
		assertFalse(digging.get() || burrower.m_20145_());
		assertTrue(burrower.m_20186_() < 100 && burrower.getPersistentData().m_128459_("DiggingCD") > 200);
		// a thrown rock (8.75), then the deafening blast
		lands(game, burrower, burrower::getSyncedAnimation, "Rock Throw", 18, 50, () -> game.player.m_21223_() == 20 - 8.75F);
		lands(game, burrower, burrower::getSyncedAnimation, "Sonic Blast", 15, 50, () -> game.player.m_21023_(HorizonsRobotsModMobEffects.HEARING_LOSS.get()));
		// off the team, as the player is: the tail smash, a leap of some 12 blocks at the player that
		// lands (6.15) where it comes down, and close by the tail swipe (5.75)
		game.level.m_6188_().m_83495_(burrower.m_20149_());
		until(game, burrower, burrower::getSyncedAnimation, "Tail Smash", 11.5);
		game.tick(5);
		// Five ticks in, it has come from 11.5 to under 6, a leap of over 5.5 blocks toward the
		// player.
		assertTrue(burrower.m_20185_() < 6, "leapt to " + burrower.m_20185_());
		// Healed, since the first smash may have hurt already, so the check below is one hit.
		game.player.m_21153_(20);
		lands(game, burrower, burrower::getSyncedAnimation, "Tail Smash", 11.5, 40, () -> game.player.m_21223_() == 20 - 6.15F);
		lands(game, burrower, burrower::getSyncedAnimation, "Tail Swipe", 2.5, 20, () -> game.player.m_21223_() == 20 - 5.75F);
		// hurt, it digs out: hidden high up ten ticks later
		game.player.m_5706_(burrower);
		// A single hit starts the dig at once.
		assertTrue(digging.get());
		game.tick(10);
		assertTrue(burrower.m_20145_() && burrower.m_20186_() > 300);
	}

	@Test
	void scroungerBitesSlamsShootsPelletsAndHomerAndSentryCallsForHelp() {
		Example game = new Example();
		game.level.m_6188_().m_83492_("Robots");
		ScroungerEntity scrounger = spawn(game, HorizonsRobotsModEntities.SCROUNGER.get(), 10);
		// the homing ball (9.35, shock 50), then, nearer than it is fired, the rapid fire of electric pellets (2.2, shock 17.5 each)
		lands(game, scrounger, scrounger::getSyncedAnimation, "Blast", 20, 150, () -> game.player.m_21223_() == 20 - 9.35F && shock(game) > 45);
		lands(game, scrounger, scrounger::getSyncedAnimation, "Rapidfire", 8.5, 50, () -> game.player.m_21223_() == 20 - 2.2F && shock(game) > 17);
		// the slam: a charge and a leap at the player
		until(game, scrounger, scrounger::getSyncedAnimation, "Slam", 20);
		game.tick(10);
		// Ten ticks into the slam it is off the ground and closer than 15 blocks.
		assertTrue(scrounger.m_20186_() > 0.5 && scrounger.m_20185_() < 15);
		// the bite (6.5)
		lands(game, scrounger, scrounger::getSyncedAnimation, "Bite", 4.5, 25, () -> game.player.m_21223_() == 20 - 6.5F);

		// hurt, a sentry now and then calls teammates 16 or more blocks away to where it stands
		SentryScroungerEntity sentry = spawn(game, HorizonsRobotsModEntities.SENTRY_SCROUNGER.get(), -3);
		ScroungerEntity mate = spawn(game, HorizonsRobotsModEntities.SCROUNGER.get(), -30);
		// Up to 200 rounds of a hit on the sentry, ending when the mate heads for the sentry's
		// block.
		for (int i = 0; i < 200 && !sentry.m_20183_().equals(mate.m_21573_().m_26567_()); i++) {
			mate.m_21573_().m_26573_();
			game.player.m_21153_(20);
			game.tick(1);
			game.player.m_5706_(sentry);
		}
		assertEquals(sentry.m_20183_(), mate.m_21573_().m_26567_());
	}
}
