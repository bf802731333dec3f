/*
 * Runs a tiered plasma status on living entities every tick. The PLASMA_BUILDUP attribute is
 * compared against multiples of GENERAL_COMPACITIY plus PLASMA_COMPACITY to raise the persistent
 * "PL" level from 1 to 5, and each raise also sets PLASMA_DAMAGE_CAP. While PL is above 0, a
 * "PlasmaTime" countdown runs, a charge sound plays once, particles show, buildup drains, stored
 * damage is clamped to the cap, and PlasmaCombustProcedure is called. While PL is 0, buildup
 * drains more slowly and the "PlasmaPlayed" flag is cleared so the next charge starts again from
 * the beginning.
 */
package net.mcreator.horizonsrobots.procedures;

import javax.annotation.Nullable;

import net.mcreator.horizonsrobots.init.HorizonsRobotsModAttributes;
import net.mcreator.horizonsrobots.init.HorizonsRobotsModMobEffects;
import net.mcreator.horizonsrobots.init.HorizonsRobotsModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The event bus subscription makes the static onEntityTick below receive every LivingTickEvent, so
 * all of the following runs once per tick for each living entity.
 */
@Mod.EventBusSubscriber
public class PlasmaStatusProcedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		// The level and the coordinates are read from the ticking entity itself, so x, y and z
		// always match its current position on this path.
		execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity());
	}

	/**
	 * This entry point is for callers outside the event system. It passes a null event, which the
	 * private overload never reads.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	/**
	 * The level update runs before the active block, so a level raised on this tick is acted on
	 * during the same tick.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Raise the plasma level (PL) when buildup passes a multiple of the combined capacity
		if ((entity instanceof LivingEntity _livEnt28 && _livEnt28.m_21204_().m_22171_(HorizonsRobotsModAttributes.PLASMA_BUILDUP.get())
				? _livEnt28.m_21051_(HorizonsRobotsModAttributes.PLASMA_BUILDUP.get()).m_22135_()
				: 0) > ((entity instanceof LivingEntity _livEnt31 && _livEnt31.m_21204_().m_22171_(HorizonsRobotsModAttributes.GENERAL_COMPACITIY.get())
						? _livEnt31.m_21051_(HorizonsRobotsModAttributes.GENERAL_COMPACITIY.get()).m_22135_()
						: 0)
						+ (entity instanceof LivingEntity _livEnt33 && _livEnt33.m_21204_().m_22171_(HorizonsRobotsModAttributes.PLASMA_COMPACITY.get())
								? _livEnt33.m_21051_(HorizonsRobotsModAttributes.PLASMA_COMPACITY.get()).m_22135_()
								: 0))
						* 11
				&& !(entity.getPersistentData().m_128459_("PL") > 4)) {
			// Tiers are tested from the highest multiplier down: 11, 7.5, 4.5, 2.75 and 1 times
			// the capacity sum. A tier only applies while PL is below it, so PL is never lowered
			// here. Example: capacities 6 and 4 with buildup 50 give 50 > 110 false, 50 > 75
			// false, 50 > 45 true, so PL becomes 3; if PL were already 3, every later branch would
			// fail too.
			entity.getPersistentData().m_128347_("PL", 5);
			// The cap is (370 + round((m_21233_ ^ 0.325) ^ 2.325)) divided by PLASMA_DA_RES. The
			// lower tiers use the smaller bases 265, 170, 100 and 60 and smaller exponents, so a
			// higher tier allows more stored damage.
			if (entity instanceof LivingEntity _livEnt35 && _livEnt35.m_21204_().m_22171_(HorizonsRobotsModAttributes.PLASMA_DAMAGE_CAP.get()))
				_livEnt35.m_21051_(HorizonsRobotsModAttributes.PLASMA_DAMAGE_CAP.get())
						.m_22100_((370 + Math.round(Math.pow(Math.pow((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1), 0.325), 2.325)))
								/ ((entity instanceof LivingEntity _livEnt40 && _livEnt40.m_21204_().m_22171_(HorizonsRobotsModAttributes.PLASMA_DA_RES.get())
										? _livEnt40.m_21051_(HorizonsRobotsModAttributes.PLASMA_DA_RES.get()).m_22135_()
										: 0)));
		} else if ((entity instanceof LivingEntity _livEnt45 && _livEnt45.m_21204_().m_22171_(HorizonsRobotsModAttributes.PLASMA_BUILDUP.get())
				? _livEnt45.m_21051_(HorizonsRobotsModAttributes.PLASMA_BUILDUP.get()).m_22135_()
				: 0) > ((entity instanceof LivingEntity _livEnt48 && _livEnt48.m_21204_().m_22171_(HorizonsRobotsModAttributes.GENERAL_COMPACITIY.get())
						? _livEnt48.m_21051_(HorizonsRobotsModAttributes.GENERAL_COMPACITIY.get()).m_22135_()
						: 0)
						+ (entity instanceof LivingEntity _livEnt50 && _livEnt50.m_21204_().m_22171_(HorizonsRobotsModAttributes.PLASMA_COMPACITY.get())
								? _livEnt50.m_21051_(HorizonsRobotsModAttributes.PLASMA_COMPACITY.get()).m_22135_()
								: 0))
						* 7.5
				&& !(entity.getPersistentData().m_128459_("PL") > 3)) {
			// Tier 4 needs buildup above 7.5 times the capacity sum while PL is at most 3.
			entity.getPersistentData().m_128347_("PL", 4);
			if (entity instanceof LivingEntity _livEnt52 && _livEnt52.m_21204_().m_22171_(HorizonsRobotsModAttributes.PLASMA_DAMAGE_CAP.get()))
				_livEnt52.m_21051_(HorizonsRobotsModAttributes.PLASMA_DAMAGE_CAP.get())
						.m_22100_((265 + Math.round(Math.pow(Math.pow((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1), 0.325), 2.325)))
								/ ((entity instanceof LivingEntity _livEnt57 && _livEnt57.m_21204_().m_22171_(HorizonsRobotsModAttributes.PLASMA_DA_RES.get())
										? _livEnt57.m_21051_(HorizonsRobotsModAttributes.PLASMA_DA_RES.get()).m_22135_()
										: 0)));
		} else if ((entity instanceof LivingEntity _livEnt62 && _livEnt62.m_21204_().m_22171_(HorizonsRobotsModAttributes.PLASMA_BUILDUP.get())
				? _livEnt62.m_21051_(HorizonsRobotsModAttributes.PLASMA_BUILDUP.get()).m_22135_()
				: 0) > ((entity instanceof LivingEntity _livEnt65 && _livEnt65.m_21204_().m_22171_(HorizonsRobotsModAttributes.GENERAL_COMPACITIY.get())
						? _livEnt65.m_21051_(HorizonsRobotsModAttributes.GENERAL_COMPACITIY.get()).m_22135_()
						: 0)
						+ (entity instanceof LivingEntity _livEnt67 && _livEnt67.m_21204_().m_22171_(HorizonsRobotsModAttributes.PLASMA_COMPACITY.get())
								? _livEnt67.m_21051_(HorizonsRobotsModAttributes.PLASMA_COMPACITY.get()).m_22135_()
								: 0))
						* 4.5
				&& !(entity.getPersistentData().m_128459_("PL") > 2)) {
			entity.getPersistentData().m_128347_("PL", 3);
			if (entity instanceof LivingEntity _livEnt69 && _livEnt69.m_21204_().m_22171_(HorizonsRobotsModAttributes.PLASMA_DAMAGE_CAP.get()))
				_livEnt69.m_21051_(HorizonsRobotsModAttributes.PLASMA_DAMAGE_CAP.get())
						.m_22100_((170 + Math.round(Math.pow(Math.pow((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1), 0.3), 2.1)))
								/ ((entity instanceof LivingEntity _livEnt74 && _livEnt74.m_21204_().m_22171_(HorizonsRobotsModAttributes.PLASMA_DA_RES.get())
										? _livEnt74.m_21051_(HorizonsRobotsModAttributes.PLASMA_DA_RES.get()).m_22135_()
										: 0)));
		} else if ((entity instanceof LivingEntity _livEnt79 && _livEnt79.m_21204_().m_22171_(HorizonsRobotsModAttributes.PLASMA_BUILDUP.get())
				? _livEnt79.m_21051_(HorizonsRobotsModAttributes.PLASMA_BUILDUP.get()).m_22135_()
				: 0) > ((entity instanceof LivingEntity _livEnt82 && _livEnt82.m_21204_().m_22171_(HorizonsRobotsModAttributes.GENERAL_COMPACITIY.get())
						? _livEnt82.m_21051_(HorizonsRobotsModAttributes.GENERAL_COMPACITIY.get()).m_22135_()
						: 0)
						+ (entity instanceof LivingEntity _livEnt84 && _livEnt84.m_21204_().m_22171_(HorizonsRobotsModAttributes.PLASMA_COMPACITY.get())
								? _livEnt84.m_21051_(HorizonsRobotsModAttributes.PLASMA_COMPACITY.get()).m_22135_()
								: 0))
						* 2.75
				&& !(entity.getPersistentData().m_128459_("PL") > 1)) {
			entity.getPersistentData().m_128347_("PL", 2);
			if (entity instanceof LivingEntity _livEnt86 && _livEnt86.m_21204_().m_22171_(HorizonsRobotsModAttributes.PLASMA_DAMAGE_CAP.get()))
				_livEnt86.m_21051_(HorizonsRobotsModAttributes.PLASMA_DAMAGE_CAP.get())
						.m_22100_((100 + Math.round(Math.pow(Math.pow((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1), 0.3), 1.75)))
								/ ((entity instanceof LivingEntity _livEnt91 && _livEnt91.m_21204_().m_22171_(HorizonsRobotsModAttributes.PLASMA_DA_RES.get())
										? _livEnt91.m_21051_(HorizonsRobotsModAttributes.PLASMA_DA_RES.get()).m_22135_()
										: 0)));
		} else if ((entity instanceof LivingEntity _livEnt96 && _livEnt96.m_21204_().m_22171_(HorizonsRobotsModAttributes.PLASMA_BUILDUP.get())
				? _livEnt96.m_21051_(HorizonsRobotsModAttributes.PLASMA_BUILDUP.get()).m_22135_()
				: 0) > (entity instanceof LivingEntity _livEnt97 && _livEnt97.m_21204_().m_22171_(HorizonsRobotsModAttributes.GENERAL_COMPACITIY.get())
						? _livEnt97.m_21051_(HorizonsRobotsModAttributes.GENERAL_COMPACITIY.get()).m_22135_()
						: 0)
						+ (entity instanceof LivingEntity _livEnt98 && _livEnt98.m_21204_().m_22171_(HorizonsRobotsModAttributes.PLASMA_COMPACITY.get())
								? _livEnt98.m_21051_(HorizonsRobotsModAttributes.PLASMA_COMPACITY.get()).m_22135_()
								: 0)
				&& !(entity.getPersistentData().m_128459_("PL") > 0)) {
			// The lowest tier compares buildup with the plain capacity sum, without a multiplier.
			entity.getPersistentData().m_128347_("PL", 1);
			// Example: m_21233_ of 20 gives 20 ^ 0.3 ≈ 2.46, which rounds to 2, so the cap is 62
			// divided by PLASMA_DA_RES, which is 62 at a resistance of 1.
			if (entity instanceof LivingEntity _livEnt100 && _livEnt100.m_21204_().m_22171_(HorizonsRobotsModAttributes.PLASMA_DAMAGE_CAP.get()))
				_livEnt100.m_21051_(HorizonsRobotsModAttributes.PLASMA_DAMAGE_CAP.get()).m_22100_(
						(60 + Math.round(Math.pow((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1), 0.3)))
								/ ((entity instanceof LivingEntity _livEnt103 && _livEnt103.m_21204_().m_22171_(HorizonsRobotsModAttributes.PLASMA_DA_RES.get())
										? _livEnt103.m_21051_(HorizonsRobotsModAttributes.PLASMA_DA_RES.get()).m_22135_()
										: 0)));
		}
		// The active phase runs on every tick while PL stays above 0.
		if (entity.getPersistentData().m_128459_("PL") > 0) {
			// PlasmaPlayed limits the start to once per active period: setting it starts
			// PlasmaTime at 200 and plays the charge sound. It is cleared only in the PL == 0
			// branch below.
			if (!entity.getPersistentData().m_128471_("PlasmaPlayed")) {
				entity.getPersistentData().m_128379_("PlasmaPlayed", true);
				entity.getPersistentData().m_128347_("PlasmaTime", 200);
				if (world instanceof Level _level) {
					// On the server the sound is played through the level with no source player.
					// On the client it is played locally at the same position.
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("horizons_robots:plasmacharge")), SoundSource.NEUTRAL, 1.75f, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("horizons_robots:plasmacharge")), SoundSource.NEUTRAL, 1.75f, 1, false);
					}
				}
			}
			// The timer drops by one per active tick, so the first tick leaves 199 and the
			// countdown check below is reached on the 199th active tick.
			entity.getPersistentData().m_128347_("PlasmaTime", (entity.getPersistentData().m_128459_("PlasmaTime") - 1));
			// The particle count is round(PL * 2 / (PlasmaTime / 8) + 1), so it grows as the timer
			// runs down. Example: PL 1 at 199 gives 1, and PL 5 at 8 gives 11. The particles are
			// centred at mid-height and spread by 0.65 of the width and 0.3 of the height.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(HorizonsRobotsModParticleTypes.PLASMA_STATUS_P.get(), x, (y + ((entity.m_20206_()) * 0.5)), z,
						(int) Math.round((entity.getPersistentData().m_128459_("PL") * 2) / (entity.getPersistentData().m_128459_("PlasmaTime") / 8) + 1), ((entity.m_20205_()) * 0.65), ((entity.m_20206_()) * 0.3),
						((entity.m_20205_()) * 0.65), 0);
			// Buildup drains by 0.25 per active tick and is rounded to two decimals by scaling by
			// 100, rounding and dividing back. Example: 3.14159 becomes 2.89.
			if ((entity instanceof LivingEntity _livEnt106 && _livEnt106.m_21204_().m_22171_(HorizonsRobotsModAttributes.PLASMA_BUILDUP.get())))
				_livEnt106.m_21051_(HorizonsRobotsModAttributes.PLASMA_BUILDUP.get()).m_22100_(
						Math.round(Math.pow(10, 2) * ((entity instanceof LivingEntity _livEnt111 && _livEnt111.m_21204_().m_22171_(HorizonsRobotsModAttributes.PLASMA_BUILDUP.get())
								? _livEnt111.m_21051_(HorizonsRobotsModAttributes.PLASMA_BUILDUP.get()).m_22135_()
								: 0) - 0.25))
								/ Math.pow(10, 2));
			// Clamp stored plasma damage to the current cap
			if ((entity instanceof LivingEntity _livEnt113 && _livEnt113.m_21204_().m_22171_(HorizonsRobotsModAttributes.PLASMA_DAMAGE_STORAGE.get())
					? _livEnt113.m_21051_(HorizonsRobotsModAttributes.PLASMA_DAMAGE_STORAGE.get()).m_22135_()
					: 0) > (entity instanceof LivingEntity _livEnt116 && _livEnt116.m_21204_().m_22171_(HorizonsRobotsModAttributes.PLASMA_DAMAGE_CAP.get())
							? _livEnt116.m_21051_(HorizonsRobotsModAttributes.PLASMA_DAMAGE_CAP.get()).m_22135_()
							: 0)
					&& entity instanceof LivingEntity _livEnt120 && _livEnt120.m_21204_().m_22171_(HorizonsRobotsModAttributes.PLASMA_DAMAGE_STORAGE.get()))
				_livEnt120.m_21051_(HorizonsRobotsModAttributes.PLASMA_DAMAGE_STORAGE.get())
						.m_22100_(entity instanceof LivingEntity _livEnt122 && _livEnt122.m_21204_().m_22171_(HorizonsRobotsModAttributes.PLASMA_DAMAGE_CAP.get())
								? _livEnt122.m_21051_(HorizonsRobotsModAttributes.PLASMA_DAMAGE_CAP.get()).m_22135_()
								: 0);
			// Entity types in the horizons_robots:plasmacombustable tag call
			// PlasmaCombustProcedure on every active tick. All other entities wait for the
			// countdown to reach 1.
			if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("horizons_robots:plasmacombustable"))))
				PlasmaCombustProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
			else if (entity.getPersistentData().m_128459_("PlasmaTime") <= 1)
				// Timer ran out: release the stored damage as a crit or a normal burst
				PlasmaCombustProcedure.execute(world, x, y, z, entity);
		} else if (entity.getPersistentData().m_128459_("PL") == 0
				&& ((entity instanceof LivingEntity _livEnt160 && _livEnt160.m_21204_().m_22171_(HorizonsRobotsModAttributes.PLASMA_BUILDUP.get())
						? _livEnt160.m_21051_(HorizonsRobotsModAttributes.PLASMA_BUILDUP.get()).m_22135_()
						: 0) > 0)) {
			// Clearing the flag lets the next active period replay the sound and restart
			// PlasmaTime at 200.
			entity.getPersistentData().m_128379_("PlasmaPlayed", false);
			// The STATUS_LOCK effect freezes buildup. Without it, buildup drains by 0.1 per tick
			// with the same two-decimal rounding, and only while it is above 0.
			if (!((entity instanceof LivingEntity _livEnt162 && _livEnt162.m_21023_(HorizonsRobotsModMobEffects.STATUS_LOCK.get()))))
				if ((entity instanceof LivingEntity _livEnt164 && _livEnt164.m_21204_().m_22171_(HorizonsRobotsModAttributes.PLASMA_BUILDUP.get())))
					_livEnt164.m_21051_(HorizonsRobotsModAttributes.PLASMA_BUILDUP.get())
							.m_22100_(Math.round(Math.pow(10, 2) * ((entity instanceof LivingEntity _livEnt166 && _livEnt166.m_21204_().m_22171_(HorizonsRobotsModAttributes.PLASMA_BUILDUP.get())
									? _livEnt166.m_21051_(HorizonsRobotsModAttributes.PLASMA_BUILDUP.get()).m_22135_()
									: 0) - 0.1))
									/ Math.pow(10, 2));
		}
	}
}
