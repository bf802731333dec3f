/*
 * Chooses and starts one movement or attack action for a burrower each time a target-change event
 * fires for it. Cooldown counters are stored as doubles in the burrower's persistent data. Each
 * qualifying event lowers them by one, so they count events, not time. A roll stored under "IA" is
 * compared against a fresh roll in each branch, and every branch also checks its own distance band
 * to the target. The first branch that matches sets new cooldowns and schedules its later steps
 * through HorizonsRobotsMod.queueServerWork. Those lambdas capture the burrower, the target and
 * the event-time position, so later steps mix old and current coordinates.
 */
package net.mcreator.horizonsrobots.procedures;

import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.horizonsrobots.HorizonsRobotsMod;
import net.mcreator.horizonsrobots.entity.BurrowerEntity;
import net.mcreator.horizonsrobots.entity.DamageRockEntity;
import net.mcreator.horizonsrobots.entity.DeafingBlastEntity;
import net.mcreator.horizonsrobots.init.HorizonsRobotsModAttributes;
import net.mcreator.horizonsrobots.init.HorizonsRobotsModEntities;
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
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingChangeTargetEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The annotation registers this class's static handler on the Forge event bus, so no explicit
 * registration is needed.
 */
@Mod.EventBusSubscriber
public class BurrowerAttacksProcedure {
	@SubscribeEvent
	public static void onEntitySetsAttackTarget(LivingChangeTargetEvent event) {
		// The entity whose target is changing becomes sourceentity, and its position supplies x, y
		// and z. The target carried by the event becomes entity. When that target is null, execute
		// returns at once and no cooldown is lowered.
		execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getOriginalTarget(), event.getEntity());
	}

	/**
	 * Lets other code run the same logic without an event by passing null for it.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		execute(null, world, x, y, z, entity, sourceentity);
	}

	/**
	 * Nothing happens unless both entities are present and sourceentity is a BurrowerEntity. All
	 * distances, looks and paths are measured against entity.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// These are the bounds for the "IA" roll. They stay 0 for non-burrowers, which never reach
		// the roll.
		double Min = 0;
		double Max = 0;
		if (sourceentity instanceof BurrowerEntity) {
			// The counters have no floor and keep falling below zero while idle. A key not yet
			// stored reads as 0, so a fresh burrower starts at -1 with every action ready.
			sourceentity.getPersistentData().m_128347_("HorizenCooldown", (sourceentity.getPersistentData().m_128459_("HorizenCooldown") - 1));
			sourceentity.getPersistentData().m_128347_("MoveCooldown", (sourceentity.getPersistentData().m_128459_("MoveCooldown") - 1));
			sourceentity.getPersistentData().m_128347_("DiggingCD", (sourceentity.getPersistentData().m_128459_("DiggingCD") - 1));
			Min = 1;
			Max = 15;
			// An action is picked only while the mob has a target, MoveCooldown is below 1 and the
			// synced DATA_Digging flag is false. Once the dig branch sets that flag, no branch
			// here runs until the flag is false again.
			if ((sourceentity instanceof Mob _entity && _entity.m_5448_() != null) && (sourceentity.getPersistentData().m_128459_("MoveCooldown") < 1)
					&& (((sourceentity instanceof BurrowerEntity _datEntSetB) ? _datEntSetB.m_20088_().m_135370_(BurrowerEntity.DATA_Digging) : false) == false)) {
				// While HorizenCooldown is still positive, the roll is capped at 6, so only the
				// approach band (1 to 5) and the flee value 6 can match. Mth.m_216271_ includes
				// both of its bounds.
				if (((sourceentity.getPersistentData().m_128459_("HorizenCooldown")) > 0)) {
					sourceentity.getPersistentData().m_128347_("IA", Mth.m_216271_(RandomSource.m_216327_(), (int) Min, 6));
				} else {
					sourceentity.getPersistentData().m_128347_("IA", Mth.m_216271_(RandomSource.m_216327_(), (int) Min, (int) Max));
				}
				// Each branch compares "IA" to a new roll over its own band, so a value can match
				// only the branch whose band contains it, and then only by chance. Example: IA = 3
				// matches here with chance 1 in 5. If that roll misses, or the distance is outside
				// 2 to 40, no later band contains 3, so nothing happens on this event.
				if (sourceentity.getPersistentData().m_128459_("IA") == Mth.m_216271_(RandomSource.m_216327_(), 1, 5) && ((entity == null ? -1 : sourceentity.m_20270_(entity)) > 2)
						&& ((entity == null ? -1 : sourceentity.m_20270_(entity)) < 40)) {
					// Approach locks movement for 6 events, clears "Flee", faces the target and
					// paths to its position with speed modifier 1.6.
					sourceentity.getPersistentData().m_128347_("MoveCooldown", 6);
					sourceentity.getPersistentData().m_128379_("Flee", false);
					sourceentity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_())));
					if (sourceentity instanceof Mob _mob)
						_mob.m_21573_().m_26519_((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()), 1.6);
				} else if (sourceentity.getPersistentData().m_128459_("IA") == Mth.m_216271_(RandomSource.m_216327_(), 6, 9) && ((entity == null ? -1 : sourceentity.m_20270_(entity)) > 1)
						&& ((entity == null ? -1 : sourceentity.m_20270_(entity)) < 10)) {
					// Flee starts no movement in this method. It only stores "Flee" as true and
					// locks movement for 6 events.
					sourceentity.getPersistentData().m_128347_("MoveCooldown", 6);
					sourceentity.getPersistentData().m_128379_("Flee", true);
				} else if (sourceentity.getPersistentData().m_128459_("IA") == Mth.m_216271_(RandomSource.m_216327_(), 10, 10) && ((entity == null ? -1 : sourceentity.m_20270_(entity)) > 3.5)
						&& ((entity == null ? -1 : sourceentity.m_20270_(entity)) < 20) && (sourceentity.getPersistentData().m_128459_("DiggingCD") < 1)) {
					// Setting the synced digging flag before the animation stops the check above
					// from picking another action while the burrow plays out.
					if (sourceentity instanceof BurrowerEntity _datEntSetS)
						_datEntSetS.m_20088_().m_135381_(BurrowerEntity.DATA_Digging, true);
					if (sourceentity instanceof BurrowerEntity _datEntL)
						_datEntL.setAnimation("Burrow");
					// Starting 13 ticks after the event, three block-break effects play 8 ticks
					// apart, at ticks 13, 21 and 29.
					HorizonsRobotsMod.queueServerWork(13, () -> {
						{
							int _timedLoopIterator = 0;
							int _timedLoopTotal = 3;
							int _timedLoopTicks = 8;
							class _TimedLoop {
								void timedLoop(int _iteration, int _total, int _ticks) {
									// block-break effect of the block beneath the burrower
									world.m_46796_(2001, BlockPos.m_274561_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_()),
											Block.m_49956_(world.m_8055_(BlockPos.m_274561_(sourceentity.m_20185_(), sourceentity.m_20186_() - 1, sourceentity.m_20189_()))));
									int _timedLoopFinalTick = _ticks;
									HorizonsRobotsMod.queueServerWork(_timedLoopFinalTick, () -> {
										// Iteration i schedules i + 1 only while i + 1 is below
										// _total. With _total = 3, the callback after iteration 2
										// does nothing, so the loop ends by itself.
										if (_total > _iteration + 1)
											timedLoop(_iteration + 1, _total, _timedLoopFinalTick);
									});
								}
							}
							new _TimedLoop().timedLoop(_timedLoopIterator, _timedLoopTotal, _timedLoopTicks);
						}
					});
					// The burrow itself is handed to BurrowingProcedure 35 ticks in, using the
					// burrower's position at that moment rather than the captured x, y, z.
					HorizonsRobotsMod.queueServerWork(35, () -> {
						BurrowingProcedure.execute(world, (sourceentity.m_20185_()), (sourceentity.m_20186_()), (sourceentity.m_20189_()), sourceentity);
					});
				} else if (sourceentity.getPersistentData().m_128459_("IA") == Mth.m_216271_(RandomSource.m_216327_(), 11, 12) && ((entity == null ? -1 : sourceentity.m_20270_(entity)) > 0)
						&& ((entity == null ? -1 : sourceentity.m_20270_(entity)) < 3.5) && (sourceentity.getPersistentData().m_128459_("HorizenCooldown") < 1)) {
					// The tail swipe sets both counters to 24 events, stops pathing and faces the
					// target. The animation starts 3 ticks later and the hit lands at tick 20.
					sourceentity.getPersistentData().m_128347_("HorizenCooldown", 24);
					sourceentity.getPersistentData().m_128347_("MoveCooldown", 24);
					sourceentity.getPersistentData().m_128379_("Flee", false);
					if (sourceentity instanceof Mob _mob)
						_mob.m_21573_().m_26573_();
					sourceentity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_())));
					HorizonsRobotsMod.queueServerWork(3, () -> {
						if (sourceentity instanceof BurrowerEntity _datEntL)
							_datEntL.setAnimation("Tail Swipe");
					});
					// The sound and the hit box both use the x, y, z captured when the event
					// fired, so the swipe strikes around the old spot even if the burrower has
					// moved. The team test compares each hit entity's team name with the
					// burrower's. A hit entity with no team, or one that is not living, counts as
					// "". A burrower with no team counts as null, and equals(null) is false. So a
					// teamless burrower hits everything in the box, and a burrower on a team
					// spares only members of that team.
					HorizonsRobotsMod.queueServerWork(20, () -> {
						if (world instanceof Level _level) {
							// On the server the sound is broadcast to nearby players with none
							// excluded. On a client it only plays locally.
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.HOSTILE, (float) 1, (float) 1);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.HOSTILE, (float) 1, (float) 1, false);
							}
						}
						// The box spans 5.5 blocks in x and z around the captured point.
						// Vertically it runs from y - 1 to y + 1.75. The burrower itself is left
						// out.
						for (Entity entityiterator : world.m_45933_(sourceentity, new AABB(x + 2.75, y + 1.75, z + 2.75, x - 2.75, y - 1, z - 2.75))) {
							// only hit entities that are not on the burrower's team
							if (!((entityiterator instanceof LivingEntity _livEnt && _livEnt.m_9236_().m_6188_().m_83500_(_livEnt instanceof Player _player ? _player.m_36316_().getName() : _livEnt.m_20149_()) != null
									? _livEnt.m_9236_().m_6188_().m_83500_(_livEnt instanceof Player _player1 ? _player1.m_36316_().getName() : _livEnt.m_20149_()).m_5758_()
									: "")
									.equals(sourceentity instanceof LivingEntity _livEnt1 && _livEnt1.m_9236_().m_6188_().m_83500_(_livEnt1 instanceof Player _player2 ? _player2.m_36316_().getName() : _livEnt1.m_20149_()) != null
											? _livEnt1.m_9236_().m_6188_().m_83500_(_livEnt1 instanceof Player _player3 ? _player3.m_36316_().getName() : _livEnt1.m_20149_()).m_5758_()
											: null))) {
								// Damage is (5.75 + attack damage attribute) × DAMAGE_X attribute,
								// and a missing attribute counts as 0. So a burrower without
								// DAMAGE_X deals 0. Example: attack 4 and DAMAGE_X 1.5 give (5.75
								// + 4) × 1.5 = 14.625.
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_), sourceentity), (float) ((5.75 + (sourceentity instanceof LivingEntity _livAttr0 && _livAttr0.m_21204_().m_22171_(Attributes.f_22281_) ? _livAttr0.m_21051_(Attributes.f_22281_).m_22135_() : 0.0))
										* (sourceentity instanceof LivingEntity _livAttr1 && _livAttr1.m_21204_().m_22171_(HorizonsRobotsModAttributes.DAMAGE_X.get()) ? _livAttr1.m_21051_(HorizonsRobotsModAttributes.DAMAGE_X.get()).m_22135_() : 0.0)));
							}
						}
					});
				} else if (sourceentity.getPersistentData().m_128459_("IA") == Mth.m_216271_(RandomSource.m_216327_(), 13, 13) && ((entity == null ? -1 : sourceentity.m_20270_(entity)) > 4.25)
						&& ((entity == null ? -1 : sourceentity.m_20270_(entity)) < 13.5) && (sourceentity.getPersistentData().m_128459_("HorizenCooldown") < 1)) {
					// The tail smash sets HorizenCooldown to 45 events and MoveCooldown to 20.
					sourceentity.getPersistentData().m_128347_("HorizenCooldown", 45);
					sourceentity.getPersistentData().m_128347_("MoveCooldown", 20);
					sourceentity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_())));
					// The burrower leaps toward the target. Its horizontal velocity is the look
					// vector's x and z times 1.6, and its vertical velocity is fixed at 0.46.
					sourceentity.m_20256_(new Vec3(sourceentity.m_20154_().f_82479_ * 1.6, 0.46, sourceentity.m_20154_().f_82481_ * 1.6));
					if (sourceentity instanceof BurrowerEntity _datEntL)
						_datEntL.setAnimation("Tail Smash");
					// From tick 14, landing is checked up to 10 times at 2-tick spacing, covering
					// ticks 14 to 32. If the burrower is never on the ground in that window, no
					// hit lands and the animation is not reset.
					HorizonsRobotsMod.queueServerWork(14, () -> {
						{
							int _timedLoopIterator = 0;
							int _timedLoopTotal = 10;
							int _timedLoopTicks = 2;
							class _TimedLoop {
								void timedLoop(int _iteration, int _total, int _ticks) {
									// Re-aiming on each check keeps the hit point in front of the
									// burrower turned toward the target while it is airborne.
									sourceentity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_())));
									// the smash lands once the burrower touches the ground
									if (sourceentity.m_20096_()) {
										world.m_46796_(2001, BlockPos.m_274561_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_()),
												Block.m_49956_(world.m_8055_(BlockPos.m_274561_(sourceentity.m_20185_(), sourceentity.m_20186_() - 1, sourceentity.m_20189_()))));
										{
											// The hit centre is 1.25 blocks ahead along the
											// current look. It uses the y captured at the event,
											// not the landing height.
											Vec3 _center = new Vec3((sourceentity.m_20185_() + (sourceentity.m_20154_().f_82479_ * 1.25)), y, (sourceentity.m_20189_() + (sourceentity.m_20154_().f_82481_ * 1.25)));
											// Inflating a zero-size box by 1.425 gives a
											// 2.85-block cube. The burrower is excluded, and hits
											// are ordered nearest first by squared distance.
											List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.425), e -> e != sourceentity).stream()
													.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
											for (Entity entityiterator : _entfound) {
												// This uses the same team rule as the swipe.
												if (!((entityiterator instanceof LivingEntity _livEnt && _livEnt.m_9236_().m_6188_().m_83500_(_livEnt instanceof Player _player ? _player.m_36316_().getName() : _livEnt.m_20149_()) != null
														? _livEnt.m_9236_().m_6188_().m_83500_(_livEnt instanceof Player _player1 ? _player1.m_36316_().getName() : _livEnt.m_20149_()).m_5758_()
														: "")
														.equals(sourceentity instanceof LivingEntity _livEnt1 && _livEnt1.m_9236_().m_6188_().m_83500_(_livEnt1 instanceof Player _player2 ? _player2.m_36316_().getName() : _livEnt1.m_20149_()) != null
																? _livEnt1.m_9236_().m_6188_().m_83500_(_livEnt1 instanceof Player _player3 ? _player3.m_36316_().getName() : _livEnt1.m_20149_()).m_5758_()
																: null))) {
													// Damage is (6.15 + attack damage) × DAMAGE_X, with
													// the same 0 fallbacks. Example: attack 4 and
													// DAMAGE_X 1 give 10.15.
													entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_), sourceentity),
															(float) ((6.15 + (sourceentity instanceof LivingEntity _livAttr0 && _livAttr0.m_21204_().m_22171_(Attributes.f_22281_) ? _livAttr0.m_21051_(Attributes.f_22281_).m_22135_() : 0.0))
																	* (sourceentity instanceof LivingEntity _livAttr1 && _livAttr1.m_21204_().m_22171_(HorizonsRobotsModAttributes.DAMAGE_X.get())
																			? _livAttr1.m_21051_(HorizonsRobotsModAttributes.DAMAGE_X.get()).m_22135_()
																			: 0.0)));
												}
											}
										}
										// Landing ends the smash. The animation resets, and the
										// return skips rescheduling, so each entity in the box is
										// hit once per smash.
										if (sourceentity instanceof BurrowerEntity _datEntL)
											_datEntL.setAnimation("empty");
										return;
									}
									int _timedLoopFinalTick = _ticks;
									HorizonsRobotsMod.queueServerWork(_timedLoopFinalTick, () -> {
										if (_total > _iteration + 1)
											timedLoop(_iteration + 1, _total, _timedLoopFinalTick);
									});
								}
							}
							new _TimedLoop().timedLoop(_timedLoopIterator, _timedLoopTotal, _timedLoopTicks);
						}
					});
				} else if (sourceentity.getPersistentData().m_128459_("IA") == Mth.m_216271_(RandomSource.m_216327_(), 14, 14) && ((entity == null ? -1 : sourceentity.m_20270_(entity)) > 4.75)
						&& ((entity == null ? -1 : sourceentity.m_20270_(entity)) < 22.5) && (sourceentity.getPersistentData().m_128459_("HorizenCooldown") < 1)) {
					// The rock throw sets the longest HorizenCooldown, 60 events.
					sourceentity.getPersistentData().m_128347_("HorizenCooldown", 60);
					sourceentity.getPersistentData().m_128347_("MoveCooldown", 27);
					sourceentity.getPersistentData().m_128379_("Flee", false);
					if (sourceentity instanceof Mob _mob)
						_mob.m_21573_().m_26573_();
					sourceentity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_())));
					if (sourceentity instanceof BurrowerEntity _datEntL)
						_datEntL.setAnimation("Rock Throw");
					// The throw sound plays at tick 10 from the captured position. The rock leaves
					// at tick 22, after the burrower re-aims.
					HorizonsRobotsMod.queueServerWork(10, () -> {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("horizons_robots:smallrock")), SoundSource.HOSTILE, (float) 1.75, (float) 1);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("horizons_robots:smallrock")), SoundSource.HOSTILE, (float) 1.75, (float) 1, false);
							}
						}
					});
					HorizonsRobotsMod.queueServerWork(22, () -> {
						sourceentity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_())));
						if (world instanceof ServerLevel projectileLevel) {
							Projectile _entityToSpawn = new Object() {
								public Projectile getArrow(Level level, Entity shooter, float damage, int knockback, byte piercing) {
									// The rock is built with the burrower as owner, then given
									// base damage, knockback, silence and pierce level. Here the
									// damage and knockback are 0 and the pierce level is 10.
									AbstractArrow entityToSpawn = new DamageRockEntity(HorizonsRobotsModEntities.DAMAGE_ROCK.get(), level);
									entityToSpawn.m_5602_(shooter);
									entityToSpawn.m_36781_(damage);
									entityToSpawn.m_36735_(knockback);
									entityToSpawn.m_20225_(true);
									entityToSpawn.m_36767_(piercing);
									return entityToSpawn;
								}
							}.getArrow(projectileLevel, sourceentity, 0, 0, (byte) 10);
							// The rock spawns 2.7 blocks above the burrower's feet.
							_entityToSpawn.m_6034_((sourceentity.m_20185_()), (sourceentity.m_20186_() + 2.7), (sourceentity.m_20189_()));
							// Adding 0.275 to the look's y tilts the throw upward before it is
							// launched at speed 1.2 with spread 0.75.
							_entityToSpawn.m_6686_((sourceentity.m_20154_().f_82479_ * 1), (sourceentity.m_20154_().f_82480_ + 0.275), (sourceentity.m_20154_().f_82481_ * 1), (float) 1.2, (float) 0.75);
							projectileLevel.m_7967_(_entityToSpawn);
						}
					});
				} else if (sourceentity.getPersistentData().m_128459_("IA") == Mth.m_216271_(RandomSource.m_216327_(), 15, 15) && ((entity == null ? -1 : sourceentity.m_20270_(entity)) > 8)
						&& ((entity == null ? -1 : sourceentity.m_20270_(entity)) < 17) && (sourceentity.getPersistentData().m_128459_("HorizenCooldown") < 1)) {
					// The sonic blast sets HorizenCooldown to 50 and MoveCooldown to 30. Unlike
					// the other attacks, its sound plays at once.
					sourceentity.getPersistentData().m_128347_("HorizenCooldown", 50);
					sourceentity.getPersistentData().m_128347_("MoveCooldown", 30);
					sourceentity.getPersistentData().m_128379_("Flee", false);
					if (sourceentity instanceof Mob _mob)
						_mob.m_21573_().m_26573_();
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("horizons_robots:smallblast")), SoundSource.NEUTRAL, (float) 1.75, (float) 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("horizons_robots:smallblast")), SoundSource.NEUTRAL, (float) 1.75, (float) 1, false);
						}
					}
					if (sourceentity instanceof BurrowerEntity _datEntL)
						_datEntL.setAnimation("Sonic Blast");
					// Aim is refreshed once at tick 26, then 3 or 4 blasts leave every 4 ticks.
					// Example: a roll of 4 fires at ticks 26, 30, 34 and 38.
					HorizonsRobotsMod.queueServerWork(26, () -> {
						sourceentity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_())));
						{
							int _timedLoopIterator = 0;
							int _timedLoopTotal = Mth.m_216271_(RandomSource.m_216327_(), 3, 4);
							int _timedLoopTicks = 4;
							class _TimedLoop {
								void timedLoop(int _iteration, int _total, int _ticks) {
									// Each shot reads the burrower's current position and look, so
									// later blasts follow any turning it does between shots.
									if (world instanceof ServerLevel projectileLevel) {
										Projectile _entityToSpawn = new Object() {
											public Projectile getArrow(Level level, Entity shooter, float damage, int knockback, byte piercing) {
												AbstractArrow entityToSpawn = new DeafingBlastEntity(HorizonsRobotsModEntities.DEAFING_BLAST.get(), level);
												entityToSpawn.m_5602_(shooter);
												entityToSpawn.m_36781_(damage);
												entityToSpawn.m_36735_(knockback);
												entityToSpawn.m_20225_(true);
												entityToSpawn.m_36767_(piercing);
												return entityToSpawn;
											}
										}.getArrow(projectileLevel, sourceentity, 0, 0, (byte) 10);
										// This uses the same spawn settings as the rock, except
										// the blast starts 2.6 blocks up, has no upward tilt,
										// flies at speed 1.125 and has a wider spread of 1.9.
										_entityToSpawn.m_6034_((sourceentity.m_20185_()), (sourceentity.m_20186_() + 2.6), (sourceentity.m_20189_()));
										_entityToSpawn.m_6686_((sourceentity.m_20154_().f_82479_ * 1), (sourceentity.m_20154_().f_82480_), (sourceentity.m_20154_().f_82481_ * 1), (float) 1.125, (float) 1.9);
										projectileLevel.m_7967_(_entityToSpawn);
									}
									int _timedLoopFinalTick = _ticks;
									HorizonsRobotsMod.queueServerWork(_timedLoopFinalTick, () -> {
										if (_total > _iteration + 1)
											timedLoop(_iteration + 1, _total, _timedLoopFinalTick);
									});
								}
							}
							new _TimedLoop().timedLoop(_timedLoopIterator, _timedLoopTotal, _timedLoopTicks);
						}
					});
				}
			}
		}
	}
}
