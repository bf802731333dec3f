/*
 * Registers one potion type, robot_sauce_drink, whose only effect is the mod's ROBOT_SAUCE mob
 * effect.
 */
package net.mcreator.horizonsrobots.init;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class HorizonsRobotsModPotions {
   public static final DeferredRegister<Potion> REGISTRY = DeferredRegister.create(ForgeRegistries.POTIONS, "horizons_robots");
   /**
    * The effect lasts 200 ticks (10 seconds at 20 ticks per second) at amplifier 0, which is level
    * I. It is marked ambient, and its particles are hidden. get() runs inside the supplier, so it
    * is resolved at potion registration, after mob effects.
    */
   public static final RegistryObject<Potion> ROBOT_SAUCE_DRINK = REGISTRY.register(
      "robot_sauce_drink", () -> new Potion(new MobEffectInstance(HorizonsRobotsModMobEffects.ROBOT_SAUCE.get(), 200, 0, true, false))
   );
}
