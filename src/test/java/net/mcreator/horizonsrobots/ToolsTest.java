/*
 * Drives the mod's items and key mappings through an Example game. The helpers put an item in slot
 * 0 as the held item or in slot 5 as spare inventory, use the held stack in the main hand, press a
 * key mapping once, or summon a mob at ground height. Each test then checks stack tags, stack
 * counts, spawned entities, scoreboard teams, chat messages or effects. A key press is a
 * down-then-up pair, which queues exactly one click for the mod to consume.
 */
package net.mcreator.horizonsrobots;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.mcreator.horizonsrobots.entity.BoltEntity;
import net.mcreator.horizonsrobots.entity.ChargerEntity;
import net.mcreator.horizonsrobots.entity.StriderEntity;
import net.mcreator.horizonsrobots.example.Example;
import net.mcreator.horizonsrobots.init.HorizonsRobotsModEntities;
import net.mcreator.horizonsrobots.init.HorizonsRobotsModItems;
import net.mcreator.horizonsrobots.init.HorizonsRobotsModKeyMappings;
import net.mcreator.horizonsrobots.init.HorizonsRobotsModMobEffects;
import net.minecraft.client.KeyMapping;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.PlayerTeam;
import net.minecraft.world.scores.Scoreboard;

class ToolsTest {
	/**
	 * Replaces whatever is in slot 0 and returns the stack it placed, so later assertions see the
	 * mod's changes to that stack.
	 */
	private static ItemStack hold(Example game, Item item) {
		ItemStack stack = new ItemStack(item);
		game.player.m_150109_().m_6836_(0, stack);
		return stack;
	}

	/**
	 * Slot 5 keeps ammo apart from the held slot, so the blaster has to find it in the inventory.
	 */
	private static ItemStack give(Example game, Item item, int count) {
		ItemStack stack = new ItemStack(item, count);
		game.player.m_150109_().m_6836_(5, stack);
		return stack;
	}

	private static void use(Example game, ItemStack stack) {
		stack.m_41682_(game.level, game.player, InteractionHand.MAIN_HAND);
	}

	/**
	 * Down then up counts one click and leaves the key released, so repeated presses never merge.
	 */
	private static void press(KeyMapping key) {
		key.m_7249_(true);
		key.m_7249_(false);
	}

	private static Mob spawn(Example game, net.minecraft.world.entity.EntityType<? extends Mob> type, int x, int z) {
		return type.m_262496_(game.level, new BlockPos(x, 0, z), MobSpawnType.MOB_SUMMONED);
	}

	@Test
	void theBlasterLoadsABoltOfTheSelectedTypeThenFiresIt() {
		Example game = new Example();
		ItemStack blaster = hold(game, HorizonsRobotsModItems.BOLTBLASTER.get());
		Mob grazer = spawn(game, HorizonsRobotsModEntities.GRAZER.get(), 0, 6);
		use(game, blaster);
		// Two uses with no bolts in the inventory must neither load nor fire anything.
		use(game, blaster);
		assertFalse(game.level.allEntities().stream().anyMatch(e -> e instanceof BoltEntity), "no bolt, nothing fires");
		ItemStack bolts = give(game, HorizonsRobotsModItems.COPPER_BOLT.get(), 2);
		// With ammo present, the first use loads: Loadbolt goes to 1 and one of the two copper
		// bolts is taken.
		use(game, blaster);
		assertEquals(1, blaster.m_41784_().m_128459_("Loadbolt"));
		assertEquals(1, bolts.m_41613_());
		// The second use fires: Loadbolt returns to 0 and a BoltEntity appears in the level.
		use(game, blaster);
		assertEquals(0, blaster.m_41784_().m_128459_("Loadbolt"));
		assertTrue(game.level.allEntities().stream().anyMatch(e -> e instanceof BoltEntity));
		// Three ticks give the bolt time to reach the grazer summoned at (0, 0, 6).
		game.tick(3);
		assertTrue(grazer.m_21223_() < grazer.m_21233_());
	}

	@Test
	void theArrowKeysStepTheBoltBothWaysAndGiveTheLoadedOneBack() {
		Example game = new Example();
		ItemStack blaster = hold(game, HorizonsRobotsModItems.IRON_BOLT_BLASTER.get());
		ItemStack bolts = give(game, HorizonsRobotsModItems.COPPER_BOLT.get(), 2);
		// A copper bolt is loaded first, so stepping the selection must hand it back.
		use(game, blaster);
		press(HorizonsRobotsModKeyMappings.CHANGE_AMMO_RIGHT);
		// The key handler changes the main-hand stack's tag, so that is the tag that gets read.
		CompoundTag tag = game.player.m_21205_().m_41784_();
		// Stepping right from copper gives index 1, the iron bolt, with its id and its display
		// text.
		assertEquals(1, tag.m_128459_("Var"));
		assertEquals("horizons_robots:iron_bolt_ammo", tag.m_128461_("Varid"));
		assertTrue(tag.m_128461_("Vardis").contains("iron_bolt_ammo"));
		// The loaded bolt is returned: nothing is loaded and the stack is back at 2.
		assertEquals(0, tag.m_128459_("Loadbolt"));
		assertEquals(2, bolts.m_41613_());
		press(HorizonsRobotsModKeyMappings.CHANGE_AMMO_LEFT);
		press(HorizonsRobotsModKeyMappings.CHANGE_AMMO_LEFT);
		// Worked: two steps left from 1 go to 0 and then wrap around to 7, the frost bolt.
		assertEquals(7, tag.m_128459_("Var"));
		assertEquals("horizons_robots:frost_bolt", tag.m_128461_("Varid"));
	}

