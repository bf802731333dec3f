/*
 * Creates a deferred register of twenty particle types in the horizons_robots namespace, each a
 * SimpleParticleType that carries no extra spawn data. HorizonsRobotsModParticles resolves these
 * handles on the client to attach sprite providers. This register must therefore be attached to
 * the mod event bus, and its entries must exist before that client event. Server code can spawn
 * any of these types by handle without touching client classes.
 */
package net.mcreator.horizonsrobots.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class HorizonsRobotsModParticleTypes {
   /**
    * Names become ids in this namespace, e.g. blinding_orb_p becomes
    * horizons_robots:blinding_orb_p.
    */
   public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "horizons_robots");
   /**
    * The false argument is the override-limiter flag, and every entry here uses false. These
    * particles therefore obey the client's normal particle limit instead of always being shown.
    */
   public static final RegistryObject<SimpleParticleType> BLINDING_ORB_P = REGISTRY.register("blinding_orb_p", () -> new SimpleParticleType(false));
   public static final RegistryObject<SimpleParticleType> DAMAGING_ORB_P = REGISTRY.register("damaging_orb_p", () -> new SimpleParticleType(false));
   public static final RegistryObject<SimpleParticleType> DEAFING_BLAST_EFFECT = REGISTRY.register("deafing_blast_effect", () -> new SimpleParticleType(false));
   public static final RegistryObject<SimpleParticleType> FLASH_BANG_FLASH = REGISTRY.register("flash_bang_flash", () -> new SimpleParticleType(false));
   public static final RegistryObject<SimpleParticleType> ENERGY_PELLET = REGISTRY.register("energy_pellet", () -> new SimpleParticleType(false));
   public static final RegistryObject<SimpleParticleType> SCROUNGER_HOME_PART = REGISTRY.register("scrounger_home_part", () -> new SimpleParticleType(false));
   public static final RegistryObject<SimpleParticleType> BLAZE_BOOM = REGISTRY.register("blaze_boom", () -> new SimpleParticleType(false));
   public static final RegistryObject<SimpleParticleType> CHILL_BOOM = REGISTRY.register("chill_boom", () -> new SimpleParticleType(false));
   /**
    * shockboom has no underscore, unlike the other boom entries, and its id is kept exactly as
    * written.
    */
   public static final RegistryObject<SimpleParticleType> SHOCKBOOM = REGISTRY.register("shockboom", () -> new SimpleParticleType(false));
   public static final RegistryObject<SimpleParticleType> ACID_BOOM = REGISTRY.register("acid_boom", () -> new SimpleParticleType(false));
   public static final RegistryObject<SimpleParticleType> PURGEWATER_BOOM = REGISTRY.register("purgewater_boom", () -> new SimpleParticleType(false));
   public static final RegistryObject<SimpleParticleType> PLASMA_BURST_PARTICLE = REGISTRY.register("plasma_burst_particle", () -> new SimpleParticleType(false));
   /**
    * Each type here is paired one-to-one with a provider in HorizonsRobotsModParticles. A type
    * added without a provider has nothing to render it on the client.
    */
   public static final RegistryObject<SimpleParticleType> FIRESTATUS_P = REGISTRY.register("firestatus_p", () -> new SimpleParticleType(false));
   public static final RegistryObject<SimpleParticleType> ICESTATUS_P = REGISTRY.register("icestatus_p", () -> new SimpleParticleType(false));
   public static final RegistryObject<SimpleParticleType> SHOCK_STATUS_P = REGISTRY.register("shock_status_p", () -> new SimpleParticleType(false));
   public static final RegistryObject<SimpleParticleType> ACID_STATUS_P = REGISTRY.register("acid_status_p", () -> new SimpleParticleType(false));
   public static final RegistryObject<SimpleParticleType> WATER_STATUS_P = REGISTRY.register("water_status_p", () -> new SimpleParticleType(false));
   public static final RegistryObject<SimpleParticleType> PLASMA_STATUS_P = REGISTRY.register("plasma_status_p", () -> new SimpleParticleType(false));
   public static final RegistryObject<SimpleParticleType> PL_DAMAGING_ORB_P = REGISTRY.register("pl_damaging_orb_p", () -> new SimpleParticleType(false));
   /**
    * Last of the twenty types; its handle is resolved in the final call in
    * HorizonsRobotsModParticles.
    */
   public static final RegistryObject<SimpleParticleType> PURGEBALL_P = REGISTRY.register("purgeball_p", () -> new SimpleParticleType(false));
}
