/*
 * Exercises the mod's canister blocks, the metalbite puddle and the splasher siter, each test
 * building its own Example game. KINDS pairs each canister with its size property, the buildup
 * attribute its blast should raise on the player, and the block expected in its place afterwards;
 * the loops make a fresh game per kind so one kind's blast cannot leak into another's checks.
 * Tests cover a bolt setting off a chain, how many explosion sounds one and two large blasts play,
 * a bounded hit on a dropped item from a blast and from a puddle, puddles eating ore and hurting
 * the player, and the siter spawning up to its cap only when no player is near.
 */
package net.mcreator.horizonsrobots;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;
import java.util.stream.IntStream;

import org.junit.jupiter.api.Test;

import net.mcreator.horizonsrobots.block.ChillwaterCanisterBlock;
import net.mcreator.horizonsrobots.block.GlowblastCanisterBlock;
import net.mcreator.horizonsrobots.block.MetalbiteCanisterBlock;
import net.mcreator.horizonsrobots.block.PurgewaterCanisterBlock;
import net.mcreator.horizonsrobots.block.SparklerBlock;
import net.mcreator.horizonsrobots.entity.BoltEntity;
import net.mcreator.horizonsrobots.entity.SplasherEntity;
import net.mcreator.horizonsrobots.example.Example;
import net.mcreator.horizonsrobots.init.HorizonsRobotsModAttributes;
import net.mcreator.horizonsrobots.init.HorizonsRobotsModBlocks;
import net.mcreator.horizonsrobots.init.HorizonsRobotsModGameRules;
import net.mcreator.horizonsrobots.init.HorizonsRobotsModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

class CanistersTest {
	/**
	 * Suppliers delay registry lookups until a test runs; after is the block that should replace
	 * the canister, Blocks.f_50016_ for three of the five kinds.
	 */
	record Kind(Supplier<Block> canister, IntegerProperty size, Supplier<Attribute> buildup, Supplier<Block> after) {
	}

	static final List<Kind> KINDS = List.of(new Kind(HorizonsRobotsModBlocks.CHILLWATER_CANISTER, ChillwaterCanisterBlock.BLOCKSTATE, HorizonsRobotsModAttributes.ICE_BUILDUP, () -> Blocks.f_50125_),
			new Kind(HorizonsRobotsModBlocks.METALBITE_CANISTER, MetalbiteCanisterBlock.BLOCKSTATE, HorizonsRobotsModAttributes.ACID_BUILDUP, HorizonsRobotsModBlocks.METALBITE_PUDDLE),
			new Kind(HorizonsRobotsModBlocks.PURGEWATER_CANISTER, PurgewaterCanisterBlock.BLOCKSTATE, HorizonsRobotsModAttributes.PURGEWATER_BUILDUP, () -> Blocks.f_50016_),
			new Kind(HorizonsRobotsModBlocks.GLOWBLAST_CANISTER, GlowblastCanisterBlock.BLOCKSTATE, HorizonsRobotsModAttributes.PLASMA_BUILDUP, () -> Blocks.f_50016_),
			new Kind(HorizonsRobotsModBlocks.SPARKLER, SparklerBlock.BLOCKSTATE, HorizonsRobotsModAttributes.ELECTRIC_BUILDUP, () -> Blocks.f_50016_));

	@Test
	void aBoltSetsOffEachCanisterAndItsNeighboursInAChain() {
		for (Kind kind : KINDS) {
			// A new game per kind keeps the previous kind's health loss and buildup out of this
			// run's assertions.
			Example game = new Example();
			Block canister = kind.canister().get();
			BlockPos target = new BlockPos(0, 1, 6);
			// Size 2 on the kind's property makes the large canister; the neighbours below keep
			// the default state.
			game.level.m_7731_(target, canister.m_49966_().m_61124_(kind.size(), 2), 3);
			// six small ones of the same kind behind it, too far for their own blasts to reach the player
			List<BlockPos> neighbours = IntStream.rangeClosed(-5, 5).filter(x -> x % 2 != 0).mapToObj(x -> new BlockPos(x, 1, 9)).toList();
			neighbours.forEach(pos -> game.level.m_7731_(pos, canister.m_49966_(), 3));
			BoltEntity.shoot(game.level, game.player, game.level.m_213780_(), 1, 0, 0);
			// Ticks one at a time until the target stops being the canister or 20 ticks pass, so
			// the next check sees the first replacement.
			for (int i = 0; i < 20 && game.level.m_8055_(target).m_60734_() == canister; i++)
				game.tick(1);
			assertSame(kind.after().get(), game.level.m_8055_(target).m_60734_(), canister.toString());
			// The blast must have lowered the player's m_21223_ below 20 and raised the kind's
			// buildup above 0; the canister name labels any failure.
			assertTrue(game.player.m_21223_() < 20 && game.player.m_21051_(kind.buildup().get()).m_22115_() > 0, canister.toString());
			game.tick(40);
			// One changed neighbour is enough: it shows the blast carried on to another canister
			// within the extra 40 ticks.
			assertTrue(neighbours.stream().anyMatch(pos -> game.level.m_8055_(pos).m_60734_() != canister), canister.toString());
		}
	}

