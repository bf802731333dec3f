/*
 * Binds a sprite-based provider to each of the twenty particle types from
 * HorizonsRobotsModParticleTypes when the client fires RegisterParticleProvidersEvent on the mod
 * bus. Each call resolves a RegistryObject with get(), which works because registries are filled
 * before this event. Each provider reference is a factory: it receives the sprite set loaded for
 * its type and returns the provider that creates particles of that type. The calls can run in any
 * order, but each type should be registered only once.
 */
package net.mcreator.horizonsrobots.init;

import net.mcreator.horizonsrobots.client.particle.AcidBoomParticle;
import net.mcreator.horizonsrobots.client.particle.AcidStatusPParticle;
import net.mcreator.horizonsrobots.client.particle.BlazeBoomParticle;
import net.mcreator.horizonsrobots.client.particle.BlindingOrbPParticle;
import net.mcreator.horizonsrobots.client.particle.ChillBoomParticle;
import net.mcreator.horizonsrobots.client.particle.DamagingOrbPParticle;
import net.mcreator.horizonsrobots.client.particle.DeafingBlastEffectParticle;
import net.mcreator.horizonsrobots.client.particle.EnergyPelletParticle;
import net.mcreator.horizonsrobots.client.particle.FirestatusPParticle;
import net.mcreator.horizonsrobots.client.particle.FlashBangFlashParticle;
import net.mcreator.horizonsrobots.client.particle.IcestatusPParticle;
import net.mcreator.horizonsrobots.client.particle.PlDamagingOrbPParticle;
import net.mcreator.horizonsrobots.client.particle.PlasmaBurstParticleParticle;
import net.mcreator.horizonsrobots.client.particle.PlasmaStatusPParticle;
import net.mcreator.horizonsrobots.client.particle.PurgeballPParticle;
import net.mcreator.horizonsrobots.client.particle.PurgewaterBoomParticle;
import net.mcreator.horizonsrobots.client.particle.ScroungerHomePartParticle;
import net.mcreator.horizonsrobots.client.particle.ShockStatusPParticle;
import net.mcreator.horizonsrobots.client.particle.ShockboomParticle;
import net.mcreator.horizonsrobots.client.particle.WaterStatusPParticle;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class HorizonsRobotsModParticles {
   /**
    * Runs only on the client because the class is limited to Dist.CLIENT, so a dedicated server
    * never loads these particle classes.
    */
   @SubscribeEvent
   public static void registerParticles(RegisterParticleProvidersEvent event) {
      // registerSpriteSet hands the sprite set loaded for this type to
      // BlindingOrbPParticle::provider, so that provider can pick frames from it.
      event.registerSpriteSet(HorizonsRobotsModParticleTypes.BLINDING_ORB_P.get(), BlindingOrbPParticle::provider);
      event.registerSpriteSet(HorizonsRobotsModParticleTypes.DAMAGING_ORB_P.get(), DamagingOrbPParticle::provider);
      event.registerSpriteSet(HorizonsRobotsModParticleTypes.DEAFING_BLAST_EFFECT.get(), DeafingBlastEffectParticle::provider);
      event.registerSpriteSet(HorizonsRobotsModParticleTypes.FLASH_BANG_FLASH.get(), FlashBangFlashParticle::provider);
      // ENERGY_PELLET follows the same pattern: the handle's get() returns the registered type,
      // and the method reference becomes its factory.
      event.registerSpriteSet(HorizonsRobotsModParticleTypes.ENERGY_PELLET.get(), EnergyPelletParticle::provider);
      event.registerSpriteSet(HorizonsRobotsModParticleTypes.SCROUNGER_HOME_PART.get(), ScroungerHomePartParticle::provider);
      event.registerSpriteSet(HorizonsRobotsModParticleTypes.BLAZE_BOOM.get(), BlazeBoomParticle::provider);
      event.registerSpriteSet(HorizonsRobotsModParticleTypes.CHILL_BOOM.get(), ChillBoomParticle::provider);
      // The three boom types and their status counterparts below each get their own particle
      // class, even where the visuals may be similar.
      event.registerSpriteSet(HorizonsRobotsModParticleTypes.SHOCKBOOM.get(), ShockboomParticle::provider);
      event.registerSpriteSet(HorizonsRobotsModParticleTypes.ACID_BOOM.get(), AcidBoomParticle::provider);
      event.registerSpriteSet(HorizonsRobotsModParticleTypes.PURGEWATER_BOOM.get(), PurgewaterBoomParticle::provider);
      // The class name repeats "Particle" because it is formed from the type name
      // plasma_burst_particle.
      event.registerSpriteSet(HorizonsRobotsModParticleTypes.PLASMA_BURST_PARTICLE.get(), PlasmaBurstParticleParticle::provider);
      // The status particles start here: six types, one each for fire, ice, shock, acid, water and
      // plasma.
      event.registerSpriteSet(HorizonsRobotsModParticleTypes.FIRESTATUS_P.get(), FirestatusPParticle::provider);
      event.registerSpriteSet(HorizonsRobotsModParticleTypes.ICESTATUS_P.get(), IcestatusPParticle::provider);
      event.registerSpriteSet(HorizonsRobotsModParticleTypes.SHOCK_STATUS_P.get(), ShockStatusPParticle::provider);
      event.registerSpriteSet(HorizonsRobotsModParticleTypes.ACID_STATUS_P.get(), AcidStatusPParticle::provider);
      event.registerSpriteSet(HorizonsRobotsModParticleTypes.WATER_STATUS_P.get(), WaterStatusPParticle::provider);
      event.registerSpriteSet(HorizonsRobotsModParticleTypes.PLASMA_STATUS_P.get(), PlasmaStatusPParticle::provider);
      // PL_DAMAGING_ORB_P is a separate type from DAMAGING_ORB_P and needs its own line even
      // though the names overlap.
      event.registerSpriteSet(HorizonsRobotsModParticleTypes.PL_DAMAGING_ORB_P.get(), PlDamagingOrbPParticle::provider);
      // Final entry; a new type in HorizonsRobotsModParticleTypes needs a matching line here to be
      // drawn on the client.
      event.registerSpriteSet(HorizonsRobotsModParticleTypes.PURGEBALL_P.get(), PurgeballPParticle::provider);
   }
}
