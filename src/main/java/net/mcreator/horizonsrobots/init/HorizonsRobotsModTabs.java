/*
 * Defines the mod's own creative tab and places mod items and block items into several vanilla
 * creative tabs. The tab is held in a deferred register whose builder supplies a title, a lazily
 * built icon and a generator listing spawner items and siter blocks. The static handler is called
 * for each tab while tab contents are built and adds entries only when the tab key matches one of
 * its branches. Both paths read holders from HorizonsRobotsModItems and HorizonsRobotsModBlocks,
 * so those registries must be filled before either runs.
 */
package net.mcreator.horizonsrobots.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

/**
 * Subscribing on the mod bus is what delivers BuildCreativeModeTabContentsEvent to
 * buildTabContentsVanilla, and the annotation only picks up static methods, which is why the
 * handler is static.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class HorizonsRobotsModTabs {
	/**
	 * Uses the same "horizons_robots" namespace, so the tab below gets the id
	 * horizons_robots:robots; like any deferred register it yields nothing until attached to the
	 * mod event bus.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "horizons_robots");
	/**
	 * The builder chain passes a translatable component for the title, an icon supplier and a
	 * generator lambda, then builds the tab. The icon is a supplier so WATCHER_LENS.get() runs
	 * only when the icon is first needed, after item registration; reading it while this field
	 * initialises would fail because the item holder is not yet filled.
	 */
	public static final RegistryObject<CreativeModeTab> ROBOTS = REGISTRY.register("robots", () -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.horizons_robots.robots")).m_257737_(() -> new ItemStack(HorizonsRobotsModItems.WATCHER_LENS.get())).m_257501_((parameters, tabData) -> {
		// The generator runs when the tab's contents are built, not at registration, so every
		// get() here already resolves. Entries show in the order they are accepted: spawner items
		// first, then the matching siter blocks.
		tabData.m_246326_(HorizonsRobotsModItems.STRIDER_SPAWNER.get());
		tabData.m_246326_(HorizonsRobotsModItems.GRAZER_SPAWNER.get());
		tabData.m_246326_(HorizonsRobotsModItems.LEGDASHER_SPAWNER.get());
		tabData.m_246326_(HorizonsRobotsModItems.WATCHER_SPAWNER.get());
		tabData.m_246326_(HorizonsRobotsModItems.BURROWER_SPAWNER.get());
		tabData.m_246326_(HorizonsRobotsModItems.SCROUNGER_SPAWNER.get());
		tabData.m_246326_(HorizonsRobotsModItems.SPLASHER_SPAWNER.get());
		// Blocks are added through the item returned by m_5456_, because tab entries are
		// item-based; every block entry in the handler below is added the same way.
		tabData.m_246326_(HorizonsRobotsModBlocks.STRIDERSITER.get().m_5456_());
		tabData.m_246326_(HorizonsRobotsModBlocks.GRAZER_SITER.get().m_5456_());
		tabData.m_246326_(HorizonsRobotsModBlocks.LEGDASHER_SITER.get().m_5456_());
		tabData.m_246326_(HorizonsRobotsModBlocks.WATCHER_SITER.get().m_5456_());
		tabData.m_246326_(HorizonsRobotsModBlocks.BURROWER_SITER.get().m_5456_());
		tabData.m_246326_(HorizonsRobotsModBlocks.SCROUNGER_SITER.get().m_5456_());
		tabData.m_246326_(HorizonsRobotsModBlocks.SPLASHER_SITER.get().m_5456_());
	}).withSearchBar().m_257652_());

	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// Keys are compared with == rather than equals, which holds because ResourceKey instances
		// are interned, so equal keys are the same object.
		if (tabData.getTabKey() == CreativeModeTabs.f_256837_) {
			// Entries in this branch are added only when the event reports permissions; without
			// them the branch adds nothing, while the tab itself is still built.
			if (tabData.hasPermissions()) {
				tabData.m_246326_(HorizonsRobotsModItems.FIREBALL_RIDDER.get());
				tabData.m_246326_(HorizonsRobotsModItems.GAMEMODE_SWITCH.get());
				tabData.m_246326_(HorizonsRobotsModItems.ROBOT_ERASER.get());
				tabData.m_246326_(HorizonsRobotsModItems.MORTALITY.get());
				tabData.m_246326_(HorizonsRobotsModItems.DOMINANCE_LOOKER.get());
				tabData.m_246326_(HorizonsRobotsModItems.DESPAWNMEAL.get());
				tabData.m_246326_(HorizonsRobotsModBlocks.METALBITE_PUDDLE.get().m_5456_());
				tabData.m_246326_(HorizonsRobotsModItems.OVERRIDER.get());
			}
		} else if (tabData.getTabKey() == CreativeModeTabs.f_256788_) {
			tabData.m_246326_(HorizonsRobotsModBlocks.WIRE_BLOCK.get().m_5456_());
			tabData.m_246326_(HorizonsRobotsModBlocks.WIRE_BLOCK_SLAB.get().m_5456_());
			tabData.m_246326_(HorizonsRobotsModBlocks.WIRE_BLOCK_STAIR.get().m_5456_());
			tabData.m_246326_(HorizonsRobotsModBlocks.WIRE_BLOCK_MESH.get().m_5456_());
			tabData.m_246326_(HorizonsRobotsModBlocks.SCRAP_BLOCK.get().m_5456_());
			tabData.m_246326_(HorizonsRobotsModBlocks.SCRAP_BLOCK_SLAB.get().m_5456_());
			tabData.m_246326_(HorizonsRobotsModBlocks.SILICON_BLOCK.get().m_5456_());
			tabData.m_246326_(HorizonsRobotsModBlocks.NICKEL_BLOCK.get().m_5456_());
		} else if (tabData.getTabKey() == CreativeModeTabs.f_256869_) {
			tabData.m_246326_(HorizonsRobotsModItems.ECHO_FLARE.get());
			tabData.m_246326_(HorizonsRobotsModItems.FLASHBANG.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.f_256731_) {
			// These are the same seven spawners as the ROBOTS generator, in a different order; the
			// two lists are separate, so a new robot must be added to both to appear in both tabs.
			tabData.m_246326_(HorizonsRobotsModItems.WATCHER_SPAWNER.get());
			tabData.m_246326_(HorizonsRobotsModItems.STRIDER_SPAWNER.get());
			tabData.m_246326_(HorizonsRobotsModItems.BURROWER_SPAWNER.get());
			tabData.m_246326_(HorizonsRobotsModItems.GRAZER_SPAWNER.get());
			tabData.m_246326_(HorizonsRobotsModItems.SCROUNGER_SPAWNER.get());
			tabData.m_246326_(HorizonsRobotsModItems.LEGDASHER_SPAWNER.get());
			tabData.m_246326_(HorizonsRobotsModItems.SPLASHER_SPAWNER.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.f_256968_) {
			tabData.m_246326_(HorizonsRobotsModItems.COPPER_NUGGET.get());
			tabData.m_246326_(HorizonsRobotsModItems.NICKEL_NUGGET.get());
			tabData.m_246326_(HorizonsRobotsModItems.SILICON_NUGGET.get());
			tabData.m_246326_(HorizonsRobotsModItems.NICKEL_INGOT.get());
			tabData.m_246326_(HorizonsRobotsModItems.SILICON_INGOT.get());
			tabData.m_246326_(HorizonsRobotsModItems.KYANITE.get());
			tabData.m_246326_(HorizonsRobotsModItems.BRAIDED_WIRE.get());
			tabData.m_246326_(HorizonsRobotsModItems.WIRED_HANDLE.get());
			// The six sparkler and canister blocks listed here are listed again in the next
			// branch, so they appear in two tabs.
			tabData.m_246326_(HorizonsRobotsModBlocks.SPARKLER.get().m_5456_());
			tabData.m_246326_(HorizonsRobotsModBlocks.BLAZE_CANISTER.get().m_5456_());
			tabData.m_246326_(HorizonsRobotsModBlocks.CHILLWATER_CANISTER.get().m_5456_());
			tabData.m_246326_(HorizonsRobotsModBlocks.METALBITE_CANISTER.get().m_5456_());
			tabData.m_246326_(HorizonsRobotsModBlocks.PURGEWATER_CANISTER.get().m_5456_());
			tabData.m_246326_(HorizonsRobotsModBlocks.GLOWBLAST_CANISTER.get().m_5456_());
			tabData.m_246326_(HorizonsRobotsModItems.FLASH_BLINKER.get());
			tabData.m_246326_(HorizonsRobotsModItems.ECHO_SHELL.get());
			tabData.m_246326_(HorizonsRobotsModItems.HYDRO_PROPULSION_PUMP.get());
			tabData.m_246326_(HorizonsRobotsModItems.WATCHER_LENS.get());
			tabData.m_246326_(HorizonsRobotsModItems.STRIDER_LENS.get());
			tabData.m_246326_(HorizonsRobotsModItems.BURROWER_LENS.get());
			tabData.m_246326_(HorizonsRobotsModItems.GRAZER_LENS.get());
			tabData.m_246326_(HorizonsRobotsModItems.SCROUNGER_LENS.get());
			tabData.m_246326_(HorizonsRobotsModItems.LEGDASHER_LENS.get());
			tabData.m_246326_(HorizonsRobotsModItems.SPLASHER_LENS.get());
			tabData.m_246326_(HorizonsRobotsModItems.WATCHER_PRIMARY_NERVE.get());
			tabData.m_246326_(HorizonsRobotsModItems.STRIDER_PRIMARY_NERVE.get());
			tabData.m_246326_(HorizonsRobotsModItems.BURROWER_PNERVE.get());
			tabData.m_246326_(HorizonsRobotsModItems.GRAZER_P_NERSE.get());
			tabData.m_246326_(HorizonsRobotsModItems.SCROUNGER_P_NERVE.get());
			tabData.m_246326_(HorizonsRobotsModItems.LEGDASHER_P_NERVE.get());
			tabData.m_246326_(HorizonsRobotsModItems.SPLASHER_P_NERVE.get());
			tabData.m_246326_(HorizonsRobotsModItems.BURROWER_HEART.get());
			tabData.m_246326_(HorizonsRobotsModItems.WATCHER_HEART.get());
			tabData.m_246326_(HorizonsRobotsModItems.STRIDER_HEART.get());
			tabData.m_246326_(HorizonsRobotsModItems.GRAZER_HEART.get());
			tabData.m_246326_(HorizonsRobotsModItems.SCROUNGER_HEART.get());
			tabData.m_246326_(HorizonsRobotsModItems.LEGDASHER_HEART.get());
			tabData.m_246326_(HorizonsRobotsModItems.SPLASHER_HEART.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.f_257028_) {
			tabData.m_246326_(HorizonsRobotsModBlocks.ECHO_ALARM.get().m_5456_());
			tabData.m_246326_(HorizonsRobotsModBlocks.SIGHT_SENSOR.get().m_5456_());
			tabData.m_246326_(HorizonsRobotsModBlocks.BLAZE_CANISTER.get().m_5456_());
			tabData.m_246326_(HorizonsRobotsModBlocks.SPARKLER.get().m_5456_());
			tabData.m_246326_(HorizonsRobotsModBlocks.CHILLWATER_CANISTER.get().m_5456_());
			tabData.m_246326_(HorizonsRobotsModBlocks.METALBITE_CANISTER.get().m_5456_());
			tabData.m_246326_(HorizonsRobotsModBlocks.PURGEWATER_CANISTER.get().m_5456_());
			tabData.m_246326_(HorizonsRobotsModBlocks.GLOWBLAST_CANISTER.get().m_5456_());
		} else if (tabData.getTabKey() == CreativeModeTabs.f_256797_) {
			// FLASHBANG is also accepted in the f_256869_ branch above; the rest of this list puts
			// the blasters before their bolt ammunition.
			tabData.m_246326_(HorizonsRobotsModItems.FLASHBANG.get());
			tabData.m_246326_(HorizonsRobotsModItems.BOLTBLASTER.get());
			tabData.m_246326_(HorizonsRobotsModItems.IRON_BOLT_BLASTER.get());
			tabData.m_246326_(HorizonsRobotsModItems.NICKEL_BOLT_BLASTER.get());
			tabData.m_246326_(HorizonsRobotsModItems.DIAMOND_BOLTBLASTER.get());
			tabData.m_246326_(HorizonsRobotsModItems.NETHERITE_BOLT_BLASTER.get());
			tabData.m_246326_(HorizonsRobotsModItems.COPPER_BOLT.get());
			tabData.m_246326_(HorizonsRobotsModItems.IRON_BOLT_AMMO.get());
			tabData.m_246326_(HorizonsRobotsModItems.DIAMOND_BOLT.get());
			tabData.m_246326_(HorizonsRobotsModItems.NETHERITE_BOLT.get());
			tabData.m_246326_(HorizonsRobotsModItems.HYDRO_BOLT.get());
			tabData.m_246326_(HorizonsRobotsModItems.SHOCK_BOLT.get());
			tabData.m_246326_(HorizonsRobotsModItems.PLASMA_BOLT.get());
			tabData.m_246326_(HorizonsRobotsModItems.FROST_BOLT.get());
		}
	}
}
