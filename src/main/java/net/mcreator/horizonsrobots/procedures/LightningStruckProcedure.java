/*
 * Raises an electric buildup attribute on living entities struck by lightning, scaled down by a
 * resistance attribute.
 */
package net.mcreator.horizonsrobots.procedures;

import javax.annotation.Nullable;

import net.mcreator.horizonsrobots.init.HorizonsRobotsModAttributes;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.EntityStruckByLightningEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class LightningStruckProcedure {
	@SubscribeEvent
	public static void onEntityStruckByLightning(EntityStruckByLightningEvent event) {
		// Forge calls this for each lightning strike on an entity; the event is passed along, but
		// the body never reads it.
		execute(event, event.getEntity());
	}

	/**
	 * Entry point for callers that have no event; it passes null in its place.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// Only entities that have the buildup attribute are changed. The division binds before the
		// addition, so only the roll of 75 to 150 is scaled: a roll of 120 with resistance 2.0
		// adds 60.0 to the buildup.
		if (entity instanceof LivingEntity _livingEntity3 && _livingEntity3.m_21204_().m_22171_(HorizonsRobotsModAttributes.ELECTRIC_BUILDUP.get()))
			_livingEntity3.m_21051_(HorizonsRobotsModAttributes.ELECTRIC_BUILDUP.get())
					.m_22100_(((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(HorizonsRobotsModAttributes.ELECTRIC_BUILDUP.get()))
							? _livEnt.m_21051_(HorizonsRobotsModAttributes.ELECTRIC_BUILDUP.get()).m_22115_()
							: 0) + Mth.m_216271_(RandomSource.m_216327_(), 75, 150)
							/ ((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(HorizonsRobotsModAttributes.ELECTRIC_BU_RES.get()))
									? _livEnt.m_21051_(HorizonsRobotsModAttributes.ELECTRIC_BU_RES.get()).m_22135_()
									: 0.0));
	}
}
