/*
 * Declares every entity type of the horizons_robots namespace as deferred registry entries, and
 * hooks two mod-bus events for the living ones. Each static field passes a configured
 * EntityType.Builder to register, which stores a supplier in REGISTRY. The builder is finished
 * only when Forge fires entity-type registration for that register, and the RegistryObject fields
 * resolve after that. Later, registerAttributes binds an attribute set to each of the fourteen
 * CREATURE and MONSTER types, and init queues each of those fourteen classes' init() during common
 * setup. The sixteen MISC types take part in neither event.
 */
package net.mcreator.horizonsrobots.init;

import net.mcreator.horizonsrobots.entity.BlindingOrbEntity;
import net.mcreator.horizonsrobots.entity.BoltEntity;
import net.mcreator.horizonsrobots.entity.BroadheadEntity;
import net.mcreator.horizonsrobots.entity.BurrowerEntity;
import net.mcreator.horizonsrobots.entity.ChargerEntity;
import net.mcreator.horizonsrobots.entity.DamageRockEntity;
import net.mcreator.horizonsrobots.entity.DamagingOrbEntity;
import net.mcreator.horizonsrobots.entity.DeafingBlastEntity;
import net.mcreator.horizonsrobots.entity.DiamondBoltPEntity;
import net.mcreator.horizonsrobots.entity.EletricPelletEntity;
import net.mcreator.horizonsrobots.entity.FlashbangProjectileEntity;
import net.mcreator.horizonsrobots.entity.GrazerEntity;
import net.mcreator.horizonsrobots.entity.HydroBoltPEntity;
import net.mcreator.horizonsrobots.entity.IceBoltPEntity;
import net.mcreator.horizonsrobots.entity.IronBoltEntity;
import net.mcreator.horizonsrobots.entity.LancehornEntity;
import net.mcreator.horizonsrobots.entity.LegdasherEntity;
import net.mcreator.horizonsrobots.entity.NetheriteBoltPEntity;
import net.mcreator.horizonsrobots.entity.PlasmaBoltPEntity;
import net.mcreator.horizonsrobots.entity.PurgeBallEntity;
import net.mcreator.horizonsrobots.entity.RedeyeWatcherEntity;
import net.mcreator.horizonsrobots.entity.ScroungerEntity;
import net.mcreator.horizonsrobots.entity.ScroungerHomerEntity;
import net.mcreator.horizonsrobots.entity.SentryScroungerEntity;
import net.mcreator.horizonsrobots.entity.ShockBoltPEntity;
import net.mcreator.horizonsrobots.entity.SplasherEntity;
import net.mcreator.horizonsrobots.entity.StampedeSiteEntity;
import net.mcreator.horizonsrobots.entity.StriderEntity;
import net.mcreator.horizonsrobots.entity.TrackerBurrowerEntity;
import net.mcreator.horizonsrobots.entity.WatcherEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class HorizonsRobotsModEntities {

	/**
	 * Declared before every field that calls register, because static initializers run in textual
	 * order and register dereferences REGISTRY; moved lower, it would still be null and class
	 * initialization would fail. Each name given to register becomes an ID of the form
	 * horizons_robots:<name>, so names must be unique and valid resource paths.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "horizons_robots");

	/**
	 * The same WatcherEntity::new reference is passed twice but binds to different constructors,
	 * chosen by the functional interface each parameter expects: m_20704_ takes the factory for
	 * the shared entity type, and setCustomClientFactory takes the one Forge uses to build the
	 * entity from a spawn packet on the client. CREATURE entries use tracking range 80 and
	 * interval 3, and all but SPLASHER pass 1f, 1.6f to m_20699_.
	 */
	public static final RegistryObject<EntityType<WatcherEntity>> WATCHER = register("watcher", EntityType.Builder.<WatcherEntity>m_20704_(WatcherEntity::new, MobCategory.CREATURE)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(80).setUpdateInterval(3).setCustomClientFactory(WatcherEntity::new).m_20699_(1f, 1.6f));

	/**
	 * MISC entries use tracking range 64 and update interval 1 rather than the mobs' 3, so their
	 * updates go out every tick instead of every third; the pair passed to m_20699_ varies per
	 * entry, here 0.5f, 0.5f.
	 */
	public static final RegistryObject<EntityType<BlindingOrbEntity>> BLINDING_ORB = register("blinding_orb",
			EntityType.Builder.<BlindingOrbEntity>m_20704_(BlindingOrbEntity::new, MobCategory.MISC)
					.setCustomClientFactory(BlindingOrbEntity::new).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));

	/**
	 * Same settings as DAMAGE_ROCK, DEAFING_BLAST and PURGE_BALL, which also pass 0.45f, 0.45f.
	 */
	public static final RegistryObject<EntityType<DamagingOrbEntity>> DAMAGING_ORB = register("damaging_orb", EntityType.Builder.<DamagingOrbEntity>m_20704_(DamagingOrbEntity::new, MobCategory.MISC)
			.setCustomClientFactory(DamagingOrbEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.45f, 0.45f));
	/**
	 * MONSTER entries share tracking range 64, interval 3 and 1.2f, 1.6f for m_20699_, with
	 * STAMPEDE_SITE the single exception.
	 */
	public static final RegistryObject<EntityType<StriderEntity>> STRIDER = register("strider", EntityType.Builder.<StriderEntity>m_20704_(StriderEntity::new, MobCategory.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(StriderEntity::new).m_20699_(1.2f, 1.6f));
	/**
	 * Unlike every other entry, this builder also calls m_20719_ before m_20699_, and its m_20699_
	 * pair is 0.6f, 1.8f rather than the 1.2f, 1.6f of the other MONSTER types.
	 */
	public static final RegistryObject<EntityType<StampedeSiteEntity>> STAMPEDE_SITE = register("stampede_site", EntityType.Builder.<StampedeSiteEntity>m_20704_(StampedeSiteEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
			.setCustomClientFactory(StampedeSiteEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	/**
	 * CREATURE like WATCHER, so it gets range 80 rather than the 64 used by the MONSTER entries
	 * around it.
	 */
	public static final RegistryObject<EntityType<BurrowerEntity>> BURROWER = register("burrower", EntityType.Builder.<BurrowerEntity>m_20704_(BurrowerEntity::new, MobCategory.CREATURE)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(80).setUpdateInterval(3).setCustomClientFactory(BurrowerEntity::new).m_20699_(1f, 1.6f));
	public static final RegistryObject<EntityType<DamageRockEntity>> DAMAGE_ROCK = register("damage_rock", EntityType.Builder.<DamageRockEntity>m_20704_(DamageRockEntity::new, MobCategory.MISC)
			.setCustomClientFactory(DamageRockEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.45f, 0.45f));
	public static final RegistryObject<EntityType<DeafingBlastEntity>> DEAFING_BLAST = register("deafing_blast", EntityType.Builder.<DeafingBlastEntity>m_20704_(DeafingBlastEntity::new, MobCategory.MISC)
			.setCustomClientFactory(DeafingBlastEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.45f, 0.45f));
	public static final RegistryObject<EntityType<GrazerEntity>> GRAZER = register("grazer",
			EntityType.Builder.<GrazerEntity>m_20704_(GrazerEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(GrazerEntity::new).m_20699_(1.2f, 1.6f));

	public static final RegistryObject<EntityType<ScroungerEntity>> SCROUNGER = register("scrounger",
			EntityType.Builder.<ScroungerEntity>m_20704_(ScroungerEntity::new, MobCategory.CREATURE)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(80).setUpdateInterval(3)
					.setCustomClientFactory(ScroungerEntity::new).m_20699_(1f, 1.6f));
	/**
	 * This entry and SCROUNGER_HOMER are the only ones passing 0f, 0f to m_20699_; every other
	 * MISC entry passes values from 0.2f to 0.5f.
	 */
	public static final RegistryObject<EntityType<EletricPelletEntity>> ELETRIC_PELLET = register("eletric_pellet",
			EntityType.Builder.<EletricPelletEntity>m_20704_(EletricPelletEntity::new, MobCategory.MISC)
					.setCustomClientFactory(EletricPelletEntity::new).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).m_20699_(0f, 0f));

	/**
	 * Registered as MISC, so unlike SCROUNGER and SENTRY_SCROUNGER it appears in neither
	 * registerAttributes nor init; the category and the event lists decide that, not the name.
	 */
	public static final RegistryObject<EntityType<ScroungerHomerEntity>> SCROUNGER_HOMER = register("scrounger_homer", EntityType.Builder.<ScroungerHomerEntity>m_20704_(ScroungerHomerEntity::new, MobCategory.MISC)
			.setCustomClientFactory(ScroungerHomerEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0f, 0f));

	public static final RegistryObject<EntityType<FlashbangProjectileEntity>> FLASHBANG_PROJECTILE = register("flashbang_projectile",
			EntityType.Builder.<FlashbangProjectileEntity>m_20704_(FlashbangProjectileEntity::new, MobCategory.MISC)
					.setCustomClientFactory(FlashbangProjectileEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(1).m_20699_(0.4f, 0.4f));


	/**
	 * Field order only fixes the order in which register adds entries to REGISTRY; nothing here
	 * depends on CHARGER following the projectiles.
	 */
	public static final RegistryObject<EntityType<ChargerEntity>> CHARGER = register("charger",
			EntityType.Builder.<ChargerEntity>m_20704_(ChargerEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(ChargerEntity::new).m_20699_(1.2f, 1.6f));

	public static final RegistryObject<EntityType<BroadheadEntity>> BROADHEAD = register("broadhead", EntityType.Builder.<BroadheadEntity>m_20704_(BroadheadEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
			.setCustomClientFactory(BroadheadEntity::new).m_20699_(1.2f, 1.6f));

	/**
	 * The fourteen living types appear in the init and registerAttributes lists in the same order
	 * as their fields here, which makes a missing entry easy to spot.
	 */
	public static final RegistryObject<EntityType<RedeyeWatcherEntity>> REDEYE_WATCHER = register("redeye_watcher",
			EntityType.Builder.<RedeyeWatcherEntity>m_20704_(RedeyeWatcherEntity::new, MobCategory.CREATURE)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(80).setUpdateInterval(3)
					.setCustomClientFactory(RedeyeWatcherEntity::new).m_20699_(1f, 1.6f));
	public static final RegistryObject<EntityType<TrackerBurrowerEntity>> TRACKER_BURROWER = register("tracker_burrower",
			EntityType.Builder.<TrackerBurrowerEntity>m_20704_(TrackerBurrowerEntity::new, MobCategory.CREATURE)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(80).setUpdateInterval(3)
					.setCustomClientFactory(TrackerBurrowerEntity::new).m_20699_(1f, 1.6f));
	public static final RegistryObject<EntityType<LancehornEntity>> LANCEHORN = register("lancehorn",
			EntityType.Builder.<LancehornEntity>m_20704_(LancehornEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(LancehornEntity::new).m_20699_(1.2f, 1.6f));


	/**
	 * Like WATCHER, BURROWER, SCROUNGER, REDEYE_WATCHER, TRACKER_BURROWER and SPLASHER, it pairs
	 * range 80 with interval 3.
	 */
	public static final RegistryObject<EntityType<SentryScroungerEntity>> SENTRY_SCROUNGER = register("sentry_scrounger", EntityType.Builder.<SentryScroungerEntity>m_20704_(SentryScroungerEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(80).setUpdateInterval(3)
			.setCustomClientFactory(SentryScroungerEntity::new).m_20699_(1f, 1.6f));

	/**
	 * All eight bolt entries, including the six ending in _P, use identical settings: MISC, range
	 * 64, interval 1 and 0.2f, 0.2f for m_20699_. They differ only in entity class and registry
	 * name.
	 */
	public static final RegistryObject<EntityType<BoltEntity>> BOLT = register("bolt",
			EntityType.Builder.<BoltEntity>m_20704_(BoltEntity::new, MobCategory.MISC)
					.setCustomClientFactory(BoltEntity::new).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).m_20699_(0.2f, 0.2f));

	public static final RegistryObject<EntityType<IronBoltEntity>> IRON_BOLT = register("iron_bolt",
			EntityType.Builder.<IronBoltEntity>m_20704_(IronBoltEntity::new, MobCategory.MISC)
					.setCustomClientFactory(IronBoltEntity::new).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).m_20699_(0.2f, 0.2f));

	public static final RegistryObject<EntityType<ShockBoltPEntity>> SHOCK_BOLT_P = register("shock_bolt_p", EntityType.Builder.<ShockBoltPEntity>m_20704_(ShockBoltPEntity::new, MobCategory.MISC)
			.setCustomClientFactory(ShockBoltPEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.2f, 0.2f));

	public static final RegistryObject<EntityType<DiamondBoltPEntity>> DIAMOND_BOLT_P = register("diamond_bolt_p", EntityType.Builder.<DiamondBoltPEntity>m_20704_(DiamondBoltPEntity::new, MobCategory.MISC)
			.setCustomClientFactory(DiamondBoltPEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.2f, 0.2f));

	public static final RegistryObject<EntityType<PlasmaBoltPEntity>> PLASMA_BOLT_P = register("plasma_bolt_p", EntityType.Builder.<PlasmaBoltPEntity>m_20704_(PlasmaBoltPEntity::new, MobCategory.MISC)
			.setCustomClientFactory(PlasmaBoltPEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.2f, 0.2f));

	public static final RegistryObject<EntityType<IceBoltPEntity>> ICE_BOLT_P = register("ice_bolt_p", EntityType.Builder.<IceBoltPEntity>m_20704_(IceBoltPEntity::new, MobCategory.MISC)
			.setCustomClientFactory(IceBoltPEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.2f, 0.2f));


	/**
	 * A new living type needs its own line in registerAttributes as well as a field here, because
	 * the event handlers list their types by hand rather than reading REGISTRY.
	 */
	public static final RegistryObject<EntityType<LegdasherEntity>> LEGDASHER = register("legdasher", EntityType.Builder.<LegdasherEntity>m_20704_(LegdasherEntity::new, MobCategory.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(LegdasherEntity::new).m_20699_(1.2f, 1.6f));

	/**
	 * This entry passes 1.2f, 1.0f to m_20699_, a different pair from the 1.2f, 1.6f used by the
	 * MONSTER mobs.
	 */
	public static final RegistryObject<EntityType<SplasherEntity>> SPLASHER = register("splasher", EntityType.Builder.<SplasherEntity>m_20704_(SplasherEntity::new, MobCategory.CREATURE)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(80).setUpdateInterval(3).setCustomClientFactory(SplasherEntity::new).m_20699_(1.2f, 1.0f));

	/**
	 * Declared among the later entries but built the same way as DAMAGING_ORB, with the same
	 * 0.45f, 0.45f pair.
	 */
	public static final RegistryObject<EntityType<PurgeBallEntity>> PURGE_BALL = register("purge_ball", EntityType.Builder.<PurgeBallEntity>m_20704_(PurgeBallEntity::new, MobCategory.MISC)
			.setCustomClientFactory(PurgeBallEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.45f, 0.45f));

	public static final RegistryObject<EntityType<HydroBoltPEntity>> HYDRO_BOLT_P = register("hydro_bolt_p", EntityType.Builder.<HydroBoltPEntity>m_20704_(HydroBoltPEntity::new, MobCategory.MISC)
			.setCustomClientFactory(HydroBoltPEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.2f, 0.2f));

	/**
	 * Last registration. HYDRO_BOLT_P and NETHERITE_BOLT_P come after PURGE_BALL rather than with
	 * the other _P bolts, which changes only the order in which register adds them.
	 */
	public static final RegistryObject<EntityType<NetheriteBoltPEntity>> NETHERITE_BOLT_P = register("netherite_bolt_p", EntityType.Builder.<NetheriteBoltPEntity>m_20704_(NetheriteBoltPEntity::new, MobCategory.MISC)
			.setCustomClientFactory(NetheriteBoltPEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.2f, 0.2f));

	/**
	 * Stores only a supplier in REGISTRY, so the captured builder is finished later, when Forge
	 * asks for the entry during entity-type registration. The returned RegistryObject stays empty
	 * until then, and calling get() on it earlier fails. T is inferred from the builder, so each
	 * field's declared EntityType<...> matches its entity class without a cast. Reusing a name
	 * already added to REGISTRY makes DeferredRegister throw during class initialization.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		// The same registryname string serves as the registry key and is passed to m_20712_, so
		// the two cannot drift apart.
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	/**
	 * Posted once on the mod bus during common setup, after registration, so the entity classes'
	 * types already exist when their init() runs.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// enqueueWork defers the Runnable until after the parallel common-setup phase and runs it
		// on the main thread, so the fourteen init() calls run one after another in the order
		// listed rather than alongside other mods' setup.
		event.enqueueWork(() -> {
			WatcherEntity.init();
			StriderEntity.init();
			StampedeSiteEntity.init();
			BurrowerEntity.init();
			GrazerEntity.init();
			ScroungerEntity.init();
			ChargerEntity.init();
			BroadheadEntity.init();
			RedeyeWatcherEntity.init();
			TrackerBurrowerEntity.init();
			LancehornEntity.init();
			SentryScroungerEntity.init();
			LegdasherEntity.init();
			SplasherEntity.init();
		});
	}

	/**
	 * EntityAttributeCreationEvent is posted after registries are filled, so the .get() calls
	 * below resolve. Each of the fourteen CREATURE and MONSTER types gets exactly one entry. put
	 * accepts only living entity types, which is why none of the sixteen MISC types appear, and
	 * putting a type twice makes it throw.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// createAttributes() is called separately for each type and its result passed through
		// m_22265_; a living type left out of this list would have no default attributes when the
		// game creates one.
		event.put(WATCHER.get(), WatcherEntity.createAttributes().m_22265_());
		event.put(STRIDER.get(), StriderEntity.createAttributes().m_22265_());
		event.put(STAMPEDE_SITE.get(), StampedeSiteEntity.createAttributes().m_22265_());
		event.put(BURROWER.get(), BurrowerEntity.createAttributes().m_22265_());
		event.put(GRAZER.get(), GrazerEntity.createAttributes().m_22265_());
		event.put(SCROUNGER.get(), ScroungerEntity.createAttributes().m_22265_());
		event.put(CHARGER.get(), ChargerEntity.createAttributes().m_22265_());
		event.put(BROADHEAD.get(), BroadheadEntity.createAttributes().m_22265_());
		event.put(REDEYE_WATCHER.get(), RedeyeWatcherEntity.createAttributes().m_22265_());
		event.put(TRACKER_BURROWER.get(), TrackerBurrowerEntity.createAttributes().m_22265_());
		event.put(LANCEHORN.get(), LancehornEntity.createAttributes().m_22265_());
		event.put(SENTRY_SCROUNGER.get(), SentryScroungerEntity.createAttributes().m_22265_());
		event.put(LEGDASHER.get(), LegdasherEntity.createAttributes().m_22265_());
		// SPLASHER closes both this list and the init list, matching its place as the last living
		// type among the fields.
		event.put(SPLASHER.get(), SplasherEntity.createAttributes().m_22265_());
	}

}