	@Test
	void eachCanisterBlastsOnceAloneAndOnceBesideAnother() {
		// count 1 and 2 give one canister alone and two side by side, each in a fresh game.
		for (Kind kind : KINDS)
			for (int count = 1; count <= 2; count++) {
				Example game = new Example();
				Block canister = kind.canister().get();
				// large ones two blocks apart, each hit by its own bolt in the same tick
				for (int i = 0; i < count; i++) {
					// Canister i sits at x = 2i, z 6, and the player moves to x = 2i before
					// shooting, so bolt 0 flies down x 0 and bolt 1 down x 2.
					game.level.m_7731_(new BlockPos(2 * i, 1, 6), canister.m_49966_().m_61124_(kind.size(), 2), 3);
					game.player.m_6034_(2 * i, 0, 0);
					BoltEntity.shoot(game.level, game.player, game.level.m_213780_(), 1, 0, 0);
				}
				game.tick(60);
				// a large blast plays the explosion three times
				assertEquals(3 * count, Collections.frequency(game.level.sounds, "minecraft:entity.generic.explode"), canister + " x" + count);
			}
	}

	/** A dropped item that keeps the damage dealt to it. */
	static class Dropped extends ItemEntity {
		/**
		 * Sum of every amount passed to m_6469_; the override returns true without calling super,
		 * so hits bypass ItemEntity's own damage handling.
		 */
		float taken;

		/**
		 * Places a single nickel ingot at height 0 and adds the entity to the level at once.
		 */
		Dropped(Example game, double x, double z) {
			super(game.level, x, 0, z, new ItemStack(HorizonsRobotsModItems.NICKEL_INGOT.get()));
			game.level.m_7967_(this);
		}

		@Override
		public boolean m_6469_(DamageSource source, float amount) {
			taken += amount;
			return true;
		}
	}

	@Test
	void aDroppedItemTakesAFiniteHitFromABlastAndFromAPuddle() {
		Example game = new Example();
		game.level.m_7731_(new BlockPos(0, 1, 6), HorizonsRobotsModBlocks.CHILLWATER_CANISTER.get().m_49966_().m_61124_(ChillwaterCanisterBlock.BLOCKSTATE, 2), 3);
		// Three blocks along x from the canister at (0, 1, 6), inside the blast but off the bolt's
		// line.
		Dropped blasted = new Dropped(game, 3, 6);
		BoltEntity.shoot(game.level, game.player, game.level.m_213780_(), 1, 0, 0);
		game.tick(40);
		// the large chillwater blast deals at most 50
		assertTrue(blasted.taken > 0 && blasted.taken <= 50, "" + blasted.taken);
		// a puddle deals 1 or 2 a hit
		BlockPos pos = new BlockPos(20, 0, 20);
		Dropped dipped = new Dropped(game, 20.5, 20.5);
		// Puts the puddle back whenever it is gone and ticks 10 at a time, until the first hit
		// lands or 200 rounds (2000 ticks) pass.
		for (int i = 0; i < 200 && dipped.taken == 0; i++) {
			if (game.level.m_8055_(pos).m_60734_() != HorizonsRobotsModBlocks.METALBITE_PUDDLE.get())
				game.level.m_7731_(pos, HorizonsRobotsModBlocks.METALBITE_PUDDLE.get().m_49966_(), 3);
			game.tick(10);
		}
		// The loop stops right after the first hit, so taken holds that single hit and must lie in
		// (0, 2].
		assertTrue(dipped.taken > 0 && dipped.taken <= 2, "" + dipped.taken);
	}

