/*
 * Creates a deferred register of mob effects under the horizons_robots namespace and fourteen
 * RegistryObject handles into it. Each supplier lambda builds its effect only when the register
 * fires during registry setup. That lets the handles be static fields, but calling get() on them
 * before then fails. HorizonsRobotsModPotions reads ROBOT_SAUCE from inside its own supplier for
 * this reason. Like any DeferredRegister, REGISTRY must be attached to the mod event bus, or none
 * of these entries exist.
 */
package net.mcreator.horizonsrobots.init;

import net.mcreator.horizonsrobots.potion.DehydrationMobEffect;
import net.mcreator.horizonsrobots.potion.FlashbangedMobEffect;
import net.mcreator.horizonsrobots.potion.GravifyMobEffect;
import net.mcreator.horizonsrobots.potion.GroupStayeMobEffect;
import net.mcreator.horizonsrobots.potion.HearingLossMobEffect;
import net.mcreator.horizonsrobots.potion.HyperthermiaMobEffect;
import net.mcreator.horizonsrobots.potion.HypothermiaMobEffect;
import net.mcreator.horizonsrobots.potion.InbattleMobEffect;
import net.mcreator.horizonsrobots.potion.PurgewaterCleansingMobEffect;
import net.mcreator.horizonsrobots.potion.RobotSauceMobEffect;
import net.mcreator.horizonsrobots.potion.StampedeTireOutMobEffect;
import net.mcreator.horizonsrobots.potion.StaticChargeMobEffect;
import net.mcreator.horizonsrobots.potion.StatusLockMobEffect;
import net.mcreator.horizonsrobots.potion.TrackingScentMobEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class HorizonsRobotsModMobEffects {
   /**
    * The second argument is the namespace, so each name below becomes a full id, e.g. robot_sauce
    * becomes horizons_robots:robot_sauce.
    */
   public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "horizons_robots");
   /**
    * Names must be unique within this register, because DeferredRegister rejects a duplicate name.
    * The supplier creates a new effect object when registration runs, not when the class loads.
    */
   public static final RegistryObject<MobEffect> ROBOT_SAUCE = REGISTRY.register("robot_sauce", () -> new RobotSauceMobEffect());
   public static final RegistryObject<MobEffect> STAMPEDE_TIRE_OUT = REGISTRY.register("stampede_tire_out", () -> new StampedeTireOutMobEffect());
   public static final RegistryObject<MobEffect> HEARING_LOSS = REGISTRY.register("hearing_loss", () -> new HearingLossMobEffect());
   public static final RegistryObject<MobEffect> FLASHBANGED = REGISTRY.register("flashbanged", () -> new FlashbangedMobEffect());
   /**
    * Names such as group_staye and inbattle are the stored registry ids, so changing the string
    * changes the id that saved data refers to.
    */
   public static final RegistryObject<MobEffect> GROUP_STAYE = REGISTRY.register("group_staye", () -> new GroupStayeMobEffect());
   public static final RegistryObject<MobEffect> GRAVIFY = REGISTRY.register("gravify", () -> new GravifyMobEffect());
   public static final RegistryObject<MobEffect> STATUS_LOCK = REGISTRY.register("status_lock", () -> new StatusLockMobEffect());
   public static final RegistryObject<MobEffect> PURGEWATER_CLEANSING = REGISTRY.register("purgewater_cleansing", () -> new PurgewaterCleansingMobEffect());
   public static final RegistryObject<MobEffect> TRACKING_SCENT = REGISTRY.register("tracking_scent", () -> new TrackingScentMobEffect());
   public static final RegistryObject<MobEffect> INBATTLE = REGISTRY.register("inbattle", () -> new InbattleMobEffect());
   public static final RegistryObject<MobEffect> DEHYDRATION = REGISTRY.register("dehydration", () -> new DehydrationMobEffect());
   public static final RegistryObject<MobEffect> HYPERTHERMIA = REGISTRY.register("hyperthermia", () -> new HyperthermiaMobEffect());
   public static final RegistryObject<MobEffect> STATIC_CHARGE = REGISTRY.register("static_charge", () -> new StaticChargeMobEffect());
   /**
    * Handles are only valid to dereference once the mob-effect registry event has run; before
    * that, get() throws.
    */
   public static final RegistryObject<MobEffect> HYPOTHERMIA = REGISTRY.register("hypothermia", () -> new HypothermiaMobEffect());
}
