/*
 * Declares a deferred registry of block entity types in the "horizons_robots" namespace, one for
 * each canister, the metalbite puddle, the sparkler, the sight sensor and each siter block. Each
 * entry is a supplier that Forge runs only during registration, when it looks up the matching
 * block from HorizonsRobotsModBlocks and pairs it with a block entity constructor. Two forms
 * appear: direct REGISTRY.register calls keep the concrete generic type, while the private
 * register helper yields wildcard-typed entries. REGISTRY has to be attached to the mod event bus
 * for any entry to exist, and none of these RegistryObjects can be read before registration has
 * run.
 */
package net.mcreator.horizonsrobots.init;

import net.mcreator.horizonsrobots.block.entity.BlazeCanisterTileEntity;
import net.mcreator.horizonsrobots.block.entity.BurrowerSiterBlockEntity;
import net.mcreator.horizonsrobots.block.entity.ChillwaterCanisterTileEntity;
import net.mcreator.horizonsrobots.block.entity.GlowblastCanisterTileEntity;
import net.mcreator.horizonsrobots.block.entity.GrazerSiterBlockEntity;
import net.mcreator.horizonsrobots.block.entity.LegdasherSiterBlockEntity;
import net.mcreator.horizonsrobots.block.entity.MetalbiteCanisterTileEntity;
import net.mcreator.horizonsrobots.block.entity.MetalbitePuddleTileEntity;
import net.mcreator.horizonsrobots.block.entity.PurgewaterCanisterTileEntity;
import net.mcreator.horizonsrobots.block.entity.ScroungerSiterBlockEntity;
import net.mcreator.horizonsrobots.block.entity.SightSensorBlockEntity;
import net.mcreator.horizonsrobots.block.entity.SparklerTileEntity;
import net.mcreator.horizonsrobots.block.entity.SplasherSiterBlockEntity;
import net.mcreator.horizonsrobots.block.entity.StridersiterBlockEntity;
import net.mcreator.horizonsrobots.block.entity.WatcherSiterBlockEntity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class HorizonsRobotsModBlockEntities {
	/**
	 * Uses the same namespace as HorizonsRobotsModBlocks, and every entry below reuses its block's
	 * registry name; for example "blaze_canister" here pairs with BLAZE_CANISTER there.
	 */
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "horizons_robots");
	/**
	 * The builder gets the constructor reference and the block from
	 * HorizonsRobotsModBlocks.BLAZE_CANISTER.get(). Calling get() inside the lambda defers the
	 * lookup until registration; calling it while the class loads would fail, because the block is
	 * not registered yet. The final builder call is passed null.
	 */
	public static final RegistryObject<BlockEntityType<BlazeCanisterTileEntity>> BLAZE_CANISTER = REGISTRY.register("blaze_canister", () -> BlockEntityType.Builder.m_155273_(BlazeCanisterTileEntity::new, HorizonsRobotsModBlocks.BLAZE_CANISTER.get()).m_58966_(null));
	/**
	 * Goes through the helper, so the field is typed BlockEntityType<?> and code that needs the
	 * StridersiterBlockEntity type must cast. Typed entries such as BLAZE_CANISTER avoid that
	 * cast.
	 */
	public static final RegistryObject<BlockEntityType<?>> STRIDERSITER = register("stridersiter", HorizonsRobotsModBlocks.STRIDERSITER, StridersiterBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> WATCHER_SITER = register("watcher_siter", HorizonsRobotsModBlocks.WATCHER_SITER, WatcherSiterBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> BURROWER_SITER = register("burrower_siter", HorizonsRobotsModBlocks.BURROWER_SITER, BurrowerSiterBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> GRAZER_SITER = register("grazer_siter", HorizonsRobotsModBlocks.GRAZER_SITER, GrazerSiterBlockEntity::new);
	public static final RegistryObject<BlockEntityType<SparklerTileEntity>> SPARKLER = REGISTRY.register("sparkler", () -> BlockEntityType.Builder.m_155273_(SparklerTileEntity::new, HorizonsRobotsModBlocks.SPARKLER.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<ChillwaterCanisterTileEntity>> CHILLWATER_CANISTER = REGISTRY.register("chillwater_canister", () -> BlockEntityType.Builder.m_155273_(ChillwaterCanisterTileEntity::new, HorizonsRobotsModBlocks.CHILLWATER_CANISTER.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<?>> SCROUNGER_SITER = register("scrounger_siter", HorizonsRobotsModBlocks.SCROUNGER_SITER, ScroungerSiterBlockEntity::new);
	/**
	 * SIGHT_SENSOR is the only non-siter entry built through the helper; the canisters, puddle and
	 * sparkler all use the typed direct form.
	 */
	public static final RegistryObject<BlockEntityType<?>> SIGHT_SENSOR = register("sight_sensor", HorizonsRobotsModBlocks.SIGHT_SENSOR, SightSensorBlockEntity::new);
	public static final RegistryObject<BlockEntityType<MetalbiteCanisterTileEntity>> METALBITE_CANISTER = REGISTRY.register("metalbite_canister", () -> BlockEntityType.Builder.m_155273_(MetalbiteCanisterTileEntity::new, HorizonsRobotsModBlocks.METALBITE_CANISTER.get()).m_58966_(null));
	/**
	 * The puddle is registered like the canisters, with a concrete type argument, and its type is
	 * bound only to the METALBITE_PUDDLE block.
	 */
	public static final RegistryObject<BlockEntityType<MetalbitePuddleTileEntity>> METALBITE_PUDDLE = REGISTRY.register("metalbite_puddle", () -> BlockEntityType.Builder.m_155273_(MetalbitePuddleTileEntity::new, HorizonsRobotsModBlocks.METALBITE_PUDDLE.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<PurgewaterCanisterTileEntity>> PURGEWATER_CANISTER = REGISTRY.register("purgewater_canister", () -> BlockEntityType.Builder.m_155273_(PurgewaterCanisterTileEntity::new, HorizonsRobotsModBlocks.PURGEWATER_CANISTER.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<GlowblastCanisterTileEntity>> GLOWBLAST_CANISTER = REGISTRY.register("glowblast_canister", () -> BlockEntityType.Builder.m_155273_(GlowblastCanisterTileEntity::new, HorizonsRobotsModBlocks.GLOWBLAST_CANISTER.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<?>> LEGDASHER_SITER = register("legdasher_siter", HorizonsRobotsModBlocks.LEGDASHER_SITER, LegdasherSiterBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> SPLASHER_SITER = register("splasher_siter", HorizonsRobotsModBlocks.SPLASHER_SITER, SplasherSiterBlockEntity::new);

	/**
	 * Takes the block as a RegistryObject rather than a Block, so block.get() runs inside the
	 * supplier at registration time. A Block resolved earlier would force the lookup during class
	 * initialisation. Each call adds one entry to REGISTRY and returns its handle; a registryname
	 * used twice would clash within this register.
	 */
	private static RegistryObject<BlockEntityType<?>> register(String registryname, RegistryObject<Block> block, BlockEntityType.BlockEntitySupplier<?> supplier) {
		return REGISTRY.register(registryname, () -> BlockEntityType.Builder.m_155273_(supplier, block.get()).m_58966_(null));
	}
}
