package net.mcreator.horizonsrobots.procedures;

import javax.annotation.Nullable;

import net.mcreator.horizonsrobots.init.HorizonsRobotsModAttributes;
import net.mcreator.horizonsrobots.init.HorizonsRobotsModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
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
	/**
	 * Runs on every living entity every tick, on both the client and the server.
	 */
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		execute(event, event.getEntity().level(), event.getEntity().getX(), event.getEntity().getY(), event.getEntity().getZ(), event.getEntity());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	/**
	 * Each tick this sets the shock level "EL" and then either freezes the entity or decays its
	 * buildup.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Shock level "EL" (0-3) depends on how far the buildup exceeds the entity's capacity
		if ((entity instanceof LivingEntity _livEnt169 && _livEnt169.getAttributes().hasAttribute(HorizonsRobotsModAttributes.ELECTRIC_BUILDUP.get())
				? _livEnt169.getAttribute(HorizonsRobotsModAttributes.ELECTRIC_BUILDUP.get()).getValue()
				: 0) < (entity instanceof LivingEntity _livEnt172 && _livEnt172.getAttributes().hasAttribute(HorizonsRobotsModAttributes.ELETRIC_COMPACITY.get())
						? _livEnt172.getAttribute(HorizonsRobotsModAttributes.ELETRIC_COMPACITY.get()).getValue()
						: 0)
								+ (entity instanceof LivingEntity _livEnt177 && _livEnt177.getAttributes().hasAttribute(HorizonsRobotsModAttributes.GENERAL_COMPACITIY.get())
										? _livEnt177.getAttribute(HorizonsRobotsModAttributes.GENERAL_COMPACITIY.get()).getValue()
										: 0)) {
			entity.getPersistentData().putDouble("EL", 0);
		} else if ((entity instanceof LivingEntity _livEnt179 && _livEnt179.getAttributes().hasAttribute(HorizonsRobotsModAttributes.ELECTRIC_BUILDUP.get())
				? _livEnt179.getAttribute(HorizonsRobotsModAttributes.ELECTRIC_BUILDUP.get()).getValue()
				: 0) > ((entity instanceof LivingEntity _livEnt182 && _livEnt182.getAttributes().hasAttribute(HorizonsRobotsModAttributes.ELETRIC_COMPACITY.get())
						? _livEnt182.getAttribute(HorizonsRobotsModAttributes.ELETRIC_COMPACITY.get()).getValue()
						: 0)
								+ (entity instanceof LivingEntity _livEnt187 && _livEnt187.getAttributes().hasAttribute(HorizonsRobotsModAttributes.GENERAL_COMPACITIY.get())
										? _livEnt187.getAttribute(HorizonsRobotsModAttributes.GENERAL_COMPACITIY.get()).getValue()
										: 0))
										* 3.75 && !(entity.getPersistentData().getDouble("EL") > 2)) {
			entity.getPersistentData().putDouble("EL", 3);
		} else if ((entity instanceof LivingEntity _livEnt189 && _livEnt189.getAttributes().hasAttribute(HorizonsRobotsModAttributes.ELECTRIC_BUILDUP.get())
				? _livEnt189.getAttribute(HorizonsRobotsModAttributes.ELECTRIC_BUILDUP.get()).getValue()
				: 0) > ((entity instanceof LivingEntity _livEnt192 && _livEnt192.getAttributes().hasAttribute(HorizonsRobotsModAttributes.ELETRIC_COMPACITY.get())
						? _livEnt192.getAttribute(HorizonsRobotsModAttributes.ELETRIC_COMPACITY.get()).getValue()
						: 0)
								+ (entity instanceof LivingEntity _livEnt197 && _livEnt197.getAttributes().hasAttribute(HorizonsRobotsModAttributes.GENERAL_COMPACITIY.get())
										? _livEnt197.getAttribute(HorizonsRobotsModAttributes.GENERAL_COMPACITIY.get()).getValue()
										: 0))
										* 2.25 && !(entity.getPersistentData().getDouble("EL") > 1)) {
			entity.getPersistentData().putDouble("EL", 2);
		} else if ((entity instanceof LivingEntity _livEnt199 && _livEnt199.getAttributes().hasAttribute(HorizonsRobotsModAttributes.ELECTRIC_BUILDUP.get())
				? _livEnt199.getAttribute(HorizonsRobotsModAttributes.ELECTRIC_BUILDUP.get()).getValue()
				: 0) > (entity instanceof LivingEntity _livEnt202 && _livEnt202.getAttributes().hasAttribute(HorizonsRobotsModAttributes.ELETRIC_COMPACITY.get())
						? _livEnt202.getAttribute(HorizonsRobotsModAttributes.ELETRIC_COMPACITY.get()).getValue()
						: 0)
								+ (entity instanceof LivingEntity _livEnt207 && _livEnt207.getAttributes().hasAttribute(HorizonsRobotsModAttributes.GENERAL_COMPACITIY.get())
										? _livEnt207.getAttribute(HorizonsRobotsModAttributes.GENERAL_COMPACITIY.get()).getValue()
										: 0) && !(entity.getPersistentData().getDouble("EL") > 0)) {
			entity.getPersistentData().putDouble("EL", 1);
		}
		// EL greater than 0 means the entity is shocked this tick.
		if (entity.getPersistentData().getDouble("EL") > 0) {
			// "ShockPlayed" makes the sound play once per shock; it is cleared only in the decay
			// branch below.
			if (!entity.getPersistentData().getBoolean("ShockPlayed")) {
				entity.getPersistentData().putBoolean("ShockPlayed", true);
				// The server plays the sound to nearby players, while the client plays it only
				// locally.
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(x, y, z), (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("horizons_robots:shocknoise")), SoundSource.NEUTRAL, (float) 1.75, 1);
					} else {
						_level.playLocalSound(x, y, z, (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("horizons_robots:shocknoise")), SoundSource.NEUTRAL, (float) 1.75, 1, false);
					}
				}
			}
			// The particle count equals EL, so between 1 and 3 particles are spread over 60% of
			// the width and 27.5% of the height.
			if (world instanceof ServerLevel _level)
				_level.sendParticles((SimpleParticleType) HorizonsRobotsModParticleTypes.SHOCK_STATUS_P.get(), x, (y + entity.getBbHeight() * 0.5), z,
						(int) entity.getPersistentData().getDouble("EL"), entity.getBbWidth() * 0.6, entity.getBbHeight() * 0.275, entity.getBbWidth() * 0.6, 0);
			if (entity instanceof Mob _entity1)
				_entity1.setTarget(null);
			// Yaw and pitch are saved only once, on the first shocked tick, because "frozen" is
			// never removed in this code. Later shocks therefore restore the angles from that
			// first time.
			if (!entity.getPersistentData().contains("frozen")) {
				entity.getPersistentData().putBoolean("frozen", true);
				// Store the entity's current yaw and pitch
				entity.getPersistentData().putFloat("frozenYaw", entity.getYRot());
				entity.getPersistentData().putFloat("frozenPitch", entity.getXRot());
			}
			// Since "frozen" was just set to true above, this branch is always taken and the else
			// that clears the angles never runs.
			if (entity.getPersistentData().getBoolean("frozen")) {
				// Get the current velocity of the mob to preserve vertical movement
				net.minecraft.world.phys.Vec3 currentVelocity = entity.getDeltaMovement();

				// Lock horizontal movement (x = 0, z = 0) while preserving vertical movement (y)
				entity.setDeltaMovement(0, currentVelocity.y, 0); // Preserve vertical velocity

				// Get the stored yaw and pitch values to maintain consistent rotation
				float frozenYaw = entity.getPersistentData().getFloat("frozenYaw");
				float frozenPitch = entity.getPersistentData().getFloat("frozenPitch");

				// Reset the orientation of the mob to the stored yaw and pitch
				entity.setYRot(frozenYaw); // Set yaw
				entity.setXRot(frozenPitch); // Set pitch

				// Keep body and head yaw at the stored yaw
				if (entity instanceof LivingEntity living) {
					living.yBodyRot = frozenYaw; // Lock body yaw to prevent rotation
					living.yHeadRot = frozenYaw; // Lock head yaw to ensure consistent rotation
				}

				// Stop any current pathfinding
				if (entity instanceof PathfinderMob pathfinderMob) {
					pathfinderMob.getNavigation().stop(); // Stop navigation towards the target
				}

			} else {
				// Clear the stored rotation if not frozen
				entity.getPersistentData().remove("frozenYaw");
				entity.getPersistentData().remove("frozenPitch");
			}
			if (entity instanceof Mob _entity) {
				// AI stays off until the decay branch switches it back on once EL returns to 0.
				_entity.setNoAi(true);
			}
			entity.setDeltaMovement(new Vec3(0, entity.getDeltaMovement().y(), 0));
			if (entity instanceof LivingEntity _entity)
				_entity.stopUsingItem();
			if (entity instanceof Player _player)
				_player.resetAttackStrengthTicker();
			if (entity instanceof Player _player)
				_player.closeContainer();
			// While shocked, the buildup drains by EL / 2 × ELECTRIC_LENGTH each tick. At EL 2 and
			// length 0.5 that is 0.5 per tick. With no length attribute it never drains, and the
			// entity stays shocked.
			if ((entity instanceof LivingEntity _livEnt1 && _livEnt1.getAttributes().hasAttribute(HorizonsRobotsModAttributes.ELECTRIC_BUILDUP.get()))) {
				_livEnt1.getAttribute(HorizonsRobotsModAttributes.ELECTRIC_BUILDUP.get())
						.setBaseValue(((entity instanceof LivingEntity _livEnt4 && _livEnt4.getAttributes().hasAttribute(HorizonsRobotsModAttributes.ELECTRIC_BUILDUP.get())
								? _livEnt4.getAttribute(HorizonsRobotsModAttributes.ELECTRIC_BUILDUP.get()).getValue()
								: 0)
								- entity.getPersistentData().getDouble("EL") / 2
										* (entity instanceof LivingEntity _livEnt9 && _livEnt9.getAttributes().hasAttribute(HorizonsRobotsModAttributes.ELECTRIC_LENGTH.get())
												? _livEnt9.getAttribute(HorizonsRobotsModAttributes.ELECTRIC_LENGTH.get()).getValue()
												: 0)));
			}
		} else if (entity.getPersistentData().getDouble("EL") == 0
				&& (entity instanceof LivingEntity _livEnt18 && _livEnt18.getAttributes().hasAttribute(HorizonsRobotsModAttributes.ELECTRIC_BUILDUP.get())
						? _livEnt18.getAttribute(HorizonsRobotsModAttributes.ELECTRIC_BUILDUP.get()).getValue()
						: 0) > 0) {
			entity.getPersistentData().putBoolean("ShockPlayed", false);
			if (entity instanceof Mob _entity) {
				_entity.setNoAi(false);
			}
			// Decay the buildup, rounded to two decimals
			if ((entity instanceof LivingEntity _livEnt24 && _livEnt24.getAttributes().hasAttribute(HorizonsRobotsModAttributes.ELECTRIC_BUILDUP.get()))) {
				// The drain is 0.1 × ELECTRIC_LENGTH per tick, rounded to two decimals. A buildup
				// of 5 with length 1 becomes 4.9. Rounding can stall the decay when the step is
				// below 0.005.
				_livEnt24.getAttribute(HorizonsRobotsModAttributes.ELECTRIC_BUILDUP.get())
						.setBaseValue((double) Math.round((((entity instanceof LivingEntity _livEnt27 && _livEnt27.getAttributes().hasAttribute(HorizonsRobotsModAttributes.ELECTRIC_BUILDUP.get())
								? _livEnt27.getAttribute(HorizonsRobotsModAttributes.ELECTRIC_BUILDUP.get()).getValue()
								: 0)
								- 0.1 * (entity instanceof LivingEntity _livEnt30 && _livEnt30.getAttributes().hasAttribute(HorizonsRobotsModAttributes.ELECTRIC_LENGTH.get())
										? _livEnt30.getAttribute(HorizonsRobotsModAttributes.ELECTRIC_LENGTH.get()).getValue()
										: 0))
								* Math.pow(10, 2))) / Math.pow(10, 2));
			}
		}
	}
}
