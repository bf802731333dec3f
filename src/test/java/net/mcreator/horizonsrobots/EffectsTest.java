/*
 * Drives mob effects through an Example game that has both a server player and a client-side
 * localPlayer. The first test throws a flashbang, checks the post shader and hearing-loss sound on
 * the client, then turns on the two client config switches and checks that neither the shader nor
 * the sound follows. The others check a tracker burrower closing on a scented player, two grazers
 * staying together, an in-battle grazer staying put, and purgewater cleansing, gravify and robot
 * sauce acting for as long as they last.
 */
package net.mcreator.horizonsrobots;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.horizonsrobots.configuration.HorizonClientConfiguration;
import net.mcreator.horizonsrobots.example.Example;
import net.mcreator.horizonsrobots.init.HorizonsRobotsModAttributes;
import net.mcreator.horizonsrobots.init.HorizonsRobotsModEntities;
import net.mcreator.horizonsrobots.init.HorizonsRobotsModItems;
import net.mcreator.horizonsrobots.init.HorizonsRobotsModMobEffects;
import net.mcreator.horizonsrobots.init.HorizonsRobotsModPotions;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;

class EffectsTest {
	@Test
	void flashbangedFlashesTheScreenAndHearingLossRingsOnTheClientUnlessSensitive() {
		Example game = new Example();
		// a flashbang thrown to land by the player: the server's effect reaches the client's player
		ItemStack flashbang = new ItemStack(HorizonsRobotsModItems.FLASHBANG.get());
		game.player.m_150109_().m_6836_(0, flashbang);
		game.player.m_146926_(60);
		flashbang.m_41682_(game.level, game.player, InteractionHand.MAIN_HAND);
		// Waits up to 40 ticks for FLASHBANGED to appear on localPlayer, then ticks once more
		// before the shader is read.
		for (int i = 0; i < 40 && !game.localPlayer.m_21023_(HorizonsRobotsModMobEffects.FLASHBANGED.get()); i++)
			game.tick(1);
		game.tick(1);
		// m_110022_ names the active post shader, which must be art.json while the flash lasts.
		assertEquals("minecraft:shaders/post/art.json", game.client.f_91063_.m_109149_().m_110022_());
		game.player.m_7292_(new MobEffectInstance(HorizonsRobotsModMobEffects.HEARING_LOSS.get(), 20));
		game.tick(1);
		// Exactly one "hearingloss" sound in the client's list after one tick of the 20-tick
		// effect.
		assertEquals(List.of("horizons_robots:hearingloss"), game.client.f_91073_.sounds);
		// 200 more ticks later the post shader must be gone and FLASHBANGED off the client player.
		game.tick(200);
		assertNull(game.client.f_91063_.m_109149_());
		assertFalse(game.localPlayer.m_21023_(HorizonsRobotsModMobEffects.FLASHBANGED.get()));
		HorizonClientConfiguration.LIGHTSENSITIVE.set(true);
		HorizonClientConfiguration.SENSITIVEHEARING.set(true);
		// The finally block sets both static config values back to false so they cannot leak into
		// later tests in the same run.
		try {
			// Cleared first so the empty-list check below covers only sounds from this round.
			game.client.f_91073_.sounds.clear();
			game.player.m_7292_(new MobEffectInstance(HorizonsRobotsModMobEffects.FLASHBANGED.get(), 200));
			game.player.m_7292_(new MobEffectInstance(HorizonsRobotsModMobEffects.HEARING_LOSS.get(), 200));
			game.tick(5);
			// With both switches on, the effect still reaches the client but produces no shader
			// and no sound.
			assertTrue(game.localPlayer.m_21023_(HorizonsRobotsModMobEffects.FLASHBANGED.get()));
			assertNull(game.client.f_91063_.m_109149_());
			assertEquals(List.of(), game.client.f_91073_.sounds);
		} finally {
			HorizonClientConfiguration.LIGHTSENSITIVE.set(false);
			HorizonClientConfiguration.SENSITIVEHEARING.set(false);
		}
	}

	@Test
	void trackersPathToTheScentedEntity() {
		Example game = new Example();
		game.player.m_150110_().f_35937_ = true;
		// The tracker spawns at (12, 0, 12), about 17 blocks from the origin (the root of 12² +
		// 12²), and must close to under 2 within 120 ticks.
		Mob tracker = HorizonsRobotsModEntities.TRACKER_BURROWER.get().m_262496_(game.level, new BlockPos(12, 0, 12), MobSpawnType.MOB_SUMMONED);
		game.player.m_7292_(new MobEffectInstance(HorizonsRobotsModMobEffects.TRACKING_SCENT.get(), 200));
		game.tick(120);
		assertTrue(tracker.m_20270_(game.player) < 2, "tracker at " + tracker.m_20270_(game.player));
	}

