/*
 * Hits the entity for the value held in its PLASMA_DAMAGE_STORAGE attribute, plays a burst sound
 * and particle, then resets the plasma state. A random roll chooses between two damage types for
 * that hit; the amount is the same either way. After the hit the "PlasmaPlayed" flag is cleared,
 * "PL" is set to 0, and m_22100_ is called with 0 on the storage attribute and 5 on
 * PLASMA_BUILDUP. A non-living entity, or one without the storage attribute, is hit for 0 but
 * still gets the sound, particle and data resets.
 */
package net.mcreator.horizonsrobots.procedures;

import net.mcreator.horizonsrobots.init.HorizonsRobotsModAttributes;
import net.mcreator.horizonsrobots.init.HorizonsRobotsModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Releases the stored plasma damage and ends the cycle. PlasmaStatusProcedure calls it when the timer
 * runs out, and on every active tick for plasmacombustable entities.
 */
public class PlasmaCombustProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Math.random() falls below 0.25 about one time in four, so roughly a quarter of releases
		// use plasma_crit and the rest plasma_burst.
		if (Math.random() < 0.25) {
			// The amount falls back to 0 when the entity is not a LivingEntity or has no
			// PLASMA_DAMAGE_STORAGE attribute.
			entity.m_6469_(new DamageSource(
					world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("horizons_robots:plasma_crit")))),
					(float) ((entity instanceof LivingEntity _livEnt139 && _livEnt139.m_21204_().m_22171_(HorizonsRobotsModAttributes.PLASMA_DAMAGE_STORAGE.get()))
							? _livEnt139.m_21051_(HorizonsRobotsModAttributes.PLASMA_DAMAGE_STORAGE.get()).m_22135_()
							: 0));
		} else {
			entity.m_6469_(new DamageSource(
					world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("horizons_robots:plasma_burst")))),
					(float) ((entity instanceof LivingEntity _livEnt148 && _livEnt148.m_21204_().m_22171_(HorizonsRobotsModAttributes.PLASMA_DAMAGE_STORAGE.get()))
							? _livEnt148.m_21051_(HorizonsRobotsModAttributes.PLASMA_DAMAGE_STORAGE.get()).m_22135_()
							: 0));
		}
		// The same sound goes through m_5594_ on the server and m_7785_ on the client, both at
		// volume 4 and pitch 1.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("horizons_robots:plasmaburst")), SoundSource.NEUTRAL, 4, 1);
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("horizons_robots:plasmaburst")), SoundSource.NEUTRAL, 4, 1, false);
			}
		}
		// Only a ServerLevel sends the particle; x and z come from the arguments but the height is
		// the entity's m_20186_ plus half its m_20206_, so 64 and 1.8 give 64.9.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(HorizonsRobotsModParticleTypes.PLASMA_BURST_PARTICLE.get(), x, (entity.m_20186_() + (entity.m_20206_() / 2)), z, 1, 0, 0, 0, 0);
		// The resets follow the hit on purpose: zeroing the storage first would make the hit above
		// read 0.
		entity.getPersistentData().m_128379_("PlasmaPlayed", false);
		entity.getPersistentData().m_128347_("PL", 0);
		if ((entity instanceof LivingEntity _livEnt154 && _livEnt154.m_21204_().m_22171_(HorizonsRobotsModAttributes.PLASMA_DAMAGE_STORAGE.get())))
			_livEnt154.m_21051_(HorizonsRobotsModAttributes.PLASMA_DAMAGE_STORAGE.get()).m_22100_(0);
		if ((entity instanceof LivingEntity _livEnt158 && _livEnt158.m_21204_().m_22171_(HorizonsRobotsModAttributes.PLASMA_BUILDUP.get())))
			_livEnt158.m_21051_(HorizonsRobotsModAttributes.PLASMA_BUILDUP.get()).m_22100_(5);
	}
}
