/*
 * Sets up a robot when it first spawns. It puts the entity on the "Robots" scoreboard team if that
 * team exists, rolls a random dominance value for herd robots in the stampedeables entity tag, and
 * resets the spawn weight attribute. When the world config RES flag is on, it also sets per-type
 * elemental resistance attribute bases. Everything runs in one static execute call, in a fixed
 * order, and a later step can overwrite a value written by an earlier one.
 */
package net.mcreator.horizonsrobots.procedures;

import net.mcreator.horizonsrobots.configuration.HorizonWorldConfiguration;
import net.mcreator.horizonsrobots.entity.BroadheadEntity;
import net.mcreator.horizonsrobots.entity.BurrowerEntity;
import net.mcreator.horizonsrobots.entity.ChargerEntity;
import net.mcreator.horizonsrobots.entity.GrazerEntity;
import net.mcreator.horizonsrobots.entity.LancehornEntity;
import net.mcreator.horizonsrobots.entity.LegdasherEntity;
import net.mcreator.horizonsrobots.entity.RedeyeWatcherEntity;
import net.mcreator.horizonsrobots.entity.ScroungerEntity;
import net.mcreator.horizonsrobots.entity.SplasherEntity;
import net.mcreator.horizonsrobots.entity.StriderEntity;
import net.mcreator.horizonsrobots.entity.TrackerBurrowerEntity;
import net.mcreator.horizonsrobots.entity.WatcherEntity;
import net.mcreator.horizonsrobots.init.HorizonsRobotsModAttributes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.scores.PlayerTeam;

