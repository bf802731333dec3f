/*
 * Runs on every living-entity tick and handles the thirteen robot entity types tested below. For
 * each one it copies a pending animation name from the entity's synced value into its
 * animationprocedure field, then sets the synced value back to "undefined". The string "undefined"
 * acts as the empty marker, so a name placed in the synced value is moved once and then cleared.
 * Each entity type gets its own copy of the same three-step block, because the getters, setters
 * and fields are called on each concrete class and no shared type is used here.
 */
package net.mcreator.horizonsrobots.init;

import net.mcreator.horizonsrobots.entity.BroadheadEntity;
import net.mcreator.horizonsrobots.entity.BurrowerEntity;
import net.mcreator.horizonsrobots.entity.ChargerEntity;
import net.mcreator.horizonsrobots.entity.GrazerEntity;
import net.mcreator.horizonsrobots.entity.LancehornEntity;
import net.mcreator.horizonsrobots.entity.LegdasherEntity;
import net.mcreator.horizonsrobots.entity.RedeyeWatcherEntity;
import net.mcreator.horizonsrobots.entity.ScroungerEntity;
import net.mcreator.horizonsrobots.entity.SentryScroungerEntity;
import net.mcreator.horizonsrobots.entity.SplasherEntity;
import net.mcreator.horizonsrobots.entity.StriderEntity;
import net.mcreator.horizonsrobots.entity.TrackerBurrowerEntity;
import net.mcreator.horizonsrobots.entity.WatcherEntity;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class EntityAnimationFactory {

	// Moves a pending synced animation into the entity's animation procedure and resets the synced value
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		// Guards against a missing event or entity before any type test, since every branch below
		// reads getEntity().
		if (event != null && event.getEntity() != null) {
			// The type tests are separate if statements, not else-if, so every test runs for each
			// entity. An entity that matched more than one class would pass through each matching
			// block in order.
			if (event.getEntity() instanceof WatcherEntity watcher) {
				String animation = watcher.getSyncedAnimation();

				// Example: if the synced value holds "attack", it is not "undefined", so the
				// synced value is cleared and animationprocedure becomes "attack". On a tick where
				// it already holds "undefined", nothing changes and animationprocedure keeps its
				// last name.
				if (!animation.equals("undefined")) {
					// The synced value is cleared before the field is set. The name was already
					// captured in animation, so this order loses nothing, and the clearing is what
					// stops the same name from being applied again on the next tick.
					watcher.setAnimation("undefined");
					watcher.animationprocedure = animation;
				}
			}

			if (event.getEntity() instanceof StriderEntity strider) {
				String animation = strider.getSyncedAnimation();

				if (!animation.equals("undefined")) {
					strider.setAnimation("undefined");
					strider.animationprocedure = animation;
				}
			}

			if (event.getEntity() instanceof BurrowerEntity burrower) {
				String animation = burrower.getSyncedAnimation();

				if (!animation.equals("undefined")) {
					burrower.setAnimation("undefined");
					burrower.animationprocedure = animation;
				}
			}

			if (event.getEntity() instanceof GrazerEntity grazer) {
				String animation = grazer.getSyncedAnimation();

				if (!animation.equals("undefined")) {
					grazer.setAnimation("undefined");
					grazer.animationprocedure = animation;
				}
			}

			if (event.getEntity() instanceof ScroungerEntity scrounger) {
				String animation = scrounger.getSyncedAnimation();

				if (!animation.equals("undefined")) {
					scrounger.setAnimation("undefined");
					scrounger.animationprocedure = animation;
				}
			}

			if (event.getEntity() instanceof ChargerEntity charger) {
				String animation = charger.getSyncedAnimation();

				if (!animation.equals("undefined")) {
					charger.setAnimation("undefined");
					charger.animationprocedure = animation;
				}
			}

			if (event.getEntity() instanceof BroadheadEntity broadhead) {
				String animation = broadhead.getSyncedAnimation();

				if (!animation.equals("undefined")) {
					broadhead.setAnimation("undefined");
					broadhead.animationprocedure = animation;
				}
			}

			// RedeyeWatcherEntity and TrackerBurrowerEntity get their own checks; they extend
			// Monster, not WatcherEntity or BurrowerEntity, so the branches above miss them.
			if (event.getEntity() instanceof RedeyeWatcherEntity redeyeWatcher) {
				String animation = redeyeWatcher.getSyncedAnimation();

				if (!animation.equals("undefined")) {
					redeyeWatcher.setAnimation("undefined");
					redeyeWatcher.animationprocedure = animation;
				}
			}

			if (event.getEntity() instanceof TrackerBurrowerEntity trackerBurrower) {
				String animation = trackerBurrower.getSyncedAnimation();

				if (!animation.equals("undefined")) {
					trackerBurrower.setAnimation("undefined");
					trackerBurrower.animationprocedure = animation;
				}
			}

			if (event.getEntity() instanceof LancehornEntity lancehorn) {
				String animation = lancehorn.getSyncedAnimation();

				if (!animation.equals("undefined")) {
					lancehorn.setAnimation("undefined");
					lancehorn.animationprocedure = animation;
				}
			}

			if (event.getEntity() instanceof SentryScroungerEntity sentryScrounger) {
				String animation = sentryScrounger.getSyncedAnimation();

				if (!animation.equals("undefined")) {
					sentryScrounger.setAnimation("undefined");
					sentryScrounger.animationprocedure = animation;
				}
			}

			if (event.getEntity() instanceof LegdasherEntity legdasher) {
				String animation = legdasher.getSyncedAnimation();

				if (!animation.equals("undefined")) {
					legdasher.setAnimation("undefined");
					legdasher.animationprocedure = animation;
				}
			}

			// Last of the per-type blocks; a robot type with no block of this shape here never has
			// its synced animation moved into animationprocedure.
			if (event.getEntity() instanceof SplasherEntity splasher) {
				String animation = splasher.getSyncedAnimation();

				if (!animation.equals("undefined")) {
					splasher.setAnimation("undefined");
					splasher.animationprocedure = animation;
				}
			}

		}
	}
}
