/*
 * While the SENSITIVEHEARING client setting is off, plays the hearingloss sound at (x, y, z) on
 * the client, with a pitch that rises with the hearing loss amplifier.
 */
package net.mcreator.horizonsrobots.procedures;

import net.mcreator.horizonsrobots.configuration.HorizonClientConfiguration;
import net.mcreator.horizonsrobots.init.HorizonsRobotsModMobEffects;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class HearingLossOnEffectActiveTickProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (!(HorizonClientConfiguration.SENSITIVEHEARING.get())) {

			if (world instanceof Level _level) {

				// Only a client-side level plays the sound, and only for that client; on a server
				// level nothing happens.
				if (_level.m_5776_()) {
					// Volume is 1 and pitch is 0.15 times the effect's amplifier, so amplifier 2
					// gives 0.3. Amplifier 0, or an entity without the effect, gives pitch 0.
					_level.m_7785_(
							x,
							y,
							z,
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(
									"horizons_robots:hearingloss")),
							SoundSource.NEUTRAL,
							1,
							(float) (0.15
									* (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(
											(HorizonsRobotsModMobEffects.HEARING_LOSS.get()))
																											? _livEnt.m_21124_(
																															(HorizonsRobotsModMobEffects.HEARING_LOSS.get()))
																															.m_19564_()
																											: 0)),
							false);
				}

			}
		}
	}
}
