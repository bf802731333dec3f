/*
 * Sets off a metalbite canister blast four ticks after the call, sized by the integer "blockstate"
 * property of the block then at the position: 2 is large, 1 medium, anything else small. Each tier
 * plays explosion and sizzle sounds, adds distance-scaled ACID_BUILDUP and damage to entities in a
 * box around the centre, and scatters METALBITE_PUDDLE blocks or re-enters execute for canisters
 * inside an ellipsoid, so blasts spread through nearby canisters. Large and medium tiers repeat
 * their sounds and particles through a self-rescheduling local TimedLoop. Last, the centre becomes
 * a puddle, which the canister guard relies on to stop a position blasting twice.
 */
package net.mcreator.horizonsrobots.procedures;

import java.util.Map;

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
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class MetalbiteShotProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate, Entity entity) {
		// A null entity stops the call before anything is queued; beyond that, entity and
		// blockstate are only handed unchanged to chained calls.
		if (entity == null)
			return;
		// The blast size is read inside the delay. A canister already blasted by then (found by
		// its own or another blast while it still stood) is a puddle and does nothing.
		HorizonsRobotsMod.queueServerWork(4, () -> {
			if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() != HorizonsRobotsModBlocks.METALBITE_CANISTER.get())
				return;
			// the "blockstate" property holds the blast size: 2 = large, 1 = medium, otherwise small
			if ((world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_()
					.m_49965_().m_61081_("blockstate") instanceof IntegerProperty _getip3
							? world.m_8055_(BlockPos.m_274561_(x, y, z)).m_61143_(_getip3)
							: -1) == 2) {
				{
					// Each pass plays both sounds and one ACID_BOOM particle, then queues work
					// that, ticks later, starts the next pass if count > index1 + 1; every pass
					// uses the same captured world and x, y, z.
					class TimedLoop {
						void timedLoop(int index1, int count, int ticks) {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.BLOCKS, 3, 1);
								} else {
									_level.m_7785_(x, y, z,
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.BLOCKS, 3, 1, false);
								}
							}
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("horizons_robots:acidsizzle")), SoundSource.BLOCKS, 2, 0.9f);
								} else {
									_level.m_7785_(x, y, z,
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("horizons_robots:acidsizzle")), SoundSource.BLOCKS, 2, 0.9f, false);
								}
							}
							// The particle lands at a fresh random offset each pass, within 2.5
							// blocks of the centre horizontally and 0.75 vertically.
							if (world instanceof ServerLevel _level)
								_level.m_8767_(HorizonsRobotsModParticleTypes.ACID_BOOM.get(),
										x + Mth.m_216263_(RandomSource.m_216327_(), -2.5, 2.5), y + Mth.m_216263_(RandomSource.m_216327_(), -0.75, 0.75),
										z + Mth.m_216263_(RandomSource.m_216327_(), -2.5, 2.5), 1, 0, 0, 0, 0);
							int tick = ticks;
							HorizonsRobotsMod.queueServerWork(tick, () -> {
								if (count > index1 + 1) {
									timedLoop(index1 + 1, count, tick);
								}
							});
						}
					}
					// Three passes two ticks apart: index 0 runs now, then indexes 1 and 2 follow
					// after two and four ticks; the check queued by index 2 fails 3 > 3 and ends
					// the loop.
					new TimedLoop().timedLoop(0, 3, 2);
				}
				// Every entity in the 24 by 16 by 24 box takes damage, living or not; only those
				// carrying the ACID_BUILDUP attribute also gain buildup. Box corners lie about 19
				// blocks from the centre, well past the ellipsoid.
				for (Entity entityiterator : world.m_45933_(null, new AABB(x + 12, y + 8, z + 12, x - 12, y - 8, z - 12))) {
					// The added buildup is 250 / (d / 1.75) capped at 250, d being the distance
					// from the entity's position to the centre, then divided by its ACID_BU_RES
					// value or by 1 without it. At d = 3.5 that is 125; at d = 0 the division
					// gives infinity and the cap returns 250.
					if (entityiterator instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(HorizonsRobotsModAttributes.ACID_BUILDUP.get())) {
						_livEnt.m_21051_(HorizonsRobotsModAttributes.ACID_BUILDUP.get()).m_22100_((entityiterator instanceof LivingEntity _livEnt2
								&& _livEnt2.m_21204_().m_22171_(HorizonsRobotsModAttributes.ACID_BUILDUP.get())
										? _livEnt2.m_21051_(HorizonsRobotsModAttributes.ACID_BUILDUP.get()).m_22115_()
										: 0)
								+ Math.min(250,
										Math.max(250 / (new Vec3(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()).m_82554_(new Vec3(x, y, z)) / (1.75)), 0))
										/ (entityiterator instanceof LivingEntity _livEnt3
												&& _livEnt3.m_21204_().m_22171_(HorizonsRobotsModAttributes.ACID_BU_RES.get())
														? _livEnt3.m_21051_(HorizonsRobotsModAttributes.ACID_BU_RES.get()).m_22135_()
														: 1));
					}
					// Damage is 60 / d capped at 60, divided by ACID_DA_RES when present: d = 6
					// gives 10, and anything within 1 block takes the full 60.
					entityiterator
							.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268565_)),
									(float) (Math.min(60, Math.max(60 / (new Vec3(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()).m_82554_(new Vec3(x, y, z))
											/ (1)), 0))
											/ (entityiterator instanceof LivingEntity _livEnt4
													&& _livEnt4.m_21204_().m_22171_(HorizonsRobotsModAttributes.ACID_DA_RES.get())
															? _livEnt4.m_21051_(HorizonsRobotsModAttributes.ACID_DA_RES.get()).m_22135_()
															: 1)));
				}
				// scatter puddles and chain canisters inside an ellipsoid around the blast
				int horizontalRadius = 11;
				int verticalRadius = 8;
				for (int dy = -verticalRadius; dy <= verticalRadius; dy++) {
					for (int dx = -horizontalRadius; dx <= horizontalRadius; dx++) {
						for (int dz = -horizontalRadius; dz <= horizontalRadius; dz++) {
							// Normalised ellipsoid test with radius 11 horizontally and 8
							// vertically: dx = 11 with dy = dz = 0 sums to exactly 1 and is kept,
							// while dx = 11, dz = 1 adds 1/121 and is skipped.
							double distance = (double) (dx * dx) / (horizontalRadius * horizontalRadius)
									+ (double) (dy * dy) / (verticalRadius * verticalRadius)
									+ (double) (dz * dz) / (horizontalRadius * horizontalRadius);
							if (distance <= 1) {
								// A cell becomes a puddle only if it passes m_46859_, the block
								// under it passes m_60815_, and a 30% roll succeeds; the canister
								// branch is tried only when this one fails.
								if (world.m_46859_(BlockPos.m_274561_(x + dx, y + dy, z + dz))
										&& world.m_8055_(BlockPos.m_274561_(x + dx, y + dy + (-1), z + dz)).m_60815_()
										&& Math.random() < 0.30000001192092896) {
									world.m_7731_(BlockPos.m_274561_(x + dx, y + dy, z + dz), HorizonsRobotsModBlocks.METALBITE_PUDDLE.get().m_49966_(), 3);
								} else if ((world.m_8055_(BlockPos.m_274561_(x + dx, y + dy, z + dz)).m_60734_() == HorizonsRobotsModBlocks.METALBITE_CANISTER.get())
										&& Math.random() < 0.875) {
									// This only queues another delayed blast, so the scan carries
									// on at once and the target is re-checked when its delay ends.
									// The centre cell itself is in range and still a canister, so
									// it can queue a call on itself, which then finds the puddle
									// placed below and returns.
									MetalbiteShotProcedure.execute(world, 0 + x + dx, 0 + y + dy, 0 + z + dz, blockstate, entity);
								}
							}
						}
					}
				}
			} else {
				// A missing or non-integer property reads as -1, so it falls to the small tier
				// just like 0 or any other value.
				if ((world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_()
						.m_49965_().m_61081_("blockstate") instanceof IntegerProperty _getip23
								? world.m_8055_(BlockPos.m_274561_(x, y, z)).m_61143_(_getip23)
								: -1) == 1) {
					{
						class TimedLoop {
							void timedLoop(int index5, int count, int ticks) {
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.BLOCKS, 3, 1);
									} else {
										_level.m_7785_(x, y, z,
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.BLOCKS, 3, 1, false);
									}
								}
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("horizons_robots:acidsizzle")), SoundSource.BLOCKS, 2, 0.9f);
									} else {
										_level.m_7785_(x, y, z,
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("horizons_robots:acidsizzle")), SoundSource.BLOCKS, 2, 0.9f, false);
									}
								}
								// Medium-tier particles spread less, within 1.75 blocks
								// horizontally and 0.4 vertically.
								if (world instanceof ServerLevel _level)
									_level.m_8767_(HorizonsRobotsModParticleTypes.ACID_BOOM.get(),
											x + Mth.m_216263_(RandomSource.m_216327_(), -1.75, 1.75), y + Mth.m_216263_(RandomSource.m_216327_(), -0.4, 0.4),
											z + Mth.m_216263_(RandomSource.m_216327_(), -1.75, 1.75), 1, 0, 0, 0, 0);
								int tick = ticks;
								HorizonsRobotsMod.queueServerWork(tick, () -> {
									if (count > index5 + 1) {
										timedLoop(index5 + 1, count, tick);
									}
								});
							}
						}
						// Two passes: index 0 now and index 1 two ticks later.
						new TimedLoop().timedLoop(0, 2, 2);
					}
					// Medium box is 18 by 12 by 18. Buildup is 160 / d capped at 160, so d = 4
					// adds 40 before ACID_BU_RES divides it.
					for (Entity entityiterator : world.m_45933_(null, new AABB(x + 9, y + 6, z + 9, x - 9, y - 6, z - 9))) {
						if (entityiterator instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(HorizonsRobotsModAttributes.ACID_BUILDUP.get())) {
							_livEnt.m_21051_(HorizonsRobotsModAttributes.ACID_BUILDUP.get()).m_22100_((entityiterator instanceof LivingEntity _livEnt2
									&& _livEnt2.m_21204_().m_22171_(HorizonsRobotsModAttributes.ACID_BUILDUP.get())
											? _livEnt2.m_21051_(HorizonsRobotsModAttributes.ACID_BUILDUP.get()).m_22115_()
											: 0)
									+ Math.min(160,
											Math.max(160 / (new Vec3(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()).m_82554_(new Vec3(x, y, z)) / (1)),
													0))
											/ (entityiterator instanceof LivingEntity _livEnt3
													&& _livEnt3.m_21204_().m_22171_(HorizonsRobotsModAttributes.ACID_BU_RES.get())
															? _livEnt3.m_21051_(HorizonsRobotsModAttributes.ACID_BU_RES.get()).m_22135_()
															: 1));
						}
						// Damage is 45 / d capped at 45, divided by ACID_DA_RES when present; d =
						// 9 gives 5.
						entityiterator.m_6469_(
								new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268565_)),
								(float) (Math.min(45, Math.max(45 / (new Vec3(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()).m_82554_(new Vec3(x, y, z)) / (1)), 0))
										/ (entityiterator instanceof LivingEntity _livEnt4
												&& _livEnt4.m_21204_().m_22171_(HorizonsRobotsModAttributes.ACID_DA_RES.get())
														? _livEnt4.m_21051_(HorizonsRobotsModAttributes.ACID_DA_RES.get()).m_22135_()
														: 1)));
					}
					// scatter puddles and chain canisters inside an ellipsoid around the blast
					int horizontalRadius = 8;
					int verticalRadius = 5;
					// Medium cells: radius 8 horizontally and 5 vertically, a 17% puddle chance
					// and an 80% chance to chain each canister.
					for (int dy = -verticalRadius; dy <= verticalRadius; dy++) {
						for (int dx = -horizontalRadius; dx <= horizontalRadius; dx++) {
							for (int dz = -horizontalRadius; dz <= horizontalRadius; dz++) {
								double distance = (double) (dx * dx) / (horizontalRadius * horizontalRadius)
										+ (double) (dy * dy) / (verticalRadius * verticalRadius)
										+ (double) (dz * dz) / (horizontalRadius * horizontalRadius);
								if (distance <= 1) {
									if (world.m_46859_(BlockPos.m_274561_(x + dx, y + dy, z + dz))
											&& world.m_8055_(BlockPos.m_274561_(x + dx, y + dy + (-1), z + dz)).m_60815_()
											&& Math.random() < 0.17000000178813934) {
										world.m_7731_(BlockPos.m_274561_(x + dx, y + dy, z + dz), HorizonsRobotsModBlocks.METALBITE_PUDDLE.get().m_49966_(), 3);
									} else if ((world.m_8055_(BlockPos.m_274561_(x + dx, y + dy, z + dz)).m_60734_() == HorizonsRobotsModBlocks.METALBITE_CANISTER.get())
											&& Math.random() < 0.800000011920929) {
										MetalbiteShotProcedure.execute(world, 0 + x + dx, 0 + y + dy, 0 + z + dz, blockstate, entity);
									}
								}
							}
						}
					}
				} else {
					// The small tier has no loop: one ACID_BOOM particle at the exact centre, and
					// its sounds play once, after the cell scan.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(HorizonsRobotsModParticleTypes.ACID_BOOM.get(), x, y, z, 1, 0, 0, 0, 0);
					// scatter puddles and chain canisters inside an ellipsoid around the blast
					int horizontalRadius = 4;
					int verticalRadius = 3;
					// Small ellipsoid: radius 4 horizontally and 3 vertically, a 5% puddle chance
					// and a 50% chance to chain each canister.
					for (int dy = -verticalRadius; dy <= verticalRadius; dy++) {
						for (int dx = -horizontalRadius; dx <= horizontalRadius; dx++) {
							for (int dz = -horizontalRadius; dz <= horizontalRadius; dz++) {
								double distance = (double) (dx * dx) / (horizontalRadius * horizontalRadius)
										+ (double) (dy * dy) / (verticalRadius * verticalRadius)
										+ (double) (dz * dz) / (horizontalRadius * horizontalRadius);
								if (distance <= 1) {
									if (world.m_46859_(BlockPos.m_274561_(x + dx, y + dy, z + dz))
											&& world.m_8055_(BlockPos.m_274561_(x + dx, y + dy + (-1), z + dz)).m_60815_()
											&& Math.random() < 0.05000000074505806) {
										world.m_7731_(BlockPos.m_274561_(x + dx, y + dy, z + dz), HorizonsRobotsModBlocks.METALBITE_PUDDLE.get().m_49966_(), 3);
									} else if ((world.m_8055_(BlockPos.m_274561_(x + dx, y + dy, z + dz)).m_60734_() == HorizonsRobotsModBlocks.METALBITE_CANISTER.get())
											&& Math.random() < 0.5) {
										MetalbiteShotProcedure.execute(world, 0 + x + dx, 0 + y + dy, 0 + z + dz, blockstate, entity);
									}
								}
							}
						}
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.BLOCKS, 3, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.BLOCKS, 3, 1, false);
						}
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("horizons_robots:acidsizzle")), SoundSource.BLOCKS, 2, 0.9f);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("horizons_robots:acidsizzle")), SoundSource.BLOCKS, 2, 0.9f, false);
						}
					}
					// Small box is 10 by 8 by 10. Buildup is 100 / (d / 1.5) capped at 100: d = 3
					// adds 50 before ACID_BU_RES divides it.
					for (Entity entityiterator : world.m_45933_(null, new AABB(x + 5, y + 4, z + 5, x - 5, y - 4, z - 5))) {
						if (entityiterator instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(HorizonsRobotsModAttributes.ACID_BUILDUP.get())) {
							_livEnt.m_21051_(HorizonsRobotsModAttributes.ACID_BUILDUP.get()).m_22100_((entityiterator instanceof LivingEntity _livEnt2
									&& _livEnt2.m_21204_().m_22171_(HorizonsRobotsModAttributes.ACID_BUILDUP.get())
											? _livEnt2.m_21051_(HorizonsRobotsModAttributes.ACID_BUILDUP.get()).m_22115_()
											: 0)
									+ Math.min(100,
											Math.max(100 / (new Vec3(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()).m_82554_(new Vec3(x, y, z)) / (1.5)),
													0))
											/ (entityiterator instanceof LivingEntity _livEnt3
													&& _livEnt3.m_21204_().m_22171_(HorizonsRobotsModAttributes.ACID_BU_RES.get())
															? _livEnt3.m_21051_(HorizonsRobotsModAttributes.ACID_BU_RES.get()).m_22135_()
															: 1));
						}
						// Damage is 27.5 / d capped at 27.5, divided by ACID_DA_RES when present;
						// d = 5 gives 5.5.
						entityiterator.m_6469_(
								new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268565_)),
								(float) (Math.min(27.5, Math.max(27.5 / (new Vec3(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()).m_82554_(new Vec3(x, y, z)) / (1)),
										0)) / (entityiterator instanceof LivingEntity _livEnt4 && _livEnt4.m_21204_().m_22171_(HorizonsRobotsModAttributes.ACID_DA_RES.get())
												? _livEnt4.m_21051_(HorizonsRobotsModAttributes.ACID_DA_RES.get()).m_22135_()
												: 1)));
					}
				}
			}
			{
				// replace the shot with a puddle, carrying over any matching properties
				BlockPos _pos = BlockPos.m_274561_(x, y, z);
				BlockState _bs = HorizonsRobotsModBlocks.METALBITE_PUDDLE.get().m_49966_();
				// _bso is read just before the write; every tier reaches this block, so every
				// blast that passes the guard ends with a puddle at the centre.
				BlockState _bso = world.m_8055_(_pos);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
					// Each old property is matched on the puddle only by name; an unmatched name
					// leaves the puddle's default value.
					Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (_property != null && _bs.m_61143_(_property) != null)
						try {
							// A value the puddle's property rejects, or one of another type,
							// throws here and is ignored, keeping the earlier value. For example,
							// a canister blockstate of 2 carries over only if the puddle has an
							// integer "blockstate" that accepts 2.
							_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.m_7731_(_pos, _bs, 3);
			}
		});
	}
}
