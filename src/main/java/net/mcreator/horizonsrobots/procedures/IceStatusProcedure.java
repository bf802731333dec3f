/*
 * Runs on every living-entity tick to turn ice buildup into a stored ice level and apply its
 * effects. The level, 0 to 5, comes from comparing the ICE_BUILDUP attribute against five
 * multiples of ICE_CAPACITY plus GENERAL_COMPACITIY. It is written to persistent data under "IL",
 * which the ice label procedure also reads. While the level is positive, the entity shows status
 * particles and gets a one-time freeze sound guarded by the "Iceplayed" flag; if its type is in
 * the icesolidifies tag, it is instead removed and shatters into particles, sound and dropped
 * items. Buildup then decays by a share of ICE_LENGTH each tick unless the status-lock effect is
 * active.
 */
package net.mcreator.horizonsrobots.procedures;

import javax.annotation.Nullable;

import net.mcreator.horizonsrobots.init.HorizonsRobotsModAttributes;
import net.mcreator.horizonsrobots.init.HorizonsRobotsModMobEffects;
import net.mcreator.horizonsrobots.init.HorizonsRobotsModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class IceStatusProcedure {
	/**
	 * Forge calls this once per tick for each ticking living entity, passing that entity's current
	 * level and position.
	 */
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity());
	}

	/**
	 * Entry point for callers that have no event; it runs the same logic with a null event.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Thresholds are checked highest first: buildup above 11, 7.5, 4.5, 2.75 or 1 times the
		// capacity sum gives level 5, 4, 3, 2 or 1. With ICE_CAPACITY 10 and GENERAL_COMPACITIY 0,
		// buildup 30 passes 27.5 but not 45, so the level is 2. Missing attributes read as 0, so
		// with no capacity any positive buildup jumps straight to level 5.
		if ((entity instanceof LivingEntity _entity && _entity.m_21204_().m_22171_(HorizonsRobotsModAttributes.ICE_BUILDUP.get()) ? _entity.m_21051_(HorizonsRobotsModAttributes.ICE_BUILDUP.get()).m_22135_() : 0) > (11
				* ((entity instanceof LivingEntity _entity && _entity.m_21204_().m_22171_(HorizonsRobotsModAttributes.ICE_CAPACITY.get()) ? _entity.m_21051_(HorizonsRobotsModAttributes.ICE_CAPACITY.get()).m_22135_() : 0)
						+ (entity instanceof LivingEntity _entity && _entity.m_21204_().m_22171_(HorizonsRobotsModAttributes.GENERAL_COMPACITIY.get()) ? _entity.m_21051_(HorizonsRobotsModAttributes.GENERAL_COMPACITIY.get()).m_22135_() : 0)))) {
			entity.getPersistentData().m_128347_("IL", 5);
		} else if ((entity instanceof LivingEntity _entity && _entity.m_21204_().m_22171_(HorizonsRobotsModAttributes.ICE_BUILDUP.get()) ? _entity.m_21051_(HorizonsRobotsModAttributes.ICE_BUILDUP.get()).m_22135_() : 0) > (7.5
				* ((entity instanceof LivingEntity _entity && _entity.m_21204_().m_22171_(HorizonsRobotsModAttributes.ICE_CAPACITY.get()) ? _entity.m_21051_(HorizonsRobotsModAttributes.ICE_CAPACITY.get()).m_22135_() : 0)
						+ (entity instanceof LivingEntity _entity && _entity.m_21204_().m_22171_(HorizonsRobotsModAttributes.GENERAL_COMPACITIY.get()) ? _entity.m_21051_(HorizonsRobotsModAttributes.GENERAL_COMPACITIY.get()).m_22135_() : 0)))) {
			entity.getPersistentData().m_128347_("IL", 4);
		} else if ((entity instanceof LivingEntity _entity && _entity.m_21204_().m_22171_(HorizonsRobotsModAttributes.ICE_BUILDUP.get()) ? _entity.m_21051_(HorizonsRobotsModAttributes.ICE_BUILDUP.get()).m_22135_() : 0) > (4.5
				* ((entity instanceof LivingEntity _entity && _entity.m_21204_().m_22171_(HorizonsRobotsModAttributes.ICE_CAPACITY.get()) ? _entity.m_21051_(HorizonsRobotsModAttributes.ICE_CAPACITY.get()).m_22135_() : 0)
						+ (entity instanceof LivingEntity _entity && _entity.m_21204_().m_22171_(HorizonsRobotsModAttributes.GENERAL_COMPACITIY.get()) ? _entity.m_21051_(HorizonsRobotsModAttributes.GENERAL_COMPACITIY.get()).m_22135_() : 0)))) {
			entity.getPersistentData().m_128347_("IL", 3);
		} else if ((entity instanceof LivingEntity _entity && _entity.m_21204_().m_22171_(HorizonsRobotsModAttributes.ICE_BUILDUP.get()) ? _entity.m_21051_(HorizonsRobotsModAttributes.ICE_BUILDUP.get()).m_22135_() : 0) > (2.75
				* ((entity instanceof LivingEntity _entity && _entity.m_21204_().m_22171_(HorizonsRobotsModAttributes.ICE_CAPACITY.get()) ? _entity.m_21051_(HorizonsRobotsModAttributes.ICE_CAPACITY.get()).m_22135_() : 0)
						+ (entity instanceof LivingEntity _entity && _entity.m_21204_().m_22171_(HorizonsRobotsModAttributes.GENERAL_COMPACITIY.get()) ? _entity.m_21051_(HorizonsRobotsModAttributes.GENERAL_COMPACITIY.get()).m_22135_() : 0)))) {
			entity.getPersistentData().m_128347_("IL", 2);
		} else if ((entity instanceof LivingEntity _entity && _entity.m_21204_().m_22171_(HorizonsRobotsModAttributes.ICE_BUILDUP.get()) ? _entity.m_21051_(HorizonsRobotsModAttributes.ICE_BUILDUP.get()).m_22135_() : 0) > ((entity instanceof LivingEntity _entity
				&& _entity.m_21204_().m_22171_(HorizonsRobotsModAttributes.ICE_CAPACITY.get()) ? _entity.m_21051_(HorizonsRobotsModAttributes.ICE_CAPACITY.get()).m_22135_() : 0)
				+ (entity instanceof LivingEntity _entity && _entity.m_21204_().m_22171_(HorizonsRobotsModAttributes.GENERAL_COMPACITIY.get()) ? _entity.m_21051_(HorizonsRobotsModAttributes.GENERAL_COMPACITIY.get()).m_22135_() : 0))) {
			entity.getPersistentData().m_128347_("IL", 1);
		} else {
			// Buildup at or below the capacity sum, zero included, gives level 0.
			entity.getPersistentData().m_128347_("IL", 0);
		}
		if (entity.getPersistentData().m_128459_("IL") > 0) {
			// The sound plays only on the first positive tick after the flag was cleared. Entity
			// types in the icesolidifies tag always fail this test and take the branch below
			// instead.
			if (!entity.getPersistentData().m_128471_("Iceplayed") && !entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("horizons_robots:icesolidifies")))) {
				entity.getPersistentData().m_128379_("Iceplayed", true);
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						// On the server the sound goes to nearby players with no excluded source;
						// on the client it plays locally only.
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("horizons_robots:freezeapply")), SoundSource.NEUTRAL, 0.75f, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("horizons_robots:freezeapply")), SoundSource.NEUTRAL, 0.75f, 1, false);
					}
				}
			} else if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("horizons_robots:icesolidifies")))) {
				// Removal happens only on the server side; the shatter effects that follow still
				// run in the same call.
				if (!(entity.m_9236_().m_5776_()))
					entity.m_146870_();
				// Particle count scales with width times height: for 0.6 by 1.8, (1.08 + 1) × 3.75
				// = 7.8, cast down to 7. The second burst uses × 5, giving 10.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123756_, x, (y + (entity.m_20206_() / 2)), z, (int) (((entity.m_20205_() * entity.m_20206_()) + 1) * 3.75), (entity.m_20205_() / 2), (entity.m_20206_() / 2), (entity.m_20205_() / 2), 0);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123744_, x, (y + (entity.m_20206_() / 2)), z, (int) (((entity.m_20205_() * entity.m_20206_()) + 1) * 5), (entity.m_20205_() / 2), (entity.m_20206_() / 2), (entity.m_20205_() / 2), 0.4);
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.lava.extinguish")), SoundSource.NEUTRAL, 1.25f, 0.8f);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.lava.extinguish")), SoundSource.NEUTRAL, 1.25f, 0.8f, false);
					}
				}
				// The same area, rounded, sets the drop count: 2.08 gives 2 items, and the +1
				// means any entity drops at least 1.
				for (int index1 = 0; index1 < Math.round((((entity.m_20205_() * entity.m_20206_()) + 1))); index1++) {
					if (world instanceof ServerLevel _level) {
						// Each drop is a random item from the stone_tool_materials item tag, with
						// a fixed fallback item if the tag resolves empty.
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack((ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation("minecraft:stone_tool_materials")))
								.getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Items.f_41852_))));
						// A 10-tick pickup delay keeps the drops from being collected the instant
						// they appear.
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
			}
			// One particle per ice level, so level 5 shows five per tick, spread over a box scaled
			// to the entity's size.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(HorizonsRobotsModParticleTypes.ICESTATUS_P.get(), x, y + (entity.m_20206_() * 0.5), z, (int) entity.getPersistentData().m_128459_("IL"), (entity.m_20205_() * 0.6), (entity.m_20206_() * 0.275), (entity.m_20205_() * 0.6), 0);
			// Decay runs only without the status-lock effect, so buildup holds still while that
			// effect lasts. Each tick removes 0.25 × ICE_LENGTH, so ICE_LENGTH 2 takes 0.5 off the
			// base.
			if (!((entity instanceof LivingEntity _livingEntity && _livingEntity.m_21023_(HorizonsRobotsModMobEffects.STATUS_LOCK.get())))) {
				// Math.round with 10^2 keeps two decimals, so 3.456 becomes 3.46. Nothing clamps
				// at zero here, so decay can push the base below 0, which the attribute reads as 0.
				if (entity instanceof LivingEntity _entity && _entity.m_21204_().m_22171_(HorizonsRobotsModAttributes.ICE_BUILDUP.get()))
					_entity.m_21051_(HorizonsRobotsModAttributes.ICE_BUILDUP.get())
							.m_22100_(Math.round(Math.pow(10, 2)
									* ((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(HorizonsRobotsModAttributes.ICE_BUILDUP.get()) ? _livEnt.m_21051_(HorizonsRobotsModAttributes.ICE_BUILDUP.get()).m_22135_() : 0)
											- 0.25 * (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(HorizonsRobotsModAttributes.ICE_LENGTH.get()) ? _livEnt.m_21051_(HorizonsRobotsModAttributes.ICE_LENGTH.get()).m_22135_() : 0))) / Math.pow(10, 2));
			}
		} else if (entity.getPersistentData().m_128459_("IL") == 0) {
			// Only entities still holding positive buildup below level 1 are touched. Clearing the
			// flag lets the freeze sound play again the next time the level rises.
			if ((entity instanceof LivingEntity _entity && _entity.m_21204_().m_22171_(HorizonsRobotsModAttributes.ICE_BUILDUP.get()) ? _entity.m_21051_(HorizonsRobotsModAttributes.ICE_BUILDUP.get()).m_22135_() : 0) > 0) {
				entity.getPersistentData().m_128379_("Iceplayed", false);
				if (!((entity instanceof LivingEntity _livingEntity && _livingEntity.m_21023_(HorizonsRobotsModMobEffects.STATUS_LOCK.get())))) {
					// Below level 1 decay is slower, 0.1 × ICE_LENGTH per tick, so ICE_LENGTH 2
					// takes 0.2 each tick; the same two-decimal rounding applies.
					if (entity instanceof LivingEntity _entity && _entity.m_21204_().m_22171_(HorizonsRobotsModAttributes.ICE_BUILDUP.get()))
						_entity.m_21051_(HorizonsRobotsModAttributes.ICE_BUILDUP.get())
								.m_22100_(Math.round(Math.pow(10, 2)
										* ((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(HorizonsRobotsModAttributes.ICE_BUILDUP.get()) ? _livEnt.m_21051_(HorizonsRobotsModAttributes.ICE_BUILDUP.get()).m_22135_() : 0)
												- 0.1 * (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(HorizonsRobotsModAttributes.ICE_LENGTH.get()) ? _livEnt.m_21051_(HorizonsRobotsModAttributes.ICE_LENGTH.get()).m_22135_() : 0))) / Math.pow(10, 2));
				}
			}
		}
	}
}
