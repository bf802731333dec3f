/*
 * Runs on each living entity's tick and turns fire buildup into a fire level from 0 to 5, stored
 * under "FL" in the entity's persistent data. The level thresholds are multiples of FIRE_CAPACITY
 * plus GENERAL_COMPACITIY. A positive level plays an ignition sound once per episode, spawns
 * particles scaled by the level, and deals burn damage timed by the "Firehit" counter. It also
 * drains buildup by a share of FIRE_LENGTH. A zero level with leftover buildup clears the sound
 * latch and drains more slowly. STATUS_LOCK freezes both drains, and missing attributes read as 0.
 */
package net.mcreator.horizonsrobots.procedures;

import javax.annotation.Nullable;

import net.mcreator.horizonsrobots.init.HorizonsRobotsModAttributes;
import net.mcreator.horizonsrobots.init.HorizonsRobotsModMobEffects;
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
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The annotation registers the static handler below with Forge's event bus, so the class is never
 * instantiated for it.
 */
@Mod.EventBusSubscriber
public class FireStatusProcedure {
	/**
	 * Called for every living entity's tick, passing the entity's own level and current position.
	 */
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity());
	}

	/**
	 * Entry point for callers that have no event; the null it forwards is never read by the
	 * private overload.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	/**
	 * Thresholds are tested top down with strict comparisons. With FIRE_CAPACITY 2 and
	 * GENERAL_COMPACITIY 0 the sum is 2, giving thresholds 22, 15, 9, 5.5 and 2. Buildup 10 then
	 * gives FL 3, while buildup exactly 9 gives FL 2.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// fire level "FL" from buildup compared to multiples of fire plus general capacity
		if ((entity instanceof LivingEntity _livingEntity60 && _livingEntity60.m_21204_().m_22171_(HorizonsRobotsModAttributes.FIRE_BUILDUP.get())
				? _livingEntity60.m_21051_(HorizonsRobotsModAttributes.FIRE_BUILDUP.get()).m_22135_()
				: 0) > ((11.0
						* ((entity instanceof LivingEntity _livingEntity67 && _livingEntity67.m_21204_().m_22171_(HorizonsRobotsModAttributes.FIRE_CAPACITY.get())
								? _livingEntity67.m_21051_(HorizonsRobotsModAttributes.FIRE_CAPACITY.get()).m_22135_()
								: 0)
								+ (entity instanceof LivingEntity _livingEntity71 && _livingEntity71.m_21204_().m_22171_(HorizonsRobotsModAttributes.GENERAL_COMPACITIY.get())
										? _livingEntity71.m_21051_(HorizonsRobotsModAttributes.GENERAL_COMPACITIY.get()).m_22135_()
										: 0))))) {
			entity.getPersistentData().m_128347_("FL", 5);
		} else if ((entity instanceof LivingEntity _livingEntity75 && _livingEntity75.m_21204_().m_22171_(HorizonsRobotsModAttributes.FIRE_BUILDUP.get())
				? _livingEntity75.m_21051_(HorizonsRobotsModAttributes.FIRE_BUILDUP.get()).m_22135_()
				: 0) > ((7.5
						* ((entity instanceof LivingEntity _livingEntity82 && _livingEntity82.m_21204_().m_22171_(HorizonsRobotsModAttributes.FIRE_CAPACITY.get())
								? _livingEntity82.m_21051_(HorizonsRobotsModAttributes.FIRE_CAPACITY.get()).m_22135_()
								: 0)
								+ (entity instanceof LivingEntity _livingEntity86 && _livingEntity86.m_21204_().m_22171_(HorizonsRobotsModAttributes.GENERAL_COMPACITIY.get())
										? _livingEntity86.m_21051_(HorizonsRobotsModAttributes.GENERAL_COMPACITIY.get()).m_22135_()
										: 0))))) {
			entity.getPersistentData().m_128347_("FL", 4);
		} else if ((entity instanceof LivingEntity _livingEntity90 && _livingEntity90.m_21204_().m_22171_(HorizonsRobotsModAttributes.FIRE_BUILDUP.get())
				? _livingEntity90.m_21051_(HorizonsRobotsModAttributes.FIRE_BUILDUP.get()).m_22135_()
				: 0) > ((4.5
						* ((entity instanceof LivingEntity _livingEntity97 && _livingEntity97.m_21204_().m_22171_(HorizonsRobotsModAttributes.FIRE_CAPACITY.get())
								? _livingEntity97.m_21051_(HorizonsRobotsModAttributes.FIRE_CAPACITY.get()).m_22135_()
								: 0)
								+ (entity instanceof LivingEntity _livingEntity101 && _livingEntity101.m_21204_().m_22171_(HorizonsRobotsModAttributes.GENERAL_COMPACITIY.get())
										? _livingEntity101.m_21051_(HorizonsRobotsModAttributes.GENERAL_COMPACITIY.get()).m_22135_()
										: 0))))) {
			entity.getPersistentData().m_128347_("FL", 3);
		} else if ((entity instanceof LivingEntity _livingEntity105 && _livingEntity105.m_21204_().m_22171_(HorizonsRobotsModAttributes.FIRE_BUILDUP.get())
				? _livingEntity105.m_21051_(HorizonsRobotsModAttributes.FIRE_BUILDUP.get()).m_22135_()
				: 0) > ((2.75
						* ((entity instanceof LivingEntity _livingEntity112 && _livingEntity112.m_21204_().m_22171_(HorizonsRobotsModAttributes.FIRE_CAPACITY.get())
								? _livingEntity112.m_21051_(HorizonsRobotsModAttributes.FIRE_CAPACITY.get()).m_22135_()
								: 0)
								+ (entity instanceof LivingEntity _livingEntity116 && _livingEntity116.m_21204_().m_22171_(HorizonsRobotsModAttributes.GENERAL_COMPACITIY.get())
										? _livingEntity116.m_21051_(HorizonsRobotsModAttributes.GENERAL_COMPACITIY.get()).m_22135_()
										: 0))))) {
			entity.getPersistentData().m_128347_("FL", 2);
		} else if ((entity instanceof LivingEntity _livingEntity120 && _livingEntity120.m_21204_().m_22171_(HorizonsRobotsModAttributes.FIRE_BUILDUP.get())
				? _livingEntity120.m_21051_(HorizonsRobotsModAttributes.FIRE_BUILDUP.get()).m_22135_()
				: 0) > (entity instanceof LivingEntity _livingEntity127 && _livingEntity127.m_21204_().m_22171_(HorizonsRobotsModAttributes.FIRE_CAPACITY.get())
						? _livingEntity127.m_21051_(HorizonsRobotsModAttributes.FIRE_CAPACITY.get()).m_22135_()
						: 0)
						+ (entity instanceof LivingEntity _livingEntity131 && _livingEntity131.m_21204_().m_22171_(HorizonsRobotsModAttributes.GENERAL_COMPACITIY.get())
								? _livingEntity131.m_21051_(HorizonsRobotsModAttributes.GENERAL_COMPACITIY.get()).m_22135_()
								: 0)) {
			entity.getPersistentData().m_128347_("FL", 1);
		} else {
			// Also the result for any entity whose attributes all read 0, since 0 > 0 is false.
			entity.getPersistentData().m_128347_("FL", 0);
		}
		if (entity.getPersistentData().m_128459_("FL") > 0) {
			// "Fireplayed" makes the sound play only on the first call of a burning episode; the
			// zero-level branch resets it.
			if (!entity.getPersistentData().m_128471_("Fireplayed")) {
				entity.getPersistentData().m_128379_("Fireplayed", true);
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.firecharge.use")), SoundSource.NEUTRAL, (float) 0.75, (float) 0.75);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.firecharge.use")), SoundSource.NEUTRAL, (float) 0.75, (float) 0.75, false);
					}
				}
			}
			// The particle count equals the fire level, centred at half the entity's height and
			// spread over 0.6 of its width and 0.275 of its height.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(HorizonsRobotsModParticleTypes.FIRESTATUS_P.get(), x, (y + (entity.m_20206_()) * 0.5), z, (int) entity.getPersistentData().m_128459_("FL"), ((entity.m_20205_()) * 0.6),
						((entity.m_20206_()) * 0.275), ((entity.m_20205_()) * 0.6), 0);
			// "Firehit" counts down the ticks until the next burn damage
			entity.getPersistentData().m_128347_("Firehit", (entity.getPersistentData().m_128459_("Firehit") - 1));
			// An unset "Firehit" reads as 0, so the first burning call takes it below 1 and deals
			// damage at once.
			if (entity.getPersistentData().m_128459_("Firehit") < 1) {
				// About one hit in eleven is a crit, using the "horizons_robots:fire_crit" damage
				// type and larger coefficients.
				if (Math.random() < 0.09090909361839294) {
					// Crit damage is (2.25 × FL + 0.5 × FL × √max health) / FIRE_DA_RES; at FL 3,
					// max health 16 and FIRE_DA_RES 1 this is (6.75 + 6) / 1 = 12.75.
					entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("horizons_robots:fire_crit")))),
							(float) (((2.25 * entity.getPersistentData().m_128459_("FL"))
									+ Math.sqrt((entity instanceof LivingEntity livingEntity ? livingEntity.m_21233_() : -1)) * 0.5 * entity.getPersistentData().m_128459_("FL"))
									/ (entity instanceof LivingEntity _livingEntity182 && _livingEntity182.m_21204_().m_22171_(HorizonsRobotsModAttributes.FIRE_DA_RES.get())
											? _livingEntity182.m_21051_(HorizonsRobotsModAttributes.FIRE_DA_RES.get()).m_22135_()
											: 0)));
				} else {
					// Normal burn damage is (1.5 × FL + 0.4 × FL × √max health) / FIRE_DA_RES;
					// with the same numbers this is (4.5 + 4.8) / 1 = 9.3.
					entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("horizons_robots:fireburn")))),
							(float) (((1.5 * entity.getPersistentData().m_128459_("FL"))
									+ Math.sqrt((entity instanceof LivingEntity livingEntity ? livingEntity.m_21233_() : -1)) * 0.4 * entity.getPersistentData().m_128459_("FL"))
									/ (entity instanceof LivingEntity _livingEntity206 && _livingEntity206.m_21204_().m_22171_(HorizonsRobotsModAttributes.FIRE_DA_RES.get())
											? _livingEntity206.m_21051_(HorizonsRobotsModAttributes.FIRE_DA_RES.get()).m_22135_()
											: 0)));
				}
				// The delay to the next hit shortens as the level rises and grows with FIRE_RES to
				// the power 0.65. At FL 3 and FIRE_RES 1 it is (32 − 6) × 1 = 26 calls, and at FL
				// 5 it is 22. A FIRE_RES of 0 gives a delay of 0, so damage repeats on every call.
				entity.getPersistentData()
						.m_128347_("Firehit", (((32 - (entity.getPersistentData().m_128459_("FL") * 2))
								* (Math.pow((entity instanceof LivingEntity _livingEntity218 && _livingEntity218.m_21204_().m_22171_(HorizonsRobotsModAttributes.FIRE_RES.get())
										? _livingEntity218.m_21051_(HorizonsRobotsModAttributes.FIRE_RES.get()).m_22135_()
										: 0), 0.65)))));
			}
			// STATUS_LOCK only stops the drain; level, sound, particles and damage still apply.
			// Without it, FIRE_LENGTH 2 drains 0.5 per call.
			if (!(entity instanceof LivingEntity && ((LivingEntity) entity).m_21023_(HorizonsRobotsModMobEffects.STATUS_LOCK.get()))) {
				if (entity instanceof LivingEntity _livingEntity225 && _livingEntity225.m_21204_().m_22171_(HorizonsRobotsModAttributes.FIRE_BUILDUP.get())) {
					// While burning, the buildup drops by 0.25 × fire length per tick. No rounding
					// is applied, unlike the acid, ice, plasma and purgewater decay.
					_livingEntity225.m_21051_(HorizonsRobotsModAttributes.FIRE_BUILDUP.get()).m_22100_(((entity instanceof LivingEntity _livingEntity222 && _livingEntity222.m_21204_().m_22171_(HorizonsRobotsModAttributes.FIRE_BUILDUP.get())
							? _livingEntity222.m_21051_(HorizonsRobotsModAttributes.FIRE_BUILDUP.get()).m_22135_()
							: 0)
							- ((0.25 * (entity instanceof LivingEntity _livingEntity232 && _livingEntity232.m_21204_().m_22171_(HorizonsRobotsModAttributes.FIRE_LENGTH.get())
									? _livingEntity232.m_21051_(HorizonsRobotsModAttributes.FIRE_LENGTH.get()).m_22135_()
									: 0)))));
				}
			}
		} else if (entity.getPersistentData().m_128459_("FL") == 0
				&& (entity instanceof LivingEntity _livingEntity238 && _livingEntity238.m_21204_().m_22171_(HorizonsRobotsModAttributes.FIRE_BUILDUP.get())
						? _livingEntity238.m_21051_(HorizonsRobotsModAttributes.FIRE_BUILDUP.get()).m_22135_()
						: 0) > 0) {
			// Resetting the latch lets the ignition sound play on the next positive level.
			// "Firehit" is left untouched here, so a new burning episode resumes the countdown
			// where it stopped.
			entity.getPersistentData().m_128379_("Fireplayed", false);
			if (!(entity instanceof LivingEntity && ((LivingEntity) entity).m_21023_(HorizonsRobotsModMobEffects.STATUS_LOCK.get()))) {
				if (entity instanceof LivingEntity _livingEntity277 && _livingEntity277.m_21204_().m_22171_(HorizonsRobotsModAttributes.FIRE_BUILDUP.get())) {
					// Below the first threshold the drain slows to 0.1 × FIRE_LENGTH per call, 0.2
					// for FIRE_LENGTH 2; a FIRE_LENGTH of 0 leaves the buildup unchanged.
					_livingEntity277.m_21051_(HorizonsRobotsModAttributes.FIRE_BUILDUP.get()).m_22100_(((entity instanceof LivingEntity _livingEntity274 && _livingEntity274.m_21204_().m_22171_(HorizonsRobotsModAttributes.FIRE_BUILDUP.get())
							? _livingEntity274.m_21051_(HorizonsRobotsModAttributes.FIRE_BUILDUP.get()).m_22135_()
							: 0)
							- ((0.1 * (entity instanceof LivingEntity _livingEntity286 && _livingEntity286.m_21204_().m_22171_(HorizonsRobotsModAttributes.FIRE_LENGTH.get())
									? _livingEntity286.m_21051_(HorizonsRobotsModAttributes.FIRE_LENGTH.get()).m_22135_()
									: 0)))));
				}
			}
		}
	}
}