	@Test
	void groupStayeKeepsTheHerdTogether() {
		Example game = new Example();
		Mob first = HorizonsRobotsModEntities.GRAZER.get().m_262496_(game.level, new BlockPos(10, 0, 0), MobSpawnType.MOB_SUMMONED);
		// The grazers start 20 blocks apart along x and must be under 10 apart after 30 ticks.
		Mob second = HorizonsRobotsModEntities.GRAZER.get().m_262496_(game.level, new BlockPos(30, 0, 0), MobSpawnType.MOB_SUMMONED);
		// their attack procedures decide nothing yet, so neither leaves the herd for combat
		first.getPersistentData().m_128347_("MoveCooldown", 1000);
		second.getPersistentData().m_128347_("MoveCooldown", 1000);
		game.tick(30);
		// GROUP_STAYE must be on the first grazer within those 30 ticks without the test giving
		// it.
		assertTrue(first.m_21023_(HorizonsRobotsModMobEffects.GROUP_STAYE.get()));
		assertTrue(first.m_20270_(second) < 10, "apart " + first.m_20270_(second));
	}

	@Test
	void inBattleHerdRobotsDoNotWander() {
		Example game = new Example();
		Mob calm = HorizonsRobotsModEntities.GRAZER.get().m_262496_(game.level, new BlockPos(10, 0, 0), MobSpawnType.MOB_SUMMONED);
		Mob fighting = HorizonsRobotsModEntities.GRAZER.get().m_262496_(game.level, new BlockPos(10, 0, 10), MobSpawnType.MOB_SUMMONED);
		// Both get MoveCooldown 1000 and NoGroup, so INBATTLE is the only difference between them.
		for (Mob grazer : List.of(calm, fighting)) {
			grazer.getPersistentData().m_128347_("MoveCooldown", 1000);
			grazer.getPersistentData().m_128379_("NoGroup", true);
		}
		fighting.m_7292_(new MobEffectInstance(HorizonsRobotsModMobEffects.INBATTLE.get(), 1000));
		game.tick(600);
		// Measured from each spawn block's centre: the calm grazer must be over 0.25 away by
		// m_20275_, the fighting one exactly 0 within 1e-9.
		assertTrue(calm.m_20275_(10.5, 0, 0.5) > 0.25, "the calm one strolls");
		assertEquals(0, fighting.m_20275_(10.5, 0, 10.5), 1e-9);
	}

	@Test
	void purgewaterCleansingGravifyAndRobotSauceApplyWhileTheyLast() {
		Example game = new Example();
		// purgewater past its second level gives cleansing (amplifier 2): ice resistance 1 - 3 x 0.1
		game.player.m_21051_(HorizonsRobotsModAttributes.PURGEWATER_BUILDUP.get()).m_22100_(300);
		game.tick(1);
		assertEquals(0.7, game.player.m_21133_(HorizonsRobotsModAttributes.ICE_RES.get()), 1e-9);
		// gravify as the scroungers give it: a slower fall
		Zombie light = EntityType.f_20501_.m_262496_(game.level, new BlockPos(5, 20, 0), MobSpawnType.MOB_SUMMONED);
		Zombie heavy = EntityType.f_20501_.m_262496_(game.level, new BlockPos(-5, 20, 0), MobSpawnType.MOB_SUMMONED);
		light.m_7292_(new MobEffectInstance(HorizonsRobotsModMobEffects.GRAVIFY.get(), 100, 2));
		game.tick(10);
		assertTrue(light.m_20186_() > heavy.m_20186_() + 1, light.m_20186_() + " vs " + heavy.m_20186_());
		// drinking the robot sauce gives its effects
		HorizonsRobotsModPotions.ROBOT_SAUCE_DRINK.get().m_43488_().forEach(effect -> game.player.m_7292_(new MobEffectInstance(effect.m_19544_(), effect.m_19557_(), effect.m_19564_())));
		// Present after 199 ticks and gone after the next one, so ROBOT_SAUCE must end on the
		// 200th tick after it is given.
		game.tick(199);
		assertTrue(game.player.m_21023_(HorizonsRobotsModMobEffects.ROBOT_SAUCE.get()));
		game.tick(1);
		assertFalse(game.player.m_21023_(HorizonsRobotsModMobEffects.ROBOT_SAUCE.get()));
	}
}
