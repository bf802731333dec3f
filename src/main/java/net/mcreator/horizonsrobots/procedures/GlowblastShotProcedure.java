/*
 * Runs a delayed canister blast. When the queued task runs, it reads the size level from the
 * canister still standing at the position, plays sounds and particles, raises plasma buildup and
 * deals distance-scaled damage to every entity in a box around it. It then may re-enter execute
 * for other canisters in an ellipsoid, and finally removes the block. Each size branch repeats
 * these steps with its own numbers. Removing the block at the end of the task is what stops a
 * canister from blasting twice, because re-entered calls also wait and then recheck the block.
 */
package net.mcreator.horizonsrobots.procedures;

import java.util.List;

import net.mcreator.horizonsrobots.HorizonsRobotsMod;
import net.mcreator.horizonsrobots.init.HorizonsRobotsModAttributes;
import net.mcreator.horizonsrobots.init.HorizonsRobotsModBlocks;
import net.mcreator.horizonsrobots.init.HorizonsRobotsModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Detonates a canister at (x, y, z) with one of three blast sizes, chosen by the block's integer
 * "blockstate" property: 2 is largest, 1 is medium, and anything else is smallest.
 */
public class GlowblastShotProcedure {

	/**
	 * Returns at once and does all its work in a queued server task, so callers see no effect
	 * until that task runs. Each chained call queues its own task, so a row of canisters goes off
	 * in waves four ticks apart rather than all in one tick.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z,
			BlockState blockstate, Entity entity) {

		// A null entity stops the blast before anything is queued; inside the task the entity is
		// only handed on to chained calls.
		if (entity == null)
			return;
		// Everything waits 4 server ticks. The property is read only when the task runs, from the
		// canister at the position then, not from the blockstate argument; a canister already
		// blasted by then (found by its own or another blast while it still stood) does nothing.
		HorizonsRobotsMod.queueServerWork(4, () -> {
			// If the position no longer holds a canister, the task returns before any sound,
			// damage or removal, so a spot can blast at most once even when several blasts queued
			// it.
			if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() != HorizonsRobotsModBlocks.GLOWBLAST_CANISTER.get())
				return;

			// the "blockstate" integer property selects the blast size
			if (new Object() {
				// Looks up a property by this name on the block's state definition and returns its
				// value only if it is an integer property. A missing or non-integer property gives
				// -1, which matches neither 2 nor 1 and so selects the smallest blast.
				public int getAmount(LevelAccessor level, BlockPos pos, String property) {

					BlockState _bs = level.m_8055_(pos);
					Property<?> _property = _bs.m_60734_().m_49965_().m_61081_(property);
					if (_property instanceof IntegerProperty ip)
						return _bs.m_61143_(ip);
					return -1;
				}

			}.getAmount(world, BlockPos.m_274561_(x, y, z), "blockstate") == 2) {
				{
					// The local class lets the repeating step capture world and the coordinates;
					// each call is one round of two sounds and one particle.
					class Timer {

						/**
						 * Runs round i, then queues a task after ticks that starts round i + 1
						 * only while i + 1 < max. With timedLoop(0, 3, 2), rounds 0, 1 and 2 run
						 * at 0, 2 and 4 ticks after the first, and the task queued by round 2 does
						 * nothing.
						 */
						void timedLoop(int i, int max, int ticks) {

							if (world instanceof Level _level) {

								// A server level sends the sound to nearby players with no player
								// left out; a client level plays it only locally, with distance
								// delay turned off.
								if (!_level.m_5776_()) {

									_level.m_5594_(
											null,
											BlockPos.m_274561_(x, y, z),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(
													"entity.generic.explode")),
											SoundSource.BLOCKS,
											3,
											1);
								} else {
									_level.m_7785_(
											x,
											y,
											z,
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(
													"entity.generic.explode")),
											SoundSource.BLOCKS,
											3,
											1,
											false);
								}

							}

							// The second sound is the mod's plasmaburst at volume 2, played the
							// same way on each side.
							if (world instanceof Level _level) {

								if (!_level.m_5776_()) {

									_level.m_5594_(
											null,
											BlockPos.m_274561_(x, y, z),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(
													"horizons_robots:plasmaburst")),
											SoundSource.BLOCKS,
											2,
											1);
								} else {
									_level.m_7785_(
											x,
											y,
											z,
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(
													"horizons_robots:plasmaburst")),
											SoundSource.BLOCKS,
											2,
											1,
											false);
								}

							}

							// Only a server level sends the particle: one particle with no spread
							// or speed, at a point up to 2.5 blocks off on x and z and 0.75 on y.
							// Each offset comes from a freshly created random source, so every
							// round flashes at a different spot in that box.
							if (world instanceof ServerLevel _level)
								_level.m_8767_(
										HorizonsRobotsModParticleTypes.PLASMA_BURST_PARTICLE.get(),
										x + (Mth.m_216263_(RandomSource.m_216327_(), -2.5d, 2.5d)),
										y + (Mth.m_216263_(RandomSource.m_216327_(), -0.75d, 0.75d)),
										z + (Mth.m_216263_(RandomSource.m_216327_(), -2.5d, 2.5d)),
										1,
										0,
										0,
										0,
										0);
							int finalTicks = ticks;
							HorizonsRobotsMod.queueServerWork(ticks, () -> {

								if (max > i + 1)
									timedLoop(i + 1, max, finalTicks);
							});
						}
					}
					;
					// The first round runs right away inside this task, so its sounds come in the
					// same tick as the damage below.
					new Timer().timedLoop(0, 3, 2);
				}
				{
					// The box reaches 12 blocks each way across and 8 up and down, and no entity
					// is excluded. The damage call below runs for every entity found, while
					// buildup goes only to living ones that have the attribute.
					List<Entity> _entfound = world
							.m_45933_(
									null,
									new AABB(x + 12, y + 8, z + 12, x - 12, y - 8, z - 12));
					for (Entity entityiterator : _entfound) {

						// Buildup gain is 250 / distance, clamped to the range 0 to 250, then
						// divided by the PLASMA_B_URES value. For example, at 5 blocks with a
						// resistance of 1 the gain is 50. An entity lacking that attribute divides
						// by 1.
						if ((entityiterator instanceof LivingEntity _livingEntity16 && _livingEntity16.m_21204_().m_22171_(
								HorizonsRobotsModAttributes.PLASMA_BUILDUP.get()))) {

							// The new base value is the old base value plus the gain. Buildup is
							// read and written as a base value only, so its modifiers are neither
							// counted nor changed, while the resistance divisor uses its full
							// modified value.
							_livingEntity16.m_21051_(HorizonsRobotsModAttributes.PLASMA_BUILDUP.get()).m_22100_(
									(entityiterator instanceof LivingEntity _livingEntity9
											&& _livingEntity9.m_21204_().m_22171_(
													HorizonsRobotsModAttributes.PLASMA_BUILDUP.get())
																	? _livingEntity9.m_21051_(HorizonsRobotsModAttributes.PLASMA_BUILDUP.get())
																					.m_22115_()
																	: 0)
											+ (Math.min(250, Math.max(250 / (new Vec3(
													entityiterator.m_20185_(),
													entityiterator.m_20186_(),
													entityiterator.m_20189_())
															.m_82554_(new Vec3(x, y, z)) / 1),
													0)))
											/ (entityiterator instanceof LivingEntity _livingEntity15
													&& _livingEntity15.m_21204_().m_22171_(HorizonsRobotsModAttributes.PLASMA_B_URES.get())
																					? _livingEntity15
																									.m_21051_(HorizonsRobotsModAttributes.PLASMA_B_URES
																													.get())
																									.m_22135_()
																					: 1));
						}
						// Damage is 70 / distance from the entity's position to the blast point,
						// capped at 70, then divided by the PLASMA_DA_RES value, or by 1 if the
						// entity lacks it. At 2 blocks with resistance 1 that gives 35. Anything
						// closer than 1 block, including distance 0 where the division gives
						// infinity, takes 70, and a box corner about 18.8 blocks away still takes
						// about 3.7.
						entityiterator.m_6469_(
								new DamageSource(
										world.m_9598_().m_175515_(Registries.f_268580_)
												.m_246971_(DamageTypes.f_268565_)),
								((float) ((Math.min(70, Math.max(70 / (new Vec3(
										entityiterator.m_20185_(),
										entityiterator.m_20186_(),
										entityiterator.m_20189_())
												.m_82554_(new Vec3(x, y, z)) / 1), 0)))
										/ (entityiterator instanceof LivingEntity _livingEntity22
												&& _livingEntity22.m_21204_()
																.m_22171_(HorizonsRobotsModAttributes.PLASMA_DA_RES
																				.get())
																				? _livingEntity22
																								.m_21051_(HorizonsRobotsModAttributes.PLASMA_DA_RES
																												.get())
																								.m_22135_()
																				: 1))));
					}
				}
				// chain-detonate canisters inside the blast ellipsoid
				int radiusXZ = 11;
				// Radii are whole blocks around the canister position, so the scan covers 17
				// layers of 23 by 23 positions, one block less across than the damage box.
				int radiusY = 8;
				for (int yi = -radiusY; yi <= radiusY; yi++) {
					for (int xi = -radiusXZ; xi <= radiusXZ; xi++) {
						for (int zi = -radiusXZ; zi <= radiusXZ; zi++) {

							// Each offset is divided by its own axis radius, so a point on an axis
							// out to the radius passes: (11, 0, 0) gives exactly 1. The diagonal
							// (8, 0, 8) gives 128 / 121, about 1.06, and is skipped.
							double distanceSq = zi * zi / (double) (radiusXZ * radiusXZ) + yi * yi / (double) (radiusY * radiusY)
									+ xi * xi / (double) (radiusXZ * radiusXZ);
							if (distanceSq <= 1) {

								// The centre offset (0, 0, 0) still holds this canister at this
								// point, so it too can be queued again. That repeat finds the
								// canister gone when it runs and stops.
								if ((world.m_8055_(BlockPos.m_274561_(x + xi, y + yi, z + zi))
										.m_60734_() == (HorizonsRobotsModBlocks.GLOWBLAST_CANISTER.get()))) {

									// Each canister found is chained with a 0.875 chance; one that
									// misses stays in place and is not tried again by this blast.
									if (Math.random() < 0.875) {
										// Chained calls pass on the same blockstate and entity,
										// but each reads its own size level from its own block
										// when its task runs.
										GlowblastShotProcedure.execute(world, 0 + x + xi, 0 + y + yi, 0 + z + zi, blockstate,
												entity);
									}
								}
							}
						}
					}
				}
			} else {

				// The same lookup runs again; only a value of exactly 1 gives the medium blast.
				if (new Object() {
					public int getAmount(LevelAccessor level, BlockPos pos, String property) {

						BlockState _bs = level.m_8055_(pos);
						Property<?> _property = _bs.m_60734_().m_49965_().m_61081_(property);
						if (_property instanceof IntegerProperty ip)
							return _bs.m_61143_(ip);
						return -1;
					}

				}.getAmount(world, BlockPos.m_274561_(x, y, z), "blockstate") == 1) {
					{
						class Timer {

							void timedLoop(int i, int max, int ticks) {

								if (world instanceof Level _level) {

									if (!_level.m_5776_()) {

										_level.m_5594_(
												null,
												BlockPos.m_274561_(x, y, z),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(
														"entity.generic.explode")),
												SoundSource.BLOCKS,
												3,
												1);
									} else {
										_level.m_7785_(
												x,
												y,
												z,
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(
														"entity.generic.explode")),
												SoundSource.BLOCKS,
												3,
												1,
												false);
									}

								}

								if (world instanceof Level _level) {

									if (!_level.m_5776_()) {

										_level.m_5594_(
												null,
												BlockPos.m_274561_(x, y, z),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(
														"horizons_robots:plasmaburst")),
												SoundSource.BLOCKS,
												2,
												1);
									} else {
										_level.m_7785_(
												x,
												y,
												z,
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(
														"horizons_robots:plasmaburst")),
												SoundSource.BLOCKS,
												2,
												1,
												false);
									}

								}

								// The medium particle lands up to 1.75 blocks off on x and z and
								// 0.4 on y.
								if (world instanceof ServerLevel _level)
									_level.m_8767_(
											HorizonsRobotsModParticleTypes.PLASMA_BURST_PARTICLE
													.get(),
											x + (Mth.m_216263_(RandomSource.m_216327_(), -1.75d, 1.75d)),
											y + (Mth.m_216263_(RandomSource.m_216327_(), -0.4d, 0.4d)),
											z + (Mth.m_216263_(RandomSource.m_216327_(), -1.75d, 1.75d)),
											1,
											0,
											0,
											0,
											0);
								int finalTicks = ticks;
								HorizonsRobotsMod.queueServerWork(ticks, () -> {

									if (max > i + 1)
										timedLoop(i + 1, max, finalTicks);
								});
							}
						}
						;
						// Two rounds run, at 0 and 2 ticks after the first.
						new Timer().timedLoop(0, 2, 2);
					}
					{
						// Medium reach is 9 blocks each way across and 6 up and down.
						List<Entity> _entfound = world
								.m_45933_(
										null,
										new AABB(x + 9, y + 6, z + 9, x - 9, y - 6, z - 9));
						for (Entity entityiterator : _entfound) {

							if ((entityiterator instanceof LivingEntity _livingEntity52 && _livingEntity52.m_21204_().m_22171_(
									HorizonsRobotsModAttributes.PLASMA_BUILDUP.get()))) {

								// The buildup gain is 160 / distance, capped at 160, and divided
								// by PLASMA_B_URES. At 4 blocks with resistance 2 the gain is 20.
								_livingEntity52.m_21051_(HorizonsRobotsModAttributes.PLASMA_BUILDUP.get()).m_22100_(
										(entityiterator instanceof LivingEntity _livingEntity45
												&& _livingEntity45.m_21204_().m_22171_(
														HorizonsRobotsModAttributes.PLASMA_BUILDUP.get())
																					? _livingEntity45
																							.m_21051_(HorizonsRobotsModAttributes.PLASMA_BUILDUP
																											.get())
																							.m_22115_()
																					: 0)
												+ (Math.min(160, Math.max(160 / (new Vec3(
														entityiterator.m_20185_(),
														entityiterator.m_20186_(),
														entityiterator.m_20189_())
																.m_82554_(new Vec3(x, y, z)) / 1),
														0)))
												/ (entityiterator instanceof LivingEntity _livingEntity51
														&& _livingEntity51.m_21204_().m_22171_(HorizonsRobotsModAttributes.PLASMA_B_URES.get())
																						? _livingEntity51
																										.m_21051_(HorizonsRobotsModAttributes.PLASMA_B_URES
																														.get())
																										.m_22135_()
																						: 1));
							}
							// Damage caps at 55.5 inside 1 block and is 55.5 / distance beyond
							// that, for example about 11.1 at 5 blocks when the entity has no
							// resistance attribute.
							entityiterator.m_6469_(
									new DamageSource(
											world.m_9598_().m_175515_(Registries.f_268580_)
													.m_246971_(DamageTypes.f_268565_)),
									((float) ((Math.min(55.5, Math.max(55.5 / (new Vec3(
											entityiterator.m_20185_(),
											entityiterator.m_20186_(),
											entityiterator.m_20189_())
													.m_82554_(new Vec3(x, y, z)) / 1), 0)))
											/ (entityiterator instanceof LivingEntity _livingEntity58
													&& _livingEntity58.m_21204_()
																	.m_22171_(HorizonsRobotsModAttributes.PLASMA_DA_RES
																					.get())
																					? _livingEntity58
																									.m_21051_(HorizonsRobotsModAttributes.PLASMA_DA_RES
																													.get())
																									.m_22135_()
																					: 1))));
						}
					}
					// chain-detonate canisters inside the blast ellipsoid
					int radiusXZ = 8;
					// The scan covers 11 layers of 17 by 17 positions.
					int radiusY = 5;
					for (int yi = -radiusY; yi <= radiusY; yi++) {
						for (int xi = -radiusXZ; xi <= radiusXZ; xi++) {
							for (int zi = -radiusXZ; zi <= radiusXZ; zi++) {

								double distanceSq = zi * zi / (double) (radiusXZ * radiusXZ)
										+ yi * yi / (double) (radiusY * radiusY)
										+ xi * xi / (double) (radiusXZ * radiusXZ);
								if (distanceSq <= 1) {

									if ((world.m_8055_(BlockPos.m_274561_(x + xi, y + yi, z + zi))
											.m_60734_() == (HorizonsRobotsModBlocks.GLOWBLAST_CANISTER.get()))) {

										// The chance is the float 0.8 widened to double, so it
										// sits just above 0.8.
										if (Math.random() < 0.800000011920929) {
											GlowblastShotProcedure.execute(world, 0 + x + xi, 0 + y + yi, 0 + z + zi, blockstate,
													entity);
										}
									}
								}
							}
						}
					}
				} else {

					// The smallest blast runs its effects once, with no repeating rounds. One
					// particle appears at the exact centre, then the explosion sound plays at
					// volume 2 and the plasma sound at volume 3, the reverse of the larger blasts.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(HorizonsRobotsModParticleTypes.PLASMA_BURST_PARTICLE.get(),
								x, y, z, 1, 0, 0, 0, 0);
					if (world instanceof Level _level) {

						if (!_level.m_5776_()) {

							_level.m_5594_(
									null,
									BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(
											"entity.generic.explode")),
									SoundSource.BLOCKS,
									2,
									1);
						} else {
							_level.m_7785_(
									x,
									y,
									z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(
											"entity.generic.explode")),
									SoundSource.BLOCKS,
									2,
									1,
									false);
						}

					}
					if (world instanceof Level _level) {

						if (!_level.m_5776_()) {

							_level.m_5594_(
									null,
									BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(
											"horizons_robots:plasmaburst")),
									SoundSource.BLOCKS,
									3,
									1);
						} else {
							_level.m_7785_(
									x,
									y,
									z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(
											"horizons_robots:plasmaburst")),
									SoundSource.BLOCKS,
									3,
									1,
									false);
						}

					}

					{
						// Reach is 5 blocks each way across and 4 up and down. Buildup gain caps
						// at 100 and damage at 35, so an entity 5 blocks away with no resistance
						// takes 7.
						List<Entity> _entfound = world
								.m_45933_(
										null,
										new AABB(x + 5, y + 4, z + 5, x - 5, y - 4, z - 5));
						for (Entity entityiterator : _entfound) {

							if ((entityiterator instanceof LivingEntity _livingEntity82 && _livingEntity82.m_21204_().m_22171_(
									HorizonsRobotsModAttributes.PLASMA_BUILDUP.get()))) {

								_livingEntity82.m_21051_(HorizonsRobotsModAttributes.PLASMA_BUILDUP.get()).m_22100_(
										(entityiterator instanceof LivingEntity _livingEntity75
												&& _livingEntity75.m_21204_().m_22171_(
														HorizonsRobotsModAttributes.PLASMA_BUILDUP.get())
																					? _livingEntity75
																							.m_21051_(HorizonsRobotsModAttributes.PLASMA_BUILDUP
																											.get())
																							.m_22115_()
																					: 0)
												+ (Math.min(100, Math.max(100 / (new Vec3(
														entityiterator.m_20185_(),
														entityiterator.m_20186_(),
														entityiterator.m_20189_())
																.m_82554_(new Vec3(x, y, z)) / 1),
														0)))
												/ (entityiterator instanceof LivingEntity _livingEntity81
														&& _livingEntity81.m_21204_().m_22171_(HorizonsRobotsModAttributes.PLASMA_B_URES.get())
																						? _livingEntity81
																										.m_21051_(HorizonsRobotsModAttributes.PLASMA_B_URES
																														.get())
																										.m_22135_()
																						: 1));
							}
							entityiterator.m_6469_(
									new DamageSource(
											world.m_9598_().m_175515_(Registries.f_268580_)
													.m_246971_(DamageTypes.f_268565_)),
									((float) ((Math.min(35, Math.max(35 / (new Vec3(
											entityiterator.m_20185_(),
											entityiterator.m_20186_(),
											entityiterator.m_20189_())
													.m_82554_(new Vec3(x, y, z)) / 1), 0)))
											/ (entityiterator instanceof LivingEntity _livingEntity88
													&& _livingEntity88.m_21204_()
																	.m_22171_(HorizonsRobotsModAttributes.PLASMA_DA_RES
																					.get())
																					? _livingEntity88
																									.m_21051_(HorizonsRobotsModAttributes.PLASMA_DA_RES
																													.get())
																									.m_22135_()
																					: 1))));
						}
					}
					// chain-detonate canisters inside the blast ellipsoid
					int radiusXZ = 4;
					// The scan covers 7 layers of 9 by 9 positions, and each canister found is
					// chained with a 0.5 chance.
					int radiusY = 3;
					for (int yi = -radiusY; yi <= radiusY; yi++) {
						for (int xi = -radiusXZ; xi <= radiusXZ; xi++) {
							for (int zi = -radiusXZ; zi <= radiusXZ; zi++) {

								double distanceSq = zi * zi / (double) (radiusXZ * radiusXZ)
										+ yi * yi / (double) (radiusY * radiusY)
										+ xi * xi / (double) (radiusXZ * radiusXZ);
								if (distanceSq <= 1) {

									if ((world.m_8055_(BlockPos.m_274561_(x + xi, y + yi, z + zi))
											.m_60734_() == (HorizonsRobotsModBlocks.GLOWBLAST_CANISTER.get()))) {

										if (Math.random() < 0.5) {
											GlowblastShotProcedure.execute(world, 0 + x + xi, 0 + y + yi, 0 + z + zi, blockstate,
													entity);
										}
									}
								}
							}
						}
					}
				}
			}
			// This runs last in every branch that passed the canister check, after chained calls
			// have only been queued. Flag 3 updates neighbours and sends the change to clients.
			// Removing the block here makes later tasks for this spot return early.
			world.m_7731_(BlockPos.m_274561_(x, y, z), Blocks.f_50016_.m_49966_(), 3);
		});
	}
}
