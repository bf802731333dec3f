/*
 * Exercises the mod's status build-ups, resistances, mob profiles and illager targeting inside an
 * Example game. Each test builds a fresh Example, spawns mobs or sets attributes through the get
 * and set helpers, and advances the world with tick. It then checks attribute values,
 * persistent-data levels, health, effects, and the sounds and particles the level records. The
 * helpers unwrap each RegistryObject, so the mod's attributes must be registered before a test
 * runs. One test turns off the static configuration flags VES and RES and turns them back on in a
 * finally block, so later tests still see them on.
 */
package net.mcreator.horizonsrobots;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.horizonsrobots.configuration.HorizonWorldConfiguration;
import net.mcreator.horizonsrobots.example.Example;
import net.mcreator.horizonsrobots.init.HorizonsRobotsModAttributes;
import net.mcreator.horizonsrobots.init.HorizonsRobotsModEntities;
import net.mcreator.horizonsrobots.init.HorizonsRobotsModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Vindicator;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraftforge.registries.RegistryObject;

class StatusesTest {
	/**
	 * Resolves the registered attribute through the RegistryObject, then returns the entity's
	 * current value for it, with any modifiers included.
	 */
	static double get(LivingEntity entity, RegistryObject<Attribute> attribute) {
		return entity.m_21133_(attribute.get());
	}

	/**
	 * Writes the base value directly, the way the /attribute command would, so the mod only reacts
	 * to it on the next tick.
	 */
	static void set(LivingEntity entity, RegistryObject<Attribute> attribute, double value) {
		entity.m_21051_(attribute.get()).m_22100_(value);
	}

	@Test
	void buildUpsPastTheirCapacitySetTheirLevelsActAndDecay() {
		Example game = new Example();
		Zombie zombie = EntityType.f_20501_.m_262496_(game.level, new BlockPos(6, 0, 0), MobSpawnType.MOB_SUMMONED);
		List<RegistryObject<Attribute>> buildUps = List.of(HorizonsRobotsModAttributes.FIRE_BUILDUP, HorizonsRobotsModAttributes.ICE_BUILDUP, HorizonsRobotsModAttributes.ELECTRIC_BUILDUP,
				HorizonsRobotsModAttributes.ACID_BUILDUP, HorizonsRobotsModAttributes.PURGEWATER_BUILDUP, HorizonsRobotsModAttributes.PLASMA_BUILDUP);
		// general capacity 100: 300 is past 2.75 times it (2.25 for shock)
		buildUps.forEach(buildUp -> set(zombie, buildUp, 300));
		set(game.player, HorizonsRobotsModAttributes.ACID_BUILDUP, 50);
		// One tick is enough for every build-up to reach its level, apply its status and decay
		// once.
		game.tick(1);
		// The six persistent-data keys are read in the same order as the build-up list, and each
		// must hold level 2.
		for (String level : List.of("FL", "IL", "EL", "AL", "WL", "PL"))
			assertEquals(2, zombie.getPersistentData().m_128459_(level), level);
		// Full zombie health is 20, so anything lower shows the fire status dealt damage within
		// that single tick.
		assertTrue(zombie.m_21223_() < 20, "burnt");
		// The shock status takes the zombie's AI, which the next test checks is handed back.
		assertTrue(zombie.m_21525_(), "shocked still");
		assertTrue(zombie.m_21023_(HorizonsRobotsModMobEffects.PURGEWATER_CLEANSING.get()));
		// Each status plays its own sound when applied; containsAll ignores order and extra
		// sounds, and the whole list is printed on failure.
		assertTrue(game.level.sounds.containsAll(List.of("minecraft:item.firecharge.use", "horizons_robots:freezeapply", "horizons_robots:shocknoise", "horizons_robots:acidsizzle",
				"horizons_robots:purgewaterdunk", "horizons_robots:plasmacharge")), game.level.sounds.toString());
		// One particle emission per status, six in all.
		assertEquals(6, game.level.particles.size());
		// decay: 0.25 a tick at a level, shock by half its level, 0.1 below the first level
		assertEquals(List.of(299.75, 299.75, 299.0, 299.75, 299.75, 299.75), buildUps.stream().map(buildUp -> get(zombie, buildUp)).toList());
		// The player's acid 50 never reaches a level, so it only loses 0.1; the 1e-9 delta absorbs
		// floating-point error in 50 - 0.1.
		assertEquals(49.9, get(game.player, HorizonsRobotsModAttributes.ACID_BUILDUP), 1e-9);
		zombie.m_7292_(new MobEffectInstance(HorizonsRobotsModMobEffects.STATUS_LOCK.get(), 100));
		// Under the status lock, these four build-ups must stay at 299.75 instead of decaying to
		// 299.5; electric and plasma are not checked here.
		game.tick(1);
		for (RegistryObject<Attribute> buildUp : List.of(HorizonsRobotsModAttributes.FIRE_BUILDUP, HorizonsRobotsModAttributes.ICE_BUILDUP, HorizonsRobotsModAttributes.ACID_BUILDUP,
				HorizonsRobotsModAttributes.PURGEWATER_BUILDUP))
			assertEquals(299.75, get(zombie, buildUp), buildUp.getId().toString());
	}

