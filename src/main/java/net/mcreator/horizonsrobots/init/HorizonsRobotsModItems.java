/*
 * Declares the items of the horizons_robots namespace and queues each one in a single Forge
 * deferred item register, so no Item object is built while this class loads. Most fields pair a
 * fixed lowercase name with a supplier for a dedicated item class. The others wrap a block from
 * HorizonsRobotsModBlocks, either as a plain BlockItem through the shared block helper or through
 * a per-block display item class. Block-backed entries take their name from the block's registry
 * id rather than from a literal. One entry is a Forge spawn egg tied to an entity from
 * HorizonsRobotsModEntities, and each RegistryObject field resolves to its item once registration
 * has run.
 */
package net.mcreator.horizonsrobots.init;

import net.mcreator.horizonsrobots.block.display.BlazeCanisterDisplayItem;
import net.mcreator.horizonsrobots.block.display.ChillwaterCanisterDisplayItem;
import net.mcreator.horizonsrobots.block.display.GlowblastCanisterDisplayItem;
import net.mcreator.horizonsrobots.block.display.MetalbiteCanisterDisplayItem;
import net.mcreator.horizonsrobots.block.display.MetalbitePuddleDisplayItem;
import net.mcreator.horizonsrobots.block.display.PurgewaterCanisterDisplayItem;
import net.mcreator.horizonsrobots.block.display.SparklerDisplayItem;
import net.mcreator.horizonsrobots.item.BoltblasterItem;
import net.mcreator.horizonsrobots.item.BraidedWireItem;
import net.mcreator.horizonsrobots.item.BurrowerHeartItem;
import net.mcreator.horizonsrobots.item.BurrowerLensItem;
import net.mcreator.horizonsrobots.item.BurrowerPnerveItem;
import net.mcreator.horizonsrobots.item.BurrowerSpawnerItem;
import net.mcreator.horizonsrobots.item.CopperBoltItem;
import net.mcreator.horizonsrobots.item.CopperNuggetItem;
import net.mcreator.horizonsrobots.item.DespawnmealItem;
import net.mcreator.horizonsrobots.item.DiamondBoltItem;
import net.mcreator.horizonsrobots.item.DiamondBoltblasterItem;
import net.mcreator.horizonsrobots.item.DominanceLookerItem;
import net.mcreator.horizonsrobots.item.EchoFlareItem;
import net.mcreator.horizonsrobots.item.EchoShellItem;
import net.mcreator.horizonsrobots.item.FireballRidderItem;
import net.mcreator.horizonsrobots.item.FlashBlinkerItem;
import net.mcreator.horizonsrobots.item.FlashbangItem;
import net.mcreator.horizonsrobots.item.FrostBoltItem;
import net.mcreator.horizonsrobots.item.GamemodeSwitchItem;
import net.mcreator.horizonsrobots.item.GrazerHeartItem;
import net.mcreator.horizonsrobots.item.GrazerLensItem;
import net.mcreator.horizonsrobots.item.GrazerPNerseItem;
import net.mcreator.horizonsrobots.item.GrazerSpawnerItem;
import net.mcreator.horizonsrobots.item.HydroBoltItem;
import net.mcreator.horizonsrobots.item.HydroPropulsionPumpItem;
import net.mcreator.horizonsrobots.item.IronBoltAmmoItem;
import net.mcreator.horizonsrobots.item.IronBoltBlasterItem;
import net.mcreator.horizonsrobots.item.KyaniteItem;
import net.mcreator.horizonsrobots.item.LegdasherHeartItem;
import net.mcreator.horizonsrobots.item.LegdasherLensItem;
import net.mcreator.horizonsrobots.item.LegdasherPNerveItem;
import net.mcreator.horizonsrobots.item.LegdasherSpawnerItem;
import net.mcreator.horizonsrobots.item.MortalityItem;
import net.mcreator.horizonsrobots.item.NetheriteBoltBlasterItem;
import net.mcreator.horizonsrobots.item.NetheriteBoltItem;
import net.mcreator.horizonsrobots.item.NickelBoltBlasterItem;
import net.mcreator.horizonsrobots.item.NickelIngotItem;
import net.mcreator.horizonsrobots.item.NickelNuggetItem;
import net.mcreator.horizonsrobots.item.OverriderItem;
import net.mcreator.horizonsrobots.item.PlasmaBoltItem;
import net.mcreator.horizonsrobots.item.RobotEraserItem;
import net.mcreator.horizonsrobots.item.ScroungerHeartItem;
import net.mcreator.horizonsrobots.item.ScroungerLensItem;
import net.mcreator.horizonsrobots.item.ScroungerPNerveItem;
import net.mcreator.horizonsrobots.item.ScroungerSpawnerItem;
import net.mcreator.horizonsrobots.item.ShockBoltItem;
import net.mcreator.horizonsrobots.item.SiliconIngotItem;
import net.mcreator.horizonsrobots.item.SiliconNuggetItem;
import net.mcreator.horizonsrobots.item.SplasherHeartItem;
import net.mcreator.horizonsrobots.item.SplasherLensItem;
import net.mcreator.horizonsrobots.item.SplasherPNerveItem;
import net.mcreator.horizonsrobots.item.SplasherSpawnerItem;
import net.mcreator.horizonsrobots.item.StriderHeartItem;
import net.mcreator.horizonsrobots.item.StriderLensItem;
import net.mcreator.horizonsrobots.item.StriderPrimaryNerveItem;
import net.mcreator.horizonsrobots.item.StriderSpawnerItem;
import net.mcreator.horizonsrobots.item.WatcherHeartItem;
import net.mcreator.horizonsrobots.item.WatcherLensItem;
import net.mcreator.horizonsrobots.item.WatcherPrimaryNerveItem;
import net.mcreator.horizonsrobots.item.WatcherSpawnerItem;
import net.mcreator.horizonsrobots.item.WiredHandleItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Fields are initialized top to bottom when the class first loads. Several initializers read
 * fields of HorizonsRobotsModBlocks and HorizonsRobotsModEntities, so loading this class also
 * loads those two.
 */
