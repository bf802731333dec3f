/*
 * Runs a delayed cold blast at a canister position, sized by the canister's integer "blockstate"
 * property. After a 4-tick wait the method reads the world again and plays the explosion and frost
 * sounds with CHILL_BOOM particles, repeated on a tick timer for the two larger sizes. It then
 * damages entities in a box and raises the ICE_BUILDUP attribute of living ones, with both amounts
 * shrinking with distance and divided by the ICE_DA_RES and ICE_RES attributes. Next it scans an
 * ellipsoid of block offsets, randomly placing or thickening Blocks.f_50125_, replacing
 * Blocks.f_50083_, and calling itself for other canisters, which chains blasts. The center block
 * is overwritten with a layered Blocks.f_50125_ state, and that overwrite keeps a position from
 * blasting twice.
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
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds only the static entry point; no fields are kept, and each scheduled task captures the
 * world, the coordinates and the blockstate argument it needs.
 */
public class ChillwaterShotProcedure {
	/**
	 * Works with any LevelAccessor, but sounds need a Level and particles need a ServerLevel, so
	 * other accessors get only damage, attribute changes and block changes. The blockstate
	 * argument is only passed on to recursive calls and never decides the blast size.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate) {
		// All work waits 4 server ticks, so the blast reads the block at the position at that
		// later moment, not the state passed in; a canister already blasted by then (found by its
		// own or another blast while it still stood) does nothing.
		HorizonsRobotsMod.queueServerWork(4, () -> {
			// Reading the block again here is what ends chains: once a center has been
			// overwritten, by the final write of the large branch or the first write of the medium
			// and small branches, a later call for it returns with no effects.
			if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() != HorizonsRobotsModBlocks.CHILLWATER_CANISTER.get())
				return;
			// The "blockstate" property selects the blast size: 2 = large, 1 = medium, otherwise small
			if ((world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_().m_49965_().m_61081_("blockstate") instanceof IntegerProperty _getip4
					? world.m_8055_(BlockPos.m_274561_(x, y, z)).m_61143_(_getip4)
					: -1) == 2) {
				// An anonymous object gives the repeating effect a named method that the scheduled
				// task can call again, which a lambda cannot do for itself.
				new Object() {
					// Each call plays both sounds and one particle at a random offset within ±2.5
					// horizontally and ±0.75 vertically, then schedules the next call. With (0, 3,
					// 2) the effects run at once, 2 ticks later and 4 ticks later; the task queued
					// after the third run finds 3 > 3 false and stops.
					void timedLoop(int _timedLoopIterator, int _timedLoopTotal, int _timedLoopTicks) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.BLOCKS,
										(float) 3, (float) 1);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.BLOCKS, (float) 3, (float) 1,
										false);
							}
						}
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("horizons_robots:frostnoise")), SoundSource.BLOCKS,
										(float) 2, (float) 1);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("horizons_robots:frostnoise")), SoundSource.BLOCKS, (float) 2,
										(float) 1, false);
							}
						}
						if (world instanceof ServerLevel _serverLevel)
							_serverLevel.m_8767_(HorizonsRobotsModParticleTypes.CHILL_BOOM.get(), x + (Mth.m_216263_(RandomSource.m_216327_(), -2.5, 2.5)), y + (Mth.m_216263_(RandomSource.m_216327_(), -0.75, 0.75)), z + (Mth.m_216263_(RandomSource.m_216327_(), -2.5, 2.5)), 1, 0, 0, 0, 0);
						// The same interval is handed on to each repetition, so every gap stays at
						// the starting tick count.
						int _timedLoopFinalTick = _timedLoopTicks;
						HorizonsRobotsMod.queueServerWork(_timedLoopFinalTick, () -> {
							if (_timedLoopTotal > _timedLoopIterator + 1)
								timedLoop(_timedLoopIterator + 1, _timedLoopTotal, _timedLoopFinalTick);
						});
					}
				}.timedLoop(0, 3, 2);
				// The box spans 24 by 16 by 24 blocks, so entities near its corners lie farther
				// than 12 away; at the far corner, distance about 18.76, damage is 50 / 18.76 ≈
				// 2.67 before resistance.
				for (Entity entityiterator : world.m_45933_(null, new AABB(x + 12, y + 8, z + 12, x - 12, y - 8, z - 12))) {
					// Only living entities whose attribute map has ICE_BUILDUP get the addition;
					// the damage below reaches every entity in the box, living or not.
					if (entityiterator instanceof LivingEntity _livEnt16) {
						// The current m_22115_ reading plus the addition is written back with
						// m_22100_, so repeated blasts pile up. At distance 0 the division gives
						// Infinity and the min still caps the addition at 250.
						if (_livEnt16.m_21204_().m_22171_(HorizonsRobotsModAttributes.ICE_BUILDUP.get())) {
							// Added buildup is 250 divided by (distance / 1.5), clamped to 0..250,
							// then divided by the ICE_RES value, 1 when absent. Example: at
							// distance 6 the raw amount is 250 / 4 = 62.5; with ICE_RES 2 the
							// addition is 31.25. Within distance 1.5 the amount is capped at 250.
							_livEnt16.m_21051_(HorizonsRobotsModAttributes.ICE_BUILDUP.get()).m_22100_(((entityiterator instanceof LivingEntity _livEnt9
									&& _livEnt9.m_21204_().m_22171_(HorizonsRobotsModAttributes.ICE_BUILDUP.get()))
											? _livEnt9.m_21051_(HorizonsRobotsModAttributes.ICE_BUILDUP.get()).m_22115_()
											: 0)
									+ (Math.min(250,
											Math.max(250 / (new Vec3(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()).m_82554_(new Vec3(x, y, z)) / 1.5), 0))
											/ (entityiterator instanceof LivingEntity _livEnt15 && _livEnt15.m_21204_().m_22171_(HorizonsRobotsModAttributes.ICE_RES.get())
													? _livEnt15.m_21051_(HorizonsRobotsModAttributes.ICE_RES.get()).m_22135_()
													: 1)
									));
						}
					}
					// Damage is 50 divided by distance, clamped to 0..50, then divided by
					// ICE_DA_RES, 1 when absent. Example: at distance 5 with ICE_DA_RES 1 the
					// damage is 10; at distance 0.5 it is capped at 50 before the division.
					entityiterator.m_6469_(
							new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268565_)),
							(float) ((Math.min(50, Math.max(50 / (new Vec3(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()).m_82554_(new Vec3(x, y, z)) / 1), 0))
									/ (entityiterator instanceof LivingEntity _livEnt22 && _livEnt22.m_21204_().m_22171_(HorizonsRobotsModAttributes.ICE_DA_RES.get())
											? _livEnt22.m_21051_(HorizonsRobotsModAttributes.ICE_DA_RES.get()).m_22135_()
											: 1))));
				}
				// Within an ellipsoid around the blast: place snow, grow snow layers, put out fire and set off other canisters
				{
					// Horizontal radius 11 and vertical radius 8: an offset (dx, dy, dz) is used
					// when dx²/121 + dy²/64 + dz²/121 ≤ 1. Example: (11, 0, 0) gives exactly 1 and
					// is kept, while (8, 4, 8) gives 0.53 + 0.25 + 0.53 = 1.31 and is skipped.
					int _radius = 11;
					int _radiusY = 8;
					// Loops run over y, then x, then z, so later checks see blocks written earlier
					// in the same scan; a Blocks.f_50125_ placed at one height makes the position
					// above it fail the test on the block below.
					for (int _actualY = -_radiusY; _actualY <= _radiusY; _actualY++)
						for (int _index0 = -_radius; _index0 <= _radius; _index0++)
							for (int _index1 = -_radius; _index1 <= _radius; _index1++)
								if (((double) (_index0 * _index0) / (_radius * _radius) + (double) (_actualY * _actualY) / (_radiusY * _radiusY) + (double) (_index1 * _index1) / (_radius * _radius)) <= 1) {
									// This branch needs the target to pass m_46859_, the block
									// below to pass m_60815_, and a roll of about 23%. If any of
									// these fails, the roll included, the same position falls
									// through to the later branches.
									if (world.m_46859_(BlockPos.m_274561_(x + _index0, y + _actualY, z + _index1))
											&& world.m_8055_(BlockPos.m_274561_(x + _index0, y + _actualY - 1, z + _index1)).m_60815_() && (Math.random() < 0.23000000417232513)) {
										// Nothing is placed on top of a Blocks.f_50125_, so a
										// passing roll above one changes nothing and also skips
										// the other branches for that position.
										if (world.m_8055_(BlockPos.m_274561_(x + _index0, y + _actualY - 1, z + _index1)).m_60734_() != Blocks.f_50125_) {
											world.m_7731_(BlockPos.m_274561_(x + _index0, y + _actualY, z + _index1), Blocks.f_50125_.m_49966_(), 3);
										}
									} else if (world.m_8055_(BlockPos.m_274561_(x + _index0, y + _actualY, z + _index1)).m_60734_() == new Object() {
										// Returns the state with the named integer property set,
										// or the state unchanged when the property is missing, is
										// not an IntegerProperty, or its m_6908_ values lack the
										// new value. The random layer count never changes the
										// block, so the comparison only asks whether the target's
										// block is Blocks.f_50125_.
										public BlockState with(BlockState _bs, String _property, int _newValue) {
											Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(_property);
											return (_prop instanceof IntegerProperty _ip && _prop.m_6908_().contains(_newValue)) ? _bs.m_61124_(_ip, _newValue) : _bs;
										}
									}.with(Blocks.f_50125_.m_49966_(), "layers", Mth.m_216271_(RandomSource.m_216327_(), 1, 8)).m_60734_() && (Math.random() < 0.3799999952316284)) {
										{
											// Reads the current "layers" value and adds one; a
											// block without that property reads -1, giving 0.
											int _value = (world.m_8055_(BlockPos.m_274561_(x + _index0, y + _actualY, z + _index1)).m_60734_().m_49965_().m_61081_("layers") instanceof IntegerProperty _getip59
													? (world.m_8055_(BlockPos.m_274561_(x + _index0, y + _actualY, z + _index1))).m_61143_(_getip59)
													: -1) + 1;
											BlockPos _pos = BlockPos.m_274561_(x + _index0, y + _actualY, z + _index1);
											BlockState _bs = world.m_8055_(_pos);
											// The write happens only when the new value is among
											// the property's m_6908_ values, so a value past the
											// top of the range leaves the block as it is. Example:
											// layers 3 becomes 4.
											if (_bs.m_60734_().m_49965_().m_61081_("layers") instanceof IntegerProperty _integerProp67 && _integerProp67.m_6908_().contains(_value))
												world.m_7731_(_pos, _bs.m_61124_(_integerProp67, _value), 3);
										}
									} else if (world.m_8055_(BlockPos.m_274561_(x + _index0, y + _actualY, z + _index1)).m_60734_() == Blocks.f_50083_ && (Math.random() < 0.800000011920929)) {
										{
											// Fire is put out, replaced by the block built from
											// Blocks.f_50016_, copying across any property that
											// both blocks share by name, so matching properties
											// carry over.
											BlockPos _bp = BlockPos.m_274561_(x + _index0, y + _actualY, z + _index1);
											BlockState _bs = Blocks.f_50016_.m_49966_();
											BlockState _bso = world.m_8055_(_bp);
											// Walks each property of the current state; a name the
											// new block lacks is skipped, and a value it rejects
											// throws, which is swallowed, so the replacement still
											// goes through.
											for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
												Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
												// The cast to raw Property and Comparable lets
												// values of any property type be passed to m_61124_,
												// and any mismatch lands in the empty catch.
												if (_property != null && _bs.m_61143_(_property) != null)
													try {
														_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
													} catch (Exception e) {
													}
											}
											world.m_7731_(_bp, _bs, 3);
										}
									} else if (world.m_8055_(BlockPos.m_274561_(x + _index0, y + _actualY, z + _index1)).m_60734_() == HorizonsRobotsModBlocks.CHILLWATER_CANISTER.get()
											&& (Math.random() < 0.875)) {
										// Chains to a canister inside the ellipsoid with an 87.5%
										// chance. The call only schedules work, so that canister
										// blasts 4 ticks later using its own "blockstate" value.
										// Offset (0, 0, 0) is this center canister, still standing
										// at this point; its self-call finds it replaced by the
										// write below and returns.
										execute(world, 0 + x + _index0, 0 + y + _actualY, 0 + z + _index1, blockstate);
									}
								}
				}
				// In the large branch the center is overwritten only after the scan, with a layer
				// count drawn between 4 and 6. This write is what makes the center's queued
				// self-call above do nothing.
				world.m_7731_(BlockPos.m_274561_(x, y, z), new Object() {
					public BlockState with(BlockState _bs, String _property, int _newValue) {
						Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(_property);
						return (_prop instanceof IntegerProperty _ip && _prop.m_6908_().contains(_newValue)) ? _bs.m_61124_(_ip, _newValue) : _bs;
					}
				}.with(Blocks.f_50125_.m_49966_(), "layers", Mth.m_216271_(RandomSource.m_216327_(), 4, 6)), 3);
			} else {
				// Medium blast: sound and particle twice, 2 ticks apart, a box 18 by
				// 12, ellipsoid radii 8 and 5, lower chances, and a snow cap of 2 to 3 layers
				// placed first.
				if ((world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_().m_49965_().m_61081_("blockstate") instanceof IntegerProperty _getip85
						? world.m_8055_(BlockPos.m_274561_(x, y, z)).m_61143_(_getip85)
						: -1) == 1) {
					// Here the center is overwritten before the scan, so offset (0, 0, 0) already
					// holds Blocks.f_50125_. The scan may add a layer to it but never chains back
					// to this canister.
					world.m_7731_(BlockPos.m_274561_(x, y, z), new Object() {
						public BlockState with(BlockState _bs, String _property, int _newValue) {
							Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(_property);
							return (_prop instanceof IntegerProperty _ip && _prop.m_6908_().contains(_newValue)) ? _bs.m_61124_(_ip, _newValue) : _bs;
						}
					}.with(Blocks.f_50125_.m_49966_(), "layers", Mth.m_216271_(RandomSource.m_216327_(), 2, 3)), 3);
					// The particle spread is ±1.75 horizontally and ±0.4 vertically; the call
					// queued after the second run finds 2 > 2 false and stops.
					new Object() {
						void timedLoop(int _timedLoopIterator, int _timedLoopTotal, int _timedLoopTicks) {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.BLOCKS,
											(float) 3, (float) 1);
								} else {
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.BLOCKS, (float) 3, (float) 1,
											false);
								}
							}
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("horizons_robots:frostnoise")), SoundSource.BLOCKS,
											(float) 2, (float) 1);
								} else {
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("horizons_robots:frostnoise")), SoundSource.BLOCKS, (float) 2,
											(float) 1, false);
								}
							}
							if (world instanceof ServerLevel _serverLevel)
								_serverLevel.m_8767_(HorizonsRobotsModParticleTypes.CHILL_BOOM.get(), x + (Mth.m_216263_(RandomSource.m_216327_(), -1.75, 1.75)), y + (Mth.m_216263_(RandomSource.m_216327_(), -0.4, 0.4)),
										z + (Mth.m_216263_(RandomSource.m_216327_(), -1.75, 1.75)), 1, 0, 0, 0, 0);
							int _timedLoopFinalTick = _timedLoopTicks;
							HorizonsRobotsMod.queueServerWork(_timedLoopFinalTick, () -> {
								if (_timedLoopTotal > _timedLoopIterator + 1)
									timedLoop(_timedLoopIterator + 1, _timedLoopTotal, _timedLoopFinalTick);
							});
						}
					}.timedLoop(0, 2, 2);
					// Unlike the large blast, each entity takes damage before its ICE_BUILDUP
					// change. Damage is 35 divided by distance and capped at 35, for example 5 at
					// distance 7 before ICE_DA_RES.
					for (Entity entityiterator : world.m_45933_(null, new AABB(x + 9, y + 6, z + 9, x - 9, y - 6, z - 9))) {
						// The divisor is the ICE_DA_RES value only for a living entity that has
						// that attribute; otherwise it is 1.
						entityiterator.m_6469_(
								new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268565_)),
								(float) ((Math.min(35, Math.max(35 / (new Vec3(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()).m_82554_(new Vec3(x, y, z)) / 1), 0))
										/ (entityiterator instanceof LivingEntity _livEnt101 && _livEnt101.m_21204_().m_22171_(HorizonsRobotsModAttributes.ICE_DA_RES.get())
												? _livEnt101.m_21051_(HorizonsRobotsModAttributes.ICE_DA_RES.get()).m_22135_()
												: 1))));
						// The buildup addition is 160 divided by (distance / 1.5) and capped at
						// 160; at distance 6 that is 160 / 4 = 40 before dividing by ICE_RES.
						if (entityiterator instanceof LivingEntity _livEnt111 && _livEnt111.m_21204_().m_22171_(HorizonsRobotsModAttributes.ICE_BUILDUP.get())) {
							_livEnt111.m_21051_(HorizonsRobotsModAttributes.ICE_BUILDUP.get()).m_22100_(((entityiterator instanceof LivingEntity _livEnt104
									&& _livEnt104.m_21204_().m_22171_(HorizonsRobotsModAttributes.ICE_BUILDUP.get()))
											? _livEnt104.m_21051_(HorizonsRobotsModAttributes.ICE_BUILDUP.get()).m_22115_()
											: 0)
									+ (Math.min(160,
											Math.max(160 / (new Vec3(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()).m_82554_(new Vec3(x, y, z)) / 1.5), 0))
											/ (entityiterator instanceof LivingEntity _livEnt110 && _livEnt110.m_21204_().m_22171_(HorizonsRobotsModAttributes.ICE_RES.get())
													? _livEnt110.m_21051_(HorizonsRobotsModAttributes.ICE_RES.get()).m_22135_()
													: 1)
									));
						}
					}
					{
						// Radii 8 and 5: offset (8, 0, 0) lies on the boundary and is kept, while
						// (5, 3, 5) gives 0.39 + 0.36 + 0.39 = 1.14 and is skipped.
						int _radius = 8;
						int _radiusY = 5;
						for (int _actualY = -_radiusY; _actualY <= _radiusY; _actualY++)
							for (int _index0 = -_radius; _index0 <= _radius; _index0++)
								for (int _index1 = -_radius; _index1 <= _radius; _index1++)
									if (((double) (_index0 * _index0) / (_radius * _radius) + (double) (_actualY * _actualY) / (_radiusY * _radiusY) + (double) (_index1 * _index1) / (_radius * _radius)) <= 1) {
										// Chances in this branch are 12% for placing, 25% for
										// adding a layer, 52% for replacing Blocks.f_50083_ and
										// 80% for chaining.
										if (world.m_46859_(BlockPos.m_274561_(x + _index0, y + _actualY, z + _index1))
												&& world.m_8055_(BlockPos.m_274561_(x + _index0, y + _actualY - 1, z + _index1)).m_60815_() && (Math.random() < 0.11999999731779099)) {
											if (world.m_8055_(BlockPos.m_274561_(x + _index0, y + _actualY - 1, z + _index1)).m_60734_() != Blocks.f_50125_) {
												world.m_7731_(BlockPos.m_274561_(x + _index0, y + _actualY, z + _index1), Blocks.f_50125_.m_49966_(), 3);
											}
										} else if (world.m_8055_(BlockPos.m_274561_(x + _index0, y + _actualY, z + _index1)).m_60734_() == new Object() {
											public BlockState with(BlockState _bs, String _property, int _newValue) {
												Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(_property);
												return (_prop instanceof IntegerProperty _ip && _prop.m_6908_().contains(_newValue)) ? _bs.m_61124_(_ip, _newValue) : _bs;
											}
										}.with(Blocks.f_50125_.m_49966_(), "layers", Mth.m_216271_(RandomSource.m_216327_(), 1, 8)).m_60734_() && (Math.random() < 0.25)) {
											{
												int _value = (world.m_8055_(BlockPos.m_274561_(x + _index0, y + _actualY, z + _index1)).m_60734_().m_49965_().m_61081_("layers") instanceof IntegerProperty _getip146
														? (world.m_8055_(BlockPos.m_274561_(x + _index0, y + _actualY, z + _index1))).m_61143_(_getip146)
														: -1) + 1;
												BlockPos _pos = BlockPos.m_274561_(x + _index0, y + _actualY, z + _index1);
												BlockState _bs = world.m_8055_(_pos);
												if (_bs.m_60734_().m_49965_().m_61081_("layers") instanceof IntegerProperty _integerProp154 && _integerProp154.m_6908_().contains(_value))
													world.m_7731_(_pos, _bs.m_61124_(_integerProp154, _value), 3);
											}
										} else if (world.m_8055_(BlockPos.m_274561_(x + _index0, y + _actualY, z + _index1)).m_60734_() == Blocks.f_50083_ && (Math.random() < 0.5199999809265137)) {
											{
												BlockPos _bp = BlockPos.m_274561_(x + _index0, y + _actualY, z + _index1);
												BlockState _bs = Blocks.f_50016_.m_49966_();
												BlockState _bso = world.m_8055_(_bp);
												for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
													Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
													if (_property != null && _bs.m_61143_(_property) != null)
														try {
															_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
														} catch (Exception e) {
														}
												}
												world.m_7731_(_bp, _bs, 3);
											}
										} else if (world.m_8055_(BlockPos.m_274561_(x + _index0, y + _actualY, z + _index1)).m_60734_() == HorizonsRobotsModBlocks.CHILLWATER_CANISTER.get()
												&& (Math.random() < 0.800000011920929)) {
											// A chained canister keeps its own size, so a small
											// canister set off here still runs the small branch
											// when its turn comes.
											execute(world, 0 + x + _index0, 0 + y + _actualY, 0 + z + _index1, blockstate);
										}
									}
					}
				} else {
					// Small blast: the center gets 1 to 2 layers first, then one pair of sounds
					// and a single particle at the exact center, with no repetition.
					world.m_7731_(BlockPos.m_274561_(x, y, z), new Object() {
						public BlockState with(BlockState _bs, String _property, int _newValue) {
							Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(_property);
							return (_prop instanceof IntegerProperty _ip && _prop.m_6908_().contains(_newValue)) ? _bs.m_61124_(_ip, _newValue) : _bs;
						}
					}.with(Blocks.f_50125_.m_49966_(), "layers", Mth.m_216271_(RandomSource.m_216327_(), 1, 2)), 3);
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.BLOCKS, (float) 3, (float) 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.BLOCKS, (float) 3, (float) 1, false);
						}
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("horizons_robots:frostnoise")), SoundSource.BLOCKS, (float) 2, (float) 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("horizons_robots:frostnoise")), SoundSource.BLOCKS, (float) 2, (float) 1, false);
						}
					}
					// The particle has no random offset here, unlike the timed loops of the larger
					// sizes.
					if (world instanceof ServerLevel _serverLevel)
						_serverLevel.m_8767_(HorizonsRobotsModParticleTypes.CHILL_BOOM.get(), x, y, z, 1, 0, 0, 0, 0);
					// The box is 10 by 8 by 10. Buildup adds up to 100, computed as 100 divided by
					// (distance / 1.5), so 50 at distance 3. Damage is up to 22.5, for example 4.5
					// at distance 5. Each amount is divided by its matching resistance.
					for (Entity entityiterator : world.m_45933_(null, new AABB(x + 5, y + 4, z + 5, x - 5, y - 4, z - 5))) {
						if (entityiterator instanceof LivingEntity _livEnt181) {
							if (_livEnt181.m_21204_().m_22171_(HorizonsRobotsModAttributes.ICE_BUILDUP.get())) {
								_livEnt181.m_21051_(HorizonsRobotsModAttributes.ICE_BUILDUP.get()).m_22100_(((entityiterator instanceof LivingEntity _livEnt174
										&& _livEnt174.m_21204_().m_22171_(HorizonsRobotsModAttributes.ICE_BUILDUP.get()))
												? _livEnt174.m_21051_(HorizonsRobotsModAttributes.ICE_BUILDUP.get()).m_22115_()
												: 0)
										+ (Math.min(100,
												Math.max(100 / (new Vec3(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()).m_82554_(new Vec3(x, y, z)) / 1.5), 0))
												/ (entityiterator instanceof LivingEntity _livEnt180 && _livEnt180.m_21204_().m_22171_(HorizonsRobotsModAttributes.ICE_RES.get())
														? _livEnt180.m_21051_(HorizonsRobotsModAttributes.ICE_RES.get()).m_22135_()
														: 1)
										));
							}
						}
						entityiterator.m_6469_(
								new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268565_)),
								(float) ((Math.min(22.5, Math.max(22.5 / (new Vec3(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()).m_82554_(new Vec3(x, y, z)) / 1), 0))
										/ (entityiterator instanceof LivingEntity _livEnt187 && _livEnt187.m_21204_().m_22171_(HorizonsRobotsModAttributes.ICE_DA_RES.get())
												? _livEnt187.m_21051_(HorizonsRobotsModAttributes.ICE_DA_RES.get()).m_22135_()
												: 1))));
					}
					{
						// Radii 4 and 3: (2, 2, 2) gives 0.25 + 0.44 + 0.25 = 0.94 and is kept,
						// while (4, 1, 0) gives 1 + 0.11 = 1.11 and is skipped.
						int _radius = 4;
						int _radiusY = 3;
						for (int _actualY = -_radiusY; _actualY <= _radiusY; _actualY++)
							for (int _index0 = -_radius; _index0 <= _radius; _index0++)
								for (int _index1 = -_radius; _index1 <= _radius; _index1++)
									if (((double) (_index0 * _index0) / (_radius * _radius) + (double) (_actualY * _actualY) / (_radiusY * _radiusY) + (double) (_index1 * _index1) / (_radius * _radius)) <= 1) {
										// Chances here are 3% for placing, 12% for adding a layer,
										// 37% for replacing Blocks.f_50083_ and 50% for chaining.
										if (world.m_46859_(BlockPos.m_274561_(x + _index0, y + _actualY, z + _index1))
												&& world.m_8055_(BlockPos.m_274561_(x + _index0, y + _actualY - 1, z + _index1)).m_60815_()
												&& (Math.random() < 0.029999999329447746)) {
											if (world.m_8055_(BlockPos.m_274561_(x + _index0, y + _actualY - 1, z + _index1)).m_60734_() != Blocks.f_50125_) {
												world.m_7731_(BlockPos.m_274561_(x + _index0, y + _actualY, z + _index1), Blocks.f_50125_.m_49966_(), 3);
											}
										} else if (world.m_8055_(BlockPos.m_274561_(x + _index0, y + _actualY, z + _index1)).m_60734_() == new Object() {
											public BlockState with(BlockState _bs, String _property, int _newValue) {
												Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(_property);
												return (_prop instanceof IntegerProperty _ip && _prop.m_6908_().contains(_newValue)) ? _bs.m_61124_(_ip, _newValue) : _bs;
											}
										}.with(Blocks.f_50125_.m_49966_(), "layers", Mth.m_216271_(RandomSource.m_216327_(), 1, 8)).m_60734_() && (Math.random() < 0.11999999731779099)) {
											{
												int _value = (world.m_8055_(BlockPos.m_274561_(x + _index0, y + _actualY, z + _index1)).m_60734_().m_49965_().m_61081_("layers") instanceof IntegerProperty _getip224
														? (world.m_8055_(BlockPos.m_274561_(x + _index0, y + _actualY, z + _index1))).m_61143_(_getip224)
														: -1) + 1;
												BlockPos _pos = BlockPos.m_274561_(x + _index0, y + _actualY, z + _index1);
												BlockState _bs = world.m_8055_(_pos);
												if (_bs.m_60734_().m_49965_().m_61081_("layers") instanceof IntegerProperty _integerProp232 && _integerProp232.m_6908_().contains(_value))
													world.m_7731_(_pos, _bs.m_61124_(_integerProp232, _value), 3);
											}
										} else if (world.m_8055_(BlockPos.m_274561_(x + _index0, y + _actualY, z + _index1)).m_60734_() == Blocks.f_50083_ && (Math.random() < 0.3700000047683716)) {
											{
												BlockPos _bp = BlockPos.m_274561_(x + _index0, y + _actualY, z + _index1);
												BlockState _bs = Blocks.f_50016_.m_49966_();
												BlockState _bso = world.m_8055_(_bp);
												for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
													Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
													if (_property != null && _bs.m_61143_(_property) != null)
														try {
															_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
														} catch (Exception e) {
														}
												}
												world.m_7731_(_bp, _bs, 3);
											}
										} else if (world.m_8055_(BlockPos.m_274561_(x + _index0, y + _actualY, z + _index1)).m_60734_() == HorizonsRobotsModBlocks.CHILLWATER_CANISTER.get()
												&& (Math.random() < 0.5)) {
											// As in the other branches, the chained call only
											// queues work. With a 50% roll for each canister
											// found, a cluster of small canisters may stop partway
											// through.
											execute(world, 0 + x + _index0, 0 + y + _actualY, 0 + z + _index1, blockstate);
										}
									}
					}
				}
			}
		});
	}
}