	@Test
	void aShockThatDrainsItsBuildUpToNothingStillGivesTheMobItsAiBack() {
		Example game = new Example();
		Zombie zombie = EntityType.f_20501_.m_262496_(game.level, new BlockPos(6, 0, 0), MobSpawnType.MOB_SUMMONED);
		// capacity 0.4, as /attribute would set it: 0.5 shocks at level 1, whose drain of 0.5 leaves nothing
		set(zombie, HorizonsRobotsModAttributes.GENERAL_COMPACITIY, 0.4);
		set(zombie, HorizonsRobotsModAttributes.ELECTRIC_BUILDUP, 0.5);
		// The same tick both applies the shock and drains the build-up.
		game.tick(1);
		assertTrue(zombie.m_21525_(), "shocked still");
		// Worked: 0.5 - 0.5 = 0, so the build-up is empty in the very tick it shocked.
		assertEquals(0, get(zombie, HorizonsRobotsModAttributes.ELECTRIC_BUILDUP));
		game.tick(1);
		// The next tick must still restore the AI, even though the build-up was already zero.
		assertFalse(zombie.m_21525_(), "AI back");
		// with no capacity at all, 0.5 shocks at level 3, whose drain of 1.5 leaves nothing
		set(zombie, HorizonsRobotsModAttributes.GENERAL_COMPACITIY, 0);
		set(zombie, HorizonsRobotsModAttributes.ELECTRIC_BUILDUP, 0.5);
		// Worked: a level-3 drain of 1.5 exceeds the 0.5 held, so again nothing remains.
		game.tick(1);
		assertTrue(zombie.m_21525_(), "shocked again");
		game.tick(1);
		assertFalse(zombie.m_21525_(), "AI back at capacity 0");
	}

	@Test
	void plasmaReleasesItsStoredDamageWhenItsTimerRunsOutOrAtOnceForCombustables() {
		Example game = new Example();
		// nothing in the mod fills the storage: set it as /attribute would
		set(game.player, HorizonsRobotsModAttributes.PLASMA_BUILDUP, 150);
		set(game.player, HorizonsRobotsModAttributes.PLASMA_DAMAGE_STORAGE, 7);
		// For 198 ticks the stored damage is held back and health stays full.
		game.tick(198);
		assertEquals(20, game.player.m_21223_());
		game.tick(1);
		// Worked: tick 199 releases the stored 7, so 20 - 7 = 13.
		assertEquals(13, game.player.m_21223_());
		// The release also resets the PL level to 0 and leaves 5 of the 150 build-up.
		assertEquals(0, game.player.getPersistentData().m_128459_("PL"));
		assertEquals(5, get(game.player, HorizonsRobotsModAttributes.PLASMA_BUILDUP));
		// Exactly these two sounds, in this order: the charge when the level is set, then the
		// burst on release.
		assertEquals(List.of("horizons_robots:plasmacharge", "horizons_robots:plasmaburst"), game.level.sounds);
		// the test resources put the vindicator in horizons_robots:plasmacombustable
		Vindicator vindicator = EntityType.f_20493_.m_262496_(game.level, new BlockPos(9, 0, 0), MobSpawnType.MOB_SUMMONED);
		// This tick lets the vindicator join and take its profile, including armor 6, before its
		// build-up is set.
		game.tick(1);
		set(vindicator, HorizonsRobotsModAttributes.PLASMA_BUILDUP, 150);
		set(vindicator, HorizonsRobotsModAttributes.PLASMA_DAMAGE_STORAGE, 7);
		// Because the vindicator is combustable, the release happens in this one tick rather than
		// after the timer.
		game.tick(1);
		// its armor 6 takes a tenth of the 7
		assertEquals(17.7, vindicator.m_21223_(), 1e-5);
		assertEquals(5, get(vindicator, HorizonsRobotsModAttributes.PLASMA_BUILDUP));
	}