	@Test
	void theKeysStepTheSpawnerAndUseOnABlockSpawnsTheSelectedRobot() {
		Example game = new Example();
		ItemStack spawner = hold(game, HorizonsRobotsModItems.STRIDER_SPAWNER.get());
		// One step left makes Charger the selected robot, shown in Vardis.
		press(HorizonsRobotsModKeyMappings.CHANGE_AMMO_LEFT);
		assertEquals("Charger", spawner.m_41784_().m_128461_("Vardis"));
		BlockPos ground = new BlockPos(3, -1, 3);
		// Uses the spawner on the top face of the block at (3, -1, 3).
		spawner.m_41661_(new UseOnContext(game.player, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.m_82512_(ground), Direction.UP, ground, false)));
		assertTrue(game.level.allEntities().stream().anyMatch(e -> e instanceof ChargerEntity && e.m_20183_().equals(ground.m_7494_())));
	}

	@Test
	void theToolsOverrideEraseKeepMortalAndLookAtDominance() {
		Example game = new Example();
		hold(game, HorizonsRobotsModItems.MORTALITY.get());
		// Two hits of 2 with a tick between: with Mortality held, both land, so 20 - 2 - 2 = 16.
		game.player.m_6469_(game.level.m_269111_().m_269264_(), 2);
		game.tick(1);
		game.player.m_6469_(game.level.m_269111_().m_269264_(), 2);
		assertEquals(16, game.player.m_21223_(), "no hurt cooldown while held");
		Scoreboard scores = game.level.m_6188_();
		PlayerTeam robots = scores.m_83492_("Robots");
		PlayerTeam players = scores.m_83492_("Players");
		// a teamless attacker's Overrider puts what it hits in "Robots"
		Mob zombie = spawn(game, net.minecraft.world.entity.EntityType.f_20501_, -2, 2);
		hold(game, HorizonsRobotsModItems.OVERRIDER.get());
		game.player.m_5706_(zombie);
		assertSame(robots, scores.m_83500_(zombie.m_20149_()));
		// Once the Dev entry joins Players, the attacker has a team, so the Overrider moves what
		// it hits into that team instead of Robots.
		scores.m_6546_("Dev", players);
		Mob strider = spawn(game, HorizonsRobotsModEntities.STRIDER.get(), 0, 2);
		// A fresh strider is already in Robots when it spawns.
		assertSame(robots, scores.m_83500_(strider.m_20149_()));
		game.player.m_5706_(strider);
		assertSame(players, scores.m_83500_(strider.m_20149_()));
		hold(game, HorizonsRobotsModItems.DOMINANCE_LOOKER.get());
		game.player.m_36157_(strider, InteractionHand.MAIN_HAND);
		// The Dominance Looker's latest chat message must be Domi: followed by the strider's
		// dominance data value.
		assertEquals("Domi: " + strider.m_20088_().m_135370_(StriderEntity.DATA_dominance), game.player.messages.get(game.player.messages.size() - 1).getString());
		Mob grazer = spawn(game, HorizonsRobotsModEntities.GRAZER.get(), 2, 0);
		hold(game, HorizonsRobotsModItems.ROBOT_ERASER.get());
		game.player.m_5706_(grazer);
		// Using the Robot Eraser on the grazer removes it.
		assertTrue(grazer.m_213877_());
	}

	@Test
	void theFlashbangLandsAndFlashbangsThoseNear() {
		Example game = new Example();
		ItemStack flashbangs = hold(game, HorizonsRobotsModItems.FLASHBANG.get());
		// A stack of two makes it possible to see that one throw uses exactly one.
		flashbangs.m_41764_(2);
		Mob near = spawn(game, HorizonsRobotsModEntities.GRAZER.get(), 2, 8);
		Mob far = spawn(game, HorizonsRobotsModEntities.GRAZER.get(), 2, 20);
		game.player.m_146926_(20);
		use(game, flashbangs);
		assertEquals(1, flashbangs.m_41613_());
		// Twenty ticks let the thrown flashbang land and go off.
		game.tick(20);
		// Only the grazer at z 8 is close enough to be flashbanged; the one at z 20 is not.
		assertTrue(near.m_21023_(HorizonsRobotsModMobEffects.FLASHBANGED.get()));
		assertFalse(far.m_21023_(HorizonsRobotsModMobEffects.FLASHBANGED.get()));
	}
}
