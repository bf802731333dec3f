package net.mcreator.horizonsrobots;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.mcreator.horizonsrobots.entity.PurgeBallEntity;
import net.mcreator.horizonsrobots.entity.SplasherEntity;
import net.mcreator.horizonsrobots.example.Example;
import net.mcreator.horizonsrobots.init.HorizonsRobotsModAttributes;
import net.mcreator.horizonsrobots.init.HorizonsRobotsModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

class SplasherTest {
	/**
	 * Set by each splasher() call and read by hold(), so a later splasher in the same test
	 * replaces it.
	 */
	private Vec3 spot;

	/**
	 * A world with the "Robots" team, the player standing on a stone pillar of the given height at
	 * 0 0 0 and a splasher x blocks off, in water (so it does not walk in to melee).
	 */
	private SplasherEntity splasher(Example game, int x, int pillar) {
		spot = new Vec3(x + 0.5, 0, 0.5);
		game.level.m_6188_().m_83492_("Robots");
		// Stone at 0 y 0 for each y below pillar. A pillar of 0 places none and leaves the player
		// on the ground.
		for (int y = 0; y < pillar; y++)
			game.level.m_7731_(new BlockPos(0, y, 0), Blocks.f_50069_.m_49966_(), 3);
		game.player.m_6034_(0.5, pillar, 0.5);
		// One water block at the splasher's spot.
		game.level.m_7731_(new BlockPos(x, 0, 0), Blocks.f_49990_.m_49966_(), 3);
		return (SplasherEntity) HorizonsRobotsModEntities.SPLASHER.get().m_262496_(game.level, new BlockPos(x, 0, 0), MobSpawnType.MOB_SUMMONED);
	}

	/** Ticks, holding the splasher at its spot (its moves are chosen by distance). */
	private void hold(Example game, SplasherEntity splasher, int ticks) {
		for (int i = 0; i < ticks; i++) {
			// Position and motion are reset every tick, so distance alone decides the move.
			splasher.m_146884_(spot);
			splasher.m_20256_(Vec3.f_82478_);
			game.tick(1);
		}
	}

	/** Holds the splasher until it starts the move that plays the given animation. */
	private void choose(Example game, SplasherEntity splasher, String animation) {
		for (int i = 0; i < 2400 && !animation.equals(splasher.getSyncedAnimation()); i++)
			hold(game, splasher, 1);
		assertEquals(animation, splasher.getSyncedAnimation());
	}

	@Test
	void splasherAttacksThePlayer() {
		// purge ball: chosen at range (12 to 30 blocks); it flies from the splasher's feet a little
		// below the line to the player's feet, so it meets a player who has closed in by the shot
		Example game = new Example();
		SplasherEntity splasher = splasher(game, 21, 0);
		choose(game, splasher, "Purgeshoot");
		// Moved in right beside the splasher after the shot is chosen. Health 11 means the ball
		// dealt 9.
		game.player.m_6034_(20.5, 0, 0.5);
		hold(game, splasher, 20);
		assertEquals(11, game.player.m_21223_());
		assertTrue(game.player.m_21133_(HorizonsRobotsModAttributes.PURGEWATER_BUILDUP.get()) > 50);
		// No purge ball is left anywhere near.
		assertTrue(game.level.m_6443_(PurgeBallEntity.class, new AABB(-50, -50, -50, 50, 50, 50), e -> true).isEmpty());

		// hydro beam (2.5 to 9 blocks): traced from the splasher's feet along its look at the
		// player's feet, it reaches a player standing well above the splasher at a pillar's edge
		game = new Example();
		splasher = splasher(game, 5, 4);
		// At x 1.25 the player is at the pillar's east edge, facing the splasher at 5.
		game.player.m_6034_(1.25, 4, 0.5);
		choose(game, splasher, "Spray");
		hold(game, splasher, 40);
		assertTrue(game.player.m_21133_(HorizonsRobotsModAttributes.PURGEWATER_BUILDUP.get()) > 0);
		assertTrue(game.player.m_21223_() < 20);

		// tail (under 5.5 blocks), the splasher off the team as the player is: hurts (6) the player
		// and knocks it along the splasher's facing
		game = new Example();
		splasher = splasher(game, 3, 0);
		game.level.m_6188_().m_83495_(splasher.m_20149_());
		choose(game, splasher, "Tailsmack");
		game.player.m_21153_(20);
		hold(game, splasher, 25);
		assertEquals(20 - 6, game.player.m_21223_());
		// Knocked more than 0.3 blocks from where it stood.
		assertTrue(game.player.m_20182_().m_82554_(new Vec3(0.5, 0, 0.5)) > 0.3);

		// spin (8.5 to 20 blocks), off the team as well: dashes through the player
		game = new Example();
		splasher = splasher(game, 14, 0);
		game.level.m_6188_().m_83495_(splasher.m_20149_());
		choose(game, splasher, "Spin");
		// Not held, so the splasher is free to dash. Health 12.5 means the spin dealt 7.5.
		game.tick(80);
		assertEquals(12.5, game.player.m_21223_());
	}

	@Test
	void theHydroBeamStopsAtStoneAndSparesItsCaster() {
		// from the splasher's feet the beam meets the pillar below a player in the middle of its top
		Example game = new Example();
		SplasherEntity splasher = splasher(game, 5, 4);
		choose(game, splasher, "Spray");
		hold(game, splasher, 40);
		// Standing at the middle of the pillar top, the player is shielded by stone: no build-up
		// at all.
		assertEquals(0, game.player.m_21133_(HorizonsRobotsModAttributes.PURGEWATER_BUILDUP.get()));

		// a teamless splasher's beam hits a teamless player, not the splasher
		game = new Example();
		splasher = splasher(game, 5, 4);
		game.level.m_6188_().m_83495_(splasher.m_20149_());
		game.player.m_6034_(1.25, 4, 0.5);
		choose(game, splasher, "Spray");
		hold(game, splasher, 40);
		assertTrue(game.player.m_21133_(HorizonsRobotsModAttributes.PURGEWATER_BUILDUP.get()) > 0);
		// The teamless caster takes none of its own beam's build-up.
		assertEquals(0, splasher.m_21133_(HorizonsRobotsModAttributes.PURGEWATER_BUILDUP.get()));
	}
}
