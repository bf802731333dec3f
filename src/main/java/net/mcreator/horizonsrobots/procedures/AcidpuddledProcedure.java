/*
 * Runs one random step of an acid puddle at (x, y, z). The puddle may delete itself, burn entities
 * touching it and add acid buildup to them, or eat into the block beneath it. Each else-if draws a
 * fresh Math.random, so each later chance only applies once the earlier rolls have failed. The
 * block below is eroded in two stages, f_50069_ then f_50652_ and f_152550_ then f_152551_, and
 * the second stage removes both that block and the puddle. Ores are broken for their drops, then
 * put back and broken again through AcidpuddledTimedLoops before queued server work clears the
 * puddle.
 */
package net.mcreator.horizonsrobots.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.Map;

import net.mcreator.horizonsrobots.HorizonsRobotsMod;
import net.mcreator.horizonsrobots.init.HorizonsRobotsModAttributes;
import net.mcreator.horizonsrobots.init.HorizonsRobotsModGameRules;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class AcidpuddledProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// On this rare first roll the puddle spot is set to f_50016_ with flag 3, which updates
		// neighbours and sends the change to clients, and nothing else happens in this call.
		if (Math.random() < 0.011428571306169033) {
			world.m_7731_(BlockPos.m_274561_(x, y, z), Blocks.f_50016_.m_49966_(), 3);
		} else if (Math.random() < 0.1666666716337204) {
			{
				// This branch is reached with a chance of about 0.989 × 0.167 ≈ 0.165 per call,
				// because the first roll must fail first.
				Vec3 _center = new Vec3(x, y, z);
				// Inflating a zero-size box by 0.55 on each side gives a 1.1-block cube centred on
				// the puddle point. The entities found in it are handled nearest first, ordered by
				// squared distance.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.55), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// Damage is a random 1 or 2 divided by acid damage resistance, 1 for an entity
					// without that attribute.
					entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("horizons_robots:aciddizzolve")))),
							(float) (Mth.m_216271_(RandomSource.m_216327_(), 1, 2) / (entityiterator instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(HorizonsRobotsModAttributes.ACID_DA_RES.get()) ? _livEnt.m_21051_(HorizonsRobotsModAttributes.ACID_DA_RES.get()).m_22135_() : 1)));
					// Buildup is added to the attribute's base value. For example, a roll of 12
					// with an ACID_BU_RES value of 2 adds 6, and an entity without ACID_BU_RES
					// gets the full roll. Entities that lack ACID_BUILDUP only take the damage.
					if (entityiterator instanceof LivingEntity _livEnt21 && _livEnt21.m_21204_().m_22171_(HorizonsRobotsModAttributes.ACID_BUILDUP.get()))
						_livEnt21.m_21051_(HorizonsRobotsModAttributes.ACID_BUILDUP.get()).m_22100_((entityiterator instanceof LivingEntity _livEnt22 && _livEnt22.m_21204_().m_22171_(HorizonsRobotsModAttributes.ACID_BUILDUP.get()) ? _livEnt22.m_21051_(HorizonsRobotsModAttributes.ACID_BUILDUP.get()).m_22115_() : 0)
								+ (Mth.m_216271_(RandomSource.m_216327_(), 8, 20) / (entityiterator instanceof LivingEntity _livEnt23 && _livEnt23.m_21204_().m_22171_(HorizonsRobotsModAttributes.ACID_BU_RES.get()) ? _livEnt23.m_21051_(HorizonsRobotsModAttributes.ACID_BU_RES.get()).m_22135_() : 1)));
				}
			}
		} else if (Math.random() < 1.0F / (world.m_6106_().m_5470_().m_46215_(HorizonsRobotsModGameRules.ACID_ACIDITY))) {
			// The third roll is compared against 1 over the ACID_ACIDITY game rule. A rule of 4
			// gives a 0.25 chance, and a rule of 1 or 0 makes the roll always succeed. Only the
			// first matching block case below runs.
			if (world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60734_() == Blocks.f_50440_) {
				{
					BlockPos _bp = BlockPos.m_274561_(x, y - 1, z);
					BlockState _bs = Blocks.f_50493_.m_49966_();
					BlockState _bso = world.m_8055_(_bp);
					// Each property of the old state is copied onto the new block's default state
					// when the new block has a property with the same name. A value the new block
					// can't take throws, and that property keeps its default.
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
			} else if (world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60734_() == Blocks.f_50069_) {
				{
					BlockPos _bp = BlockPos.m_274561_(x, y - 1, z);
					BlockState _bs = Blocks.f_50652_.m_49966_();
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
			} else if (world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60734_() == Blocks.f_152550_) {
				{
					BlockPos _bp = BlockPos.m_274561_(x, y - 1, z);
					BlockState _bs = Blocks.f_152551_.m_49966_();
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
			} else if (world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60734_() == Blocks.f_50652_) {
				{
					// This is the second erosion stage: f_50069_ becomes f_50652_ in the branch
					// above, and f_50652_ becomes f_50016_ here. A block therefore needs two
					// successful rolls before it is gone.
					BlockPos _bp = BlockPos.m_274561_(x, y - 1, z);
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
				{
					// The puddle position is also set to f_50016_, so the puddle ends together
					// with the block it ate through.
					BlockPos _bp = BlockPos.m_274561_(x, y, z);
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
			} else if (world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60734_() == Blocks.f_152551_) {
				{
					BlockPos _bp = BlockPos.m_274561_(x, y - 1, z);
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
				{
					BlockPos _bp = BlockPos.m_274561_(x, y, z);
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
			} else if (world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_204336_(BlockTags.create(new ResourceLocation("forge:ores")))
					&& world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60734_() != Blocks.f_50722_) {
				// Only blocks tagged forge:ores, other than f_50722_, reach this branch. On the
				// server side the ore's registry name is stored as "Dupe" in the puddle's block
				// entity, and the delayed loop reads it back later. Without a block entity nothing
				// is stored, and the position is then re-sent with its unchanged state.
				if (!world.m_5776_()) {
					BlockPos _bp = BlockPos.m_274561_(x, y, z);
					BlockEntity _blockEntity = world.m_7702_(_bp);
					BlockState _bs = world.m_8055_(_bp);
					if (_blockEntity != null)
						_blockEntity.getPersistentData().m_128359_("Dupe", ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60734_()).toString());
					if (world instanceof Level _level)
						_level.m_7260_(_bp, _bs, _bs, 3);
				}
				{
					BlockPos _pos = BlockPos.m_274561_(x, y - 1, z);
					// Drops are spawned at the puddle position with no block entity. The destroy
					// call passes false, so the ore itself drops nothing extra.
					Block.m_49892_(world.m_8055_(_pos), world, BlockPos.m_274561_(x, y, z), null);
					world.m_46961_(_pos, false);
				}
				// over the next ticks, re-place the stored ore below and break it again for extra drops
				AcidpuddledTimedLoops.createTimedLoop(5, 1, _timedLoop -> {
					// Each of the 5 runs, one tick apart, re-creates the ore with a 0.375 chance,
					// which gives about 1.875 extra drop batches on average.
					if (Math.random() < 0.375) {
						// The block is looked up from the lower-cased "Dupe" string in the block
						// entity at the puddle position, so this lookup depends on the puddle
						// still standing.
						world.m_7731_(BlockPos.m_274561_(x, y - 1, z),
								(ForgeRegistries.BLOCKS.getValue(new ResourceLocation(new Object() {
									public String getValue(LevelAccessor world, BlockPos pos, String tag) {
										BlockEntity blockEntity = world.m_7702_(pos);
										if (blockEntity != null)
											return blockEntity.getPersistentData().m_128461_(tag);
										return "";
									}
								}.getValue(world, BlockPos.m_274561_(x, y, z), "Dupe").toLowerCase(java.util.Locale.ENGLISH)))).m_49966_(), 3);
						{
							BlockPos _pos = BlockPos.m_274561_(x, y - 1, z);
							Block.m_49892_(world.m_8055_(_pos), world, BlockPos.m_274561_(x, y, z), null);
							world.m_46961_(_pos, false);
						}
					}
					// Returning true keeps the loop going until all 5 runs are used.
					return true;
				});
				// The puddle is cleared after 6 ticks. The loop's last run is queued 4 ticks after
				// the first, so the "Dupe" name is still readable in every run.
				HorizonsRobotsMod.queueServerWork(6, () -> {
					{
						BlockPos _bp = BlockPos.m_274561_(x, y, z);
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
				});
			}
		}
	}
}
