/*
 * Handles one tick of a purge-ball projectile: it shows a PURGEBALL_P particle, finds entities in
 * a small box around the projectile, and deals 9 damage to each one whose team name differs from
 * the shooter's. Each target it hits that has the PURGEWATER_BUILDUP attribute also gets buildup
 * added, scaled down by the shooter's Cleanse value and the target's PURGEWATER_BU_RES attribute.
 * The projectile is removed after a hit, and a delayed task queued through HorizonsRobotsMod
 * removes it later in any case.
 */
package net.mcreator.horizonsrobots.procedures;

import net.mcreator.horizonsrobots.HorizonsRobotsMod;
import net.mcreator.horizonsrobots.init.HorizonsRobotsModAttributes;
import net.mcreator.horizonsrobots.init.HorizonsRobotsModParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;

public class PurgeBallExistProcedure {
    /**
     * entity is the shooter, whose team and persistent Cleanse value are read;
     * immediatesourceentity is the projectile, whose position centres the search box and which is
     * the one removed.
     */
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity immediatesourceentity) {
        // With either entity null nothing runs, not even the delayed removal task.
        if (entity == null || immediatesourceentity == null)
            return;
        immediatesourceentity.m_20242_(true);
        // The particle goes at the passed x, y, z rather than the projectile's own coordinates,
        // and is spawned only when world is a ServerLevel.
        if (world instanceof ServerLevel _level)
            _level.m_8767_(HorizonsRobotsModParticleTypes.PURGEBALL_P.get(), x, y, z, 1, 0, 0, 0, 0);
        // The box reaches 0.9 each way from three values read from the projectile, so it is 1.8
        // units wide on each axis; the shooter is skipped explicitly in the check below.
        for (Entity entityiterator : world
                .m_45933_(immediatesourceentity,
                        new AABB(immediatesourceentity.m_20185_() + 0.9, immediatesourceentity.m_20186_() + 0.9, immediatesourceentity.m_20189_() + 0.9,
                                immediatesourceentity.m_20185_() - 0.9, immediatesourceentity.m_20186_() - 0.9, immediatesourceentity.m_20189_() - 0.9))) {
            // Only entities whose team name differs from the shooter's are hit
            if (entityiterator != entity && !((entityiterator instanceof LivingEntity _teamEnt && _teamEnt.m_9236_().m_6188_()
                    .m_83500_(_teamEnt instanceof Player _pl ? _pl.m_36316_().getName() : _teamEnt.m_20149_()) != null
                            ? _teamEnt.m_9236_().m_6188_()
                                    .m_83500_(_teamEnt instanceof Player _pl1 ? _pl1.m_36316_().getName() : _teamEnt.m_20149_()).m_5758_()
                            : "")
                    .equals(entity instanceof LivingEntity _teamEnt1 && _teamEnt1.m_9236_().m_6188_()
                            .m_83500_(_teamEnt1 instanceof Player _pl2 ? _pl2.m_36316_().getName() : _teamEnt1.m_20149_()) != null
                                    ? _teamEnt1.m_9236_().m_6188_()
                                            .m_83500_(_teamEnt1 instanceof Player _pl3 ? _pl3.m_36316_().getName() : _teamEnt1.m_20149_()).m_5758_()
                                    : null))) {
                // A shooter without a team counts as null, which equals no team name, so its
                // ball hits every entity but the shooter.
                entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268739_)), 9);
                // Targets without the buildup attribute still take the damage but get no buildup.
                if ((entityiterator instanceof LivingEntity _livEntSetAtt9 && _livEntSetAtt9.m_21204_()
                        .m_22171_(HorizonsRobotsModAttributes.PURGEWATER_BUILDUP.get()))) {
                    // Adds to the current buildup, or to 0 if the target lacks the attribute. The
                    // amount is 55 / (Cleanse + 1) / resistance (1 if the target lacks it), so
                    // Cleanse 1 and resistance 2 give 55 / 2 / 2 = 13.75.
                    _livEntSetAtt9.m_21051_(HorizonsRobotsModAttributes.PURGEWATER_BUILDUP.get()).m_22100_(((entityiterator instanceof LivingEntity _livingEntity22
                            && _livingEntity22.m_21204_().m_22171_(HorizonsRobotsModAttributes.PURGEWATER_BUILDUP.get())
                                    ? _livingEntity22.m_21051_(HorizonsRobotsModAttributes.PURGEWATER_BUILDUP.get()).m_22135_()
                                    : 0)
                            + 55 / (entity.getPersistentData().m_128459_("Cleanse") + 1) / ((entityiterator instanceof LivingEntity _livEntSetAtt29
                                    && _livEntSetAtt29.m_21204_()
                                            .m_22171_(HorizonsRobotsModAttributes.PURGEWATER_BU_RES.get()))
                                                    ? _livEntSetAtt29
                                                            .m_21051_(HorizonsRobotsModAttributes.PURGEWATER_BU_RES.get()).m_22135_()
                                                    : 1)));
                }
                // Removal sits inside the loop after each hit, so the remaining entities already
                // collected for this call are still iterated and can be hit too.
                if (!immediatesourceentity.m_9236_().m_5776_())
                    immediatesourceentity.m_146870_();
            }
        }
        // This fallback removal runs 100 ticks later, so a projectile that never hits
        // anything still goes away.
        HorizonsRobotsMod.queueServerWork(100, () -> {
            // The guard is checked again when the task runs, on the projectile captured at
            // scheduling time; every call of execute queues its own task.
            if (!immediatesourceentity.m_9236_().m_5776_())
                immediatesourceentity.m_146870_();
        });
    }
}
