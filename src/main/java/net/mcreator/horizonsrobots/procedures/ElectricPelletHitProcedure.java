package net.mcreator.horizonsrobots.procedures;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.entity.ProjectileImpactEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ElectricPelletHitProcedure {
	/**
	 * Fired for every projectile impact, not only pellets; nothing here filters by projectile
	 * type.
	 */
	@SubscribeEvent
	public static void onProjectileImpact(ProjectileImpactEvent event) {
		if (event == null || event.getEntity() == null) {
			return;
		}
		Entity immediatesourceentity = event.getEntity();
		double xbb = 0;
		double ybb = 0;
		double zbb = 0;
		double rdz = 0;
		double rdy = 0;
		double rdx = 0;
		double hitX = 0;
		double hitY = 0;
		double hitZ = 0;
		double x = immediatesourceentity.m_20185_();
		double y = immediatesourceentity.m_20186_();
		double z = immediatesourceentity.m_20189_();
		rdx = 0.01;
		rdy = 0.01;
		rdz = 0.01;
		hitX = event.getRayTraceResult().m_82450_().f_82479_;
		hitY = event.getRayTraceResult().m_82450_().f_82480_;
		hitZ = event.getRayTraceResult().m_82450_().f_82481_;
		// The hit point is nudged 0.01 toward the travel direction before flooring, so a hit
		// exactly on a block face resolves to the block coordinate on the far side of that face.
		xbb = Math.floor(hitX + rdx * Math.signum(hitX - x));
		ybb = Math.floor(hitY + rdy * Math.signum(hitY - y));
		zbb = Math.floor(hitZ + rdz * Math.signum(hitZ - z));
		immediatesourceentity.m_9236_();
		// The private execute has an empty body, so the coordinates worked out above have no
		// effect.
		execute(event);
	}

	public static void execute() {
		execute(null);
	}

	private static void execute(@Nullable Event event) {

	}
}
