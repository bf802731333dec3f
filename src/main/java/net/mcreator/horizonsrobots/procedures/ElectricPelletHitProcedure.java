/*
 * Listens for projectile impact events. Each event that has a non-null entity is passed to the
 * private execute overload; the public no-argument execute calls that same overload with a null
 * event.
 */
package net.mcreator.horizonsrobots.procedures;

import javax.annotation.Nullable;

import net.minecraftforge.event.entity.ProjectileImpactEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ElectricPelletHitProcedure {
	@SubscribeEvent
	public static void onProjectileImpact(ProjectileImpactEvent event) {
		// Events with no entity are dropped here, before they reach execute.
		if (event == null || event.getEntity() == null) {
			return;
		}
		execute(event);
	}

	public static void execute() {
		execute(null);
	}

	private static void execute(@Nullable Event event) {

	}
}
