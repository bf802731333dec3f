/*
 * Turns an entity's electric buildup into a shock level from 0 to 3, stores it under "EL" in the
 * entity's persistent data, and acts on that level in the same call. A positive level plays a
 * shock sound once per episode and spawns particles. It also wears down every stack in the
 * entity's item handler and, unless STATUS_LOCK is active, drains buildup by half the level. A
 * zero level with leftover buildup clears the sound latch and drains a flat 0.1 instead.
 * Attributes the entity lacks, and any non-living entity, read as 0.
 */
package net.mcreator.horizonsrobots.procedures;

import java.util.concurrent.atomic.AtomicReference;

import net.mcreator.horizonsrobots.init.HorizonsRobotsModAttributes;
import net.mcreator.horizonsrobots.init.HorizonsRobotsModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.registries.ForgeRegistries;

public class ElementalTemplateProcedure {
	/**
	 * Thresholds are tested from highest to lowest and the first one the buildup exceeds wins:
	 * buildup 5 with ELETRIC_COMPACITY 2 fails 7.5, passes 4.5 and gives EL 2. The comparisons are
	 * strict, so buildup exactly on a threshold drops to the level below.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// electric level "EL" from buildup compared to multiples of the capacity
		if ((entity instanceof LivingEntity _livingEntity16 && _livingEntity16.m_21204_().m_22171_(HorizonsRobotsModAttributes.ELECTRIC_BUILDUP.get())
				? _livingEntity16.m_21051_(HorizonsRobotsModAttributes.ELECTRIC_BUILDUP.get()).m_22135_()
				: 0) > (3.75 * (entity instanceof LivingEntity _livingEntity23 && _livingEntity23.m_21204_().m_22171_(HorizonsRobotsModAttributes.ELETRIC_COMPACITY.get())
						? _livingEntity23.m_21051_(HorizonsRobotsModAttributes.ELETRIC_COMPACITY.get()).m_22135_()
						: 0))) {
			entity.getPersistentData().m_128347_("EL", 3);
		} else if ((entity instanceof LivingEntity _livingEntity27 && _livingEntity27.m_21204_().m_22171_(HorizonsRobotsModAttributes.ELECTRIC_BUILDUP.get())
				? _livingEntity27.m_21051_(HorizonsRobotsModAttributes.ELECTRIC_BUILDUP.get()).m_22135_()
				: 0) > (2.25 * (entity instanceof LivingEntity _livingEntity34 && _livingEntity34.m_21204_().m_22171_(HorizonsRobotsModAttributes.ELETRIC_COMPACITY.get())
						? _livingEntity34.m_21051_(HorizonsRobotsModAttributes.ELETRIC_COMPACITY.get()).m_22135_()
						: 0))) {
			entity.getPersistentData().m_128347_("EL", 2);
		} else if ((entity instanceof LivingEntity _livingEntity38 && _livingEntity38.m_21204_().m_22171_(HorizonsRobotsModAttributes.ELECTRIC_BUILDUP.get())
				? _livingEntity38.m_21051_(HorizonsRobotsModAttributes.ELECTRIC_BUILDUP.get()).m_22135_()
				: 0) > (entity instanceof LivingEntity _livingEntity45 && _livingEntity45.m_21204_().m_22171_(HorizonsRobotsModAttributes.ELETRIC_COMPACITY.get())
						? _livingEntity45.m_21051_(HorizonsRobotsModAttributes.ELETRIC_COMPACITY.get()).m_22135_()
						: 0)) {
			entity.getPersistentData().m_128347_("EL", 1);
		} else {
			// Also reached by a non-living entity or one lacking both attributes, since both sides
			// read 0 and 0 > 0 is false.
			entity.getPersistentData().m_128347_("EL", 0);
		}
		if (entity.getPersistentData().m_128459_("EL") > 0) {
			// "ShockPlayed" latches the sound so it plays only on the first call of a shock
			// episode; the zero-level branch below clears it again.
			if (!entity.getPersistentData().m_128471_("ShockPlayed")) {
				entity.getPersistentData().m_128379_("ShockPlayed", true);
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("horizons_robots:shocknoise")), SoundSource.NEUTRAL, (float) 1.75, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("horizons_robots:shocknoise")), SoundSource.NEUTRAL, (float) 1.75, 1, false);
					}
				}
			}
			// Particles only spawn on a server level: three per call, spread horizontally by the
			// entity's width and vertically by a random whole number from 0 to the entity's height
			// cut to an integer.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_175830_, x, y, z, 3, (entity.m_20205_()), Mth.m_216271_(RandomSource.m_216327_(), 0, (int) (entity.m_20206_())), (entity.m_20205_()), 0);
			{
				// Each slot's own stack is damaged, and shrunk when it breaks.
				final AtomicReference<IItemHandler> _iitemhandlerref = new AtomicReference<>();
				entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(_iitemhandlerref::set);
				// An entity with no item handler capability skips the item damage entirely.
				if (_iitemhandlerref.get() != null) {
					for (int _idx = 0; _idx < _iitemhandlerref.get().getSlots(); _idx++) {
						ItemStack itemstackiterator = _iitemhandlerref.get().getStackInSlot(_idx);
						// Each slot takes a random 10 to 17 points of damage per call, and the
						// call reports true when that damage breaks the stack.
						if (itemstackiterator.m_220157_(Mth.m_216271_(RandomSource.m_216327_(), 10, 17), RandomSource.m_216327_(), null)) {
							itemstackiterator.m_41774_(1);
							// Only one item is removed, so the rest of a larger stack carries on
							// with its damage reset to 0.
							itemstackiterator.m_41721_(0);
						}
					}
				}
			}
			// STATUS_LOCK only freezes the drain; the level, sound, particles and item damage
			// above still apply.
			if (!(entity instanceof LivingEntity && ((LivingEntity) entity).m_21023_(HorizonsRobotsModMobEffects.STATUS_LOCK.get()))) {
				// Example: buildup 5 at EL 2 becomes round(100 × (5 − 1)) / 100 = 4.0.
				if (entity instanceof LivingEntity _livingEntity85 && _livingEntity85.m_21204_().m_22171_(HorizonsRobotsModAttributes.ELECTRIC_BUILDUP.get())) {
					// reduce the buildup, rounded to two decimals
					_livingEntity85.m_21051_(HorizonsRobotsModAttributes.ELECTRIC_BUILDUP.get())
							.m_22100_((Math.round(Math.pow(10, 2) * ((entity instanceof LivingEntity _livingEntity82 && _livingEntity82.m_21204_().m_22171_(HorizonsRobotsModAttributes.ELECTRIC_BUILDUP.get())
									? _livingEntity82.m_21051_(HorizonsRobotsModAttributes.ELECTRIC_BUILDUP.get()).m_22135_()
									: 0) - (entity.getPersistentData().m_128459_("EL") / 2))))
							/ Math.pow(10, 2));
				}
			}
		} else if (entity.getPersistentData().m_128459_("EL") == 0 && (entity instanceof LivingEntity _livingEntity90 && _livingEntity90.m_21204_().m_22171_(HorizonsRobotsModAttributes.ELECTRIC_BUILDUP.get())
				? _livingEntity90.m_21051_(HorizonsRobotsModAttributes.ELECTRIC_BUILDUP.get()).m_22135_()
				: 0) > 0) {
			// Clearing the latch lets the shock sound play again when the level next turns
			// positive.
			entity.getPersistentData().m_128379_("ShockPlayed", false);
			if (!(entity instanceof LivingEntity && ((LivingEntity) entity).m_21023_(HorizonsRobotsModMobEffects.STATUS_LOCK.get()))) {
				if (entity instanceof LivingEntity _livingEntity125 && _livingEntity125.m_21204_().m_22171_(HorizonsRobotsModAttributes.ELECTRIC_BUILDUP.get())) {
					// Buildup under the capacity drains by a flat 0.1 per call, rounded to two
					// decimals, so 0.35 becomes 0.25.
					_livingEntity125.m_21051_(HorizonsRobotsModAttributes.ELECTRIC_BUILDUP.get())
							.m_22100_((Math.round(Math.pow(10, 2) * ((entity instanceof LivingEntity _livingEntity122 && _livingEntity122.m_21204_().m_22171_(HorizonsRobotsModAttributes.ELECTRIC_BUILDUP.get())
									? _livingEntity122.m_21051_(HorizonsRobotsModAttributes.ELECTRIC_BUILDUP.get()).m_22135_()
									: 0) - 0.1)))
							/ Math.pow(10, 2));
				}
			}
		}
	}
}
