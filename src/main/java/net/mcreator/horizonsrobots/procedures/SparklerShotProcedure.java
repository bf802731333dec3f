/*
 * Runs a delayed sparkler blast that can chain into further blasts, using the server work queue.
 * Each call waits four ticks and confirms the block is still a sparkler. It then reads the block's
 * integer "blockstate" property and picks one of three tiers, which differ mainly in box size,
 * buildup and damage caps, effect spread, chain radius and chain chance. Each tier clears the
 * block, plays sounds and SHOCKBOOM particles, adds to ELECTRIC_BUILDUP on living entities in a
 * box and damages every entity in it. It then calls execute again for sparklers found in an
 * ellipsoid, and since each chained call queues its own delay, a cluster goes off in waves four
 * ticks apart.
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

public class SparklerShotProcedure {
	/**
	 * Detonates a sparkler at (x, y, z) four ticks after the call. The size of the blast follows
	 * the block's "blockstate" integer property: 2 gives the large blast, 1 the medium one, and
	 * any other value gives the small one. Sparklers caught in the blast may chain into further
	 * calls of this method.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate, Entity entity) {
		// The null check runs before anything is queued. Elsewhere, entity is only handed on
		// unchanged to chained calls, so a null here stops this blast and every chain it would
		// start.
		if (entity == null)
			return;
		// The block is read again when the queued work runs, not at call time, so the blast uses
		// the sparkler's state four ticks later; one already blasted by then (found by two blasts)
		// does nothing.
		HorizonsRobotsMod.queueServerWork(4, () -> {
			if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() != HorizonsRobotsModBlocks.SPARKLER.get())
				return;
			{
				// The property is looked up by name on the block's state definition. If no
				// property is named "blockstate", or it is not an IntegerProperty, the value
				// becomes -1, which matches neither 2 nor 1 and so falls through to the small
				// blast.
				Property _bsp = world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_().m_49965_().m_61081_("blockstate");
				if ((_bsp instanceof IntegerProperty _int ? world.m_8055_(BlockPos.m_274561_(x, y, z)).m_61143_(_int) : -1) == 2) {
					// The block is cleared before the scan below. The ellipsoid scan includes the
					// centre cell, and by then that cell no longer matches SPARKLER, so a blast
					// never chains into itself.
					world.m_7731_(BlockPos.m_274561_(x, y, z), Blocks.f_50016_.m_49966_(), 3);
					// Repeats the blast sounds and particles every few ticks
					new Object() {
						// Plays one round of effects, then queues itself ticks later while current
						// + 1 is below total. Called as timedLoop(0, 3, 2), the rounds run at 0, 2
						// and 4 ticks after the block is cleared; the third round still queues a
						// task, which finds 3 > 3 false and stops.
						void timedLoop(int current, int total, int ticks) {
							{
								// The sound is played by m_5594_ or by m_7785_ depending on
								// m_5776_. A world that is not a Level gets no sound.
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.BLOCKS, 3, 1);
									} else {
										_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.BLOCKS, 3, 1,
												false);
									}
								}
							}
							{
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("horizons_robots:shocknoise")), SoundSource.BLOCKS, 2, 1);
									} else {
										_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("horizons_robots:shocknoise")), SoundSource.BLOCKS, 2, 1,
												false);
									}
								}
							}
							{
								// Each round adds one SHOCKBOOM particle, offset at random by up
								// to 2.5 blocks on x and z and 0.75 on y, so the rounds scatter
								// across the blast. Only a ServerLevel gets particles.
								if (world instanceof ServerLevel _level)
									_level.m_8767_(HorizonsRobotsModParticleTypes.SHOCKBOOM.get(),
											x + Mth.m_216263_(RandomSource.m_216327_(), -2.5, 2.5), y + Mth.m_216263_(RandomSource.m_216327_(), -0.75, 0.75),
											z + Mth.m_216263_(RandomSource.m_216327_(), -2.5, 2.5), 1, 0, 0, 0, 0);
							}
							final int finalTicks = ticks;
							HorizonsRobotsMod.queueServerWork(finalTicks, () -> {
								if (total > current + 1) {
									timedLoop(current + 1, total, finalTicks);
								}
							});
						}
					}.timedLoop(0, 3, 2);
					{
						// The box reaches 12 blocks each way horizontally and 8 vertically from
						// the centre. Its corners are passed max-first, and AABB orders them
						// itself.
						List<Entity> _entfound = world.m_45933_(null, new AABB(x + 12, y + 8, z + 12, x - 12, y - 8, z - 12));
						for (Entity entityiterator : _entfound) {
							// Only living entities that have ELECTRIC_BUILDUP get buildup. The new
							// base is the current base (m_22115_) plus min(250, 250 / d), divided
							// by the entity's ELECTRIC_BU_RES value or by 1 without it, where d is
							// the m_82554_ result from the entity's point to the centre. Example:
							// d = 5 and resistance 2 add 250 / 5 / 2 = 25. At d = 0 the double
							// division gives Infinity, which the cap holds at 250.
							if (entityiterator instanceof LivingEntity _livEnt
									&& _livEnt.m_21204_().m_22171_(HorizonsRobotsModAttributes.ELECTRIC_BUILDUP.get()))
								_livEnt.m_21051_(HorizonsRobotsModAttributes.ELECTRIC_BUILDUP.get()).m_22100_(
										(entityiterator instanceof LivingEntity _livEntBase
												&& _livEntBase.m_21204_().m_22171_(HorizonsRobotsModAttributes.ELECTRIC_BUILDUP.get())
														? _livEntBase.m_21051_(HorizonsRobotsModAttributes.ELECTRIC_BUILDUP.get())
																.m_22115_()
														: 0)
										+ Math.min(250, Math.max(250 / (new Vec3(entityiterator.m_20185_(), (entityiterator.m_20186_()),
												(entityiterator.m_20189_())).m_82554_(new Vec3(x, y, z)) / 1), 0))
												/ (entityiterator instanceof LivingEntity _livEntRes
														&& _livEntRes.m_21204_().m_22171_(
																HorizonsRobotsModAttributes.ELECTRIC_BU_RES.get())
																		? _livEntRes.m_21051_(
																				HorizonsRobotsModAttributes.ELECTRIC_BU_RES
																						.get())
																				.m_22135_()
																		: 1));
							// Damage reaches every entity in the box, living or not, using the
							// same shape: min(70, 70 / d), divided by ELECTRIC_DA_RES or by 1,
							// then cast to float. Example: d = 2 with no resistance gives 35, and
							// anything at d ≤ 1 takes the full 70.
							entityiterator.m_6469_(
									new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
											.m_246971_(DamageTypes.f_268565_)),
									(float) (Math.min(70, Math.max(70 / (new Vec3(entityiterator.m_20185_(), (entityiterator.m_20186_()),
											(entityiterator.m_20189_())).m_82554_(new Vec3(x, y, z)) / 1), 0))
											/ (entityiterator instanceof LivingEntity _livEntDmg
													&& _livEntDmg.m_21204_().m_22171_(
															HorizonsRobotsModAttributes.ELECTRIC_DA_RES.get())
																	? _livEntDmg.m_21051_(
																			HorizonsRobotsModAttributes.ELECTRIC_DA_RES
																					.get())
																			.m_22135_()
																	: 1)));
						}
					}
					{
						// Sets off nearby sparklers inside an ellipsoid around the blast
						final int _sx = 11;
						// The radii are 11 horizontally and 8 vertically, and each sparkler found
						// chains with a chance of 87.5%.
						final int _sy = 8;
						for (int _yi = -_sy; _yi <= _sy; _yi++) {
							for (int _xi = -_sx; _xi <= _sx; _xi++) {
								for (int _zi = -_sx; _zi <= _sx; _zi++) {
									// A cell is inside when the three normalised squares sum to at
									// most 1. Example: offset (6, 4, 6) gives 36/121 + 16/64 +
									// 36/121 ≈ 0.85 and is inside, while (11, 0, 1) gives 1 +
									// 1/121 and is outside. The numerator is cast to double before
									// dividing, so the fractions are not truncated to 0.
									double _dist = (double) (_xi * _xi) / (_sx * _sx)
											+ (double) (_yi * _yi) / (_sy * _sy)
											+ (double) (_zi * _zi) / (_sx * _sx);
									// The chance is rolled per cell and per blast, so a sparkler
									// skipped here can still be set off by another blast that
									// reaches it.
									if (_dist <= 1 && world.m_8055_(BlockPos.m_274561_(x + _xi, y + _yi, z + _zi)).m_60734_() == HorizonsRobotsModBlocks.SPARKLER.get()
											&& (Math.random() < 0.875)) {
										// The chained call receives this call's blockstate
										// argument, but its tier comes from its own block's
										// property, read when its task runs. execute only queues
										// work and returns, so long chains do not deepen the call
										// stack.
										SparklerShotProcedure.execute(world, x + _xi, y + _yi, z + _zi, blockstate, entity);
									}
								}
							}
						}
					}
				} else {
					{
						// The medium tier reads the property again, with the same -1 fallback.
						Property _bsp2 = world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_().m_49965_().m_61081_("blockstate");
						if ((_bsp2 instanceof IntegerProperty _int2 ? world.m_8055_(BlockPos.m_274561_(x, y, z)).m_61143_(_int2) : -1) == 1) {
							// Cleared first for the same reason as in the large tier.
							world.m_7731_(BlockPos.m_274561_(x, y, z), Blocks.f_50016_.m_49966_(), 3);
							// Repeats the blast sounds and particles every few ticks
							new Object() {
								// Called as timedLoop(0, 2, 2), this runs two rounds, at 0 and 2
								// ticks.
								void timedLoop(int current, int total, int ticks) {
									{
										if (world instanceof Level _level) {
											if (!_level.m_5776_()) {
												_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS
														.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.BLOCKS, 3, 1);
											} else {
												_level.m_7785_(x, y, z,
														ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")),
														SoundSource.BLOCKS, 3, 1, false);
											}
										}
									}
									{
										if (world instanceof Level _level) {
											if (!_level.m_5776_()) {
												_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS
														.getValue(new ResourceLocation("horizons_robots:shocknoise")), SoundSource.BLOCKS, 2, 1);
											} else {
												_level.m_7785_(x, y, z,
														ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("horizons_robots:shocknoise")),
														SoundSource.BLOCKS, 2, 1, false);
											}
										}
									}
									{
										// Particles here spread up to 1.75 blocks on x and z and
										// 0.4 on y.
										if (world instanceof ServerLevel _level)
											_level.m_8767_(
													HorizonsRobotsModParticleTypes.SHOCKBOOM.get(), x
															+ Mth.m_216263_(
																	RandomSource.m_216327_(), -1.75, 1.75),
													y + 0 + Mth.m_216263_(RandomSource.m_216327_(), -0.4, 0.4), z
															+ Mth.m_216263_(RandomSource.m_216327_(), -1.75, 1.75),
													1, 0, 0, 0, 0);
									}
									final int finalTicks = ticks;
									HorizonsRobotsMod.queueServerWork(finalTicks, () -> {
										if (total > current + 1) {
											timedLoop(current + 1, total, finalTicks);
										}
									});
								}
							}.timedLoop(0, 2, 2);
							{
								// The box reaches 9 blocks each way horizontally and 6 vertically.
								List<Entity> _entfound = world.m_45933_(null, new AABB(x + 9, y + 6, z + 9, x - 9, y - 6, z - 9));
								for (Entity entityiterator : _entfound) {
									// The buildup cap is 160. For d = 4 with no ELECTRIC_BU_RES,
									// the base rises by 160 / 4 = 40.
									if (entityiterator instanceof LivingEntity _livEnt
											&& _livEnt.m_21204_().m_22171_(
													HorizonsRobotsModAttributes.ELECTRIC_BUILDUP.get()))
										_livEnt.m_21051_(
												HorizonsRobotsModAttributes.ELECTRIC_BUILDUP.get())
												.m_22100_(
														(entityiterator instanceof LivingEntity _livEntBase
																&& _livEntBase.m_21204_().m_22171_(
																		HorizonsRobotsModAttributes.ELECTRIC_BUILDUP
																				.get())
																		? _livEntBase
																				.m_21051_(
																						HorizonsRobotsModAttributes.ELECTRIC_BUILDUP
																								.get())
																				.m_22115_()
																		: 0)
																+ Math.min(160, Math.max(160 / (new Vec3(entityiterator.m_20185_(),
																		(entityiterator.m_20186_()),
																		(entityiterator.m_20189_()))
																				.m_82554_(new Vec3(x, y, z)) / 1), 0))
																		/ (entityiterator instanceof LivingEntity _livEntRes
																				&& _livEntRes.m_21204_().m_22171_(
																						HorizonsRobotsModAttributes.ELECTRIC_BU_RES
																								.get())
																										? _livEntRes
																												.m_21051_(
																														HorizonsRobotsModAttributes.ELECTRIC_BU_RES
																																.get())
																												.m_22135_()
																										: 1));
									// The damage cap is 55.5, so d = 3 with ELECTRIC_DA_RES 1.5
									// gives 55.5 / 3 / 1.5 ≈ 12.3.
									entityiterator.m_6469_(
											new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
													.m_246971_(DamageTypes.f_268565_)),
											(float) (Math.min(55.5, Math.max(55.5 / (new Vec3(entityiterator.m_20185_(),
													(entityiterator.m_20186_()),
													(entityiterator.m_20189_()))
															.m_82554_(new Vec3(x, y, z)) / 1), 0))
													/ (entityiterator instanceof LivingEntity _livEntDmg
															&& _livEntDmg.m_21204_().m_22171_(
																	HorizonsRobotsModAttributes.ELECTRIC_DA_RES
																			.get())
																					? _livEntDmg
																							.m_21051_(
																									HorizonsRobotsModAttributes.ELECTRIC_DA_RES
																											.get())
																							.m_22135_()
																					: 1)));
								}
							}
							{
								// Sets off nearby sparklers inside an ellipsoid around the blast
								final int _sx = 8;
								// The ellipsoid radii are 8 horizontally and 5 vertically, and
								// each sparkler found chains with a chance of 80%.
								final int _sy = 5;
								for (int _yi = -_sy; _yi <= _sy; _yi++) {
									for (int _xi = -_sx; _xi <= _sx; _xi++) {
										for (int _zi = -_sx; _zi <= _sx; _zi++) {
											double _dist = (double) (_xi * _xi)
													/ (_sx * _sx)
													+ (double) (_yi * _yi) / (_sy * _sy)
													+ (double) (_zi * _zi) / (_sx * _sx);
											if (_dist <= 1 && world.m_8055_(BlockPos.m_274561_(x + _xi, y + _yi, z + _zi))
													.m_60734_() == HorizonsRobotsModBlocks.SPARKLER.get()
													&& (Math.random() < 0.800000011920929)) {
												SparklerShotProcedure
														.execute(world,
																x + _xi,
																y + _yi,
																z + _zi,
																blockstate,
																entity);
											}
										}
									}
								}
							}
						} else {
							// The fallback covers every value other than 1 or 2. It plays its
							// effects once instead of looping.
							world.m_7731_(BlockPos.m_274561_(x, y, z), Blocks.f_50016_.m_49966_(), 3);
							// A single SHOCKBOOM particle appears at the exact centre, with no
							// random offset.
							if (world instanceof ServerLevel _level) {
								_level.m_8767_(HorizonsRobotsModParticleTypes.SHOCKBOOM.get(), x, y, z, 1, 0, 0, 0, 0);
							}
							{
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")),
												SoundSource.BLOCKS, 2, 1);
									} else {
										_level.m_7785_(x, y, z,
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")),
												SoundSource.BLOCKS, 2, 1, false);
									}
								}
							}
							{
								// Here the shocknoise call passes 3 and the explode call passes 2,
								// the reverse of the two larger tiers.
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("horizons_robots:shocknoise")),
												SoundSource.BLOCKS, 3, 1);
									} else {
										_level.m_7785_(x, y, z,
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("horizons_robots:shocknoise")),
												SoundSource.BLOCKS, 3, 1, false);
									}
								}
							}
							{
								// The box reaches 5 blocks each way horizontally and 4 vertically.
								List<Entity> _entfound = world.m_45933_(null, new AABB(x + 5, y + 4, z + 5, x - 5, y - 4, z - 5));
								for (Entity entityiterator : _entfound) {
									// The buildup cap is 100. Example: d = 4 with no resistance
									// adds 25.
									if (entityiterator instanceof LivingEntity _livEnt
											&& _livEnt.m_21204_().m_22171_(HorizonsRobotsModAttributes.ELECTRIC_BUILDUP.get()))
										_livEnt.m_21051_(HorizonsRobotsModAttributes.ELECTRIC_BUILDUP.get())
												.m_22100_((entityiterator instanceof LivingEntity _livEntBase
														&& _livEntBase.m_21204_()
																.m_22171_(
																		HorizonsRobotsModAttributes.ELECTRIC_BUILDUP
																				.get())
																								? _livEntBase.m_21051_(
																										HorizonsRobotsModAttributes.ELECTRIC_BUILDUP
																												.get())
																												.m_22115_()
																								: 0)
														+ Math.min(100, Math.max(100 / (new Vec3(entityiterator.m_20185_(), (entityiterator.m_20186_()),
																(entityiterator.m_20189_())).m_82554_(new Vec3(x, y, z)) / 1), 0))
																/ (entityiterator instanceof LivingEntity _livEntRes
																		&& _livEntRes.m_21204_().m_22171_(
																				HorizonsRobotsModAttributes.ELECTRIC_BU_RES
																						.get())
																										? _livEntRes
																												.m_21051_(
																														HorizonsRobotsModAttributes.ELECTRIC_BU_RES
																																.get())
																												.m_22135_()
																										: 1));
									// The damage cap is 35, so an entity at d = 5 with no
									// resistance takes 7.
									entityiterator.m_6469_(
											new DamageSource(
													world.m_9598_().m_175515_(Registries.f_268580_)
															.m_246971_(DamageTypes.f_268565_)),
											(float) (Math.min(35, Math.max(35 / (new Vec3(entityiterator.m_20185_(),
													(entityiterator.m_20186_()), (entityiterator.m_20189_()))
															.m_82554_(new Vec3(x, y, z)) / 1), 0))
													/ (entityiterator instanceof LivingEntity _livEntDmg
															&& _livEntDmg.m_21204_().m_22171_(
																	HorizonsRobotsModAttributes.ELECTRIC_DA_RES
																			.get())
																							? _livEntDmg
																									.m_21051_(
																											HorizonsRobotsModAttributes.ELECTRIC_DA_RES
																													.get())
																									.m_22135_()
																							: 1)));
								}
							}
							{
								// Sets off nearby sparklers inside an ellipsoid around the blast
								final int _sx = 4;
								// The radii are 4 and 3, with a 50% chance. Offset (2, 2, 2) gives
								// 4/16 + 4/9 + 4/16 ≈ 0.94 and is inside, while (4, 1, 0) gives 1
								// + 1/9 and is outside.
								final int _sy = 3;
								for (int _yi = -_sy; _yi <= _sy; _yi++) {
									for (int _xi = -_sx; _xi <= _sx; _xi++) {
										for (int _zi = -_sx; _zi <= _sx; _zi++) {
											double _dist = (double) (_xi * _xi) / (_sx * _sx)
													+ (double) (_yi * _yi) / (_sy * _sy)
													+ (double) (_zi * _zi) / (_sx * _sx);
											if (_dist <= 1 && world.m_8055_(BlockPos.m_274561_(x + _xi, y + _yi, z + _zi))
													.m_60734_() == HorizonsRobotsModBlocks.SPARKLER.get() && (Math.random() < 0.5)) {
												SparklerShotProcedure.execute(world,
														x + _xi, y + _yi,
														z + _zi, blockstate, entity);
											}
										}
									}
								}
							}
						}
					}
				}
			}
		});
	}
}