	@Test
	void metalbitePuddlesEatTheOresBelowAndHurtThoseInThem() {
		Example game = new Example();
		// Gives the ACID_ACIDITY game rule the value 1 before any puddle ticks.
		game.level.m_6106_().m_5470_().m_46170_(HorizonsRobotsModGameRules.ACID_ACIDITY).m_151489_(1, game.server);
		Block puddle = HorizonsRobotsModBlocks.METALBITE_PUDDLE.get();
		// Four ores on a 2-block grid at y -1, each with a puddle set directly above it at y 0.
		List<BlockPos> ores = List.of(new BlockPos(6, -1, 6), new BlockPos(8, -1, 6), new BlockPos(6, -1, 8), new BlockPos(8, -1, 8));
		for (BlockPos ore : ores) {
			game.level.m_7731_(ore, Blocks.f_49996_.m_49966_(), 3);
			game.level.m_7731_(ore.m_7494_(), puddle.m_49966_(), 3);
		}
		// the player stands in four puddles on ancient debris, which acid does not eat
		for (BlockPos pos : List.of(new BlockPos(0, -1, 0), new BlockPos(1, -1, 0), new BlockPos(0, -1, 1), new BlockPos(1, -1, 1))) {
			game.level.m_7731_(pos, Blocks.f_50722_.m_49966_(), 3);
			game.level.m_7731_(pos.m_7494_(), puddle.m_49966_(), 3);
		}
		// At (0.5, 0, 0.5) the player stands in the first of the four debris puddles.
		game.player.m_6034_(0.5, 0, 0.5);
		game.tick(300);
		// A pass needs one ore whose position and the cell above both test true for m_46859_
		// within 300 ticks.
		assertTrue(ores.stream().anyMatch(ore -> game.level.m_46859_(ore) && game.level.m_46859_(ore.m_7494_())));
		assertTrue(game.player.m_21223_() < 20);
	}

	@Test
	void theSplasherSiterSpawnsSplashersInWaterUpToItsCapWhenNoPlayerIsNear() {
		Example game = new Example();
		game.level.m_6188_().m_83492_("Robots");
		BlockPos site = new BlockPos(60, 0, 0);
		// Lays a 21 by 21 square from -10 to 10 around the site, one block below it: 441 blocks of
		// Blocks.f_49990_.
		for (int dx = -10; dx <= 10; dx++)
			for (int dz = -10; dz <= 10; dz++)
				game.level.m_7731_(site.m_7918_(dx, -1, dz), Blocks.f_49990_.m_49966_(), 3);
		game.level.m_7731_(site, HorizonsRobotsModBlocks.SPLASHER_SITER.get().m_49966_(), 3);
		// "MMC" 2 on the siter's block entity; the later checks expect at least 2 splashers and
		// then no growth, tying "MMC" to the cap.
		game.level.m_7702_(site).getPersistentData().m_128347_("MMC", 2);
		// Ten blocks from the site: after 100 ticks no splasher may exist, yet particles must
		// already have appeared.
		game.player.m_6034_(60, 1, 10);
		game.tick(100);
		assertEquals(0, splashers(game));
		assertTrue(game.level.particles.size() > 0);
		// Moving the player to the origin, 60 blocks away, lets spawning start; the loop ticks in
		// steps of 10, up to 600 ticks, until 2 appear.
		game.player.m_6034_(0, 0, 0);
		for (int i = 0; i < 60 && splashers(game) < 2; i++)
			game.tick(10);
		long spawned = splashers(game);
		int particles = game.level.particles.size();
		assertTrue(spawned >= 2);
		game.tick(100);
		// Another 100 ticks must add no splashers once the cap is met, while the particle count
		// keeps rising.
		assertEquals(spawned, splashers(game));
		assertTrue(game.level.particles.size() > particles);
	}

	private static long splashers(Example game) {
		// Counts SplasherEntity instances among all the level's entities.
		return game.level.allEntities().stream().filter(SplasherEntity.class::isInstance).count();
	}
}
