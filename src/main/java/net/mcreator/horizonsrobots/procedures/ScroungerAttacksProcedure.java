/*
 * Runs one step of a combat routine for the scrounger robots. Each call counts down two cooldowns
 * kept in the entity's persistent data. Once MoveCooldown drops below 1, it rolls a move number
 * into IA and tries that move against the mob's current target. Moves 1 to 3 only reposition the
 * mob with its navigator. Moves 4 to 8 are attacks gated by target distance and HorizenCooldown:
 * they start an animation at once and schedule their lunges, hits, shots and sounds through
 * HorizonsRobotsMod.queueServerWork, whose delayed steps re-read the entity's position and look
 * direction but reuse the x, y and z of the call.
 */
package net.mcreator.horizonsrobots.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.horizonsrobots.HorizonsRobotsMod;
import net.mcreator.horizonsrobots.entity.EletricPelletEntity;
import net.mcreator.horizonsrobots.entity.ScroungerEntity;
import net.mcreator.horizonsrobots.entity.ScroungerHomerEntity;
import net.mcreator.horizonsrobots.entity.SentryScroungerEntity;
import net.mcreator.horizonsrobots.init.HorizonsRobotsModAttributes;
import net.mcreator.horizonsrobots.init.HorizonsRobotsModEntities;
import net.mcreator.horizonsrobots.init.HorizonsRobotsModMobEffects;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds no fields. Everything the procedure remembers between calls lives in the entity's
 * persistent data under HorizenCooldown, MoveCooldown, IA, RunX, RunZ and Flee, plus Cleanse,
 * which is only read here.
 */
public class ScroungerAttacksProcedure {

