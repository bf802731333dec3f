/*
 * Builds up six kinds of elemental buildup on an entity whenever it is hurt by damage that has a
 * responsible entity. The Forge hurt event passes the damage source, the victim and the source's
 * responsible entity to a private execute. That method then updates acid, electric, fire, ice,
 * plasma and purge water buildup in turn. Each update reads the victim's stored base value, adds a
 * share derived from the attacker's inflict and multiplier attributes, the victim's resistance and
 * its persistent Cleanse number, and writes the total back as the new base. All state lives in
 * those attributes and the Cleanse entry, so repeated hits keep stacking.
 */
package net.mcreator.horizonsrobots.procedures;

import javax.annotation.Nullable;

import net.mcreator.horizonsrobots.init.HorizonsRobotsModAttributes;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The annotation registers this class's static subscriber methods on the Forge event bus, so no
 * instance is ever created.
 */
@Mod.EventBusSubscriber
public class InflictorProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingHurtEvent event) {
		if (event != null && event.getEntity() != null) {
			// The fourth argument is the entity held responsible for the damage, such as the
			// shooter of a projectile; when the damage has no such entity it is null and execute
			// does nothing.
			execute(event, event.getSource(), event.getEntity(), event.getSource().m_7639_());
		}
	}

	/**
	 * Entry point for callers outside the event bus; it forwards a null event, which the private
	 * method never reads.
	 */
	public static void execute(DamageSource damagesource, Entity entity, Entity sourceentity) {
		execute(null, damagesource, entity, sourceentity);
	}

	/**
	 * Shared by both entry points; the event parameter exists only to match that signature and is
	 * not used.
	 */
	private static void execute(@Nullable Event event, DamageSource damagesource, Entity entity, Entity sourceentity) {
		// Environmental damage stops here because sourceentity is null, so buildup grows only from
		// attacks by an entity.
		if (damagesource == null || entity == null || sourceentity == null)
			return;
		// Each buildup grows by attacker's inflict * multiplier, divided by the target's resistance and (Cleanse + 1)
		if (damagesource.m_7639_() != null) {
			// Acid comes first. The victim's base value is read rather than its modified value, so
			// each hit adds to what was stored last time, and modifiers on the buildup attribute
			// itself never enter the sum. An attacker lacking the inflict or multiplier attribute
			// contributes 0, and a missing Cleanse entry reads as 0, giving a divisor of 1.
			// Example: inflict 4, multiplier 1.5, resistance 2 and Cleanse 1 give 4 * 1.5 / 2 / 2
			// = 1.5 added to the base.
			if (entity instanceof LivingEntity _livEnt25 && _livEnt25.m_21204_().m_22171_(HorizonsRobotsModAttributes.ACID_BUILDUP.get()))
				_livEnt25.m_21051_(HorizonsRobotsModAttributes.ACID_BUILDUP.get()).m_22100_(((entity instanceof LivingEntity _livEnt28 && _livEnt28.m_21204_().m_22171_(HorizonsRobotsModAttributes.ACID_BUILDUP.get()))
						? _livEnt28.m_21051_(HorizonsRobotsModAttributes.ACID_BUILDUP.get()).m_22115_()
						: 0)
						+ ((sourceentity instanceof LivingEntity _livEnt32 && _livEnt32.m_21204_().m_22171_(HorizonsRobotsModAttributes.ACIDINFLICT.get()))
								? _livEnt32.m_21051_(HorizonsRobotsModAttributes.ACIDINFLICT.get()).m_22135_()
								: 0)
								* ((sourceentity instanceof LivingEntity _livEnt33 && _livEnt33.m_21204_().m_22171_(HorizonsRobotsModAttributes.ACID_MULITY.get()))
										? _livEnt33.m_21051_(HorizonsRobotsModAttributes.ACID_MULITY.get()).m_22135_()
										: 0)
								/ ((entity instanceof LivingEntity _livEnt36 && _livEnt36.m_21204_().m_22171_(HorizonsRobotsModAttributes.ACID_BU_RES.get()))
										? _livEnt36.m_21051_(HorizonsRobotsModAttributes.ACID_BU_RES.get()).m_22135_()
										: 0)
								/ (entity.getPersistentData().m_128459_("Cleanse") + 1));
			// Electric uses the same formula with its own inflict, multiplier and resistance
			// attributes. Each element is checked separately, so a victim lacking one buildup
			// attribute still gains the others.
			if (entity instanceof LivingEntity _livEnt40 && _livEnt40.m_21204_().m_22171_(HorizonsRobotsModAttributes.ELECTRIC_BUILDUP.get()))
				_livEnt40.m_21051_(HorizonsRobotsModAttributes.ELECTRIC_BUILDUP.get()).m_22100_(((entity instanceof LivingEntity _livEnt43 && _livEnt43.m_21204_().m_22171_(HorizonsRobotsModAttributes.ELECTRIC_BUILDUP.get()))
						? _livEnt43.m_21051_(HorizonsRobotsModAttributes.ELECTRIC_BUILDUP.get()).m_22115_()
						: 0)
						+ ((sourceentity instanceof LivingEntity _livEnt47 && _livEnt47.m_21204_().m_22171_(HorizonsRobotsModAttributes.ELETRICINFLICT.get()))
								? _livEnt47.m_21051_(HorizonsRobotsModAttributes.ELETRICINFLICT.get()).m_22135_()
								: 0)
								* ((sourceentity instanceof LivingEntity _livEnt48 && _livEnt48.m_21204_().m_22171_(HorizonsRobotsModAttributes.ELECTRIC_MULITY.get()))
										? _livEnt48.m_21051_(HorizonsRobotsModAttributes.ELECTRIC_MULITY.get()).m_22135_()
										: 0)
								/ ((entity instanceof LivingEntity _livEnt51 && _livEnt51.m_21204_().m_22171_(HorizonsRobotsModAttributes.ELECTRIC_BU_RES.get()))
										? _livEnt51.m_21051_(HorizonsRobotsModAttributes.ELECTRIC_BU_RES.get()).m_22135_()
										: 0)
								/ (entity.getPersistentData().m_128459_("Cleanse") + 1));
			// Fire follows the same sum. No block reads another element's attribute, so the order
			// of the six blocks does not change any result.
			if (entity instanceof LivingEntity _livEnt55 && _livEnt55.m_21204_().m_22171_(HorizonsRobotsModAttributes.FIRE_BUILDUP.get()))
				_livEnt55.m_21051_(HorizonsRobotsModAttributes.FIRE_BUILDUP.get()).m_22100_(((entity instanceof LivingEntity _livEnt58 && _livEnt58.m_21204_().m_22171_(HorizonsRobotsModAttributes.FIRE_BUILDUP.get()))
						? _livEnt58.m_21051_(HorizonsRobotsModAttributes.FIRE_BUILDUP.get()).m_22115_()
						: 0)
						+ ((sourceentity instanceof LivingEntity _livEnt62 && _livEnt62.m_21204_().m_22171_(HorizonsRobotsModAttributes.FIREINFLICT.get()))
								? _livEnt62.m_21051_(HorizonsRobotsModAttributes.FIREINFLICT.get()).m_22135_()
								: 0)
								* ((sourceentity instanceof LivingEntity _livEnt63 && _livEnt63.m_21204_().m_22171_(HorizonsRobotsModAttributes.FIRE_MULITY.get()))
										? _livEnt63.m_21051_(HorizonsRobotsModAttributes.FIRE_MULITY.get()).m_22135_()
										: 0)
								/ ((entity instanceof LivingEntity _livEnt66 && _livEnt66.m_21204_().m_22171_(HorizonsRobotsModAttributes.FIRE_RES.get()))
										? _livEnt66.m_21051_(HorizonsRobotsModAttributes.FIRE_RES.get()).m_22135_()
										: 0)
								/ (entity.getPersistentData().m_128459_("Cleanse") + 1));
			// Ice uses the same formula. Cleanse is read again for each element, but nothing in
			// this method changes it, so all six blocks divide by the same Cleanse + 1.
			if (entity instanceof LivingEntity _livEnt70 && _livEnt70.m_21204_().m_22171_(HorizonsRobotsModAttributes.ICE_BUILDUP.get()))
				_livEnt70.m_21051_(HorizonsRobotsModAttributes.ICE_BUILDUP.get()).m_22100_(((entity instanceof LivingEntity _livEnt73 && _livEnt73.m_21204_().m_22171_(HorizonsRobotsModAttributes.ICE_BUILDUP.get()))
						? _livEnt73.m_21051_(HorizonsRobotsModAttributes.ICE_BUILDUP.get()).m_22115_()
						: 0)
						+ ((sourceentity instanceof LivingEntity _livEnt77 && _livEnt77.m_21204_().m_22171_(HorizonsRobotsModAttributes.ICEINFLICT.get()))
								? _livEnt77.m_21051_(HorizonsRobotsModAttributes.ICEINFLICT.get()).m_22135_()
								: 0)
								* ((sourceentity instanceof LivingEntity _livEnt78 && _livEnt78.m_21204_().m_22171_(HorizonsRobotsModAttributes.ICE_MUILTY.get()))
										? _livEnt78.m_21051_(HorizonsRobotsModAttributes.ICE_MUILTY.get()).m_22135_()
										: 0)
								/ ((entity instanceof LivingEntity _livEnt81 && _livEnt81.m_21204_().m_22171_(HorizonsRobotsModAttributes.ICE_RES.get()))
										? _livEnt81.m_21051_(HorizonsRobotsModAttributes.ICE_RES.get()).m_22135_()
										: 0)
								/ (entity.getPersistentData().m_128459_("Cleanse") + 1));
			// Plasma uses the same formula. With an attacker multiplier of 0 the added share is 0,
			// and the base value is written back unchanged.
			if (entity instanceof LivingEntity _livEnt85 && _livEnt85.m_21204_().m_22171_(HorizonsRobotsModAttributes.PLASMA_BUILDUP.get()))
				_livEnt85.m_21051_(HorizonsRobotsModAttributes.PLASMA_BUILDUP.get()).m_22100_(((entity instanceof LivingEntity _livEnt88 && _livEnt88.m_21204_().m_22171_(HorizonsRobotsModAttributes.PLASMA_BUILDUP.get()))
						? _livEnt88.m_21051_(HorizonsRobotsModAttributes.PLASMA_BUILDUP.get()).m_22115_()
						: 0)
						+ ((sourceentity instanceof LivingEntity _livEnt92 && _livEnt92.m_21204_().m_22171_(HorizonsRobotsModAttributes.PLASMAINFLICT.get()))
								? _livEnt92.m_21051_(HorizonsRobotsModAttributes.PLASMAINFLICT.get()).m_22135_()
								: 0)
								* ((sourceentity instanceof LivingEntity _livEnt93 && _livEnt93.m_21204_().m_22171_(HorizonsRobotsModAttributes.PLASMA_MULITY.get()))
										? _livEnt93.m_21051_(HorizonsRobotsModAttributes.PLASMA_MULITY.get()).m_22135_()
										: 0)
								/ ((entity instanceof LivingEntity _livEnt96 && _livEnt96.m_21204_().m_22171_(HorizonsRobotsModAttributes.PLASMA_B_URES.get()))
										? _livEnt96.m_21051_(HorizonsRobotsModAttributes.PLASMA_B_URES.get()).m_22135_()
										: 0)
								/ (entity.getPersistentData().m_128459_("Cleanse") + 1));
			// Purge water is the last of the six; after it the method returns and leaves the event
			// untouched for any other subscribers.
			if (entity instanceof LivingEntity _livEnt100 && _livEnt100.m_21204_().m_22171_(HorizonsRobotsModAttributes.PURGEWATER_BUILDUP.get()))
				_livEnt100.m_21051_(HorizonsRobotsModAttributes.PURGEWATER_BUILDUP.get()).m_22100_(((entity instanceof LivingEntity _livEnt103 && _livEnt103.m_21204_().m_22171_(HorizonsRobotsModAttributes.PURGEWATER_BUILDUP.get()))
						? _livEnt103.m_21051_(HorizonsRobotsModAttributes.PURGEWATER_BUILDUP.get()).m_22115_()
						: 0)
						+ ((sourceentity instanceof LivingEntity _livEnt107 && _livEnt107.m_21204_().m_22171_(HorizonsRobotsModAttributes.PURGEWATERINFLICT.get()))
								? _livEnt107.m_21051_(HorizonsRobotsModAttributes.PURGEWATERINFLICT.get()).m_22135_()
								: 0)
								* ((sourceentity instanceof LivingEntity _livEnt108 && _livEnt108.m_21204_().m_22171_(HorizonsRobotsModAttributes.PURGEWATER_MULITY.get()))
										? _livEnt108.m_21051_(HorizonsRobotsModAttributes.PURGEWATER_MULITY.get()).m_22135_()
										: 0)
								/ ((entity instanceof LivingEntity _livEnt111 && _livEnt111.m_21204_().m_22171_(HorizonsRobotsModAttributes.PURGEWATER_BU_RES.get()))
										? _livEnt111.m_21051_(HorizonsRobotsModAttributes.PURGEWATER_BU_RES.get()).m_22135_()
										: 0)
								/ (entity.getPersistentData().m_128459_("Cleanse") + 1));
		}
	}
}
