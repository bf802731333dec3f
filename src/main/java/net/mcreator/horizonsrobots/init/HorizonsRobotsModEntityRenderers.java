/*
 * Runs on the client when Forge fires the renderer-registration event on the mod bus, and tells
 * the game how to draw each of the mod's entity and block entity types. Each type is taken from
 * the holders in HorizonsRobotsModEntities and HorizonsRobotsModBlockEntities with get(), so those
 * registrations must already be filled when the event fires. Robots and bolts get their own
 * renderer classes, most small projectiles reuse the vanilla item renderer, and block entities get
 * tile renderers built without the supplied context.
 */
package net.mcreator.horizonsrobots.init;

import net.mcreator.horizonsrobots.block.renderer.BlazeCanisterTileRenderer;
import net.mcreator.horizonsrobots.block.renderer.ChillwaterCanisterTileRenderer;
import net.mcreator.horizonsrobots.block.renderer.GlowblastCanisterTileRenderer;
import net.mcreator.horizonsrobots.block.renderer.MetalbiteCanisterTileRenderer;
import net.mcreator.horizonsrobots.block.renderer.MetalbitePuddleTileRenderer;
import net.mcreator.horizonsrobots.block.renderer.PurgewaterCanisterTileRenderer;
import net.mcreator.horizonsrobots.block.renderer.SparklerTileRenderer;
import net.mcreator.horizonsrobots.client.renderer.BoltRenderer;
import net.mcreator.horizonsrobots.client.renderer.BroadheadRenderer;
import net.mcreator.horizonsrobots.client.renderer.BurrowerRenderer;
import net.mcreator.horizonsrobots.client.renderer.ChargerRenderer;
import net.mcreator.horizonsrobots.client.renderer.DamageRockRenderer;
import net.mcreator.horizonsrobots.client.renderer.DiamondBoltPRenderer;
import net.mcreator.horizonsrobots.client.renderer.GrazerRenderer;
import net.mcreator.horizonsrobots.client.renderer.HydroBoltPRenderer;
import net.mcreator.horizonsrobots.client.renderer.IceBoltPRenderer;
import net.mcreator.horizonsrobots.client.renderer.IronBoltRenderer;
import net.mcreator.horizonsrobots.client.renderer.LancehornRenderer;
import net.mcreator.horizonsrobots.client.renderer.LegdasherRenderer;
import net.mcreator.horizonsrobots.client.renderer.NetheriteBoltPRenderer;
import net.mcreator.horizonsrobots.client.renderer.PlasmaBoltPRenderer;
import net.mcreator.horizonsrobots.client.renderer.RedeyeWatcherRenderer;
import net.mcreator.horizonsrobots.client.renderer.ScroungerRenderer;
import net.mcreator.horizonsrobots.client.renderer.SentryScroungerRenderer;
import net.mcreator.horizonsrobots.client.renderer.ShockBoltPRenderer;
import net.mcreator.horizonsrobots.client.renderer.SplasherRenderer;
import net.mcreator.horizonsrobots.client.renderer.StampedeSiteRenderer;
import net.mcreator.horizonsrobots.client.renderer.StriderRenderer;
import net.mcreator.horizonsrobots.client.renderer.TrackerBurrowerRenderer;
import net.mcreator.horizonsrobots.client.renderer.WatcherRenderer;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Dist.CLIENT keeps this class from loading on a dedicated server, where the client renderer
 * classes it imports are absent; Bus.MOD selects the mod event bus, which is where this
 * registration event is posted.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class HorizonsRobotsModEntityRenderers {
	/**
	 * Each call only pairs a type with a factory; the game invokes the factories later, when it
	 * builds its renderers, so no renderer object is created inside this method.
	 */
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// A constructor reference fits the provider shape: given the renderer context, it returns
		// new WatcherRenderer(context), and every other ::new entry below works the same way.
		event.registerEntityRenderer(HorizonsRobotsModEntities.WATCHER.get(), WatcherRenderer::new);
		// ThrownItemRenderer draws the entity as a flat item sprite that faces the camera, so
		// these orb, pellet and blast projectiles need no model of their own; its type bound
		// requires the entity to supply the item it shows.
		event.registerEntityRenderer(HorizonsRobotsModEntities.BLINDING_ORB.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(HorizonsRobotsModEntities.DAMAGING_ORB.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(HorizonsRobotsModEntities.STRIDER.get(), StriderRenderer::new);
		event.registerEntityRenderer(HorizonsRobotsModEntities.STAMPEDE_SITE.get(), StampedeSiteRenderer::new);
		event.registerEntityRenderer(HorizonsRobotsModEntities.BURROWER.get(), BurrowerRenderer::new);
		event.registerEntityRenderer(HorizonsRobotsModEntities.DAMAGE_ROCK.get(), DamageRockRenderer::new);
		event.registerEntityRenderer(HorizonsRobotsModEntities.DEAFING_BLAST.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(HorizonsRobotsModEntities.GRAZER.get(), GrazerRenderer::new);
		event.registerEntityRenderer(HorizonsRobotsModEntities.SCROUNGER.get(), ScroungerRenderer::new);
		event.registerEntityRenderer(HorizonsRobotsModEntities.ELETRIC_PELLET.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(HorizonsRobotsModEntities.SCROUNGER_HOMER.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(HorizonsRobotsModEntities.FLASHBANG_PROJECTILE.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(HorizonsRobotsModEntities.CHARGER.get(), ChargerRenderer::new);
		event.registerEntityRenderer(HorizonsRobotsModEntities.BROADHEAD.get(), BroadheadRenderer::new);
		event.registerEntityRenderer(HorizonsRobotsModEntities.REDEYE_WATCHER.get(), RedeyeWatcherRenderer::new);
		event.registerEntityRenderer(HorizonsRobotsModEntities.TRACKER_BURROWER.get(), TrackerBurrowerRenderer::new);
		event.registerEntityRenderer(HorizonsRobotsModEntities.LANCEHORN.get(), LancehornRenderer::new);
		event.registerEntityRenderer(HorizonsRobotsModEntities.SENTRY_SCROUNGER.get(), SentryScroungerRenderer::new);
		// Unlike the thrown orbs, each bolt variant here has its own renderer class, from the
		// plain bolt through to the netherite one.
		event.registerEntityRenderer(HorizonsRobotsModEntities.BOLT.get(), BoltRenderer::new);
		event.registerEntityRenderer(HorizonsRobotsModEntities.IRON_BOLT.get(), IronBoltRenderer::new);
		event.registerEntityRenderer(HorizonsRobotsModEntities.SHOCK_BOLT_P.get(), ShockBoltPRenderer::new);
		event.registerEntityRenderer(HorizonsRobotsModEntities.DIAMOND_BOLT_P.get(), DiamondBoltPRenderer::new);
		event.registerEntityRenderer(HorizonsRobotsModEntities.PLASMA_BOLT_P.get(), PlasmaBoltPRenderer::new);
		event.registerEntityRenderer(HorizonsRobotsModEntities.ICE_BOLT_P.get(), IceBoltPRenderer::new);
		event.registerEntityRenderer(HorizonsRobotsModEntities.LEGDASHER.get(), LegdasherRenderer::new);
		event.registerEntityRenderer(HorizonsRobotsModEntities.SPLASHER.get(), SplasherRenderer::new);
		// PURGE_BALL goes back to the shared item-sprite renderer, like the orbs and pellets
		// above.
		event.registerEntityRenderer(HorizonsRobotsModEntities.PURGE_BALL.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(HorizonsRobotsModEntities.HYDRO_BOLT_P.get(), HydroBoltPRenderer::new);
		event.registerEntityRenderer(HorizonsRobotsModEntities.NETHERITE_BOLT_P.get(), NetheriteBoltPRenderer::new);
		// GeckoLib block entities draw through their tile renderers.
		event.registerBlockEntityRenderer(HorizonsRobotsModBlockEntities.BLAZE_CANISTER.get(), context -> new BlazeCanisterTileRenderer());
		// The context argument is accepted but not used: each tile renderer has a no-argument
		// constructor, and the lambda makes a new instance each time the game calls this factory.
		event.registerBlockEntityRenderer(HorizonsRobotsModBlockEntities.CHILLWATER_CANISTER.get(), context -> new ChillwaterCanisterTileRenderer());
		event.registerBlockEntityRenderer(HorizonsRobotsModBlockEntities.METALBITE_CANISTER.get(), context -> new MetalbiteCanisterTileRenderer());
		event.registerBlockEntityRenderer(HorizonsRobotsModBlockEntities.PURGEWATER_CANISTER.get(), context -> new PurgewaterCanisterTileRenderer());
		event.registerBlockEntityRenderer(HorizonsRobotsModBlockEntities.GLOWBLAST_CANISTER.get(), context -> new GlowblastCanisterTileRenderer());
		event.registerBlockEntityRenderer(HorizonsRobotsModBlockEntities.SPARKLER.get(), context -> new SparklerTileRenderer());
		// A block entity type with no line here gets no custom renderer, so any new canister-style
		// block entity needs its own registration in this list.
		event.registerBlockEntityRenderer(HorizonsRobotsModBlockEntities.METALBITE_PUDDLE.get(), context -> new MetalbitePuddleTileRenderer());
	}
}
