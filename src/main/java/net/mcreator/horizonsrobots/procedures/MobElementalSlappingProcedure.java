/*
 * Gives vanilla mobs mod-specific attribute values each time an entity joins a level, but only
 * while the HorizonWorldConfiguration.VES switch is on. Forge calls the event handler, which hands
 * the entity to a private worker that picks a value table from the entity's runtime type. The
 * types are tested in two separate chains: an else-if chain over ordinary mobs, then a second
 * chain for WitherBoss, EnderDragon and Warden. Each value is written only if the entity's
 * m_21204_ map reports that attribute through m_22171_, so a missing attribute is skipped without
 * error. No state is kept between calls.
 */
package net.mcreator.horizonsrobots.procedures;

import javax.annotation.Nullable;

import net.mcreator.horizonsrobots.configuration.HorizonWorldConfiguration;
import net.mcreator.horizonsrobots.init.HorizonsRobotsModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.boss.wither.WitherBoss;
import net.minecraft.world.entity.monster.Blaze;
import net.minecraft.world.entity.monster.Drowned;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.entity.monster.Evoker;
import net.minecraft.world.entity.monster.Husk;
import net.minecraft.world.entity.monster.MagmaCube;
import net.minecraft.world.entity.monster.Ravager;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.monster.Slime;
import net.minecraft.world.entity.monster.Stray;
import net.minecraft.world.entity.monster.Vex;
import net.minecraft.world.entity.monster.Vindicator;
import net.minecraft.world.entity.monster.WitherSkeleton;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.monster.ZombifiedPiglin;
import net.minecraft.world.entity.monster.warden.Warden;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class MobElementalSlappingProcedure {
    /**
     * EntityJoinLevelEvent fires for each entity as it is added to a level, so the table is
     * reapplied on every join rather than stored once per mob.
     */
    @SubscribeEvent
    public static void onEntitySpawned(EntityJoinLevelEvent event) {
        // The event is passed along only so that both entry points can share one worker; the table
        // depends only on the entity.
        execute(event, event.getEntity());
    }

    /**
     * Lets other procedures apply the same per-mob table to an entity outside of a spawn event,
     * for example right after they create or change one.
     */
    public static void execute(Entity entity) {
        // Passing null for the event is allowed because the worker marks it @Nullable and never
        // needs an event to choose values.
        execute(null, entity);
    }

    /**
     * Picks at most one branch from the first chain and at most one from the second. Within a
     * chosen branch, each attribute is handled on its own, so one missing attribute does not stop
     * the rest from being set.
     */
    private static void execute(@Nullable Event event, Entity entity) {
        // A null entity returns before the config is read, so calls made outside of an event
        // cannot fail on a null.
        if (entity == null)
            return;
        // The config value is read on every call, so turning VES off only affects entities that
        // join afterwards. Entities already in the world are not revisited by this procedure.
        if (HorizonWorldConfiguration.VES.get()) {
            // Husk, Drowned and ZombifiedPiglin are Zombie subclasses with their own branches below
            if (entity instanceof Zombie && !(entity instanceof Husk) && !(entity instanceof Drowned) && !(entity instanceof ZombifiedPiglin)) {
                // Each guard repeats the LivingEntity pattern test because its livingEntity
                // binding only lives inside that one if. The m_21051_ lookup is reached only after
                // m_22171_ has confirmed the attribute is in the entity's m_21204_ map. A plain
                // Zombie gets FIRE_RES 0.6.
                if (entity instanceof LivingEntity livingEntity && livingEntity.m_21204_().m_22171_(HorizonsRobotsModAttributes.FIRE_RES.get()))
                    livingEntity.m_21051_(HorizonsRobotsModAttributes.FIRE_RES.get()).m_22100_(0.6);
            } else if (entity instanceof Skeleton) {
                // Skeleton comes after the Zombie test in the else-if chain, and only the first
                // type that matches is used. A skeleton gets FIRE_RES 0.7 and PLASMA_B_URES 0.8.
                if (entity instanceof LivingEntity livingEntity && livingEntity.m_21204_().m_22171_(HorizonsRobotsModAttributes.FIRE_RES.get()))
                    livingEntity.m_21051_(HorizonsRobotsModAttributes.FIRE_RES.get()).m_22100_(0.7);
                // This guard does not depend on the previous one. If FIRE_RES is missing,
                // PLASMA_B_URES is still written when it is present.
                if (entity instanceof LivingEntity livingEntity && livingEntity.m_21204_().m_22171_(HorizonsRobotsModAttributes.PLASMA_B_URES.get()))
                    livingEntity.m_21051_(HorizonsRobotsModAttributes.PLASMA_B_URES.get()).m_22100_(0.8);
            } else if (entity instanceof Husk) {
                // Worked case: a Husk passes the Zombie type test but fails the !(entity
                // instanceof Husk) exclusion. It also fails the Skeleton test, so it lands here
                // and gets FIRE_RES 1.65 instead of the plain zombie's 0.6.
                if (entity instanceof LivingEntity livingEntity && livingEntity.m_21204_().m_22171_(HorizonsRobotsModAttributes.FIRE_RES.get()))
                    livingEntity.m_21051_(HorizonsRobotsModAttributes.FIRE_RES.get()).m_22100_(1.65);
                // The Husk branch also sets PURGEWATER_BU_RES to 0.7. The Drowned branch below
                // sets the same attribute to 2.25, so the two zombie variants differ in both
                // directions.
                if (entity instanceof LivingEntity livingEntity
                        && livingEntity.m_21204_().m_22171_(HorizonsRobotsModAttributes.PURGEWATER_BU_RES.get()))
                    livingEntity.m_21051_(HorizonsRobotsModAttributes.PURGEWATER_BU_RES.get()).m_22100_(0.7);
            } else if (entity instanceof Drowned) {
                // Drowned gets FIRE_RES 0.4, lower than the plain zombie's 0.6. It reaches this
                // branch only because the Zombie test above excludes it.
                if (entity instanceof LivingEntity livingEntity && livingEntity.m_21204_().m_22171_(HorizonsRobotsModAttributes.FIRE_RES.get()))
                    livingEntity.m_21051_(HorizonsRobotsModAttributes.FIRE_RES.get()).m_22100_(0.4);
                // At 2.25, this is the highest PURGEWATER_BU_RES in the table apart from the
                // Warden's 8.0.
                if (entity instanceof LivingEntity livingEntity
                        && livingEntity.m_21204_().m_22171_(HorizonsRobotsModAttributes.PURGEWATER_BU_RES.get()))
                    livingEntity.m_21051_(HorizonsRobotsModAttributes.PURGEWATER_BU_RES.get()).m_22100_(2.25);
            } else if (entity instanceof ZombifiedPiglin) {
                // At 3.0, ZombifiedPiglin's FIRE_RES is the highest among the zombie types.
                // Removing its exclusion from the Zombie test would drop it into the 0.6 branch
                // instead.
                if (entity instanceof LivingEntity livingEntity && livingEntity.m_21204_().m_22171_(HorizonsRobotsModAttributes.FIRE_RES.get()))
                    livingEntity.m_21051_(HorizonsRobotsModAttributes.FIRE_RES.get()).m_22100_(3.0);
                // ICE_RES is set to 0.65 here, while Stray below gets 2.25 for the same attribute.
                if (entity instanceof LivingEntity livingEntity && livingEntity.m_21204_().m_22171_(HorizonsRobotsModAttributes.ICE_RES.get()))
                    livingEntity.m_21051_(HorizonsRobotsModAttributes.ICE_RES.get()).m_22100_(0.65);
            } else if (entity instanceof Stray) {
                // A Stray that reaches this point has failed every test above it, including the
                // Skeleton test. It gets FIRE_RES 0.4.
                if (entity instanceof LivingEntity livingEntity && livingEntity.m_21204_().m_22171_(HorizonsRobotsModAttributes.FIRE_RES.get()))
                    livingEntity.m_21051_(HorizonsRobotsModAttributes.FIRE_RES.get()).m_22100_(0.4);
                // Stray's PLASMA_B_URES is 0.9, a little higher than the Skeleton's 0.8.
                if (entity instanceof LivingEntity livingEntity && livingEntity.m_21204_().m_22171_(HorizonsRobotsModAttributes.PLASMA_B_URES.get()))
                    livingEntity.m_21051_(HorizonsRobotsModAttributes.PLASMA_B_URES.get()).m_22100_(0.9);
                // At 2.25, this is the highest ICE_RES anywhere in the table. Every other ICE_RES
                // value is below 1.
                if (entity instanceof LivingEntity livingEntity && livingEntity.m_21204_().m_22171_(HorizonsRobotsModAttributes.ICE_RES.get()))
                    livingEntity.m_21051_(HorizonsRobotsModAttributes.ICE_RES.get()).m_22100_(2.25);
                // Stray is the only mob here that gets ICEINFLICT. Mobs in other branches get
                // other *INFLICT attributes or none.
                if (entity instanceof LivingEntity livingEntity && livingEntity.m_21204_().m_22171_(HorizonsRobotsModAttributes.ICEINFLICT.get()))
                    livingEntity.m_21051_(HorizonsRobotsModAttributes.ICEINFLICT.get()).m_22100_(25.0);
            } else if (entity instanceof WitherSkeleton) {
                // WitherSkeleton gets four values in this order: FIRE_RES 4.0, ELECTRIC_BU_RES
                // 1.75, PLASMA_B_URES 0.7, ICE_RES 0.4.
                if (entity instanceof LivingEntity livingEntity && livingEntity.m_21204_().m_22171_(HorizonsRobotsModAttributes.FIRE_RES.get()))
                    livingEntity.m_21051_(HorizonsRobotsModAttributes.FIRE_RES.get()).m_22100_(4.0);
                // ELECTRIC_BU_RES 1.75 here sits between the Vindicator's 1.6 and the Evoker's
                // 2.2.
                if (entity instanceof LivingEntity livingEntity
                        && livingEntity.m_21204_().m_22171_(HorizonsRobotsModAttributes.ELECTRIC_BU_RES.get()))
                    livingEntity.m_21051_(HorizonsRobotsModAttributes.ELECTRIC_BU_RES.get()).m_22100_(1.75);
                // PLASMA_B_URES 0.7 matches the value used for the plain Skeleton a few branches
                // above.
                if (entity instanceof LivingEntity livingEntity
                        && livingEntity.m_21204_().m_22171_(HorizonsRobotsModAttributes.PLASMA_B_URES.get()))
                    livingEntity.m_21051_(HorizonsRobotsModAttributes.PLASMA_B_URES.get()).m_22100_(0.7);
                // ICE_RES 0.4 here is lower than the Stray's 2.25, so the two skeleton variants
                // react differently to ice.
                if (entity instanceof LivingEntity livingEntity && livingEntity.m_21204_().m_22171_(HorizonsRobotsModAttributes.ICE_RES.get()))
                    livingEntity.m_21051_(HorizonsRobotsModAttributes.ICE_RES.get()).m_22100_(0.4);
            } else if (entity instanceof Blaze) {
                // 1000 for fire resistance sits far above every other resistance in this table, which
                // otherwise tops out at 8.0, and MagmaCube below uses the same 1000.
                if (entity instanceof LivingEntity livingEntity && livingEntity.m_21204_().m_22171_(HorizonsRobotsModAttributes.FIRE_RES.get()))
                    livingEntity.m_21051_(HorizonsRobotsModAttributes.FIRE_RES.get()).m_22100_(1000);
                // Blaze is the first branch to set the *_DA_RES family. FIRE_DA_RES gets 7 here,
                // while MagmaCube gets 3.75 for the same attribute.
                if (entity instanceof LivingEntity livingEntity && livingEntity.m_21204_().m_22171_(HorizonsRobotsModAttributes.FIRE_DA_RES.get()))
                    livingEntity.m_21051_(HorizonsRobotsModAttributes.FIRE_DA_RES.get()).m_22100_(7);
                // FIRE_CAPACITY is set only for Blaze and MagmaCube, and both get 900.
                if (entity instanceof LivingEntity livingEntity && livingEntity.m_21204_().m_22171_(HorizonsRobotsModAttributes.FIRE_CAPACITY.get()))
                    livingEntity.m_21051_(HorizonsRobotsModAttributes.FIRE_CAPACITY.get()).m_22100_(900);
                // At 0.125, this is the lowest ICE_RES in the table.
                if (entity instanceof LivingEntity livingEntity && livingEntity.m_21204_().m_22171_(HorizonsRobotsModAttributes.ICE_RES.get()))
                    livingEntity.m_21051_(HorizonsRobotsModAttributes.ICE_RES.get()).m_22100_(0.125);
                // ICE_DA_RES 0.25 here is lower than MagmaCube's 0.4, Slime's 0.55 and
                // WitherBoss's 0.6.
                if (entity instanceof LivingEntity livingEntity && livingEntity.m_21204_().m_22171_(HorizonsRobotsModAttributes.ICE_DA_RES.get()))
                    livingEntity.m_21051_(HorizonsRobotsModAttributes.ICE_DA_RES.get()).m_22100_(0.25);
                // At 40.0, this is the larger of the two FIREINFLICT values; MagmaCube gets 30.0.
                if (entity instanceof LivingEntity livingEntity && livingEntity.m_21204_().m_22171_(HorizonsRobotsModAttributes.FIREINFLICT.get()))
                    livingEntity.m_21051_(HorizonsRobotsModAttributes.FIREINFLICT.get()).m_22100_(40.0);
            } else if (entity instanceof EnderMan) {
                // EnderMan gets PLASMA_B_URES 3.0. Only the EnderDragon's 4.25 and the Warden's
                // 8.0 are higher.
                if (entity instanceof LivingEntity livingEntity
                        && livingEntity.m_21204_().m_22171_(HorizonsRobotsModAttributes.PLASMA_B_URES.get()))
                    livingEntity.m_21051_(HorizonsRobotsModAttributes.PLASMA_B_URES.get()).m_22100_(3.0);
                // EnderMan's purge-water pair is PURGEWATER_BU_RES 0.6 and PURGEWATER_DA_RES 0.4.
                if (entity instanceof LivingEntity livingEntity
                        && livingEntity.m_21204_().m_22171_(HorizonsRobotsModAttributes.PURGEWATER_BU_RES.get()))
                    livingEntity.m_21051_(HorizonsRobotsModAttributes.PURGEWATER_BU_RES.get()).m_22100_(0.6);
                // EnderMan is the only mob in the table that gets PURGEWATER_DA_RES.
                if (entity instanceof LivingEntity livingEntity
                        && livingEntity.m_21204_().m_22171_(HorizonsRobotsModAttributes.PURGEWATER_DA_RES.get()))
                    livingEntity.m_21051_(HorizonsRobotsModAttributes.PURGEWATER_DA_RES.get()).m_22100_(0.4);
                // EnderMan is the only mob here with PLASMAINFLICT, set to 15.0.
                if (entity instanceof LivingEntity livingEntity
                        && livingEntity.m_21204_().m_22171_(HorizonsRobotsModAttributes.PLASMAINFLICT.get()))
                    livingEntity.m_21051_(HorizonsRobotsModAttributes.PLASMAINFLICT.get()).m_22100_(15.0);
            } else if (entity instanceof MagmaCube) {
                // MagmaCube extends Slime, so this branch must stay above the Slime test. If it
                // came later, magma cubes would get the Slime acid values instead of these fire
                // values.
                if (entity instanceof LivingEntity livingEntity
                        && livingEntity.m_21204_().m_22171_(HorizonsRobotsModAttributes.FIRE_CAPACITY.get()))
                    livingEntity.m_21051_(HorizonsRobotsModAttributes.FIRE_CAPACITY.get()).m_22100_(900.0);
                // FIRE_RES 1000.0 is the same value as the Blaze branch. Here it is written as a
                // double literal.
                if (entity instanceof LivingEntity livingEntity && livingEntity.m_21204_().m_22171_(HorizonsRobotsModAttributes.FIRE_RES.get()))
                    livingEntity.m_21051_(HorizonsRobotsModAttributes.FIRE_RES.get()).m_22100_(1000.0);
                // FIRE_DA_RES 3.75 is about half of the Blaze's 7.
                if (entity instanceof LivingEntity livingEntity && livingEntity.m_21204_().m_22171_(HorizonsRobotsModAttributes.FIRE_DA_RES.get()))
                    livingEntity.m_21051_(HorizonsRobotsModAttributes.FIRE_DA_RES.get()).m_22100_(3.75);
                // FIREINFLICT 30.0 is the smaller of the two fire-inflict values; Blaze gets 40.0.
                if (entity instanceof LivingEntity livingEntity
                        && livingEntity.m_21204_().m_22171_(HorizonsRobotsModAttributes.FIREINFLICT.get()))
                    livingEntity.m_21051_(HorizonsRobotsModAttributes.FIREINFLICT.get()).m_22100_(30.0);
                // The ice pair is set here as ICE_DA_RES 0.4 followed by ICE_RES 0.325. These are
                // separate attributes, so their order does not change the result.
                if (entity instanceof LivingEntity livingEntity && livingEntity.m_21204_().m_22171_(HorizonsRobotsModAttributes.ICE_DA_RES.get()))
                    livingEntity.m_21051_(HorizonsRobotsModAttributes.ICE_DA_RES.get()).m_22100_(0.4);
                // ICE_RES 0.325 is above the Blaze's 0.125 but below every other ICE_RES value.
                if (entity instanceof LivingEntity livingEntity && livingEntity.m_21204_().m_22171_(HorizonsRobotsModAttributes.ICE_RES.get()))
                    livingEntity.m_21051_(HorizonsRobotsModAttributes.ICE_RES.get()).m_22100_(0.325);
            } else if (entity instanceof Slime) {
                // Only a Slime that is not a MagmaCube reaches this branch, because the MagmaCube
                // test sits above it.
                if (entity instanceof LivingEntity livingEntity
                        && livingEntity.m_21204_().m_22171_(HorizonsRobotsModAttributes.ACID_BU_RES.get()))
                    livingEntity.m_21051_(HorizonsRobotsModAttributes.ACID_BU_RES.get()).m_22100_(4.0);
                // ACID_DA_RES 8.0 is the highest *_DA_RES value in the table.
                if (entity instanceof LivingEntity livingEntity
                        && livingEntity.m_21204_().m_22171_(HorizonsRobotsModAttributes.ACID_DA_RES.get()))
                    livingEntity.m_21051_(HorizonsRobotsModAttributes.ACID_DA_RES.get()).m_22100_(8.0);
                // Slime is the only mob here with ACIDINFLICT, set to 20.0.
                if (entity instanceof LivingEntity livingEntity
                        && livingEntity.m_21204_().m_22171_(HorizonsRobotsModAttributes.ACIDINFLICT.get()))
                    livingEntity.m_21051_(HorizonsRobotsModAttributes.ACIDINFLICT.get()).m_22100_(20.0);
                // Slime's ice pair is ICE_RES 0.9 and ICE_DA_RES 0.55.
                if (entity instanceof LivingEntity livingEntity && livingEntity.m_21204_().m_22171_(HorizonsRobotsModAttributes.ICE_RES.get()))
                    livingEntity.m_21051_(HorizonsRobotsModAttributes.ICE_RES.get()).m_22100_(0.9);
                // ICE_DA_RES 0.55 sits between MagmaCube's 0.4 and WitherBoss's 0.6.
                if (entity instanceof LivingEntity livingEntity && livingEntity.m_21204_().m_22171_(HorizonsRobotsModAttributes.ICE_DA_RES.get()))
                    livingEntity.m_21051_(HorizonsRobotsModAttributes.ICE_DA_RES.get()).m_22100_(0.55);
            } else if (entity instanceof Evoker) {
                // GENERAL_COMPACITIY is set only for Evoker (150.0), Vex (50.0) and Ravager
                // (225.0).
                if (entity instanceof LivingEntity livingEntity
                        && livingEntity.m_21204_().m_22171_(HorizonsRobotsModAttributes.GENERAL_COMPACITIY.get()))
                    livingEntity.m_21051_(HorizonsRobotsModAttributes.GENERAL_COMPACITIY.get()).m_22100_(150.0);
                // Evoker's electric pair is ELECTRIC_BU_RES 2.2 and ELECTRIC_DA_RES 1.5.
                if (entity instanceof LivingEntity livingEntity
                        && livingEntity.m_21204_().m_22171_(HorizonsRobotsModAttributes.ELECTRIC_BU_RES.get()))
                    livingEntity.m_21051_(HorizonsRobotsModAttributes.ELECTRIC_BU_RES.get()).m_22100_(2.2);
                // Evoker, Vex and Vindicator are the only mobs that get ELECTRIC_DA_RES.
                if (entity instanceof LivingEntity livingEntity
                        && livingEntity.m_21204_().m_22171_(HorizonsRobotsModAttributes.ELECTRIC_DA_RES.get()))
                    livingEntity.m_21051_(HorizonsRobotsModAttributes.ELECTRIC_DA_RES.get()).m_22100_(1.5);
                // PLASMA_B_URES 0.8 here matches the Skeleton's value.
                if (entity instanceof LivingEntity livingEntity
                        && livingEntity.m_21204_().m_22171_(HorizonsRobotsModAttributes.PLASMA_B_URES.get()))
                    livingEntity.m_21051_(HorizonsRobotsModAttributes.PLASMA_B_URES.get()).m_22100_(0.8);
                // PLASMA_DA_RES is set only here (0.925) and for the WitherBoss (0.75).
                if (entity instanceof LivingEntity livingEntity
                        && livingEntity.m_21204_().m_22171_(HorizonsRobotsModAttributes.PLASMA_DA_RES.get()))
                    livingEntity.m_21051_(HorizonsRobotsModAttributes.PLASMA_DA_RES.get()).m_22100_(0.925);
            } else if (entity instanceof Vex) {
                // The Vex's GENERAL_COMPACITIY of 50.0 is the lowest of the three mobs that get
                // it.
                if (entity instanceof LivingEntity livingEntity
                        && livingEntity.m_21204_().m_22171_(HorizonsRobotsModAttributes.GENERAL_COMPACITIY.get()))
                    livingEntity.m_21051_(HorizonsRobotsModAttributes.GENERAL_COMPACITIY.get()).m_22100_(50.0);
                // ELECTRIC_BU_RES 5.0 is the highest in the table except the Warden's 8.0.
                if (entity instanceof LivingEntity livingEntity
                        && livingEntity.m_21204_().m_22171_(HorizonsRobotsModAttributes.ELECTRIC_BU_RES.get()))
                    livingEntity.m_21051_(HorizonsRobotsModAttributes.ELECTRIC_BU_RES.get()).m_22100_(5.0);
                // ELECTRIC_DA_RES 3.5 is the highest of the three ELECTRIC_DA_RES values, the
                // others being 1.5 and 1.15.
                if (entity instanceof LivingEntity livingEntity
                        && livingEntity.m_21204_().m_22171_(HorizonsRobotsModAttributes.ELECTRIC_DA_RES.get()))
                    livingEntity.m_21051_(HorizonsRobotsModAttributes.ELECTRIC_DA_RES.get()).m_22100_(3.5);
                // The Vex's plasma value of 0.725 is its only non-electric resistance in this
                // table.
                if (entity instanceof LivingEntity livingEntity
                        && livingEntity.m_21204_().m_22171_(HorizonsRobotsModAttributes.PLASMA_B_URES.get()))
                    livingEntity.m_21051_(HorizonsRobotsModAttributes.PLASMA_B_URES.get()).m_22100_(0.725);
            } else if (entity instanceof Vindicator) {
                // This is the only value in the table that targets the vanilla Attributes.f_22284_
                // instead of a registered mod attribute. It uses the same m_22171_ guard as the
                // others.
                if (entity instanceof LivingEntity livingEntity && livingEntity.m_21204_().m_22171_(Attributes.f_22284_))
                    livingEntity.m_21051_(Attributes.f_22284_).m_22100_(6.0);
                // Vindicator's acid pair is ACID_BU_RES 0.8 and ACID_DA_RES 0.95, far below the
                // Slime's 4.0 and 8.0.
                if (entity instanceof LivingEntity livingEntity
                        && livingEntity.m_21204_().m_22171_(HorizonsRobotsModAttributes.ACID_BU_RES.get()))
                    livingEntity.m_21051_(HorizonsRobotsModAttributes.ACID_BU_RES.get()).m_22100_(0.8);
                // ACID_DA_RES is set only for Slime and Vindicator.
                if (entity instanceof LivingEntity livingEntity
                        && livingEntity.m_21204_().m_22171_(HorizonsRobotsModAttributes.ACID_DA_RES.get()))
                    livingEntity.m_21051_(HorizonsRobotsModAttributes.ACID_DA_RES.get()).m_22100_(0.95);
                // Vindicator's electric pair is ELECTRIC_BU_RES 1.6 and ELECTRIC_DA_RES 1.15.
                if (entity instanceof LivingEntity livingEntity
                        && livingEntity.m_21204_().m_22171_(HorizonsRobotsModAttributes.ELECTRIC_BU_RES.get()))
                    livingEntity.m_21051_(HorizonsRobotsModAttributes.ELECTRIC_BU_RES.get()).m_22100_(1.6);
                // ELECTRIC_DA_RES 1.15 is the lowest of the three electric damage resistances.
                if (entity instanceof LivingEntity livingEntity
                        && livingEntity.m_21204_().m_22171_(HorizonsRobotsModAttributes.ELECTRIC_DA_RES.get()))
                    livingEntity.m_21051_(HorizonsRobotsModAttributes.ELECTRIC_DA_RES.get()).m_22100_(1.15);
                // ICE_RES 0.9 matches the value given to Slime.
                if (entity instanceof LivingEntity livingEntity
                        && livingEntity.m_21204_().m_22171_(HorizonsRobotsModAttributes.ICE_RES.get()))
                    livingEntity.m_21051_(HorizonsRobotsModAttributes.ICE_RES.get()).m_22100_(0.9);
            } else if (entity instanceof Ravager) {
                // Ravager is the last branch of the first chain. Any mob that matches none of
                // these types, and none of the second chain's types below, is left unchanged.
                if (entity instanceof LivingEntity livingEntity
                        && livingEntity.m_21204_().m_22171_(HorizonsRobotsModAttributes.GENERAL_COMPACITIY.get()))
                    livingEntity.m_21051_(HorizonsRobotsModAttributes.GENERAL_COMPACITIY.get()).m_22100_(225.0);
                // ELECTRIC_BU_RES 0.7 is the only resistance the Ravager gets besides
                // GENERAL_COMPACITIY.
                if (entity instanceof LivingEntity livingEntity
                        && livingEntity.m_21204_().m_22171_(HorizonsRobotsModAttributes.ELECTRIC_BU_RES.get()))
                    livingEntity.m_21051_(HorizonsRobotsModAttributes.ELECTRIC_BU_RES.get()).m_22100_(0.7);
            }
            // This starts a new if rather than another else-if, so it is tested after the first
            // chain no matter which first-chain branch matched. Its three types are exclusive only
            // among themselves.
            if (entity instanceof WitherBoss) {
                // WitherBoss gets FIRE_RES 5.5, which is above the WitherSkeleton's 4.0.
                if (entity instanceof LivingEntity livingEntity && livingEntity.m_21204_().m_22171_(HorizonsRobotsModAttributes.FIRE_RES.get()))
                    livingEntity.m_21051_(HorizonsRobotsModAttributes.FIRE_RES.get()).m_22100_(5.5);
                // PLASMA_B_URES 0.5 is the lowest plasma value in the table. It is paired with
                // PLASMA_DA_RES 0.75.
                if (entity instanceof LivingEntity livingEntity
                        && livingEntity.m_21204_().m_22171_(HorizonsRobotsModAttributes.PLASMA_B_URES.get()))
                    livingEntity.m_21051_(HorizonsRobotsModAttributes.PLASMA_B_URES.get()).m_22100_(0.5);
                // Together with the Evoker's 0.925, these are the only two PLASMA_DA_RES values.
                if (entity instanceof LivingEntity livingEntity
                        && livingEntity.m_21204_().m_22171_(HorizonsRobotsModAttributes.PLASMA_DA_RES.get()))
                    livingEntity.m_21051_(HorizonsRobotsModAttributes.PLASMA_DA_RES.get()).m_22100_(0.75);
                // ELECTRIC_BU_RES 4.0 here is the largest electric resistance in the table after
                // the Warden's 8.0 and the Vex's 5.0.
                if (entity instanceof LivingEntity livingEntity
                        && livingEntity.m_21204_().m_22171_(HorizonsRobotsModAttributes.ELECTRIC_BU_RES.get()))
                    livingEntity.m_21051_(HorizonsRobotsModAttributes.ELECTRIC_BU_RES.get()).m_22100_(4.0);
                // WitherBoss's ice pair is ICE_RES 0.3 and ICE_DA_RES 0.6.
                if (entity instanceof LivingEntity livingEntity && livingEntity.m_21204_().m_22171_(HorizonsRobotsModAttributes.ICE_RES.get()))
                    livingEntity.m_21051_(HorizonsRobotsModAttributes.ICE_RES.get()).m_22100_(0.3);
                // ICE_DA_RES 0.6 is the highest ICE_DA_RES value set anywhere in the table.
                if (entity instanceof LivingEntity livingEntity && livingEntity.m_21204_().m_22171_(HorizonsRobotsModAttributes.ICE_DA_RES.get()))
                    livingEntity.m_21051_(HorizonsRobotsModAttributes.ICE_DA_RES.get()).m_22100_(0.6);
            } else if (entity instanceof EnderDragon) {
                // PLASMA_B_URES 4.25 for the EnderDragon is second only to the Warden's 8.0.
                if (entity instanceof LivingEntity livingEntity
                        && livingEntity.m_21204_().m_22171_(HorizonsRobotsModAttributes.PLASMA_B_URES.get()))
                    livingEntity.m_21051_(HorizonsRobotsModAttributes.PLASMA_B_URES.get()).m_22100_(4.25);
                // EnderDragon's PURGEWATER_BU_RES of 0.4 is the lowest purge-water value in the
                // table.
                if (entity instanceof LivingEntity livingEntity
                        && livingEntity.m_21204_().m_22171_(HorizonsRobotsModAttributes.PURGEWATER_BU_RES.get()))
                    livingEntity.m_21051_(HorizonsRobotsModAttributes.PURGEWATER_BU_RES.get()).m_22100_(0.4);
                // FIRE_RES 3.6 sits between the ZombifiedPiglin's 3.0 and the WitherSkeleton's
                // 4.0.
                if (entity instanceof LivingEntity livingEntity && livingEntity.m_21204_().m_22171_(HorizonsRobotsModAttributes.FIRE_RES.get()))
                    livingEntity.m_21051_(HorizonsRobotsModAttributes.FIRE_RES.get()).m_22100_(3.6);
                // The EnderDragon gets ELECTRIC_BU_RES 0.8, so it has the lowest electric
                // resistance of the three boss-chain mobs.
                if (entity instanceof LivingEntity livingEntity
                        && livingEntity.m_21204_().m_22171_(HorizonsRobotsModAttributes.ELECTRIC_BU_RES.get()))
                    livingEntity.m_21051_(HorizonsRobotsModAttributes.ELECTRIC_BU_RES.get()).m_22100_(0.8);
            } else if (entity instanceof Warden) {
                // The Warden gets 8.0 for each resistance in this branch except ICE_RES.
                if (entity instanceof LivingEntity livingEntity
                        && livingEntity.m_21204_().m_22171_(HorizonsRobotsModAttributes.PLASMA_B_URES.get()))
                    livingEntity.m_21051_(HorizonsRobotsModAttributes.PLASMA_B_URES.get()).m_22100_(8.0);
                // ACID_BU_RES 8.0 here is twice the Slime's 4.0.
                if (entity instanceof LivingEntity livingEntity
                        && livingEntity.m_21204_().m_22171_(HorizonsRobotsModAttributes.ACID_BU_RES.get()))
                    livingEntity.m_21051_(HorizonsRobotsModAttributes.ACID_BU_RES.get()).m_22100_(8.0);
                // ELECTRIC_BU_RES 8.0 is the highest electric value in the table.
                if (entity instanceof LivingEntity livingEntity
                        && livingEntity.m_21204_().m_22171_(HorizonsRobotsModAttributes.ELECTRIC_BU_RES.get()))
                    livingEntity.m_21051_(HorizonsRobotsModAttributes.ELECTRIC_BU_RES.get()).m_22100_(8.0);
                // FIRE_RES 8.0 is high, but still far below the 1000 used for Blaze and MagmaCube.
                if (entity instanceof LivingEntity livingEntity && livingEntity.m_21204_().m_22171_(HorizonsRobotsModAttributes.FIRE_RES.get()))
                    livingEntity.m_21051_(HorizonsRobotsModAttributes.FIRE_RES.get()).m_22100_(8.0);
                // PURGEWATER_BU_RES 8.0 is the highest purge-water value, compared with 2.25 for
                // the Drowned.
                if (entity instanceof LivingEntity livingEntity
                        && livingEntity.m_21204_().m_22171_(HorizonsRobotsModAttributes.PURGEWATER_BU_RES.get()))
                    livingEntity.m_21051_(HorizonsRobotsModAttributes.PURGEWATER_BU_RES.get()).m_22100_(8.0);
                // The Warden's one exception is ICE_RES 0.675, which falls between the
                // ZombifiedPiglin's 0.65 and the Slime and Vindicator's 0.9.
                if (entity instanceof LivingEntity livingEntity && livingEntity.m_21204_().m_22171_(HorizonsRobotsModAttributes.ICE_RES.get()))
                    livingEntity.m_21051_(HorizonsRobotsModAttributes.ICE_RES.get()).m_22100_(0.675);
            }
        }
    }
}
