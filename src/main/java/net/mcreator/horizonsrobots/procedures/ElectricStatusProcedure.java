/*
 * Runs on every living entity tick and turns the ELECTRIC_BUILDUP attribute into a shock level
 * stored as "EL" in persistent data. Capacity is ELETRIC_COMPACITY plus GENERAL_COMPACITIY. While
 * EL is above 0, the entity plays a shock sound once, emits particles, keeps its saved rotation,
 * loses horizontal velocity and pathfinding, and loses EL/2 × ELECTRIC_LENGTH buildup each tick.
 * Once EL drops back to 0, the recovery branch clears "ShockPlayed" and "frozen" and decays the
 * buildup by 0.1 × ELECTRIC_LENGTH per tick. All of this state lives in the entity's persistent
 * data, so it carries over from tick to tick.
 */
package net.mcreator.horizonsrobots.procedures;

import javax.annotation.Nullable;

import net.mcreator.horizonsrobots.init.HorizonsRobotsModAttributes;
import net.mcreator.horizonsrobots.init.HorizonsRobotsModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class ElectricStatusProcedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		// The position passed in is read from the event's entity on every tick.
		execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity());
	}

	/**
	 * Callers outside the event bus use this overload, which runs the same logic with a null
	 * event.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Shock level "EL" (0-3) depends on how far the buildup exceeds the entity's capacity
		if ((entity instanceof LivingEntity _livEnt169 && _livEnt169.m_21204_().m_22171_(HorizonsRobotsModAttributes.ELECTRIC_BUILDUP.get())
				? _livEnt169.m_21051_(HorizonsRobotsModAttributes.ELECTRIC_BUILDUP.get()).m_22135_()
				: 0) <= (entity instanceof LivingEntity _livEnt172 && _livEnt172.m_21204_().m_22171_(HorizonsRobotsModAttributes.ELETRIC_COMPACITY.get())
						? _livEnt172.m_21051_(HorizonsRobotsModAttributes.ELETRIC_COMPACITY.get()).m_22135_()
						: 0)
								+ (entity instanceof LivingEntity _livEnt177 && _livEnt177.m_21204_().m_22171_(HorizonsRobotsModAttributes.GENERAL_COMPACITIY.get())
										? _livEnt177.m_21051_(HorizonsRobotsModAttributes.GENERAL_COMPACITIY.get()).m_22135_()
										: 0)) {
			// Buildup at or below capacity always resets EL to 0; this is the only path by which
			// the level goes down. A missing attribute counts as 0.
			entity.getPersistentData().m_128347_("EL", 0);
		} else if ((entity instanceof LivingEntity _livEnt179 && _livEnt179.m_21204_().m_22171_(HorizonsRobotsModAttributes.ELECTRIC_BUILDUP.get())
				? _livEnt179.m_21051_(HorizonsRobotsModAttributes.ELECTRIC_BUILDUP.get()).m_22135_()
				: 0) > ((entity instanceof LivingEntity _livEnt182 && _livEnt182.m_21204_().m_22171_(HorizonsRobotsModAttributes.ELETRIC_COMPACITY.get())
						? _livEnt182.m_21051_(HorizonsRobotsModAttributes.ELETRIC_COMPACITY.get()).m_22135_()
						: 0)
								+ (entity instanceof LivingEntity _livEnt187 && _livEnt187.m_21204_().m_22171_(HorizonsRobotsModAttributes.GENERAL_COMPACITIY.get())
										? _livEnt187.m_21051_(HorizonsRobotsModAttributes.GENERAL_COMPACITIY.get()).m_22135_()
										: 0))
										* 3.75 && !(entity.getPersistentData().m_128459_("EL") > 2)) {
			// Each higher level also requires the current EL to be below that level, so EL only
			// rises until it is reset. With capacity 10 and buildup 30: 30 is not above 37.5, but
			// it is above 22.5 and EL ≤ 1, so EL becomes 2. If buildup then falls to 15, none of
			// the tests pass and EL stays at 2 until buildup reaches 10 or less.
			entity.getPersistentData().m_128347_("EL", 3);
		} else if ((entity instanceof LivingEntity _livEnt189 && _livEnt189.m_21204_().m_22171_(HorizonsRobotsModAttributes.ELECTRIC_BUILDUP.get())
				? _livEnt189.m_21051_(HorizonsRobotsModAttributes.ELECTRIC_BUILDUP.get()).m_22135_()
				: 0) > ((entity instanceof LivingEntity _livEnt192 && _livEnt192.m_21204_().m_22171_(HorizonsRobotsModAttributes.ELETRIC_COMPACITY.get())
						? _livEnt192.m_21051_(HorizonsRobotsModAttributes.ELETRIC_COMPACITY.get()).m_22135_()
						: 0)
								+ (entity instanceof LivingEntity _livEnt197 && _livEnt197.m_21204_().m_22171_(HorizonsRobotsModAttributes.GENERAL_COMPACITIY.get())
										? _livEnt197.m_21051_(HorizonsRobotsModAttributes.GENERAL_COMPACITIY.get()).m_22135_()
										: 0))
										* 2.25 && !(entity.getPersistentData().m_128459_("EL") > 1)) {
			entity.getPersistentData().m_128347_("EL", 2);
		} else if ((entity instanceof LivingEntity _livEnt199 && _livEnt199.m_21204_().m_22171_(HorizonsRobotsModAttributes.ELECTRIC_BUILDUP.get())
				? _livEnt199.m_21051_(HorizonsRobotsModAttributes.ELECTRIC_BUILDUP.get()).m_22135_()
				: 0) > (entity instanceof LivingEntity _livEnt202 && _livEnt202.m_21204_().m_22171_(HorizonsRobotsModAttributes.ELETRIC_COMPACITY.get())
						? _livEnt202.m_21051_(HorizonsRobotsModAttributes.ELETRIC_COMPACITY.get()).m_22135_()
						: 0)
								+ (entity instanceof LivingEntity _livEnt207 && _livEnt207.m_21204_().m_22171_(HorizonsRobotsModAttributes.GENERAL_COMPACITIY.get())
										? _livEnt207.m_21051_(HorizonsRobotsModAttributes.GENERAL_COMPACITIY.get()).m_22135_()
										: 0) && !(entity.getPersistentData().m_128459_("EL") > 0)) {
			// Level 1 needs buildup above capacity and EL still at 0.
			entity.getPersistentData().m_128347_("EL", 1);
		}
		// EL comes from this tick's checks above, so the shocked branch runs on the same tick the
		// level is set.
		if (entity.getPersistentData().m_128459_("EL") > 0) {
			// The "ShockPlayed" flag makes the shock sound play only once per shock; the recovery
			// branch clears it again.
			if (!entity.getPersistentData().m_128471_("ShockPlayed")) {
				entity.getPersistentData().m_128379_("ShockPlayed", true);
				if (world instanceof Level _level) {
					// Server and client use different calls here, but both play
					// horizons_robots:shocknoise at volume 1.75 and pitch 1.
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("horizons_robots:shocknoise")), SoundSource.NEUTRAL, (float) 1.75, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("horizons_robots:shocknoise")), SoundSource.NEUTRAL, (float) 1.75, 1, false);
					}
				}
			}
			// The particle count equals EL, so level 3 emits three particles per tick.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(HorizonsRobotsModParticleTypes.SHOCK_STATUS_P.get(), x, (y + entity.m_20206_() * 0.5), z,
						(int) entity.getPersistentData().m_128459_("EL"), entity.m_20205_() * 0.6, entity.m_20206_() * 0.275, entity.m_20205_() * 0.6, 0);
			if (entity instanceof Mob _entity1)
				_entity1.m_6710_(null);
			// Yaw and pitch are saved on the first shocked tick of each shock; "frozen" is removed
			// when the shock ends, so the next shock saves the angles anew.
			if (!entity.getPersistentData().m_128441_("frozen")) {
				entity.getPersistentData().m_128379_("frozen", true);
				// Store the entity's current yaw and pitch
				entity.getPersistentData().m_128350_("frozenYaw", entity.m_146908_());
				entity.getPersistentData().m_128350_("frozenPitch", entity.m_146909_());
			}
			if (entity.getPersistentData().m_128471_("frozen")) {
				// Get the current velocity of the mob to preserve vertical movement
				Vec3 currentVelocity = entity.m_20184_();

				// Lock horizontal movement (x = 0, z = 0) while preserving vertical movement (y)
				entity.m_20334_(0, currentVelocity.f_82480_, 0); // Preserve vertical velocity

				// Get the stored yaw and pitch values to maintain consistent rotation
				float frozenYaw = entity.getPersistentData().m_128457_("frozenYaw");
				float frozenPitch = entity.getPersistentData().m_128457_("frozenPitch");

				// Reset the orientation of the mob to the stored yaw and pitch
				entity.m_146922_(frozenYaw); // Set yaw
				entity.m_146926_(frozenPitch); // Set pitch

				// Keep body and head yaw at the stored yaw
				if (entity instanceof LivingEntity living) {
					living.f_20883_ = frozenYaw; // Lock body yaw to prevent rotation
					living.f_20885_ = frozenYaw; // Lock head yaw to ensure consistent rotation
				}

				// Stop any current pathfinding
				if (entity instanceof PathfinderMob pathfinderMob) {
					pathfinderMob.m_21573_().m_26573_(); // Stop navigation towards the target
				}

			} else {
				// Clear the stored rotation if not frozen
				entity.getPersistentData().m_128473_("frozenYaw");
				entity.getPersistentData().m_128473_("frozenPitch");
			}
			// This true setting is undone with false in the recovery branch once EL is 0.
			if (entity instanceof Mob _entity) {
				_entity.m_21557_(true);
			}
			// Horizontal velocity is zeroed again with a new vector that keeps only the vertical
			// component.
			entity.m_20256_(new Vec3(0, entity.m_20184_().m_7098_(), 0));
			if (entity instanceof LivingEntity _entity)
				_entity.m_5810_();
			if (entity instanceof Player _player)
				_player.m_36334_();
			if (entity instanceof Player _player)
				_player.m_6915_();
			// Drain per tick is EL / 2 × ELECTRIC_LENGTH; at EL 2 with length 1, buildup drops by
			// 1 each tick. If ELECTRIC_LENGTH is absent the drain is 0, and EL stays set.
			if ((entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21204_().m_22171_(HorizonsRobotsModAttributes.ELECTRIC_BUILDUP.get()))) {
				_livEnt1.m_21051_(HorizonsRobotsModAttributes.ELECTRIC_BUILDUP.get())
						.m_22100_(((entity instanceof LivingEntity _livEnt4 && _livEnt4.m_21204_().m_22171_(HorizonsRobotsModAttributes.ELECTRIC_BUILDUP.get())
								? _livEnt4.m_21051_(HorizonsRobotsModAttributes.ELECTRIC_BUILDUP.get()).m_22135_()
								: 0)
								- entity.getPersistentData().m_128459_("EL") / 2
										* (entity instanceof LivingEntity _livEnt9 && _livEnt9.m_21204_().m_22171_(HorizonsRobotsModAttributes.ELECTRIC_LENGTH.get())
												? _livEnt9.m_21051_(HorizonsRobotsModAttributes.ELECTRIC_LENGTH.get()).m_22135_()
												: 0)));
			}
		} else if (entity.getPersistentData().m_128459_("EL") == 0
				&& ((entity instanceof LivingEntity _livEnt18 && _livEnt18.m_21204_().m_22171_(HorizonsRobotsModAttributes.ELECTRIC_BUILDUP.get())
						? _livEnt18.m_21051_(HorizonsRobotsModAttributes.ELECTRIC_BUILDUP.get()).m_22135_()
						: 0) > 0 || entity.getPersistentData().m_128471_("frozen"))) {
			entity.getPersistentData().m_128379_("ShockPlayed", false);
			// Removing "frozen" means the next shock saves yaw and pitch afresh.
			entity.getPersistentData().m_128473_("frozen");
			if (entity instanceof Mob _entity) {
				_entity.m_21557_(false);
			}
			// Decay the buildup, rounded to two decimals
			if ((entity instanceof LivingEntity _livEnt24 && _livEnt24.m_21204_().m_22171_(HorizonsRobotsModAttributes.ELECTRIC_BUILDUP.get()))) {
				// Example: buildup 1.234 with length 1 gives 1.134, times 100 is 113.4, which
				// rounds to 113, giving 1.13. The result can fall below 0, for example 0.05
				// becomes -0.05; after that the branch stops once "frozen" has been removed.
				_livEnt24.m_21051_(HorizonsRobotsModAttributes.ELECTRIC_BUILDUP.get())
						.m_22100_((double) Math.round((((entity instanceof LivingEntity _livEnt27 && _livEnt27.m_21204_().m_22171_(HorizonsRobotsModAttributes.ELECTRIC_BUILDUP.get())
								? _livEnt27.m_21051_(HorizonsRobotsModAttributes.ELECTRIC_BUILDUP.get()).m_22135_()
								: 0)
								- 0.1 * (entity instanceof LivingEntity _livEnt30 && _livEnt30.m_21204_().m_22171_(HorizonsRobotsModAttributes.ELECTRIC_LENGTH.get())
										? _livEnt30.m_21051_(HorizonsRobotsModAttributes.ELECTRIC_LENGTH.get()).m_22135_()
										: 0))
								* Math.pow(10, 2))) / Math.pow(10, 2));
			}
		}
	}
}