public class HorizonsRobotsModItems {
	/**
	 * REGISTRY must stay the first field. Static initializers run in textual order, and every
	 * later field calls REGISTRY.register, which would hit a null reference if it ran before this
	 * assignment. The entries only become real items once REGISTRY is registered with an event
	 * bus; until then each RegistryObject has no value. Item names are joined to this namespace,
	 * so "fireball_ridder" becomes horizons_robots:fireball_ridder.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "horizons_robots");
	/**
	 * The supplier is stored, not run: new FireballRidderItem() is only constructed when Forge
	 * fires item registration. Names must be unique within REGISTRY, and registering the same name
	 * twice makes DeferredRegister throw an IllegalArgumentException during class initialization.
	 * Names must also be valid resource-location paths, meaning lowercase with no spaces. Every
	 * literal-name line below follows this same pattern.
	 */
	public static final RegistryObject<Item> FIREBALL_RIDDER = REGISTRY.register("fireball_ridder", () -> new FireballRidderItem());
	public static final RegistryObject<Item> GAMEMODE_SWITCH = REGISTRY.register("gamemode_switch", () -> new GamemodeSwitchItem());
	public static final RegistryObject<Item> ROBOT_ERASER = REGISTRY.register("robot_eraser", () -> new RobotEraserItem());
	public static final RegistryObject<Item> MORTALITY = REGISTRY.register("mortality", () -> new MortalityItem());
	public static final RegistryObject<Item> COPPER_NUGGET = REGISTRY.register("copper_nugget", () -> new CopperNuggetItem());
	public static final RegistryObject<Item> BRAIDED_WIRE = REGISTRY.register("braided_wire", () -> new BraidedWireItem());
	public static final RegistryObject<Item> WATCHER_LENS = REGISTRY.register("watcher_lens", () -> new WatcherLensItem());
	public static final RegistryObject<Item> WATCHER_PRIMARY_NERVE = REGISTRY.register("watcher_primary_nerve", () -> new WatcherPrimaryNerveItem());
	public static final RegistryObject<Item> WATCHER_HEART = REGISTRY.register("watcher_heart", () -> new WatcherHeartItem());
	public static final RegistryObject<Item> WIRED_HANDLE = REGISTRY.register("wired_handle", () -> new WiredHandleItem());
	/**
	 * getId() on the block's RegistryObject is known as soon as that field exists, so the item
	 * name can be computed here at class load. HorizonsRobotsModBlocks.BLAZE_CANISTER.get() stays
	 * inside the lambda because the block object only exists after block registration. Calling
	 * get() outside the supplier would throw while this class initializes. The name is whatever
	 * m_135815_ returns for that id, so it follows the block's id and is not a fixed string.
	 */
	public static final RegistryObject<Item> BLAZE_CANISTER = REGISTRY.register(HorizonsRobotsModBlocks.BLAZE_CANISTER.getId().m_135815_(), () -> new BlazeCanisterDisplayItem(HorizonsRobotsModBlocks.BLAZE_CANISTER.get(), new Item.Properties()));
	/**
	 * Goes through the block helper, so it gets a plain BlockItem with default properties and a
	 * name taken from the block's id. Renaming the block in HorizonsRobotsModBlocks therefore
	 * renames this item too.
	 */
	public static final RegistryObject<Item> STRIDERSITER = block(HorizonsRobotsModBlocks.STRIDERSITER);
	public static final RegistryObject<Item> STRIDER_LENS = REGISTRY.register("strider_lens", () -> new StriderLensItem());
	public static final RegistryObject<Item> STRIDER_PRIMARY_NERVE = REGISTRY.register("strider_primary_nerve", () -> new StriderPrimaryNerveItem());
	public static final RegistryObject<Item> STRIDER_HEART = REGISTRY.register("strider_heart", () -> new StriderHeartItem());
	/**
	 * ForgeSpawnEggItem receives the entity's RegistryObject itself, not its value, so the entity
	 * type is resolved lazily rather than while this field initializes. Both colour arguments are
	 * -1, an int with all 32 bits set, so the egg's background and highlight layers get the same
	 * colour.
	 */
	public static final RegistryObject<Item> STAMPEDE_SITE_SPAWN_EGG = REGISTRY.register("stampede_site_spawn_egg", () -> new ForgeSpawnEggItem(HorizonsRobotsModEntities.STAMPEDE_SITE, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> WIRE_BLOCK = block(HorizonsRobotsModBlocks.WIRE_BLOCK);
	public static final RegistryObject<Item> DOMINANCE_LOOKER = REGISTRY.register("dominance_looker", () -> new DominanceLookerItem());
	public static final RegistryObject<Item> BURROWER_LENS = REGISTRY.register("burrower_lens", () -> new BurrowerLensItem());
	public static final RegistryObject<Item> BURROWER_PNERVE = REGISTRY.register("burrower_pnerve", () -> new BurrowerPnerveItem());
	public static final RegistryObject<Item> BURROWER_HEART = REGISTRY.register("burrower_heart", () -> new BurrowerHeartItem());
	public static final RegistryObject<Item> ECHO_SHELL = REGISTRY.register("echo_shell", () -> new EchoShellItem());
	public static final RegistryObject<Item> ECHO_FLARE = REGISTRY.register("echo_flare", () -> new EchoFlareItem());
	public static final RegistryObject<Item> WATCHER_SITER = block(HorizonsRobotsModBlocks.WATCHER_SITER);
	public static final RegistryObject<Item> BURROWER_SITER = block(HorizonsRobotsModBlocks.BURROWER_SITER);
	public static final RegistryObject<Item> GRAZER_LENS = REGISTRY.register("grazer_lens", () -> new GrazerLensItem());
	/**
	 * The literal is the item's saved identity, and the odd spelling is part of that id. Changing
	 * any name string here changes the id that worlds, recipes and data files refer to.
	 */
	public static final RegistryObject<Item> GRAZER_P_NERSE = REGISTRY.register("grazer_p_nerse", () -> new GrazerPNerseItem());
	public static final RegistryObject<Item> GRAZER_HEART = REGISTRY.register("grazer_heart", () -> new GrazerHeartItem());
	public static final RegistryObject<Item> GRAZER_SITER = block(HorizonsRobotsModBlocks.GRAZER_SITER);
	public static final RegistryObject<Item> FLASH_BLINKER = REGISTRY.register("flash_blinker", () -> new FlashBlinkerItem());
	public static final RegistryObject<Item> FLASHBANG = REGISTRY.register("flashbang", () -> new FlashbangItem());
	/**
	 * Block items built by the helper carry no behaviour of their own beyond placing their block.
	 * Anything this entry does in the world comes from the block class registered in
	 * HorizonsRobotsModBlocks.
	 */
	public static final RegistryObject<Item> ECHO_ALARM = block(HorizonsRobotsModBlocks.ECHO_ALARM);
	public static final RegistryObject<Item> WATCHER_SPAWNER = REGISTRY.register("watcher_spawner", () -> new WatcherSpawnerItem());
	public static final RegistryObject<Item> STRIDER_SPAWNER = REGISTRY.register("strider_spawner", () -> new StriderSpawnerItem());
	public static final RegistryObject<Item> BURROWER_SPAWNER = REGISTRY.register("burrower_spawner", () -> new BurrowerSpawnerItem());
	public static final RegistryObject<Item> GRAZER_SPAWNER = REGISTRY.register("grazer_spawner", () -> new GrazerSpawnerItem());
	public static final RegistryObject<Item> SCROUNGER_SPAWNER = REGISTRY.register("scrounger_spawner", () -> new ScroungerSpawnerItem());
	/**
	 * The slab, stair and mesh variants each need their own block item, because each is a distinct
	 * block with its own id. Each gets a default BlockItem from the helper.
	 */
	public static final RegistryObject<Item> WIRE_BLOCK_SLAB = block(HorizonsRobotsModBlocks.WIRE_BLOCK_SLAB);
	public static final RegistryObject<Item> WIRE_BLOCK_STAIR = block(HorizonsRobotsModBlocks.WIRE_BLOCK_STAIR);
	public static final RegistryObject<Item> WIRE_BLOCK_MESH = block(HorizonsRobotsModBlocks.WIRE_BLOCK_MESH);
	/**
	 * Uses the same deferred display-item pattern as BLAZE_CANISTER. SparklerDisplayItem receives
	 * the resolved block and a fresh Item.Properties, so each display item starts from default
	 * properties unless its class sets others.
	 */
	public static final RegistryObject<Item> SPARKLER = REGISTRY.register(HorizonsRobotsModBlocks.SPARKLER.getId().m_135815_(), () -> new SparklerDisplayItem(HorizonsRobotsModBlocks.SPARKLER.get(), new Item.Properties()));
	public static final RegistryObject<Item> CHILLWATER_CANISTER = REGISTRY.register(HorizonsRobotsModBlocks.CHILLWATER_CANISTER.getId().m_135815_(), () -> new ChillwaterCanisterDisplayItem(HorizonsRobotsModBlocks.CHILLWATER_CANISTER.get(), new Item.Properties()));
	public static final RegistryObject<Item> SCROUNGER_LENS = REGISTRY.register("scrounger_lens", () -> new ScroungerLensItem());
	public static final RegistryObject<Item> SCROUNGER_P_NERVE = REGISTRY.register("scrounger_p_nerve", () -> new ScroungerPNerveItem());
	public static final RegistryObject<Item> SCROUNGER_HEART = REGISTRY.register("scrounger_heart", () -> new ScroungerHeartItem());
	public static final RegistryObject<Item> SCRAP_BLOCK = block(HorizonsRobotsModBlocks.SCRAP_BLOCK);
	public static final RegistryObject<Item> SCRAP_BLOCK_SLAB = block(HorizonsRobotsModBlocks.SCRAP_BLOCK_SLAB);
	public static final RegistryObject<Item> SCROUNGER_SITER = block(HorizonsRobotsModBlocks.SCROUNGER_SITER);
	public static final RegistryObject<Item> SILICON_INGOT = REGISTRY.register("silicon_ingot", () -> new SiliconIngotItem());
	public static final RegistryObject<Item> SILICON_BLOCK = block(HorizonsRobotsModBlocks.SILICON_BLOCK);
	public static final RegistryObject<Item> SILICON_NUGGET = REGISTRY.register("silicon_nugget", () -> new SiliconNuggetItem());
	public static final RegistryObject<Item> NICKEL_INGOT = REGISTRY.register("nickel_ingot", () -> new NickelIngotItem());
	public static final RegistryObject<Item> NICKEL_NUGGET = REGISTRY.register("nickel_nugget", () -> new NickelNuggetItem());
	public static final RegistryObject<Item> NICKEL_BLOCK = block(HorizonsRobotsModBlocks.NICKEL_BLOCK);
	public static final RegistryObject<Item> SIGHT_SENSOR = block(HorizonsRobotsModBlocks.SIGHT_SENSOR);
	public static final RegistryObject<Item> DESPAWNMEAL = REGISTRY.register("despawnmeal", () -> new DespawnmealItem());
	/**
	 * The four display-item entries from here on repeat the BLAZE_CANISTER form. Each takes its
	 * name from its own block's id and resolves that block only inside its supplier.
	 */
	public static final RegistryObject<Item> METALBITE_CANISTER = REGISTRY.register(HorizonsRobotsModBlocks.METALBITE_CANISTER.getId().m_135815_(), () -> new MetalbiteCanisterDisplayItem(HorizonsRobotsModBlocks.METALBITE_CANISTER.get(), new Item.Properties()));
	public static final RegistryObject<Item> METALBITE_PUDDLE = REGISTRY.register(HorizonsRobotsModBlocks.METALBITE_PUDDLE.getId().m_135815_(), () -> new MetalbitePuddleDisplayItem(HorizonsRobotsModBlocks.METALBITE_PUDDLE.get(), new Item.Properties()));
	public static final RegistryObject<Item> PURGEWATER_CANISTER = REGISTRY.register(HorizonsRobotsModBlocks.PURGEWATER_CANISTER.getId().m_135815_(), () -> new PurgewaterCanisterDisplayItem(HorizonsRobotsModBlocks.PURGEWATER_CANISTER.get(), new Item.Properties()));
	public static final RegistryObject<Item> GLOWBLAST_CANISTER = REGISTRY.register(HorizonsRobotsModBlocks.GLOWBLAST_CANISTER.getId().m_135815_(), () -> new GlowblastCanisterDisplayItem(HorizonsRobotsModBlocks.GLOWBLAST_CANISTER.get(), new Item.Properties()));
	/**
	 * The blasters and bolt types are registered as separate, unrelated entries. Nothing in this
	 * register ties a blaster to the bolts it uses, so that link has to come from the item classes
	 * themselves.
	 */
	public static final RegistryObject<Item> BOLTBLASTER = REGISTRY.register("boltblaster", () -> new BoltblasterItem());
	public static final RegistryObject<Item> COPPER_BOLT = REGISTRY.register("copper_bolt", () -> new CopperBoltItem());
	public static final RegistryObject<Item> IRON_BOLT_AMMO = REGISTRY.register("iron_bolt_ammo", () -> new IronBoltAmmoItem());
	public static final RegistryObject<Item> SHOCK_BOLT = REGISTRY.register("shock_bolt", () -> new ShockBoltItem());
	public static final RegistryObject<Item> DIAMOND_BOLT = REGISTRY.register("diamond_bolt", () -> new DiamondBoltItem());
	public static final RegistryObject<Item> PLASMA_BOLT = REGISTRY.register("plasma_bolt", () -> new PlasmaBoltItem());
	public static final RegistryObject<Item> FROST_BOLT = REGISTRY.register("frost_bolt", () -> new FrostBoltItem());
	public static final RegistryObject<Item> IRON_BOLT_BLASTER = REGISTRY.register("iron_bolt_blaster", () -> new IronBoltBlasterItem());
	public static final RegistryObject<Item> LEGDASHER_SPAWNER = REGISTRY.register("legdasher_spawner", () -> new LegdasherSpawnerItem());
	public static final RegistryObject<Item> SPLASHER_SPAWNER = REGISTRY.register("splasher_spawner", () -> new SplasherSpawnerItem());
	public static final RegistryObject<Item> LEGDASHER_LENS = REGISTRY.register("legdasher_lens", () -> new LegdasherLensItem());
	public static final RegistryObject<Item> LEGDASHER_P_NERVE = REGISTRY.register("legdasher_p_nerve", () -> new LegdasherPNerveItem());
	public static final RegistryObject<Item> LEGDASHER_HEART = REGISTRY.register("legdasher_heart", () -> new LegdasherHeartItem());
	public static final RegistryObject<Item> SPLASHER_LENS = REGISTRY.register("splasher_lens", () -> new SplasherLensItem());
	public static final RegistryObject<Item> SPLASHER_P_NERVE = REGISTRY.register("splasher_p_nerve", () -> new SplasherPNerveItem());
	public static final RegistryObject<Item> SPLASHER_HEART = REGISTRY.register("splasher_heart", () -> new SplasherHeartItem());
	public static final RegistryObject<Item> LEGDASHER_SITER = block(HorizonsRobotsModBlocks.LEGDASHER_SITER);
	public static final RegistryObject<Item> SPLASHER_SITER = block(HorizonsRobotsModBlocks.SPLASHER_SITER);
	public static final RegistryObject<Item> HYDRO_PROPULSION_PUMP = REGISTRY.register("hydro_propulsion_pump", () -> new HydroPropulsionPumpItem());
	public static final RegistryObject<Item> KYANITE = REGISTRY.register("kyanite", () -> new KyaniteItem());
	public static final RegistryObject<Item> HYDRO_BOLT = REGISTRY.register("hydro_bolt", () -> new HydroBoltItem());
	public static final RegistryObject<Item> NICKEL_BOLT_BLASTER = REGISTRY.register("nickel_bolt_blaster", () -> new NickelBoltBlasterItem());
	public static final RegistryObject<Item> NETHERITE_BOLT = REGISTRY.register("netherite_bolt", () -> new NetheriteBoltItem());
	public static final RegistryObject<Item> DIAMOND_BOLTBLASTER = REGISTRY.register("diamond_boltblaster", () -> new DiamondBoltblasterItem());
	public static final RegistryObject<Item> NETHERITE_BOLT_BLASTER = REGISTRY.register("netherite_bolt_blaster", () -> new NetheriteBoltBlasterItem());
	/**
	 * To add an item, add a field after REGISTRY with a new unique name and a supplier that builds
	 * a fresh instance. Returning an existing shared instance from the supplier would register one
	 * object under two names.
	 */
	public static final RegistryObject<Item> OVERRIDER = REGISTRY.register("overrider", () -> new OverriderItem());

	/**
	 * Wraps any block RegistryObject in a default BlockItem and registers it under a name derived
	 * from the block's id. The call is safe during field initialization only because REGISTRY is
	 * assigned before any field calls this helper. Forge runs block registration before item
	 * registration, so block.get() inside the supplier finds the block by the time the supplier
	 * runs.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		// The name is read from the block's id now, at class load. The block itself is fetched
		// only when the supplier is invoked. Each call creates a new Item.Properties, so items
		// never share a properties object.
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
	}
}
