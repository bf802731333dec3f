/*
 * Switches a client-side post-processing shader on or off from the FLASHBANGED effect. It only
 * acts on the client and when the LIGHTSENSITIVE config is false. With more than 10 ticks of the
 * effect left it loads the art shader, and with 10 or fewer it clears the active shader.
 */
package net.mcreator.horizonsrobots.procedures;

import net.mcreator.horizonsrobots.configuration.HorizonClientConfiguration;
import net.mcreator.horizonsrobots.init.HorizonsRobotsModMobEffects;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class FlashbangedVisionProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (world.m_5776_() && !(HorizonClientConfiguration.LIGHTSENSITIVE.get())) {
			// A non-living entity, or one without the effect, counts as 0 ticks, so it goes to the
			// clearing branch.
			if ((entity instanceof LivingEntity _livingEntity8 && _livingEntity8.m_21023_(HorizonsRobotsModMobEffects.FLASHBANGED.get())
					? _livingEntity8.m_21124_(HorizonsRobotsModMobEffects.FLASHBANGED.get()).m_19557_()
					: 0) > 10) {
				// Checking for an active shader first avoids reloading it on every call.
				if (Minecraft.m_91087_().f_91063_.m_109149_() == null)
					Minecraft.m_91087_().f_91063_.m_109128_(new ResourceLocation("minecraft:shaders/post/art.json"));
			} else if ((entity instanceof LivingEntity _livingEntity10 && _livingEntity10.m_21023_(HorizonsRobotsModMobEffects.FLASHBANGED.get())
					? _livingEntity10.m_21124_(HorizonsRobotsModMobEffects.FLASHBANGED.get()).m_19557_()
					: 0) <= 10) {
				// Any active shader is shut down here, not only the one this method loads.
				if (Minecraft.m_91087_().f_91063_.m_109149_() != null)
					Minecraft.m_91087_().f_91063_.m_109086_();
			}
		}
	}
}