	@Test
	void aHitFromAnInflictingAttackerBuildsUpTheVictimScaledByItsResistance() {
		Example game = new Example();
		Zombie zombie = EntityType.f_20501_.m_262496_(game.level, new BlockPos(1, 0, 0), MobSpawnType.MOB_SUMMONED);
		set(zombie, HorizonsRobotsModAttributes.FIREINFLICT, 40);
		set(zombie, HorizonsRobotsModAttributes.ICEINFLICT, 30);
		set(game.player, HorizonsRobotsModAttributes.FIRE_RES, 2);
		// A direct hit from the zombie carries its inflict values onto the player.
		zombie.m_7327_(game.player);
		// Worked: fire 40 divided by the player's fire resistance 2 gives 20; ice keeps its 30
		// because the ice resistance was left unchanged.
		assertEquals(20, get(game.player, HorizonsRobotsModAttributes.FIRE_BUILDUP));
		assertEquals(30, get(game.player, HorizonsRobotsModAttributes.ICE_BUILDUP));
	}

	@Test
	void lightningAddsShockBuildUp() {
		Example game = new Example();
		LightningBolt bolt = EntityType.f_20465_.m_20615_(game.level);
		bolt.m_6034_(1, 0, 1);
		game.level.m_7967_(bolt);
		// A single tick lets the bolt strike and the mod add its shock.
		game.tick(1);
		double shock = get(game.player, HorizonsRobotsModAttributes.ELECTRIC_BUILDUP);
		// The test accepts anything from 75 to 150 inclusive instead of pinning an exact amount.
		assertTrue(shock >= 75 && shock <= 150, "shock " + shock);
	}

	@Test
	void vanillaMobsGetTheirProfilesOnJoiningAndRobotsTheirsOnFirstSpawnWhenTheConfigSaysSo() {
		Example game = new Example();
		Zombie zombie = EntityType.f_20501_.m_262496_(game.level, new BlockPos(6, 0, 0), MobSpawnType.MOB_SUMMONED);
		Vindicator vindicator = EntityType.f_20493_.m_262496_(game.level, new BlockPos(-6, 0, 0), MobSpawnType.MOB_SUMMONED);
		Mob splasher = HorizonsRobotsModEntities.SPLASHER.get().m_262496_(game.level, new BlockPos(0, 0, 6), MobSpawnType.MOB_SUMMONED);
		// Spawning alone is enough: both vanilla mobs get their profile on joining the level, and
		// the robot on its first spawn.
		assertEquals(0.6, get(zombie, HorizonsRobotsModAttributes.FIRE_RES));
		assertEquals(6, vindicator.m_21133_(Attributes.f_22284_));
		assertEquals(1.6, get(vindicator, HorizonsRobotsModAttributes.ELECTRIC_BU_RES));
		assertEquals(2.6, get(splasher, HorizonsRobotsModAttributes.PURGEWATER_BU_RES));
		assertEquals(0.65, get(splasher, HorizonsRobotsModAttributes.FIRE_MULITY));
		// the acid status keeps each armor base over ticks, less the wearer's acid bite
		game.tick(3);
		assertEquals(2, zombie.m_21051_(Attributes.f_22284_).m_22115_());
		assertEquals(6, vindicator.m_21051_(Attributes.f_22284_).m_22115_());
		assertEquals(0.9, get(vindicator, HorizonsRobotsModAttributes.ICE_RES));
		set(zombie, HorizonsRobotsModAttributes.ACIDBITE, 1);
		game.tick(1);
		// Worked: acid bite 1 takes one point off the zombie's armor base of 2, leaving 1.
		assertEquals(1, zombie.m_21051_(Attributes.f_22284_).m_22115_());
		// With both flags off, the newly spawned zombie and splasher get no profile, so each keeps
		// the default 1.
		HorizonWorldConfiguration.VES.set(false);
		HorizonWorldConfiguration.RES.set(false);
		try {
			zombie = EntityType.f_20501_.m_262496_(game.level, new BlockPos(6, 0, 6), MobSpawnType.MOB_SUMMONED);
			splasher = HorizonsRobotsModEntities.SPLASHER.get().m_262496_(game.level, new BlockPos(-6, 0, 6), MobSpawnType.MOB_SUMMONED);
			assertEquals(1, get(zombie, HorizonsRobotsModAttributes.FIRE_RES));
			assertEquals(1, get(splasher, HorizonsRobotsModAttributes.PURGEWATER_BU_RES));
		} finally {
			// Turns both flags back on even if an assertion failed, because they are static and
			// shared with later tests.
			HorizonWorldConfiguration.VES.set(true);
			HorizonWorldConfiguration.RES.set(true);
		}
	}

	@Test
	void illagersGoForRobots() {
		Example game = new Example();
		Vindicator vindicator = EntityType.f_20493_.m_262496_(game.level, new BlockPos(0, 0, 8), MobSpawnType.MOB_SUMMONED);
		Mob watcher = HorizonsRobotsModEntities.WATCHER.get().m_262496_(game.level, new BlockPos(6, 0, 8), MobSpawnType.MOB_SUMMONED);
		// Twenty ticks give the vindicator's targeting time to choose the watcher.
		game.tick(20);
		assertEquals(watcher, vindicator.m_5448_());
	}
}
