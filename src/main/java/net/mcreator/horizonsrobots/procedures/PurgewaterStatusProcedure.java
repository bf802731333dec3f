/*
 * Each living-entity tick, compares PURGEWATER_BUILDUP with the sum of PURGEWATER_COMPACITY and
 * GENERAL_COMPACITIY to pick a WL tier from 0 to 5, and stores it in the entity's persistent data.
 * PwaterVGProcedure and the branches below read it back from there. A positive tier plays the dunk
 * sound once, writes Cleanse, sends particles, applies PURGEWATER_CLEANSING and drains buildup by
 * 0.25 per tick. Tier 0 with buildup left clears the sound flag, sets Cleanse to 1 and drains 0.1
 * per tick. PWaterPlayed and Cleanse persist across ticks, and RangeTemplateProcedure reads the
 * shooter's Cleanse.
 */
package net.mcreator.horizonsrobots.procedures;

import javax.annotation.Nullable;

import net.mcreator.horizonsrobots.init.HorizonsRobotsModAttributes;
import net.mcreator.horizonsrobots.init.HorizonsRobotsModMobEffects;
import net.mcreator.horizonsrobots.init.HorizonsRobotsModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class PurgewaterStatusProcedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		// Passes the event, the entity's level from m_9236_ and its three coordinates, so sound
		// and particles are placed at the entity's own position.
		execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity());
	}

	/**
	 * For callers without an event; the private body never reads the event argument.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Water level (WL) tier from buildup compared against multiples of the total compacity
		if ((entity instanceof LivingEntity _livEnt10 && _livEnt10.m_21204_().m_22171_(HorizonsRobotsModAttributes.PURGEWATER_BUILDUP.get())
				? _livEnt10.m_21051_(HorizonsRobotsModAttributes.PURGEWATER_BUILDUP.get()).m_22135_()
				: 0) > ((entity instanceof LivingEntity _livEnt16 && _livEnt16.m_21204_().m_22171_(HorizonsRobotsModAttributes.PURGEWATER_COMPACITY.get())
						? _livEnt16.m_21051_(HorizonsRobotsModAttributes.PURGEWATER_COMPACITY.get()).m_22135_()
						: 0)
						+ (entity instanceof LivingEntity _livEnt20 && _livEnt20.m_21204_().m_22171_(HorizonsRobotsModAttributes.GENERAL_COMPACITIY.get())
								? _livEnt20.m_21051_(HorizonsRobotsModAttributes.GENERAL_COMPACITIY.get()).m_22135_()
								: 0))
						* 11) {
			// The tests use > only, so a buildup equal to a threshold falls to the lower tier.
			// With compacities 3 and 1 the thresholds are 44, 30, 18, 11 and 4, so buildup 20
			// gives WL 3.
			entity.getPersistentData().m_128347_("WL", 5);
		} else if ((entity instanceof LivingEntity _livEnt31 && _livEnt31.m_21204_().m_22171_(HorizonsRobotsModAttributes.PURGEWATER_BUILDUP.get())
				? _livEnt31.m_21051_(HorizonsRobotsModAttributes.PURGEWATER_BUILDUP.get()).m_22135_()
				: 0) > ((entity instanceof LivingEntity _livEnt37 && _livEnt37.m_21204_().m_22171_(HorizonsRobotsModAttributes.PURGEWATER_COMPACITY.get())
						? _livEnt37.m_21051_(HorizonsRobotsModAttributes.PURGEWATER_COMPACITY.get()).m_22135_()
						: 0)
						+ (entity instanceof LivingEntity _livEnt41 && _livEnt41.m_21204_().m_22171_(HorizonsRobotsModAttributes.GENERAL_COMPACITIY.get())
								? _livEnt41.m_21051_(HorizonsRobotsModAttributes.GENERAL_COMPACITIY.get()).m_22135_()
								: 0))
						* 7.5) {
			entity.getPersistentData().m_128347_("WL", 4);
		} else if ((entity instanceof LivingEntity _livEnt52 && _livEnt52.m_21204_().m_22171_(HorizonsRobotsModAttributes.PURGEWATER_BUILDUP.get())
				? _livEnt52.m_21051_(HorizonsRobotsModAttributes.PURGEWATER_BUILDUP.get()).m_22135_()
				: 0) > ((entity instanceof LivingEntity _livEnt58 && _livEnt58.m_21204_().m_22171_(HorizonsRobotsModAttributes.PURGEWATER_COMPACITY.get())
						? _livEnt58.m_21051_(HorizonsRobotsModAttributes.PURGEWATER_COMPACITY.get()).m_22135_()
						: 0)
						+ (entity instanceof LivingEntity _livEnt62 && _livEnt62.m_21204_().m_22171_(HorizonsRobotsModAttributes.GENERAL_COMPACITIY.get())
								? _livEnt62.m_21051_(HorizonsRobotsModAttributes.GENERAL_COMPACITIY.get()).m_22135_()
								: 0))
						* 4.5) {
			entity.getPersistentData().m_128347_("WL", 3);
		} else if ((entity instanceof LivingEntity _livEnt73 && _livEnt73.m_21204_().m_22171_(HorizonsRobotsModAttributes.PURGEWATER_BUILDUP.get())
				? _livEnt73.m_21051_(HorizonsRobotsModAttributes.PURGEWATER_BUILDUP.get()).m_22135_()
				: 0) > ((entity instanceof LivingEntity _livEnt79 && _livEnt79.m_21204_().m_22171_(HorizonsRobotsModAttributes.PURGEWATER_COMPACITY.get())
						? _livEnt79.m_21051_(HorizonsRobotsModAttributes.PURGEWATER_COMPACITY.get()).m_22135_()
						: 0)
						+ (entity instanceof LivingEntity _livEnt83 && _livEnt83.m_21204_().m_22171_(HorizonsRobotsModAttributes.GENERAL_COMPACITIY.get())
								? _livEnt83.m_21051_(HorizonsRobotsModAttributes.GENERAL_COMPACITIY.get()).m_22135_()
								: 0))
						* 2.75) {
			entity.getPersistentData().m_128347_("WL", 2);
		} else if ((entity instanceof LivingEntity _livEnt94 && _livEnt94.m_21204_().m_22171_(HorizonsRobotsModAttributes.PURGEWATER_BUILDUP.get())
				? _livEnt94.m_21051_(HorizonsRobotsModAttributes.PURGEWATER_BUILDUP.get()).m_22135_()
				: 0) > ((entity instanceof LivingEntity _livEnt100 && _livEnt100.m_21204_().m_22171_(HorizonsRobotsModAttributes.PURGEWATER_COMPACITY.get())
						? _livEnt100.m_21051_(HorizonsRobotsModAttributes.PURGEWATER_COMPACITY.get()).m_22135_()
						: 0)
						+ (entity instanceof LivingEntity _livEnt104
								&& _livEnt104.m_21204_().m_22171_(HorizonsRobotsModAttributes.GENERAL_COMPACITIY.get())
										? _livEnt104.m_21051_(HorizonsRobotsModAttributes.GENERAL_COMPACITIY.get()).m_22135_()
										: 0))) {
			// Missing attributes read as 0, so with a compacity sum of 0 any positive buildup
			// passes the first test and lands on WL 5.
			entity.getPersistentData().m_128347_("WL", 1);
		} else {
			// Buildup at or below the compacity sum lands here, as does an entity without the
			// buildup attribute or one that is not a LivingEntity.
			entity.getPersistentData().m_128347_("WL", 0);
		}
		// WL is read back from the tag just written, so tiers 1 through 5 take this branch.
		if (entity.getPersistentData().m_128459_("WL") > 0) {
			// PWaterPlayed limits the dunk sound to one play per soaking. Only the WL 0 branch
			// below clears it, and only while buildup is still above 0.
			if (!(entity.getPersistentData().m_128471_("PWaterPlayed"))) {
				entity.getPersistentData().m_128379_("PWaterPlayed", true);
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						// The level's m_5776_ check chooses between the two sound calls; both use
						// volume 1.75 and pitch 1 at the entity's coordinates.
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("horizons_robots:purgewaterdunk")), SoundSource.NEUTRAL, 1.75f, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("horizons_robots:purgewaterdunk")), SoundSource.NEUTRAL,
								1.75f, 1, false);
					}
				}
			}
			// Cleanse is (WL + 1) divided by buildup resistance; e.g. WL 3 and resistance 2 gives
			// 2. A missing resistance reads as 0 and yields Infinity.
			entity.getPersistentData().m_128347_("Cleanse", (entity.getPersistentData().m_128459_("WL") + 1)
					/ (entity instanceof LivingEntity _livEnt153 && _livEnt153.m_21204_().m_22171_(HorizonsRobotsModAttributes.PURGEWATER_BU_RES.get())
							? _livEnt153.m_21051_(HorizonsRobotsModAttributes.PURGEWATER_BU_RES.get()).m_22135_()
							: 0));
			// The particle count equals WL, so WL 3 sends 3 particles, centred at half the
			// entity's height with a spread of 0.6 of its width and 0.275 of its height.
			if (world instanceof ServerLevel _level) {
				_level.m_8767_(HorizonsRobotsModParticleTypes.WATER_STATUS_P.get(), x, y + entity.m_20206_() * 0.5, z,
						(int) entity.getPersistentData().m_128459_("WL"), entity.m_20205_() * 0.6, entity.m_20206_() * 0.275, entity.m_20205_() * 0.6, 0);
			}
			// Duration is 5 divided by PURGEWATER_BU_RES, truncated by the int cast: resistance 2
			// gives 2.5, then 2. The amplifier is WL. With no resistance the quotient is Infinity,
			// which the cast turns into Integer.MAX_VALUE. The effect is added again each tick
			// while WL stays positive.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_147215_(new MobEffectInstance(HorizonsRobotsModMobEffects.PURGEWATER_CLEANSING.get(),
						((int) (5 / (entity instanceof LivingEntity _livEnt170 && _livEnt170.m_21204_().m_22171_(HorizonsRobotsModAttributes.PURGEWATER_BU_RES.get())
								? _livEnt170.m_21051_(HorizonsRobotsModAttributes.PURGEWATER_BU_RES.get()).m_22135_()
								: 0))),
						(int) entity.getPersistentData().m_128459_("WL"), false, false), null);
			// While the entity has STATUS_LOCK, the drain is skipped and buildup stays as it is.
			if (!(entity instanceof LivingEntity _livEnt176 && _livEnt176.m_21023_(HorizonsRobotsModMobEffects.STATUS_LOCK.get()))) {
				// Sets buildup to itself minus 0.25, rounded to two decimals, so 20 becomes 19.75.
				// Because this runs every tick, WL steps down each time buildup drops through a
				// threshold.
				if (entity instanceof LivingEntity _livEnt189 && _livEnt189.m_21204_().m_22171_(HorizonsRobotsModAttributes.PURGEWATER_BUILDUP.get()))
					(_livEnt189.m_21051_(HorizonsRobotsModAttributes.PURGEWATER_BUILDUP.get()))
							.m_22100_(Math.round(Math.pow(10, 2) * ((entity instanceof LivingEntity _livEnt178
									&& _livEnt178.m_21204_().m_22171_(HorizonsRobotsModAttributes.PURGEWATER_BUILDUP.get())
											? _livEnt178.m_21051_(HorizonsRobotsModAttributes.PURGEWATER_BUILDUP.get()).m_22135_()
											: 0) - 0.25))
									/ Math.pow(10, 2));
			}
		} else if (entity.getPersistentData().m_128459_("WL") == 0) {
			// Only buildup above 0 is acted on, so an entity at 0 keeps its PWaterPlayed and
			// Cleanse values unchanged.
			if ((entity instanceof LivingEntity _livEnt195 && _livEnt195.m_21204_().m_22171_(HorizonsRobotsModAttributes.PURGEWATER_BUILDUP.get())
					? _livEnt195.m_21051_(HorizonsRobotsModAttributes.PURGEWATER_BUILDUP.get()).m_22135_()
					: 0) > 0) {
				// Clearing the flag lets the dunk sound play again the next time buildup rises
				// above the compacity sum.
				entity.getPersistentData().m_128379_("PWaterPlayed", false);
				// RangeTemplateProcedure adds 1 to this value and divides 10 by the result, so a
				// drained shooter gives a factor of 5.
				entity.getPersistentData().m_128347_("Cleanse", 1);
				if (!(entity instanceof LivingEntity _livEnt201 && _livEnt201.m_21023_(HorizonsRobotsModMobEffects.STATUS_LOCK.get()))) {
					// Uses the same two-decimal rounding as the drain above but a smaller step, so
					// 0.5 becomes 0.4.
					if (entity instanceof LivingEntity _livEnt216
							&& _livEnt216.m_21204_().m_22171_(HorizonsRobotsModAttributes.PURGEWATER_BUILDUP.get()))
						(_livEnt216.m_21051_(HorizonsRobotsModAttributes.PURGEWATER_BUILDUP.get()))
								.m_22100_(Math.round(Math.pow(10, 2) * ((entity instanceof LivingEntity _livEnt204
										&& _livEnt204.m_21204_().m_22171_(HorizonsRobotsModAttributes.PURGEWATER_BUILDUP.get())
												? _livEnt204.m_21051_(HorizonsRobotsModAttributes.PURGEWATER_BUILDUP.get()).m_22135_()
												: 0) - 0.1))
										/ Math.pow(10, 2));
				}
			}
		}
	}
}