	/**
	 * y is the floor height for the bite and slam hit areas and the navigation height for move 2,
	 * and x, y, z place every sound. Only a Mob has a target here, so for any other entity every
	 * move's distance test sees -1 and fails.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Min and Max bound the move roll; Max also stands for move 8, whose check compares IA
		// with Max.
		double Min = 0;
		double Max = 0;
		// Both cooldowns drop by one on each call, before any roll. A missing key reads as 0 and
		// becomes -1, so a fresh entity rolls on its first call; a MoveCooldown set to 24 lets the
		// next roll happen on the 24th call after.
		entity.getPersistentData().m_128347_("HorizenCooldown", (entity.getPersistentData().m_128459_("HorizenCooldown") - 1));
		entity.getPersistentData().m_128347_("MoveCooldown", (entity.getPersistentData().m_128459_("MoveCooldown") - 1));
		Min = 1;
		Max = 8;
		// When the rolled move's conditions fail nothing is done and MoveCooldown stays below 1,
		// so the next call simply rolls again.
		if (entity.getPersistentData().m_128459_("MoveCooldown") < 1) {
			// Roll the next move; while HorizenCooldown runs only the first three moves can come up
			if (entity.getPersistentData().m_128459_("HorizenCooldown") > 0) {
				entity.getPersistentData().m_128347_("IA", (Mth.m_216271_(RandomSource.m_216327_(), (int) (Min), 3)));
			} else {
				// With no HorizenCooldown running, any move from Min to Max can come up; the
				// random int includes both bounds, so the roll is 1 to 8 here and 1 to 3 above.
				entity.getPersistentData().m_128347_("IA", Mth.m_216271_(RandomSource.m_216327_(), (int) (Min), (int) (Max)));
			}
			// A random int between 1 and 1 is always 1, and each later branch compares IA with a
			// fixed number the same way. Move 1 closes in on a target more than 2 and less than 32
			// blocks away. A missing target counts as distance -1, so every distance test in this
			// chain also proves the target exists, which the target lookups inside each branch
			// rely on.
			if (entity.getPersistentData().m_128459_("IA") == Mth.m_216271_(RandomSource.m_216327_(), 1, 1)
					&& (((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null)
							? entity.m_20270_((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null))
							: -1) > 2
					&& (((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null)
							? entity.m_20270_((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null))
							: -1) < 32) {
				// Flee is cleared by moves 1, 3, 4 and 6 only; moves 2, 5, 7 and 8 leave it as it
				// was.
				entity.getPersistentData().m_128379_("Flee", false);
				// A MoveCooldown of 6 makes the next roll come six calls later, so this chase is
				// re-decided quickly.
				entity.getPersistentData().m_128347_("MoveCooldown", (6));
				// Moves 1 to 3 set the animation named "empty" on either robot type; other entity
				// types get no animation change.
				if (entity instanceof ScroungerEntity) {
					((ScroungerEntity) entity).setAnimation("empty");
				}
				if (entity instanceof SentryScroungerEntity) {
					((SentryScroungerEntity) entity).setAnimation("empty");
				}
				// Paths to where the target stands at this moment, with speed factor 1.55; the
				// goal is not moved if the target moves.
				if (entity instanceof Mob _entity)
					_entity.m_21573_().m_26519_((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_(),
							(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_(), (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_(), 1.55);
			} else {
				// Move 2 backs off from a target closer than 10 blocks.
				if (entity.getPersistentData().m_128459_("IA") == Mth.m_216271_(RandomSource.m_216327_(), 2, 2)
						&& (((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null)
								? entity.m_20270_((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null))
								: -1) > 0
						&& (((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null)
								? entity.m_20270_((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null))
								: -1) < 10) {
					// RunX and RunZ form a point behind the entity: the look vector's x and z
					// parts are scaled by separate random factors from -15 to -10. For example, at
					// x 100 facing along +x with a factor of -12, RunX is 88. Because z draws its
					// own factor, the retreat can skew sideways.
					entity.getPersistentData().m_128347_("RunX", (entity.m_20185_()
							+ entity.m_20154_().f_82479_ * (Mth.m_216271_(RandomSource.m_216327_(), -15, -10))));
					entity.getPersistentData().m_128347_("RunZ", (entity.m_20189_()
							+ entity.m_20154_().f_82481_ * (Mth.m_216271_(RandomSource.m_216327_(), -15, -10))));
					if (entity instanceof Mob _entity)
						_entity.m_21573_().m_26519_(entity.getPersistentData().m_128459_("RunX"), y, entity.getPersistentData().m_128459_("RunZ"), 1.8);
					// Holds the next roll back for 15 calls, the same as move 3.
					entity.getPersistentData().m_128347_("MoveCooldown", (15));
					if (entity instanceof ScroungerEntity) {
						((ScroungerEntity) entity).setAnimation("empty");
					}
					if (entity instanceof SentryScroungerEntity) {
						((SentryScroungerEntity) entity).setAnimation("empty");
					}
				} else {
					// Move 3 flanks a target within 16 blocks by heading to a random point near
					// it.
					if (entity.getPersistentData().m_128459_("IA") == Mth.m_216271_(RandomSource.m_216327_(), 3, 3)
							&& (((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null)
									? entity.m_20270_((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null))
									: -1) > 0
							&& (((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null)
									? entity.m_20270_((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null))
									: -1) < 16) {
						entity.getPersistentData().m_128379_("Flee", false);
						entity.getPersistentData().m_128347_("MoveCooldown", (15));
						if (entity instanceof ScroungerEntity) {
							((ScroungerEntity) entity).setAnimation("empty");
						}
						if (entity instanceof SentryScroungerEntity) {
							((SentryScroungerEntity) entity).setAnimation("empty");
						}
						// Each horizontal axis gets its own offset from -13 to 13. For example, a
						// target at x 40, z 10 with offsets 5 and -13 gives a goal of x 45, z -3
						// at the target's height, speed factor 1.65.
						if (entity instanceof Mob _entity)
							_entity.m_21573_().m_26519_((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_()
									+ Mth.m_216271_(RandomSource.m_216327_(), -13, 13),
									(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_(),
									(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_() + Mth.m_216271_(RandomSource.m_216327_(), -13, 13), 1.65);
					} else {
						// Move 4, the bite, needs the target between 1.5 and 5.75 blocks and no
						// HorizenCooldown running.
						if (entity.getPersistentData().m_128459_("IA") == Mth.m_216271_(RandomSource.m_216327_(), 4, 4)
								&& (((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null)
										? entity.m_20270_((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null))
										: -1) > 1.5
								&& ((((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null)
										? entity.m_20270_((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null))
										: -1) < 5.75 && entity.getPersistentData().m_128459_("HorizenCooldown") < 1)) {
							// HorizenCooldown 28 against MoveCooldown 24: rolls made 24 to 27
							// calls after this one can only reach moves 1 to 3.
							entity.getPersistentData().m_128347_("HorizenCooldown", 28);
							entity.getPersistentData().m_128347_("MoveCooldown", (24));
							entity.getPersistentData().m_128379_("Flee", false);
							// Stopping the path keeps the mob in place for the bite before the
							// lunge.
							if (entity instanceof Mob _entity)
								_entity.m_21573_().m_26573_();
							// Turns the eyes toward the target's position now; the lunge queued
							// below moves along the look direction, so this aims it.
							entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
									new Vec3((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_(),
											(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_(),
											(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_()));
							if (entity instanceof ScroungerEntity) {
								((ScroungerEntity) entity).setAnimation("Bite");
							}
							if (entity instanceof SentryScroungerEntity) {
								((SentryScroungerEntity) entity).setAnimation("Bite");
							}
							{
								// The hit has delay 22, later than the lunge's delay of 15 below,
								// so the hit area is placed from wherever the lunge carried the
								// entity.
								HorizonsRobotsMod.queueServerWork(22, () -> {
									// A square sweep of radius 1 horizontally and 0 vertically
									// gives nine cells in a single layer at the call's y, centred
									// one block ahead along the look vector.
									int _horizontalRadiusSquare = 1;
									int _verticalRadiusSquare = 0;
									int _yIterationsSquare = _verticalRadiusSquare;

									for (int _i = -_yIterationsSquare; _i <= _yIterationsSquare; _i++) {
										for (int _x = -_horizontalRadiusSquare; _x <= _horizontalRadiusSquare; _x++) {
											for (int _z = -_horizontalRadiusSquare; _z <= _horizontalRadiusSquare; _z++) {
												// Cell centres use the entity's x and z at hit time
												// plus the look vector's horizontal parts plus the
												// offset. For example, facing +z from x 10, z 20,
												// the middle cell is at x 10, z 21.
												final Vec3 center = new Vec3(entity.m_20185_() + entity.m_20154_().f_82479_ * (1) + _x, y + _i,
														entity.m_20189_() + entity.m_20154_().f_82481_ * (1) + _z);
												// Neighbouring cells use overlapping boxes, so one
												// entity can be found in several cells; it is damaged
												// only if no mob hurt it in the last tick, so once.
												List<Entity> _entfound = world
														.m_6443_(Entity.class, new AABB(center, center).m_82400_(0.5), e -> e != entity).stream()
														.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(center))).toList();
												// Entities nearest the cell centre are handled
												// first, and each gets its own hurt call, so several
												// entities in one cell can all be hit.
												for (Entity entityiterator : _entfound) {
													// A hit only lands when the victim's team name
													// differs from the attacker's. An attacker with no
													// team has no teammates.
													if (!((entityiterator instanceof LivingEntity _livEnt
															&& _livEnt.m_9236_().m_6188_().m_83500_(_livEnt instanceof Player _player ? _player.m_36316_().getName() : _livEnt.m_20149_()) != null)
																	? _livEnt.m_9236_().m_6188_()
																			.m_83500_(_livEnt instanceof Player _player ? _player.m_36316_().getName() : _livEnt.m_20149_())
																			.m_5758_()
																	: "").equals(
																			((entity instanceof LivingEntity _livEnt
																					&& _livEnt.m_9236_().m_6188_().m_83500_(_livEnt instanceof Player _player ? _player.m_36316_().getName() : _livEnt.m_20149_()) != null)
																							? _livEnt.m_9236_().m_6188_()
																									.m_83500_(_livEnt instanceof Player _player ? _player.m_36316_().getName() : _livEnt.m_20149_())
																									.m_5758_()
																							: null))
															&& entityiterator.f_19797_ - (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21213_() : 0) > 1) {
														// Bite damage is 8 for a sentry and 6.5 otherwise,
														// plus the attacker's own value of the attribute
														// read here, or 0 when it lacks it. For example, 6.5
														// plus 3 deals 9.5. The damage type comes from the
														// level's registry, with the attacker as the source
														// entity.
														if (entity instanceof SentryScroungerEntity) {
															entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_), entity),
																	(float) (8 + ((entity instanceof LivingEntity _livingEntity95 && _livingEntity95.m_21204_().m_22171_(Attributes.f_22281_))
																			? _livingEntity95.m_21051_(Attributes.f_22281_).m_22135_()
																			: 0)));
														} else {
															entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_), entity),
																	(float) (6.5 + ((entity instanceof LivingEntity _livingEntity98 && _livingEntity98.m_21204_().m_22171_(Attributes.f_22281_))
																			? _livingEntity98.m_21051_(Attributes.f_22281_).m_22135_()
																			: 0)));
														}
													}
												}
											}
										}
									}
								});
							}
							{
								// The lunge replaces the entity's motion with 1.3 times the look
								// direction horizontally and no vertical speed.
								HorizonsRobotsMod.queueServerWork(15, () -> {
									{
										Entity _ent = entity;
										_ent.m_20256_(new Vec3(entity.m_20154_().f_82479_ * 1.3, 0, entity.m_20154_().f_82481_ * 1.3));
									}
								});
							}
						} else {
							// Move 5, the leaping slam, needs the target between 7.5 and 24 blocks
							// and no HorizenCooldown running.
							if (entity.getPersistentData().m_128459_("IA") == Mth.m_216271_(RandomSource.m_216327_(), 5, 5)
									&& (((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null)
											? entity.m_20270_((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null))
											: -1) > 7.5
									&& ((((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null)
											? entity.m_20270_((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null))
											: -1) < 24 && entity.getPersistentData().m_128459_("HorizenCooldown") < 1)) {
								// Stopping first clears any path left from an earlier move. The
								// fast run set next, at speed factor 2.15, is cut short by the
								// leap queued with delay 7.
								if (entity instanceof Mob _entity)
									_entity.m_21573_().m_26573_();
								if (entity instanceof Mob _entity)
									_entity.m_21573_().m_26519_((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_(),
											(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_(),
											(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_(), 2.15);
								// HorizenCooldown 50 against MoveCooldown 27: rolls in the 23
								// calls between them can only reach moves 1 to 3.
								entity.getPersistentData().m_128347_("HorizenCooldown", 50);
								entity.getPersistentData().m_128347_("MoveCooldown", (27));
								// Moves 4 to 8 set their own named animation on either robot type.
								if (entity instanceof ScroungerEntity) {
									((ScroungerEntity) entity).setAnimation("Slam");
								}
								if (entity instanceof SentryScroungerEntity) {
									((SentryScroungerEntity) entity).setAnimation("Slam");
								}
								{
									// Turning comes before the launch because the launch velocity
									// is taken from the look vector. The leap is 1.75 times the
									// look direction horizontally, with an upward speed of 0.365.
									HorizonsRobotsMod.queueServerWork(7, () -> {
										if (entity instanceof Mob _entity)
											_entity.m_21573_().m_26573_();
										// The target may have gone during the delay; then the turn
										// is skipped and the leap follows the current look
										// direction.
										if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) {
											entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
													new Vec3((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_(),
															(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_(),
															(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_()));
										}
										{
											Entity _ent = entity;
											_ent.m_20256_(new Vec3(entity.m_20154_().f_82479_ * 1.75, 0.365, entity.m_20154_().f_82481_ * 1.75));
										}
									});
								}
								{
									// The landing check first runs at delay 10 and retries every
									// 4. timedLoop(0, 15, 4) tries at most 15 times, iter 0 to 14,
									// so the last try is at 10 + 14 × 4 = 66. If the entity is not
									// on the ground by then, no slam hit happens and this loop
									// leaves the animation as it is.
									final int _tick = 4;
									// Retry every few ticks until the entity lands, then hit around the landing spot
									HorizonsRobotsMod.queueServerWork(10, () -> new Object() {
										public void timedLoop(int iter, int count, int tick) {
											if (entity.m_20096_()) {
												// Radius 2 both ways; only layers 0 and 1 above the
												// call's y are swept, centred 1.75 blocks ahead
												// along the look vector.
												int _horizontalRadiusHemiTop = 2;
												int _verticalRadiusHemiTop = 2;
												int _yIterationsHemiTop = _verticalRadiusHemiTop;

												for (int _i = 0; _i < _yIterationsHemiTop; _i++) {
													if (_i == _verticalRadiusHemiTop)
														return;
													for (int _x = -_horizontalRadiusHemiTop; _x <= _horizontalRadiusHemiTop; _x++) {
														for (int _z = -_horizontalRadiusHemiTop; _z <= _horizontalRadiusHemiTop; _z++) {
															// Scale the coordinates by dividing with the respective radius
															double _distSqr = ((double) (_x * _x)) / (_horizontalRadiusHemiTop * _horizontalRadiusHemiTop)
																	+ ((double) (_i * _i)) / (_verticalRadiusHemiTop * _verticalRadiusHemiTop)
																	+ ((double) (_z * _z)) / (_horizontalRadiusHemiTop * _horizontalRadiusHemiTop);

															// Check if the point lies within the ellipsoid
															if (_distSqr <= 1) {
																// Only cells with x² + i² + z² of at most 4 reach
																// here: 13 in layer 0 and 9 in layer 1, 22 in all.
																// For example, x 2 and z 1 on layer 0 give 1.25 and
																// are skipped. An effect is played on air cells when
																// the level's query on the block beneath returns
																// more than 0, with the probability below.
																if ((world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + entity.m_20154_().f_82479_ * (1.75) + _x, y + _i,
																		entity.m_20189_() + entity.m_20154_().f_82481_ * (1.75) + _z))).m_60734_() == Blocks.f_50016_
																		&& world.m_45573_(BlockPos.m_274561_(entity.m_20185_() + entity.m_20154_().f_82479_ * (1.75) + _x,
																				y + _i - 1, entity.m_20189_() + entity.m_20154_().f_82481_ * (1.75) + _z)) > 0) {
																	if (Math.random() < 0.7142857313156128) {
																		// The level event's data is the state id of the
																		// block beneath the cell.
																		world.m_46796_(2001,
																				BlockPos.m_274561_(entity.m_20185_() + entity.m_20154_().f_82479_ * (1.75) + _x, y + _i, entity.m_20189_() + entity.m_20154_().f_82481_ * (1.75) + _z),
																				Block.m_49956_(
																						(world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + entity.m_20154_().f_82479_ * (1.75) + _x, y + _i - 1,
																								entity.m_20189_() + entity.m_20154_().f_82481_ * (1.75) + _z)))));
																	}
																}
																{
																	// The hit search runs for every cell inside the
																	// ellipsoid, whether or not the cell is air. As with
																	// the bite, the boxes overlap, but an entity is
																	// damaged only in the first cell that finds it.
																	final Vec3 center = new Vec3(entity.m_20185_() + entity.m_20154_().f_82479_ * (1.75) + _x, y + _i,
																			entity.m_20189_() + entity.m_20154_().f_82481_ * (1.75) + _z);
																	List<Entity> _entfound = world
																			.m_6443_(Entity.class, new AABB(center, center).m_82400_(0.5), e -> e != entity).stream()
																			.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(center))).toList();
																	for (Entity entityiterator : _entfound) {
																		if (!((entityiterator instanceof LivingEntity _livEnt
																				&& _livEnt.m_9236_().m_6188_().m_83500_(_livEnt instanceof Player _player ? _player.m_36316_().getName() : _livEnt.m_20149_()) != null)
																						? _livEnt.m_9236_().m_6188_()
																								.m_83500_(_livEnt instanceof Player _player ? _player.m_36316_().getName() : _livEnt.m_20149_())
																								.m_5758_()
																						: "").equals(
																								((entity instanceof LivingEntity _livEnt
																										&& _livEnt.m_9236_().m_6188_()
																												.m_83500_(_livEnt instanceof Player _player ? _player.m_36316_().getName() : _livEnt.m_20149_()) != null)
																												? _livEnt.m_9236_().m_6188_()
																														.m_83500_(_livEnt instanceof Player _player ? _player.m_36316_().getName() : _livEnt.m_20149_())
																														.m_5758_()
																												: null))
																				&& entityiterator.f_19797_ - (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21213_() : 0) > 1) {
																			// Slam damage is 10.4 for a sentry and 8.8
																			// otherwise, plus the attacker's attribute value, as
																			// with the bite.
																			if (entity instanceof SentryScroungerEntity) {
																				entityiterator.m_6469_(
																						new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_),
																								entity),
																						(float) (10.4 + ((entity instanceof LivingEntity _livingEntity163
																								&& _livingEntity163.m_21204_().m_22171_(Attributes.f_22281_))
																										? _livingEntity163.m_21051_(Attributes.f_22281_).m_22135_()
																										: 0)));
																			} else {
																				entityiterator.m_6469_(
																						new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_),
																								entity),
																						(float) (8.8 + ((entity instanceof LivingEntity _livingEntity166
																								&& _livingEntity166.m_21204_().m_22171_(Attributes.f_22281_))
																										? _livingEntity166.m_21051_(Attributes.f_22281_).m_22135_()
																										: 0)));
																			}
																		}
																	}
																}
															}
														}
													}
												}
												// Reached after the sweep, so the animation resets
												// in the same try that saw the landing.
												if (entity instanceof ScroungerEntity) {
													((ScroungerEntity) entity).setAnimation("empty");
												}
												if (entity instanceof SentryScroungerEntity) {
													((SentryScroungerEntity) entity).setAnimation("empty");
												}
											} else {
												{
													// Not grounded yet: the counters are copied into
													// finals so the queued retry sees iter + 1 with the
													// same count and delay. At iter 14 with count 15,
													// the test 15 > 15 fails and the chain stops.
													final int _tempTotal = count;
													final int _tempIdx = iter;
													final int _finalTick = tick;
													HorizonsRobotsMod.queueServerWork(_finalTick, () -> {
														if (_tempTotal > _tempIdx + 1) {
															timedLoop(_tempIdx + 1, _tempTotal, _finalTick);
														}
													});
												}
											}
										}
									}.timedLoop(0, 15, _tick));
								}
							} else {
								// Move 6, rapid fire, needs the target between 8 and 28 blocks and
								// no HorizenCooldown running.
								if (entity.getPersistentData().m_128459_("IA") == Mth.m_216271_(RandomSource.m_216327_(), 6, 6)
										&& (((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null)
												? entity.m_20270_((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null))
												: -1) > 8
										&& ((((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null)
												? entity.m_20270_((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null))
												: -1) < 28 && entity.getPersistentData().m_128459_("HorizenCooldown") < 1)) {
									// HorizenCooldown 65 against MoveCooldown 56 limits rolls in
									// the 9 calls between them to moves 1 to 3.
									entity.getPersistentData().m_128347_("HorizenCooldown", 65);
									entity.getPersistentData().m_128347_("MoveCooldown", (56));
									entity.getPersistentData().m_128379_("Flee", false);
									if (entity instanceof Mob _entity)
										_entity.m_21573_().m_26573_();
									entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
											new Vec3((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_(),
													(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_(),
													(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_()));
									// On the server the sound is played with no player passed; on
									// a client it only plays locally. Either way it sounds at the
									// call's x, y, z, not at the entity's later position.
									if (world instanceof Level _level) {
										if (!_level.m_5776_()) {
											_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
													ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("horizons_robots:smallblast")),
													SoundSource.NEUTRAL, (float) (2.75), 1);
										} else {
											_level.m_7785_(x, y, z,
													ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("horizons_robots:smallblast")),
													SoundSource.NEUTRAL, (float) (2.75), 1, false);
										}
									}
									if (entity instanceof ScroungerEntity) {
										((ScroungerEntity) entity).setAnimation("Rapidfire");
									}
									if (entity instanceof SentryScroungerEntity) {
										((SentryScroungerEntity) entity).setAnimation("Rapidfire");
									}
									{
										// The volley starts at delay 20 with one more turn toward
										// the target. Each pellet reads the look vector at the
										// moment it is fired.
										HorizonsRobotsMod.queueServerWork(20, () -> {
											if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) {
												entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
														new Vec3((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_(),
																(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_(),
																(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_()));
											}
											{
												final int _tick = 5;
												// timedLoop(0, 6, 5) fires six pellets, at delays
												// 20, 25, 30, 35, 40 and 45. Unlike the landing
												// loops, it acts on every try and keeps requeuing
												// until the count is used up.
												new Object() {
													public void timedLoop(int iter, int count, int tick) {
														if (world instanceof Level _level) {
															if (!_level.m_5776_()) {
																_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
																		ForgeRegistries.SOUND_EVENTS
																				.getValue(new ResourceLocation("block.note_block.chime")),
																		SoundSource.NEUTRAL, 1, 1);
															} else {
																_level.m_7785_(x, y, z,
																		ForgeRegistries.SOUND_EVENTS
																				.getValue(new ResourceLocation("block.note_block.chime")),
																		SoundSource.NEUTRAL, 1, 1, false);
															}
														}
														// Pellets are only created on a server level;
														// elsewhere this try just plays the chime.
														if (world instanceof ServerLevel projectileLevel) {
															// Each pellet gets the attacker as owner, base
															// damage 0, knockback 0, no sound and a pierce level
															// of 10.
															Projectile _entityToSpawn = new Object() {
																public Projectile getArrow(Level level, Entity shooter, float damage, int knockback, byte piercing) {
																	AbstractArrow entityToSpawn = new EletricPelletEntity(HorizonsRobotsModEntities.ELETRIC_PELLET.get(), level);
																	entityToSpawn.m_5602_(shooter);
																	entityToSpawn.m_36781_(damage);
																	entityToSpawn.m_36735_(knockback);
																	entityToSpawn.m_20225_(true);
																	entityToSpawn.m_36767_(piercing);
																	return entityToSpawn;
																}
															}.getArrow(projectileLevel, entity, 0, 0, (byte) 10);
															// Spawns 1.2 above the entity's feet and is shot
															// along the full look vector at speed 1.6 with
															// spread 1.5; it is added to the level only after
															// its position and heading are set.
															_entityToSpawn.m_6034_(entity.m_20185_(), (entity.m_20186_() + 1.2), entity.m_20189_());
															_entityToSpawn.m_6686_(entity.m_20154_().f_82479_, entity.m_20154_().f_82480_, entity.m_20154_().f_82481_, (float) 1.6, (float) 1.5);
															projectileLevel.m_7967_(_entityToSpawn);
														}
														{
															final int _tempTotal = count;
															final int _tempIdx = iter;
															final int _finalTick = tick;
															HorizonsRobotsMod.queueServerWork(_finalTick, () -> {
																if (_tempTotal > _tempIdx + 1) {
																	timedLoop(_tempIdx + 1, _tempTotal, _finalTick);
																}
															});
														}
													}
												}.timedLoop(0, 6, _tick);
											}
										});
										{
											// The animation resets at delay 55, ten after the last
											// pellet.
											HorizonsRobotsMod.queueServerWork(55, () -> {
												if (entity instanceof ScroungerEntity) {
													((ScroungerEntity) entity).setAnimation("empty");
												}
												if (entity instanceof SentryScroungerEntity) {
													((SentryScroungerEntity) entity).setAnimation("empty");
												}
											});
										}
									}
								} else {
									// Move 7, the homing blast, needs the target between 8.75 and
									// 32 blocks and no HorizenCooldown running. It leaves Flee as
									// it was.
									if (entity.getPersistentData().m_128459_("IA") == Mth.m_216271_(RandomSource.m_216327_(), 7, 7)
											&& (((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null)
													? entity.m_20270_((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null))
													: -1) > 8.75
											&& ((((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null)
													? entity.m_20270_((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null))
													: -1) < 32 && entity.getPersistentData().m_128459_("HorizenCooldown") < 1)) {
										// HorizenCooldown 60 against MoveCooldown 35 limits rolls
										// in the 25 calls between them to moves 1 to 3.
										entity.getPersistentData().m_128347_("HorizenCooldown", (60));
										entity.getPersistentData().m_128347_("MoveCooldown", (35));
										if (entity instanceof ScroungerEntity) {
											((ScroungerEntity) entity).setAnimation("Blast");
										}
										if (entity instanceof SentryScroungerEntity) {
											((SentryScroungerEntity) entity).setAnimation("Blast");
										}
										// The navigator stops at once, but the mob does not turn
										// to the target until the shot at delay 26.
										if (entity instanceof Mob _entity)
											_entity.m_21573_().m_26573_();
										if (world instanceof Level _level) {
											if (!_level.m_5776_()) {
												_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
														ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("horizons_robots:smallblast")),
														SoundSource.NEUTRAL, 3, 1);
											} else {
												_level.m_7785_(x, y, z,
														ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("horizons_robots:smallblast")),
														SoundSource.NEUTRAL, 3, 1, false);
											}
										}
										{
											// A single projectile at delay 26, preceded by a turn
											// toward the target if one is still set.
											HorizonsRobotsMod.queueServerWork(26, () -> {
												if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) {
													entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
															new Vec3((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_(),
																	(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_(),
																	(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_()));
												}
												// Only a server level gets the projectile; elsewhere
												// only the turn happens.
												if (world instanceof ServerLevel projectileLevel) {
													Projectile _entityToSpawn = new Object() {
														public Projectile getArrow(Level level, Entity shooter, float damage, int knockback, byte piercing) {
															AbstractArrow entityToSpawn = new ScroungerHomerEntity(HorizonsRobotsModEntities.SCROUNGER_HOMER.get(), level);
															entityToSpawn.m_5602_(shooter);
															entityToSpawn.m_36781_(damage);
															entityToSpawn.m_36735_(knockback);
															entityToSpawn.m_20225_(true);
															entityToSpawn.m_36767_(piercing);
															return entityToSpawn;
														}
													}.getArrow(projectileLevel, entity, 0, 0, (byte) 10);
													// Spawns 2.25 above the feet and is aimed 0.16 above
													// the look direction, at speed 1.15 with spread 0.4.
													_entityToSpawn.m_6034_(entity.m_20185_(), (entity.m_20186_() + 2.25), entity.m_20189_());
													_entityToSpawn.m_6686_(entity.m_20154_().f_82479_, entity.m_20154_().f_82480_ + 0.16, entity.m_20154_().f_82481_, (float) 1.15, (float) 0.4);
													projectileLevel.m_7967_(_entityToSpawn);
												}
											});
										}
									} else {
										// Move 8, the spin slam, is the only move that also needs
										// the entity's health to be below a third of its maximum.
										// For example, with 60 max health it fires only at under
										// 20 health. A non-living entity has no target, so the
										// distance test fails and the move never
										// fires.
										if (entity.getPersistentData().m_128459_("IA") == Mth.m_216271_(RandomSource.m_216327_(), (int) (Max), (int) (Max))
												&& (((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null)
														? entity.m_20270_((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null))
														: -1) > 7.5
												&& ((((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null)
														? entity.m_20270_((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null))
														: -1) < 16 && entity.getPersistentData().m_128459_("HorizenCooldown") < 1)
												&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) < (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) / 3) {
											// MoveCooldown 40 against HorizenCooldown 80 limits
											// rolls in the 40 calls between them to moves 1 to 3.
											entity.getPersistentData().m_128347_("MoveCooldown", (40));
											entity.getPersistentData().m_128347_("HorizenCooldown", (80));
											if (entity instanceof Mob _entity)
												_entity.m_21573_().m_26573_();
											// Facing first aims the leap at delay 11, which reads
											// the look direction when it runs.
											entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
													new Vec3((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_(),
															(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_(),
															(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_()));
											if (entity instanceof ScroungerEntity) {
												((ScroungerEntity) entity).setAnimation("Slamspin");
											}
											if (entity instanceof SentryScroungerEntity) {
												((SentryScroungerEntity) entity).setAnimation("Slamspin");
											}
											{
												// At delay 11 the throw sound plays at the call's
												// position, louder and lower than default.
												HorizonsRobotsMod.queueServerWork(11, () -> {
													if (world instanceof Level _level) {
														if (!_level.m_5776_()) {
															_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
																	ForgeRegistries.SOUND_EVENTS
																			.getValue(new ResourceLocation("entity.witch.throw")),
																	SoundSource.NEUTRAL, 5, 0.8f);
														} else {
															_level.m_7785_(x, y, z,
																	ForgeRegistries.SOUND_EVENTS
																			.getValue(new ResourceLocation("entity.witch.throw")),
																	SoundSource.NEUTRAL, 5, 0.8f, false);
														}
													}
													{
														Entity _ent = entity;
														// x and z each draw their own factor from 2 to 2.2,
														// so the leap can veer slightly; the upward speed is
														// 0.475.
														_ent.m_20256_(new Vec3(entity.m_20154_().f_82479_ * Mth.m_216263_(RandomSource.m_216327_(), 2, 2.2), 0.475,
																entity.m_20154_().f_82481_ * Mth.m_216263_(RandomSource.m_216327_(), 2, 2.2)));
													}
													// GRAVIFY is added to the attacker itself, off the
													// client side only: duration 100, amplifier 2,
													// ambient flag true, visible flag false.
													if (entity instanceof LivingEntity _entity) {
														if (!_entity.m_9236_().m_5776_())
															_entity.m_7292_(new MobEffectInstance(HorizonsRobotsModMobEffects.GRAVIFY.get(), 100, 2, (true), (false)));
													}
												});
											}
											{
												// A landing loop like the slam's: first try at delay
												// 16, then every 4, up to 15 tries, the last at 72.
												final int _tick = 4;
												HorizonsRobotsMod.queueServerWork(16, () -> new Object() {
													public void timedLoop(int iter, int count, int tick) {
														if (entity.m_20096_()) {
															// Radius 4 horizontally and 3 vertically, centred on
															// the entity itself because the look offset is
															// multiplied by 0, over layers 0, 1 and 2. For
															// example, on layer 2 the cell x 2, z 2 gives 8/16 +
															// 4/9 + 0 ≈ 0.94 and is hit, while x 3, z 0 gives
															// 9/16 + 4/9 ≈ 1.01 and is skipped.
															int _horizontalRadiusHemiTop = 4;
															int _verticalRadiusHemiTop = 3;
															int _yIterationsHemiTop = _verticalRadiusHemiTop;

															for (int _i = 0; _i < _yIterationsHemiTop; _i++) {
																if (_i == _verticalRadiusHemiTop)
																	return;
																for (int _x = -_horizontalRadiusHemiTop; _x <= _horizontalRadiusHemiTop; _x++) {
																	for (int _z = -_horizontalRadiusHemiTop; _z <= _horizontalRadiusHemiTop; _z++) {
																		// Scale the coordinates by dividing with the respective radius
																		double _distSqr = ((double) (_x * _x)) / (_horizontalRadiusHemiTop * _horizontalRadiusHemiTop)
																				+ ((double) (_i * _i)) / (_verticalRadiusHemiTop * _verticalRadiusHemiTop)
																				+ ((double) (_z * _z)) / (_horizontalRadiusHemiTop * _horizontalRadiusHemiTop);

																		// Check if the point lies within the ellipsoid
																		if (_distSqr <= 1) {
																			if ((world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + entity.m_20154_().f_82479_ * (0) + _x, y + _i,
																					entity.m_20189_() + entity.m_20154_().f_82481_ * (0) + _z))).m_60734_() == Blocks.f_50016_
																					&& world.m_45573_(BlockPos.m_274561_(entity.m_20185_() + entity.m_20154_().f_82479_ * (0) + _x, y + _i - 1,
																							entity.m_20189_() + entity.m_20154_().f_82481_ * (0) + _z)) > 0) {
																				if (Math.random() < 0.8571428656578064) {
																					world.m_46796_(2001,
																							BlockPos.m_274561_(entity.m_20185_() + entity.m_20154_().f_82479_ * (0) + _x, y + _i,
																									entity.m_20189_() + entity.m_20154_().f_82481_ * (0) + _z),
																							Block.m_49956_((world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + entity.m_20154_().f_82479_ * (0) + _x,
																									y + _i - 1, entity.m_20189_() + entity.m_20154_().f_82481_ * (0) + _z)))));
																				}
																			}
																			{
																				// As in the slam, every cell inside the ellipsoid is
																				// searched, air or not, and the shared team and
																				// hurt-time test lets each entity take only the
																				// first hit.
																				final Vec3 center = new Vec3(entity.m_20185_() + entity.m_20154_().f_82479_ * (0) + _x, y + _i,
																						entity.m_20189_() + entity.m_20154_().f_82481_ * (0) + _z);
																				List<Entity> _entfound = world
																						.m_6443_(Entity.class, new AABB(center, center).m_82400_(0.5), e -> e != entity)
																						.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(center)))
																						.toList();
																				for (Entity entityiterator : _entfound) {
																					if (!((entityiterator instanceof LivingEntity _livEnt
																							&& _livEnt.m_9236_().m_6188_()
																									.m_83500_(_livEnt instanceof Player _player ? _player.m_36316_().getName()
																											: _livEnt.m_20149_())
																							!= null)
																									? _livEnt.m_9236_().m_6188_()
																											.m_83500_(
																													_livEnt instanceof Player _player ? _player.m_36316_().getName()
																															: _livEnt.m_20149_())
																											.m_5758_()
																									: "").equals(
																											((entity instanceof LivingEntity _livEnt
																													&& _livEnt.m_9236_().m_6188_()
																															.m_83500_(
																																	_livEnt instanceof Player _player ? _player.m_36316_().getName()
																																			: _livEnt.m_20149_())
																													!= null)
																															? _livEnt.m_9236_().m_6188_()
																																	.m_83500_(
																																			_livEnt instanceof Player _player
																																					? _player.m_36316_().getName()
																																					: _livEnt.m_20149_())
																																	.m_5758_()
																															: null))
																							&& entityiterator.f_19797_
																									- (entityiterator instanceof LivingEntity _livEnt
																											? _livEnt.m_21213_()
																											: 0) > 1) {
																						// A sentry hit deals 9.2 plus the attribute value,
																						// adds electric buildup when the target has that
																						// attribute, and applies a vanilla effect for 70 at
																						// amplifier 0.
																						if (entity instanceof SentryScroungerEntity) {
																							entityiterator
																									.m_6469_(new DamageSource(
																											world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_),
																											entity), (float) (9.2
																													+ ((entity instanceof LivingEntity _livingEntity306
																															&& _livingEntity306.m_21204_()
																																	.m_22171_(Attributes.f_22281_))
																																			? _livingEntity306
																																					.m_21051_(Attributes.f_22281_)
																																					.m_22135_()
																																			: 0)));
																							// Cleanse is read from the attacker's persistent
																							// data, not the target's. The new base value is the
																							// attribute's current value plus the gain, so any
																							// modifiers present at that moment become part of
																							// the base.
																							if (entityiterator instanceof LivingEntity _livingEntity312
																									&& _livingEntity312.m_21204_().m_22171_(
																											HorizonsRobotsModAttributes.ELECTRIC_BUILDUP.get())) {
																								// On sentry hits, the target's ELECTRIC_BUILDUP
																								// rises by 22.5 divided by (Cleanse + 1) and then
																								// divided by the target's ELECTRIC_BU_RES. For
																								// example, with Cleanse 0 and a resistance of 1.5,
																								// the gain is 15. A target that has the buildup
																								// attribute but no resistance attribute is divided
																								// by 1, no resistance.
																								_livingEntity312
																										.m_21051_(HorizonsRobotsModAttributes.ELECTRIC_BUILDUP.get())
																										.m_22100_(
																												((entityiterator instanceof LivingEntity _livingEntity309
																														&& _livingEntity309.m_21204_().m_22171_(
																																HorizonsRobotsModAttributes.ELECTRIC_BUILDUP.get()))
																																		? _livingEntity309
																																				.m_21051_(HorizonsRobotsModAttributes.ELECTRIC_BUILDUP.get())
																																				.m_22135_()
																																		: 0)
																														+ 22.5
																																/ (entity.getPersistentData().m_128459_("Cleanse") + 1)
																																/ ((entityiterator instanceof LivingEntity _livingEntity311
																																		&& _livingEntity311.m_21204_().m_22171_(
																																				HorizonsRobotsModAttributes.ELECTRIC_BU_RES.get()))
																																						? _livingEntity311
																																								.m_21051_(HorizonsRobotsModAttributes.ELECTRIC_BU_RES.get())
																																								.m_22135_()
																																						: 1));
																							}
																							// Effects are added only when the target is not on
																							// the client side.
																							if (entityiterator instanceof LivingEntity _entity) {
																								if (!_entity.m_9236_().m_5776_())
																									_entity.m_7292_(new MobEffectInstance(
																											MobEffects.f_19597_, 70, 0, (true), (false)));
																							}
																						} else {
																							// Other attackers deal 7.65 plus the attribute value
																							// and apply the same effect for 50, with no buildup.
																							entityiterator
																									.m_6469_(new DamageSource(
																											world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_),
																											entity), (float) (7.65
																													+ ((entity instanceof LivingEntity _livingEntity314
																															&& _livingEntity314.m_21204_()
																																	.m_22171_(Attributes.f_22281_))
																																			? _livingEntity314
																																					.m_21051_(Attributes.f_22281_)
																																					.m_22135_()
																																			: 0)));
																							if (entityiterator instanceof LivingEntity _entity) {
																								if (!_entity.m_9236_().m_5776_())
																									_entity.m_7292_(new MobEffectInstance(
																											MobEffects.f_19597_, 50, 0, (true), (false)));
																							}
																						}
																					}
																				}
																			}
																		}
																	}
																}
															}
															// GRAVIFY is removed only here, after a landing was
															// seen; if none is seen in 15 tries, the effect
															// stays for the rest of its 100 unless something
															// else removes it.
															if (entity instanceof LivingEntity _entity) {
																_entity.m_21195_(HorizonsRobotsModMobEffects.GRAVIFY.get());
															}
															if (entity instanceof ScroungerEntity) {
																((ScroungerEntity) entity).setAnimation("empty");
															}
															if (entity instanceof SentryScroungerEntity) {
																((SentryScroungerEntity) entity).setAnimation("empty");
															}
														} else {
															{
																final int _tempTotal = count;
																final int _tempIdx = iter;
																final int _finalTick = tick;
																// The same copied-counter retry as in the slam's
																// landing loop.
																HorizonsRobotsMod.queueServerWork(_finalTick, () -> {
																	if (_tempTotal > _tempIdx + 1) {
																		timedLoop(_tempIdx + 1, _tempTotal, _finalTick);
																	}
																});
															}
														}
													}
												}.timedLoop(0, 15, _tick));
											}
											{
												// Grinding pulses run at delays 24, 29 and 34.
												// timedLoop(0, 3, 5) always requeues, whether or not
												// a target is set, and stops after iter 2, where 3 >
												// 3 fails.
												final int _tick = 5;
												HorizonsRobotsMod.queueServerWork(24, () -> new Object() {
													public void timedLoop(int iter, int count, int tick) {
														// With no target at pulse time, the pulse does
														// nothing but requeue.
														if (((entity instanceof Mob) ? ((Mob) entity).m_5448_() : null) != null) {
															if (world instanceof Level _level) {
																if (!_level.m_5776_()) {
																	_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
																			ForgeRegistries.SOUND_EVENTS
																					.getValue(new ResourceLocation("block.copper.break")),
																			SoundSource.NEUTRAL, 2, 1);
																} else {
																	_level.m_7785_(x, y, z,
																			ForgeRegistries.SOUND_EVENTS
																					.getValue(new ResourceLocation("block.copper.break")),
																			SoundSource.NEUTRAL, 2, 1, false);
																}
															}
															// Only a target closer than 4 blocks is hurt, for
															// 2.1 from a sentry or 1.6 otherwise, plus the
															// attacker's attribute value. Afterwards the
															// target's invulnerability time is set to 0, so the
															// next pulse is not blocked by the short immunity a
															// hit leaves.
															if (((((entity instanceof Mob) ? ((Mob) entity).m_5448_() : null) != null)
																	? entity.m_20270_(((entity instanceof Mob) ? ((Mob) entity).m_5448_() : null))
																	: -1) < 4) {
																if (entity instanceof SentryScroungerEntity) {
																	((((entity instanceof Mob) ? ((Mob) entity).m_5448_() : null)))
																			.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_), entity),
																					(float) (2.1 + ((entity instanceof LivingEntity _livingEntity332
																							&& _livingEntity332.m_21204_().m_22171_(Attributes.f_22281_))
																									? _livingEntity332.m_21051_(Attributes.f_22281_)
																											.m_22135_()
																									: 0)));
																} else {
																	((((entity instanceof Mob) ? ((Mob) entity).m_5448_() : null)))
																			.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_), entity),
																					(float) (1.6 + ((entity instanceof LivingEntity _livingEntity336
																							&& _livingEntity336.m_21204_().m_22171_(Attributes.f_22281_))
																									? _livingEntity336.m_21051_(Attributes.f_22281_)
																											.m_22135_()
																									: 0)));
																}
																((entity instanceof Mob) ? ((Mob) entity).m_5448_() : null).f_19802_ = 0;
															}
														}
														{
															final int _tempTotal = count;
															final int _tempIdx = iter;
															final int _finalTick = tick;
															HorizonsRobotsMod.queueServerWork(_finalTick, () -> {
																if (_tempTotal > _tempIdx + 1) {
																	timedLoop(_tempIdx + 1, _tempTotal, _finalTick);
																}
															});
														}
													}
												}.timedLoop(0, 3, _tick));
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}
}
