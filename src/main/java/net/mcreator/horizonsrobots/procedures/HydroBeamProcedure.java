/*
 * Casts a beam of up to eight one-unit steps along the caster's look vector and stops at the first
 * sample point whose block is solid. At each clear point it sends particles on a server level,
 * then walks the nearby entities nearest first. Each target on a different team gets purgewater
 * buildup, loses air, takes a token hit of the pushaway damage type and is nudged along the beam.
 * The caster's persistent "Cleanse" value divides the buildup, so a higher value gives less
 * buildup per hit.
 */
package net.mcreator.horizonsrobots.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.horizonsrobots.init.HorizonsRobotsModAttributes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class HydroBeamProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Distance in units from the caster along the look vector; it stays 0 until the first
		// clear step.
		double Scaling = 0;
		// Eight iterations cap the reach at 8 units; the break below can end the loop sooner.
		for (int index0 = 0; index0 < 8; index0++) {
			// The solidity test probes the point this step samples below (Scaling + 1), so the
			// beam hits nothing inside or beyond a solid block.
			if (!world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + entity.m_20154_().f_82479_ * (Scaling + 1), entity.m_20186_() + entity.m_20154_().f_82480_ + entity.m_20154_().f_82480_ * (Scaling + 1), entity.m_20189_() + entity.m_20154_().f_82481_ * (Scaling + 1))).m_60815_()) {
				// Scaling is raised before sampling, so the particles and the hit box use the same
				// point the solidity test just cleared, starting 1 unit out.
				Scaling = Scaling + 1;
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123795_, entity.m_20185_() + entity.m_20154_().f_82479_ * Scaling, entity.m_20186_() + entity.m_20154_().f_82480_ + entity.m_20154_().f_82480_ * Scaling, entity.m_20189_() + entity.m_20154_().f_82481_ * Scaling, 4, 0.325, 0.325, 0.325, 0);
				{
					// Same point as the particles: position plus look times Scaling, with the y
					// term shifted by one extra look.y.
					final Vec3 _center = new Vec3(entity.m_20185_() + entity.m_20154_().f_82479_ * Scaling, entity.m_20186_() + entity.m_20154_().f_82480_ + entity.m_20154_().f_82480_ * Scaling, entity.m_20189_() + entity.m_20154_().f_82481_ * Scaling);
					// Targets within 0.55 of the sample point, other than the caster, are taken
					// nearest first.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.55), e -> e != entity).stream().sorted(Comparator.comparingDouble(_e -> _e.m_20238_(_center))).toList();
					// Hit boxes are 1.1 wide and spaced 1 unit apart, so they overlap, and an
					// entity near the line can be found by two consecutive steps and struck twice
					// in one call.
					for (Entity entityiterator : _entfound) {
						// Entities are hit when their team name differs from the caster's; a
						// teamless caster (null) matches no name.
						if (!(entityiterator instanceof LivingEntity _teamEnt && _teamEnt.m_9236_().m_6188_().m_83500_(_teamEnt instanceof Player _player ? _player.m_36316_().getName() : _teamEnt.m_20149_()) != null ? _teamEnt.m_9236_().m_6188_().m_83500_(_teamEnt instanceof Player _player1 ? _player1.m_36316_().getName() : _teamEnt.m_20149_()).m_5758_() : "")
								.equals(entity instanceof LivingEntity _teamEnt1 && _teamEnt1.m_9236_().m_6188_().m_83500_(_teamEnt1 instanceof Player _player2 ? _player2.m_36316_().getName() : _teamEnt1.m_20149_()) != null ? _teamEnt1.m_9236_().m_6188_().m_83500_(_teamEnt1 instanceof Player _player3 ? _player3.m_36316_().getName() : _teamEnt1.m_20149_()).m_5758_() : null)) {
							// Buildup added per hit is 70 / (Cleanse + 1) / resistance / 20; with
							// Cleanse 0 and resistance 1 that is 3.5. A missing resistance
							// attribute counts as 1.
							if (entityiterator instanceof LivingEntity _entity && _entity.m_21204_().m_22171_(HorizonsRobotsModAttributes.PURGEWATER_BUILDUP.get()))
								_entity.m_21051_(HorizonsRobotsModAttributes.PURGEWATER_BUILDUP.get())
										.m_22100_((entityiterator instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(HorizonsRobotsModAttributes.PURGEWATER_BUILDUP.get()) ? _livEnt.m_21051_(HorizonsRobotsModAttributes.PURGEWATER_BUILDUP.get()).m_22135_() : 0) + (70 / (entity.getPersistentData().m_128459_("Cleanse") + 1)) / (entityiterator instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(HorizonsRobotsModAttributes.PURGEWATER_BU_RES.get())
												? _livEnt.m_21051_(HorizonsRobotsModAttributes.PURGEWATER_BU_RES.get()).m_22135_()
												: 1) / 20);
							// Air drops by 3 / (helmet enchantment level + 1) in integer math:
							// level 0 takes 3, levels 1 and 2 take 1, and level 3 or more take
							// nothing. Non-living targets read the empty stack, which is level 0.
							entityiterator.m_20301_((entityiterator.m_20146_() - (3 / ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).getEnchantmentLevel(Enchantments.f_44970_) + 1))));
							// The damage type is looked up by its key in the registry on every
							// hit; the 0.001 amount removes almost no health.
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("horizons_robots:pushaway")))), 0.001f);
							// The push is 0.05 times the look vector, so each hit adds about 0.05
							// speed in the beam's direction.
							entityiterator.m_5997_((0.05 * entity.m_20154_().f_82479_), (0.05 * entity.m_20154_().f_82480_), (0.05 * entity.m_20154_().f_82481_));
						}
					}
				}
			} else {
				// A solid block ends the beam for good; later steps are not sampled even if the
				// space behind it is clear.
				break;
			}
		}
	}
}
