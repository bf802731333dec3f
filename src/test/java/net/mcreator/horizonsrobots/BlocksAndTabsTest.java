/*
 * Checks, in an Example game, that one vanilla creative tab lists exactly the mod's eight building
 * blocks in a fixed order, and that each places onto the ground through its item while using up
 * one of two. It then builds the mod's ROBOTS tab, expects fourteen entries ending with the
 * splasher siter, and checks that another vanilla tab includes the boltblaster.
 */
package net.mcreator.horizonsrobots;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.horizonsrobots.example.Example;
import net.mcreator.horizonsrobots.init.HorizonsRobotsModItems;
import net.mcreator.horizonsrobots.init.HorizonsRobotsModTabs;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

class BlocksAndTabsTest {
	@Test
	void theBuildingBlocksPlaceAndTheTabsListTheModsItems() {
		Example game = new Example();
		// The tab's stacks are reduced to their items so the list can be compared by order and
		// identity.
		List<Item> building = Example.TAB_CONTENTS.get(CreativeModeTabs.f_256788_).getEntries().stream().map(ItemStack::m_41720_).toList();
		assertEquals(List.of(HorizonsRobotsModItems.WIRE_BLOCK.get(), HorizonsRobotsModItems.WIRE_BLOCK_SLAB.get(), HorizonsRobotsModItems.WIRE_BLOCK_STAIR.get(), HorizonsRobotsModItems.WIRE_BLOCK_MESH.get(),
				HorizonsRobotsModItems.SCRAP_BLOCK.get(), HorizonsRobotsModItems.SCRAP_BLOCK_SLAB.get(), HorizonsRobotsModItems.SILICON_BLOCK.get(), HorizonsRobotsModItems.NICKEL_BLOCK.get()), building);
		// Block i goes on the ground at (i, -1, 2), one column each, and the click lands on the UP
		// face, so the placed block is looked for at ground.m_7494_().
		for (int i = 0; i < building.size(); i++) {
			// Each stack holds 2, so exactly 1 left afterwards means one placement used one item.
			ItemStack stack = new ItemStack(building.get(i), 2);
			game.player.m_21008_(InteractionHand.MAIN_HAND, stack);
			BlockPos ground = new BlockPos(i, -1, 2);
			stack.m_41661_(new UseOnContext(game.player, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.m_82512_(ground), Direction.UP, ground, false)));
			assertSame(((BlockItem) building.get(i)).m_40614_(), game.level.m_8055_(ground.m_7494_()).m_60734_());
			assertEquals(1, stack.m_41613_());
		}
		// the mod's own tab lists its spawners and siters when the creative inventory builds it
		CreativeModeTab robots = HorizonsRobotsModTabs.ROBOTS.get();
		// The tab is built first so its list is filled before counting; size 14 and index 13
		// together require the splasher siter to be the last entry.
		robots.m_269498_(new CreativeModeTab.ItemDisplayParameters(true));
		assertEquals(14, robots.m_260957_().size());
		assertSame(HorizonsRobotsModItems.SPLASHER_SITER.get(), robots.m_260957_().get(13).m_41720_());
		// Only presence is checked here, not position, since anyMatch accepts the boltblaster
		// anywhere in that tab.
		assertTrue(Example.TAB_CONTENTS.get(CreativeModeTabs.f_256797_).getEntries().stream().anyMatch(stack -> stack.m_41720_() == HorizonsRobotsModItems.BOLTBLASTER.get()));
	}
}
