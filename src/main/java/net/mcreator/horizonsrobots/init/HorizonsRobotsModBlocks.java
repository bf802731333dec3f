/*
 * Declares the deferred registry for every block in the "horizons_robots" namespace. Each entry's
 * supplier builds one new block object when Forge fires block registration, and the RegistryObject
 * fields become readable only after that. HorizonsRobotsModBlockEntities reads the canister,
 * puddle, sparkler, sensor and siter entries from here inside its own suppliers, which relies on
 * blocks being registered before block entity types. The remaining blocks (wire, scrap, silicon,
 * nickel and echo alarm) have no block entity type in the shown registries.
 */
package net.mcreator.horizonsrobots.init;

import net.mcreator.horizonsrobots.block.BlazeCanisterBlock;
import net.mcreator.horizonsrobots.block.BurrowerSiterBlock;
import net.mcreator.horizonsrobots.block.ChillwaterCanisterBlock;
import net.mcreator.horizonsrobots.block.EchoAlarmBlock;
import net.mcreator.horizonsrobots.block.GlowblastCanisterBlock;
import net.mcreator.horizonsrobots.block.GrazerSiterBlock;
import net.mcreator.horizonsrobots.block.LegdasherSiterBlock;
import net.mcreator.horizonsrobots.block.MetalbiteCanisterBlock;
import net.mcreator.horizonsrobots.block.MetalbitePuddleBlock;
import net.mcreator.horizonsrobots.block.NickelBlockBlock;
import net.mcreator.horizonsrobots.block.PurgewaterCanisterBlock;
import net.mcreator.horizonsrobots.block.ScrapBlockBlock;
import net.mcreator.horizonsrobots.block.ScrapBlockSlabBlock;
import net.mcreator.horizonsrobots.block.ScroungerSiterBlock;
import net.mcreator.horizonsrobots.block.SightSensorBlock;
import net.mcreator.horizonsrobots.block.SiliconBlockBlock;
import net.mcreator.horizonsrobots.block.SparklerBlock;
import net.mcreator.horizonsrobots.block.SplasherSiterBlock;
import net.mcreator.horizonsrobots.block.StridersiterBlock;
import net.mcreator.horizonsrobots.block.WatcherSiterBlock;
import net.mcreator.horizonsrobots.block.WireBlockBlock;
import net.mcreator.horizonsrobots.block.WireBlockMeshBlock;
import net.mcreator.horizonsrobots.block.WireBlockSlabBlock;
import net.mcreator.horizonsrobots.block.WireBlockStairBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class HorizonsRobotsModBlocks {
	/**
	 * Entries are created only if REGISTRY is registered on the mod event bus. The string is the
	 * namespace prefix of every id below, giving for example "horizons_robots:blaze_canister".
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "horizons_robots");
	/**
	 * The lambda calls the block constructor when Forge asks for the entry, not when this class
	 * loads, so the block object is built during registration.
	 */
	public static final RegistryObject<Block> BLAZE_CANISTER = REGISTRY.register("blaze_canister", () -> new BlazeCanisterBlock());
	public static final RegistryObject<Block> STRIDERSITER = REGISTRY.register("stridersiter", () -> new StridersiterBlock());
	/**
	 * The wire set is four separate registry entries (block, slab, stair, mesh), each its own
	 * block class; nothing here links the variants to one another.
	 */
	public static final RegistryObject<Block> WIRE_BLOCK = REGISTRY.register("wire_block", () -> new WireBlockBlock());
	public static final RegistryObject<Block> WATCHER_SITER = REGISTRY.register("watcher_siter", () -> new WatcherSiterBlock());
	public static final RegistryObject<Block> BURROWER_SITER = REGISTRY.register("burrower_siter", () -> new BurrowerSiterBlock());
	public static final RegistryObject<Block> GRAZER_SITER = REGISTRY.register("grazer_siter", () -> new GrazerSiterBlock());
	/**
	 * ECHO_ALARM has no counterpart in HorizonsRobotsModBlockEntities, so as far as these
	 * registries go it is a plain block.
	 */
	public static final RegistryObject<Block> ECHO_ALARM = REGISTRY.register("echo_alarm", () -> new EchoAlarmBlock());
	public static final RegistryObject<Block> WIRE_BLOCK_SLAB = REGISTRY.register("wire_block_slab", () -> new WireBlockSlabBlock());
	public static final RegistryObject<Block> WIRE_BLOCK_STAIR = REGISTRY.register("wire_block_stair", () -> new WireBlockStairBlock());
	public static final RegistryObject<Block> WIRE_BLOCK_MESH = REGISTRY.register("wire_block_mesh", () -> new WireBlockMeshBlock());
	public static final RegistryObject<Block> SPARKLER = REGISTRY.register("sparkler", () -> new SparklerBlock());
	public static final RegistryObject<Block> CHILLWATER_CANISTER = REGISTRY.register("chillwater_canister", () -> new ChillwaterCanisterBlock());
	/**
	 * Scrap block and slab follow the same pattern as the wire set: two independent entries that
	 * share a name prefix.
	 */
	public static final RegistryObject<Block> SCRAP_BLOCK = REGISTRY.register("scrap_block", () -> new ScrapBlockBlock());
	public static final RegistryObject<Block> SCRAP_BLOCK_SLAB = REGISTRY.register("scrap_block_slab", () -> new ScrapBlockSlabBlock());
	public static final RegistryObject<Block> SCROUNGER_SITER = REGISTRY.register("scrounger_siter", () -> new ScroungerSiterBlock());
	public static final RegistryObject<Block> SILICON_BLOCK = REGISTRY.register("silicon_block", () -> new SiliconBlockBlock());
	public static final RegistryObject<Block> NICKEL_BLOCK = REGISTRY.register("nickel_block", () -> new NickelBlockBlock());
	public static final RegistryObject<Block> SIGHT_SENSOR = REGISTRY.register("sight_sensor", () -> new SightSensorBlock());
	public static final RegistryObject<Block> METALBITE_CANISTER = REGISTRY.register("metalbite_canister", () -> new MetalbiteCanisterBlock());
	/**
	 * The metalbite canister and puddle are distinct blocks, each bound to its own block entity
	 * type of the same registry name.
	 */
	public static final RegistryObject<Block> METALBITE_PUDDLE = REGISTRY.register("metalbite_puddle", () -> new MetalbitePuddleBlock());
	public static final RegistryObject<Block> PURGEWATER_CANISTER = REGISTRY.register("purgewater_canister", () -> new PurgewaterCanisterBlock());
	public static final RegistryObject<Block> GLOWBLAST_CANISTER = REGISTRY.register("glowblast_canister", () -> new GlowblastCanisterBlock());
	public static final RegistryObject<Block> LEGDASHER_SITER = REGISTRY.register("legdasher_siter", () -> new LegdasherSiterBlock());
	/**
	 * Registry names must stay unique within REGISTRY; DeferredRegister rejects a second entry
	 * with an existing name when the field is initialised.
	 */
	public static final RegistryObject<Block> SPLASHER_SITER = REGISTRY.register("splasher_siter", () -> new SplasherSiterBlock());
}