public class WatcherOnInitialEntitySpawnProcedure {
	public static void execute(Entity entity) {
		// A null entity returns at once with no team, dominance or attribute changes.
		if (entity == null)
			return;
		{
			Entity _ent = entity;
			// The team is looked up by name on the entity's level scoreboard; if no team called
			// Robots exists the lookup yields null and the entity joins nothing.
			PlayerTeam _scoreboardteam = _ent.m_9236_().m_6188_().m_83489_("Robots");
			if (_scoreboardteam != null) {
				// Scoreboard entries are keyed by profile name for players and by the UUID string
				// for every other entity, which is why the two cases add different strings.
				if (_ent instanceof Player _player)
					_ent.m_9236_().m_6188_().m_6546_(_player.m_36316_().getName(), _scoreboardteam);
				else
					_ent.m_9236_().m_6188_().m_6546_(_ent.m_20149_(), _scoreboardteam);
			}
		}
		// Only entity types listed in the horizons_robots:stampedeables tag get a dominance roll;
		// a tagged type that is none of the six classes below gets nothing, and an untagged entity
		// of those classes gets nothing either.
		if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("horizons_robots:stampedeables")))) {
			// These checks are independent ifs, not else-if, and each creates a fresh random
			// source; the roll is uniform from 1 to 100 with both ends included and is written to
			// the entity's synced data under that class's own DATA_dominance key.
			if (entity instanceof StriderEntity _dataSetInt)
				_dataSetInt.m_20088_().m_135381_(StriderEntity.DATA_dominance, Mth.m_216271_(RandomSource.m_216327_(), 1, 100));
			if (entity instanceof GrazerEntity _dataSetInt)
				_dataSetInt.m_20088_().m_135381_(GrazerEntity.DATA_dominance, Mth.m_216271_(RandomSource.m_216327_(), 1, 100));
			if (entity instanceof LancehornEntity _dataSetInt)
				_dataSetInt.m_20088_().m_135381_(LancehornEntity.DATA_dominance, Mth.m_216271_(RandomSource.m_216327_(), 1, 100));
			if (entity instanceof ChargerEntity _dataSetInt)
				_dataSetInt.m_20088_().m_135381_(ChargerEntity.DATA_dominance, Mth.m_216271_(RandomSource.m_216327_(), 1, 100));
			if (entity instanceof BroadheadEntity _dataSetInt)
				_dataSetInt.m_20088_().m_135381_(BroadheadEntity.DATA_dominance, Mth.m_216271_(RandomSource.m_216327_(), 1, 100));
			if (entity instanceof LegdasherEntity _dataSetInt)
				_dataSetInt.m_20088_().m_135381_(LegdasherEntity.DATA_dominance, Mth.m_216271_(RandomSource.m_216327_(), 1, 100));
		}
		// Every living entity that has SPAWN_WEIGHT gets its base reset to 1.0 whether or not RES
		// is on; the hasAttribute guard is needed because fetching an attribute the entity was
		// never given returns null.
		if (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(HorizonsRobotsModAttributes.SPAWN_WEIGHT.get()))
			_livEnt.m_21051_(HorizonsRobotsModAttributes.SPAWN_WEIGHT.get()).m_22100_(1.0);
		// Per-robot elemental resistance values, only when enabled in the world config
		if (HorizonWorldConfiguration.RES.get()) {
			// The else-if chain runs only the first matching branch, so each robot gets one set of
			// values, and entities matching none keep their attribute defaults; these three types
			// share ELECTRIC_BU_RES 0.5 and ELECTRIC_DA_RES 1.1.
			if (entity instanceof StriderEntity || entity instanceof ChargerEntity || entity instanceof BroadheadEntity) {
				// Each attribute write in this chain is guarded separately, so a type lacking one
				// of its listed attributes skips only that write and still receives the others.
				if (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(HorizonsRobotsModAttributes.ELECTRIC_BU_RES.get()))
					_livEnt.m_21051_(HorizonsRobotsModAttributes.ELECTRIC_BU_RES.get()).m_22100_(0.5);
				if (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(HorizonsRobotsModAttributes.ELECTRIC_DA_RES.get()))
					_livEnt.m_21051_(HorizonsRobotsModAttributes.ELECTRIC_DA_RES.get()).m_22100_(1.1);
			} else if (entity instanceof BurrowerEntity) {
				if (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(HorizonsRobotsModAttributes.FIRE_RES.get()))
					_livEnt.m_21051_(HorizonsRobotsModAttributes.FIRE_RES.get()).m_22100_(0.75);
			} else if (entity instanceof TrackerBurrowerEntity) {
				if (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(HorizonsRobotsModAttributes.ACID_BU_RES.get()))
					_livEnt.m_21051_(HorizonsRobotsModAttributes.ACID_BU_RES.get()).m_22100_(0.75);
				if (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(HorizonsRobotsModAttributes.ELECTRIC_BU_RES.get()))
					_livEnt.m_21051_(HorizonsRobotsModAttributes.ELECTRIC_BU_RES.get()).m_22100_(2.5);
				if (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(HorizonsRobotsModAttributes.ELECTRIC_DA_RES.get()))
					_livEnt.m_21051_(HorizonsRobotsModAttributes.ELECTRIC_DA_RES.get()).m_22100_(1.6);
			} else if (entity instanceof GrazerEntity) {
				// This branch does not touch dominance; a Grazer in the tag keeps the roll it got
				// above.
				if (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(HorizonsRobotsModAttributes.ELECTRIC_BU_RES.get()))
					_livEnt.m_21051_(HorizonsRobotsModAttributes.ELECTRIC_BU_RES.get()).m_22100_(0.6);
				if (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(HorizonsRobotsModAttributes.ACID_BU_RES.get()))
					_livEnt.m_21051_(HorizonsRobotsModAttributes.ACID_BU_RES.get()).m_22100_(2.0);
			} else if (entity instanceof LancehornEntity) {
				if (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(HorizonsRobotsModAttributes.FIRE_RES.get()))
					_livEnt.m_21051_(HorizonsRobotsModAttributes.FIRE_RES.get()).m_22100_(0.75);
				if (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(HorizonsRobotsModAttributes.FIRE_DA_RES.get()))
					_livEnt.m_21051_(HorizonsRobotsModAttributes.FIRE_DA_RES.get()).m_22100_(0.9);
				if (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(HorizonsRobotsModAttributes.ICE_RES.get()))
					_livEnt.m_21051_(HorizonsRobotsModAttributes.ICE_RES.get()).m_22100_(2.0);
				if (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(HorizonsRobotsModAttributes.ICE_DA_RES.get()))
					_livEnt.m_21051_(HorizonsRobotsModAttributes.ICE_DA_RES.get()).m_22100_(1.25);
			} else if (entity instanceof ScroungerEntity) {
				// Scrounger is the only branch that sets ICE_RES below 1, here 0.7, while
				// Lancehorn sets it to 2.0.
				if (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(HorizonsRobotsModAttributes.ICE_DA_RES.get()))
					_livEnt.m_21051_(HorizonsRobotsModAttributes.ICE_DA_RES.get()).m_22100_(0.85);
				if (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(HorizonsRobotsModAttributes.ICE_RES.get()))
					_livEnt.m_21051_(HorizonsRobotsModAttributes.ICE_RES.get()).m_22100_(0.7);
				if (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(HorizonsRobotsModAttributes.ACID_BU_RES.get()))
					_livEnt.m_21051_(HorizonsRobotsModAttributes.ACID_BU_RES.get()).m_22100_(0.7);
			} else if (entity instanceof WatcherEntity) {
				// Watcher changes a single attribute, PLASMA_B_URES to 1.4, leaving every other
				// resistance at its default.
				if (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(HorizonsRobotsModAttributes.PLASMA_B_URES.get()))
					_livEnt.m_21051_(HorizonsRobotsModAttributes.PLASMA_B_URES.get()).m_22100_(1.4);
			} else if (entity instanceof RedeyeWatcherEntity) {
				// This is the one branch that rewrites SPAWN_WEIGHT: the reset above sets 1.0 and
				// this replaces it, so a RedeyeWatcher ends with 1.25 when RES is on and 1.0 when
				// it is off; moving the reset below this chain would undo that.
				if (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(HorizonsRobotsModAttributes.SPAWN_WEIGHT.get()))
					_livEnt.m_21051_(HorizonsRobotsModAttributes.SPAWN_WEIGHT.get()).m_22100_(1.25);
				if (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(HorizonsRobotsModAttributes.PLASMA_B_URES.get()))
					_livEnt.m_21051_(HorizonsRobotsModAttributes.PLASMA_B_URES.get()).m_22100_(3.25);
				if (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(HorizonsRobotsModAttributes.PLASMA_DA_RES.get()))
					_livEnt.m_21051_(HorizonsRobotsModAttributes.PLASMA_DA_RES.get()).m_22100_(2.6);
				if (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(HorizonsRobotsModAttributes.FIRE_RES.get()))
					_livEnt.m_21051_(HorizonsRobotsModAttributes.FIRE_RES.get()).m_22100_(2.8);
				if (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(HorizonsRobotsModAttributes.FIRE_DA_RES.get()))
					_livEnt.m_21051_(HorizonsRobotsModAttributes.FIRE_DA_RES.get()).m_22100_(1.75);
				if (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(HorizonsRobotsModAttributes.ELECTRIC_BU_RES.get()))
					_livEnt.m_21051_(HorizonsRobotsModAttributes.ELECTRIC_BU_RES.get()).m_22100_(0.6);
				if (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(HorizonsRobotsModAttributes.ELECTRIC_DA_RES.get()))
					_livEnt.m_21051_(HorizonsRobotsModAttributes.ELECTRIC_DA_RES.get()).m_22100_(0.775);
			} else if (entity instanceof LegdasherEntity) {
				// Legdasher gets six attributes spread over acid, purgewater, plasma and electric,
				// independent of any dominance value it was given above.
				if (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(HorizonsRobotsModAttributes.ACID_BU_RES.get()))
					_livEnt.m_21051_(HorizonsRobotsModAttributes.ACID_BU_RES.get()).m_22100_(2.5);
				if (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(HorizonsRobotsModAttributes.ACID_DA_RES.get()))
					_livEnt.m_21051_(HorizonsRobotsModAttributes.ACID_DA_RES.get()).m_22100_(1.6);
				if (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(HorizonsRobotsModAttributes.PURGEWATER_BU_RES.get()))
					_livEnt.m_21051_(HorizonsRobotsModAttributes.PURGEWATER_BU_RES.get()).m_22100_(1.75);
				if (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(HorizonsRobotsModAttributes.PLASMA_B_URES.get()))
					_livEnt.m_21051_(HorizonsRobotsModAttributes.PLASMA_B_URES.get()).m_22100_(0.75);
				if (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(HorizonsRobotsModAttributes.PLASMA_DA_RES.get()))
					_livEnt.m_21051_(HorizonsRobotsModAttributes.PLASMA_DA_RES.get()).m_22100_(0.875);
				if (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(HorizonsRobotsModAttributes.ELECTRIC_DA_RES.get()))
					_livEnt.m_21051_(HorizonsRobotsModAttributes.ELECTRIC_DA_RES.get()).m_22100_(0.9);
			} else if (entity instanceof SplasherEntity) {
				if (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(HorizonsRobotsModAttributes.PURGEWATER_BU_RES.get()))
					_livEnt.m_21051_(HorizonsRobotsModAttributes.PURGEWATER_BU_RES.get()).m_22100_(2.6);
				if (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(HorizonsRobotsModAttributes.PURGEWATER_DA_RES.get()))
					_livEnt.m_21051_(HorizonsRobotsModAttributes.PURGEWATER_DA_RES.get()).m_22100_(1.5);
				// Splasher is the only branch that uses ICE_MUILTY and FIRE_MULITY, set here to
				// 1.8 and 0.65, alongside its ICE_DA_RES and FIRE_DA_RES values.
				if (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(HorizonsRobotsModAttributes.ICE_MUILTY.get()))
					_livEnt.m_21051_(HorizonsRobotsModAttributes.ICE_MUILTY.get()).m_22100_(1.8);
				if (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(HorizonsRobotsModAttributes.ICE_DA_RES.get()))
					_livEnt.m_21051_(HorizonsRobotsModAttributes.ICE_DA_RES.get()).m_22100_(1.2);
				if (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(HorizonsRobotsModAttributes.FIRE_MULITY.get()))
					_livEnt.m_21051_(HorizonsRobotsModAttributes.FIRE_MULITY.get()).m_22100_(0.65);
				if (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(HorizonsRobotsModAttributes.FIRE_DA_RES.get()))
					_livEnt.m_21051_(HorizonsRobotsModAttributes.FIRE_DA_RES.get()).m_22100_(0.8);
			}
		}
	}
}
