/*
 * Declares a set of numeric, range-limited attributes under the "horizons_robots" namespace
 * through a deferred register, then hooks two events that use them. When the mod bus posts
 * EntityAttributeModificationEvent, addAttributes attaches each attribute at its default to every
 * entity type the event lists, except HANDLING, which goes to one type only. When a player entity
 * is replaced, PlayerAttributesSync reads each attribute's value from the old entity and hands it
 * to the new one. Adding an attribute means touching three places: a register call, an add in
 * addAttributes, and a line in playerClone.
 */
package net.mcreator.horizonsrobots.init;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Bus.MOD routes mod-bus events to this class, which is where Forge posts
 * EntityAttributeModificationEvent, so addAttributes is reached only through this annotation.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class HorizonsRobotsModAttributes {
	/**
	 * Each register call stores a supplier, not an attribute, so no RangedAttribute exists when
	 * the class loads. The suppliers run when the attribute registry is built, and calling get()
	 * on a RegistryObject before then throws. The string passed to register becomes the id
	 * horizons_robots:<name>, so renaming it produces a different attribute.
	 */
	public static final DeferredRegister<Attribute> REGISTRY = DeferredRegister.create(ForgeRegistries.ATTRIBUTES, "horizons_robots");
	/**
	 * The RangedAttribute arguments are the translation key, default, minimum and maximum, and
	 * values outside the range are clamped to it. SPAWN_WEIGHT starts at 0 inside 0..100.
	 * m_22084_(true) is applied the same way to every entry in this class.
	 */
	public static final RegistryObject<Attribute> SPAWN_WEIGHT = REGISTRY.register("spawn_weight",
			() -> new RangedAttribute("attribute.horizons_robots.spawn_weight", 0, 0, 100).m_22084_(true));
	/**
	 * DAMAGE_X starts at 1, not 0, on the same 0..100 range as SPAWN_WEIGHT.
	 */
	public static final RegistryObject<Attribute> DAMAGE_X = REGISTRY.register("damage_x",
			() -> new RangedAttribute("attribute.horizons_robots.damage_x", 1, 0, 100).m_22084_(true));
	/**
	 * The buildup and compacity entries for each element share the range 0..2048 and start at 0.
	 */
	public static final RegistryObject<Attribute> ELECTRIC_BUILDUP = REGISTRY.register("electric_buildup",
			() -> new RangedAttribute("attribute.horizons_robots.electric_buildup", 0, 0, 2048).m_22084_(true));
	public static final RegistryObject<Attribute> ELETRIC_COMPACITY = REGISTRY.register("eletric_compacity",
			() -> new RangedAttribute("attribute.horizons_robots.eletric_compacity", 0, 0, 2048).m_22084_(true));
	/**
	 * The minimum of 0.001 keeps this value above zero. Setting 0 or any negative number clamps it
	 * to 0.001, while 5000 clamps to the 1032 ceiling.
	 */
	public static final RegistryObject<Attribute> ELECTRIC_BU_RES = REGISTRY.register("electric_bu_res",
			() -> new RangedAttribute("attribute.horizons_robots.electric_bu_res", 1, 0.001, 1032).m_22084_(true));

	/**
	 * The ice group uses the names ICE_CAPACITY and ICE_RES where the electric, acid and
	 * purgewater groups use *_COMPACITY and *_BU_RES. Each id is registered as written.
	 */
	public static final RegistryObject<Attribute> ICE_CAPACITY = REGISTRY.register("ice_capacity",
			() -> new RangedAttribute("attribute.horizons_robots.ice_capacity", 0, 0, 2048).m_22084_(true));
	public static final RegistryObject<Attribute> ICE_BUILDUP = REGISTRY.register("ice_buildup",
			() -> new RangedAttribute("attribute.horizons_robots.ice_buildup", 0, 0, 2048).m_22084_(true));
	/**
	 * Like ELECTRIC_BU_RES, this value has a floor of 0.001 rather than 0, so it cannot reach
	 * zero.
	 */
	public static final RegistryObject<Attribute> ICE_RES = REGISTRY.register("ice_res",
			() -> new RangedAttribute("attribute.horizons_robots.ice_res", 1, 0.001, 1032).m_22084_(true));

	public static final RegistryObject<Attribute> FIRE_CAPACITY = REGISTRY.register("fire_capacity",
			() -> new RangedAttribute("attribute.horizons_robots.fire_capacity", 0, 0, 2048).m_22084_(true));
	public static final RegistryObject<Attribute> FIRE_BUILDUP = REGISTRY.register("fire_buildup",
			() -> new RangedAttribute("attribute.horizons_robots.fire_buildup", 0, 0, 2048).m_22084_(true));
	/**
	 * FIRE_RES has a floor of 0, so unlike ICE_RES and ELECTRIC_BU_RES it can be set to exactly
	 * zero.
	 */
	public static final RegistryObject<Attribute> FIRE_RES = REGISTRY.register("fire_res",
			() -> new RangedAttribute("attribute.horizons_robots.fire_res", 1, 0, 1032).m_22084_(true));

	/**
	 * IMPACT_RES tops out at 2048, while the other resistance entries stop at 1032.
	 */
	public static final RegistryObject<Attribute> IMPACT_RES = REGISTRY.register("impact_res",
			() -> new RangedAttribute("attribute.horizons_robots.impact_res", 1, 0, 2048).m_22084_(true));

	/**
	 * The three *_DA_RES entries start at 1 on 0..1032.
	 */
	public static final RegistryObject<Attribute> ELECTRIC_DA_RES = REGISTRY.register("electric_da_res",
			() -> new RangedAttribute("attribute.horizons_robots.electric_da_res", 1, 0, 1032).m_22084_(true));
	public static final RegistryObject<Attribute> ICE_DA_RES = REGISTRY.register("ice_da_res",
			() -> new RangedAttribute("attribute.horizons_robots.ice_da_res", 1, 0, 1032).m_22084_(true));
	public static final RegistryObject<Attribute> FIRE_DA_RES = REGISTRY.register("fire_da_res",
			() -> new RangedAttribute("attribute.horizons_robots.fire_da_res", 1, 0, 1032).m_22084_(true));

	/**
	 * The acid group repeats the electric layout: buildup and compacity on 0..2048 from 0, and a
	 * buildup resistance with a 0.001 floor.
	 */
	public static final RegistryObject<Attribute> ACID_BUILDUP = REGISTRY.register("acid_buildup",
			() -> new RangedAttribute("attribute.horizons_robots.acid_buildup", 0, 0, 2048).m_22084_(true));
	public static final RegistryObject<Attribute> ACID_COMPACITY = REGISTRY.register("acid_compacity",
			() -> new RangedAttribute("attribute.horizons_robots.acid_compacity", 0, 0, 2048).m_22084_(true));
	public static final RegistryObject<Attribute> ACID_BU_RES = REGISTRY.register("acid_bu_res",
			() -> new RangedAttribute("attribute.horizons_robots.acid_bu_res", 1, 0.001, 1032).m_22084_(true));

	public static final RegistryObject<Attribute> ACID_DA_RES = REGISTRY.register("acid_da_res",
			() -> new RangedAttribute("attribute.horizons_robots.acid_da_res", 1, 0, 1032).m_22084_(true));

	/**
	 * The purgewater group follows the same buildup, compacity and floored buildup-resistance
	 * pattern as acid.
	 */
	public static final RegistryObject<Attribute> PURGEWATER_BUILDUP = REGISTRY.register("purgewater_buildup",
			() -> new RangedAttribute("attribute.horizons_robots.purgewater_buildup", 0, 0, 2048).m_22084_(true));
	public static final RegistryObject<Attribute> PURGEWATER_COMPACITY = REGISTRY.register("purgewater_compacity",
			() -> new RangedAttribute("attribute.horizons_robots.purgewater_compacity", 0, 0, 2048).m_22084_(true));
	public static final RegistryObject<Attribute> PURGEWATER_BU_RES = REGISTRY.register("purgewater_bu_res",
			() -> new RangedAttribute("attribute.horizons_robots.purgewater_bu_res", 1, 0.001, 1032).m_22084_(true));

	public static final RegistryObject<Attribute> PURGEWATER_DA_RES = REGISTRY.register("purgewater_da_res",
			() -> new RangedAttribute("attribute.horizons_robots.purgewater_da_res", 1, 0, 1032).m_22084_(true));

	/**
	 * ACIDBITE has a much narrower range than its neighbours, so any value above 128 clamps to
	 * 128.
	 */
	public static final RegistryObject<Attribute> ACIDBITE = REGISTRY.register("acidbite",
			() -> new RangedAttribute("attribute.horizons_robots.acidbite", 0, 0, 128).m_22084_(true));

	/**
	 * OMNI_INFLICTION starts at 1 on 0..1032, while the per-element *INFLICT entries below start
	 * at 0.
	 */
	public static final RegistryObject<Attribute> OMNI_INFLICTION = REGISTRY.register("omni_infliction",
			() -> new RangedAttribute("attribute.horizons_robots.omni_infliction", 1, 0, 1032).m_22084_(true));

	/**
	 * In the plasma group, PLASMA_B_URES has a floor of 0, not the 0.001 used by the other buildup
	 * resistances.
	 */
	public static final RegistryObject<Attribute> PLASMA_BUILDUP = REGISTRY.register("plasma_buildup",
			() -> new RangedAttribute("attribute.horizons_robots.plasma_buildup", 0, 0, 2048).m_22084_(true));
	public static final RegistryObject<Attribute> PLASMA_COMPACITY = REGISTRY.register("plasma_compacity",
			() -> new RangedAttribute("attribute.horizons_robots.plasma_compacity", 0, 0, 2048).m_22084_(true));
	public static final RegistryObject<Attribute> PLASMA_B_URES = REGISTRY.register("plasma_b_ures",
			() -> new RangedAttribute("attribute.horizons_robots.plasma_b_ures", 1, 0, 1032).m_22084_(true));
	public static final RegistryObject<Attribute> PLASMA_DA_RES = REGISTRY.register("plasma_da_res",
			() -> new RangedAttribute("attribute.horizons_robots.plasma_da_res", 1, 0, 1032).m_22084_(true));
	/**
	 * 4096 is the highest ceiling in this class. PLASMA_DAMAGE_STORAGE, just below, is capped at
	 * 1032 instead.
	 */
	public static final RegistryObject<Attribute> PLASMA_DAMAGE_CAP = REGISTRY.register("plasma_damage_cap",
			() -> new RangedAttribute("attribute.horizons_robots.plasma_damage_cap", 0, 0, 4096).m_22084_(true));

	/**
	 * The storage value clamps at 1032 even when PLASMA_DAMAGE_CAP holds a larger number, such as
	 * 3000.
	 */
	public static final RegistryObject<Attribute> PLASMA_DAMAGE_STORAGE = REGISTRY.register("plasma_damage_storage",
			() -> new RangedAttribute("attribute.horizons_robots.plasma_damage_storage", 0, 0, 1032).m_22084_(true));

	/**
	 * The per-element inflict entries all start at 0 on 0..2048.
	 */
	public static final RegistryObject<Attribute> ELETRICINFLICT = REGISTRY.register("eletricinflict",
			() -> new RangedAttribute("attribute.horizons_robots.eletricinflict", 0, 0, 2048).m_22084_(true));
	/**
	 * GENERAL_COMPACITIY is the only entry whose default is neither 0 nor 1. Each entity that gets
	 * it through addAttributes starts at 100.
	 */
	public static final RegistryObject<Attribute> GENERAL_COMPACITIY = REGISTRY.register("general_compacitiy",
			() -> new RangedAttribute("attribute.horizons_robots.general_compacitiy", 100, 0, 2048).m_22084_(true));
	public static final RegistryObject<Attribute> ICEINFLICT = REGISTRY.register("iceinflict",
			() -> new RangedAttribute("attribute.horizons_robots.iceinflict", 0, 0, 2048).m_22084_(true));
	public static final RegistryObject<Attribute> FIREINFLICT = REGISTRY.register("fireinflict",
			() -> new RangedAttribute("attribute.horizons_robots.fireinflict", 0, 0, 2048).m_22084_(true));
	public static final RegistryObject<Attribute> ACIDINFLICT = REGISTRY.register("acidinflict",
			() -> new RangedAttribute("attribute.horizons_robots.acidinflict", 0, 0, 2048).m_22084_(true));
	public static final RegistryObject<Attribute> PURGEWATERINFLICT = REGISTRY.register("purgewaterinflict",
			() -> new RangedAttribute("attribute.horizons_robots.purgewaterinflict", 0, 0, 2048).m_22084_(true));
	public static final RegistryObject<Attribute> PLASMAINFLICT = REGISTRY.register("plasmainflict",
			() -> new RangedAttribute("attribute.horizons_robots.plasmainflict", 0, 0, 2048).m_22084_(true));
	/**
	 * The *_MULITY entries start at 1 on 0..2048, one for each of the six elements.
	 */
	public static final RegistryObject<Attribute> ELECTRIC_MULITY = REGISTRY.register("electric_mulity",
			() -> new RangedAttribute("attribute.horizons_robots.electric_mulity", 1, 0, 2048).m_22084_(true));
	public static final RegistryObject<Attribute> ICE_MUILTY = REGISTRY.register("ice_muilty",
			() -> new RangedAttribute("attribute.horizons_robots.ice_muilty", 1, 0, 2048).m_22084_(true));
	public static final RegistryObject<Attribute> FIRE_MULITY = REGISTRY.register("fire_mulity",
			() -> new RangedAttribute("attribute.horizons_robots.fire_mulity", 1, 0, 2048).m_22084_(true));
	public static final RegistryObject<Attribute> ACID_MULITY = REGISTRY.register("acid_mulity",
			() -> new RangedAttribute("attribute.horizons_robots.acid_mulity", 1, 0, 2048).m_22084_(true));
	public static final RegistryObject<Attribute> PURGEWATER_MULITY = REGISTRY.register("purgewater_mulity",
			() -> new RangedAttribute("attribute.horizons_robots.purgewater_mulity", 1, 0, 2048).m_22084_(true));
	public static final RegistryObject<Attribute> PLASMA_MULITY = REGISTRY.register("plasma_mulity",
			() -> new RangedAttribute("attribute.horizons_robots.plasma_mulity", 1, 0, 2048).m_22084_(true));
	/**
	 * HANDLING starts at 1 on 0..100. Unlike every other entry, addAttributes attaches it to a
	 * single entity type.
	 */
	public static final RegistryObject<Attribute> HANDLING = REGISTRY.register("handling",
			() -> new RangedAttribute("attribute.horizons_robots.handling", 1, 0, 100).m_22084_(true));
	/**
	 * FIRE_LENGTH allows negative values down to -1 and tops out at 2, with a default of 1.
	 * Setting 3 clamps to 2, and -5 clamps to -1.
	 */
	public static final RegistryObject<Attribute> FIRE_LENGTH = REGISTRY.register("fire_length",
			() -> new RangedAttribute("attribute.horizons_robots.fire_length", 1, -1, 2f).m_22084_(true));

	/**
	 * ELECTRIC_LENGTH uses the same -1..2 range as FIRE_LENGTH.
	 */
	public static final RegistryObject<Attribute> ELECTRIC_LENGTH = REGISTRY.register("electric_length",
			() -> new RangedAttribute("attribute.horizons_robots.electric_length", 1, -1, 2f).m_22084_(true));
	/**
	 * ICE_LENGTH's floor is 0, not -1, so a value of -0.5 clamps to 0 here but would stay -0.5 on
	 * the fire or electric length.
	 */
	public static final RegistryObject<Attribute> ICE_LENGTH = REGISTRY.register("ice_length",
			() -> new RangedAttribute("attribute.horizons_robots.ice_length", 1, 0, 2f).m_22084_(true));

	/**
	 * Each statement walks the full collection from event.getTypes() and adds one attribute to
	 * every listed type. Because add is called without a value, each type gets the attribute's
	 * default: GENERAL_COMPACITIY enters at 100, DAMAGE_X at 1, and the buildup entries at 0.
	 * Every get() here runs after registration, so the suppliers above have already produced their
	 * attributes.
	 */
	@SubscribeEvent
	public static void addAttributes(EntityAttributeModificationEvent event) {
		// Each line is a separate pass over the same type list and targets a different attribute,
		// so one line's result does not depend on another's.
		event.getTypes().forEach(entity -> event.add(entity, SPAWN_WEIGHT.get()));
		event.getTypes().forEach(entity -> event.add(entity, DAMAGE_X.get()));

		event.getTypes().forEach(entity -> event.add(entity, ELECTRIC_BUILDUP.get()));
		event.getTypes().forEach(entity -> event.add(entity, ELETRIC_COMPACITY.get()));
		event.getTypes().forEach(entity -> event.add(entity, ELECTRIC_BU_RES.get()));

		event.getTypes().forEach(entity -> event.add(entity, ICE_CAPACITY.get()));
		event.getTypes().forEach(entity -> event.add(entity, ICE_BUILDUP.get()));
		event.getTypes().forEach(entity -> event.add(entity, ICE_RES.get()));

		event.getTypes().forEach(entity -> event.add(entity, FIRE_CAPACITY.get()));
		event.getTypes().forEach(entity -> event.add(entity, FIRE_BUILDUP.get()));
		event.getTypes().forEach(entity -> event.add(entity, FIRE_RES.get()));

		event.getTypes().forEach(entity -> event.add(entity, IMPACT_RES.get()));

		event.getTypes().forEach(entity -> event.add(entity, ELECTRIC_DA_RES.get()));
		event.getTypes().forEach(entity -> event.add(entity, ICE_DA_RES.get()));
		event.getTypes().forEach(entity -> event.add(entity, FIRE_DA_RES.get()));

		event.getTypes().forEach(entity -> event.add(entity, ACID_BUILDUP.get()));
		event.getTypes().forEach(entity -> event.add(entity, ACID_COMPACITY.get()));
		event.getTypes().forEach(entity -> event.add(entity, ACID_BU_RES.get()));

		event.getTypes().forEach(entity -> event.add(entity, ACID_DA_RES.get()));

		event.getTypes().forEach(entity -> event.add(entity, PURGEWATER_BUILDUP.get()));
		event.getTypes().forEach(entity -> event.add(entity, PURGEWATER_COMPACITY.get()));
		event.getTypes().forEach(entity -> event.add(entity, PURGEWATER_BU_RES.get()));

		event.getTypes().forEach(entity -> event.add(entity, PURGEWATER_DA_RES.get()));

		// ACIDBITE is attached like the others, so every listed type gets it, not only types tied
		// to acid.
		event.getTypes().forEach(entity -> event.add(entity, ACIDBITE.get()));

		event.getTypes().forEach(entity -> event.add(entity, OMNI_INFLICTION.get()));

		event.getTypes().forEach(entity -> event.add(entity, PLASMA_BUILDUP.get()));
		event.getTypes().forEach(entity -> event.add(entity, PLASMA_COMPACITY.get()));
		event.getTypes().forEach(entity -> event.add(entity, PLASMA_B_URES.get()));
		event.getTypes().forEach(entity -> event.add(entity, PLASMA_DA_RES.get()));
		event.getTypes().forEach(entity -> event.add(entity, PLASMA_DAMAGE_CAP.get()));

		event.getTypes().forEach(entity -> event.add(entity, PLASMA_DAMAGE_STORAGE.get()));

		event.getTypes().forEach(entity -> event.add(entity, ELETRICINFLICT.get()));
		event.getTypes().forEach(entity -> event.add(entity, GENERAL_COMPACITIY.get()));
		event.getTypes().forEach(entity -> event.add(entity, ICEINFLICT.get()));
		event.getTypes().forEach(entity -> event.add(entity, FIREINFLICT.get()));
		event.getTypes().forEach(entity -> event.add(entity, ACIDINFLICT.get()));
		event.getTypes().forEach(entity -> event.add(entity, PURGEWATERINFLICT.get()));
		event.getTypes().forEach(entity -> event.add(entity, PLASMAINFLICT.get()));
		event.getTypes().forEach(entity -> event.add(entity, ELECTRIC_MULITY.get()));
		event.getTypes().forEach(entity -> event.add(entity, ICE_MUILTY.get()));
		event.getTypes().forEach(entity -> event.add(entity, FIRE_MULITY.get()));
		event.getTypes().forEach(entity -> event.add(entity, ACID_MULITY.get()));
		event.getTypes().forEach(entity -> event.add(entity, PURGEWATER_MULITY.get()));
		event.getTypes().forEach(entity -> event.add(entity, PLASMA_MULITY.get()));
		// HANDLING bypasses getTypes() and is added only to EntityType.f_20532_. Any other type
		// has no instance of HANDLING.
		event.add(EntityType.f_20532_, HANDLING.get());
		// The three length attributes are added after HANDLING but still go to every type in the
		// list.
		event.getTypes().forEach(entity -> event.add(entity, FIRE_LENGTH.get()));
		event.getTypes().forEach(entity -> event.add(entity, ELECTRIC_LENGTH.get()));
		event.getTypes().forEach(entity -> event.add(entity, ICE_LENGTH.get()));
	}

	/**
	 * With no bus argument this nested subscriber uses Forge's default game bus, where
	 * PlayerEvent.Clone is posted. That is why it cannot share the MOD-bus annotation on the outer
	 * class.
	 */
	@Mod.EventBusSubscriber
	public static class PlayerAttributesSync {
		/**
		 * PlayerEvent.Clone fires when a new player entity replaces an old one, for example on
		 * respawn. The replacement starts with the defaults from addAttributes. Each line calls
		 * m_21051_ with the same attribute on both players and passes the old player's m_22115_
		 * result to the new player's m_22100_, covering every attribute declared above.
		 */
		@SubscribeEvent
		public static void playerClone(PlayerEvent.Clone event) {
			// getOriginal() is the entity being replaced, and getEntity() is the replacement that
			// receives the values.
			Player oldPlayer = event.getOriginal();
			Player newPlayer = event.getEntity();
			// Each line needs an instance for its attribute on both players. addAttributes
			// supplies these for every type it lists.
			newPlayer.m_21051_(SPAWN_WEIGHT.get()).m_22100_(oldPlayer.m_21051_(SPAWN_WEIGHT.get()).m_22115_());
			newPlayer.m_21051_(DAMAGE_X.get()).m_22100_(oldPlayer.m_21051_(DAMAGE_X.get()).m_22115_());
			newPlayer.m_21051_(ELECTRIC_BUILDUP.get()).m_22100_(oldPlayer.m_21051_(ELECTRIC_BUILDUP.get()).m_22115_());
			newPlayer.m_21051_(ELETRIC_COMPACITY.get()).m_22100_(oldPlayer.m_21051_(ELETRIC_COMPACITY.get()).m_22115_());
			newPlayer.m_21051_(ELECTRIC_BU_RES.get()).m_22100_(oldPlayer.m_21051_(ELECTRIC_BU_RES.get()).m_22115_());
			newPlayer.m_21051_(ICE_CAPACITY.get()).m_22100_(oldPlayer.m_21051_(ICE_CAPACITY.get()).m_22115_());
			newPlayer.m_21051_(ICE_BUILDUP.get()).m_22100_(oldPlayer.m_21051_(ICE_BUILDUP.get()).m_22115_());
			newPlayer.m_21051_(ICE_RES.get()).m_22100_(oldPlayer.m_21051_(ICE_RES.get()).m_22115_());
			newPlayer.m_21051_(FIRE_CAPACITY.get()).m_22100_(oldPlayer.m_21051_(FIRE_CAPACITY.get()).m_22115_());
			newPlayer.m_21051_(FIRE_BUILDUP.get()).m_22100_(oldPlayer.m_21051_(FIRE_BUILDUP.get()).m_22115_());
			newPlayer.m_21051_(FIRE_RES.get()).m_22100_(oldPlayer.m_21051_(FIRE_RES.get()).m_22115_());
			// IMPACT_RES's value passes through unchanged, and its 0..2048 range applies on the
			// new player as on the old.
			newPlayer.m_21051_(IMPACT_RES.get()).m_22100_(oldPlayer.m_21051_(IMPACT_RES.get()).m_22115_());
			newPlayer.m_21051_(ELECTRIC_DA_RES.get()).m_22100_(oldPlayer.m_21051_(ELECTRIC_DA_RES.get()).m_22115_());
			newPlayer.m_21051_(ICE_DA_RES.get()).m_22100_(oldPlayer.m_21051_(ICE_DA_RES.get()).m_22115_());
			newPlayer.m_21051_(FIRE_DA_RES.get()).m_22100_(oldPlayer.m_21051_(FIRE_DA_RES.get()).m_22115_());
			newPlayer.m_21051_(ACID_BUILDUP.get()).m_22100_(oldPlayer.m_21051_(ACID_BUILDUP.get()).m_22115_());
			newPlayer.m_21051_(ACID_COMPACITY.get()).m_22100_(oldPlayer.m_21051_(ACID_COMPACITY.get()).m_22115_());
			newPlayer.m_21051_(ACID_BU_RES.get()).m_22100_(oldPlayer.m_21051_(ACID_BU_RES.get()).m_22115_());
			newPlayer.m_21051_(ACID_DA_RES.get()).m_22100_(oldPlayer.m_21051_(ACID_DA_RES.get()).m_22115_());
			newPlayer.m_21051_(PURGEWATER_BUILDUP.get()).m_22100_(oldPlayer.m_21051_(PURGEWATER_BUILDUP.get()).m_22115_());
			newPlayer.m_21051_(PURGEWATER_COMPACITY.get()).m_22100_(oldPlayer.m_21051_(PURGEWATER_COMPACITY.get()).m_22115_());
			newPlayer.m_21051_(PURGEWATER_BU_RES.get()).m_22100_(oldPlayer.m_21051_(PURGEWATER_BU_RES.get()).m_22115_());
			newPlayer.m_21051_(PURGEWATER_DA_RES.get()).m_22100_(oldPlayer.m_21051_(PURGEWATER_DA_RES.get()).m_22115_());
			newPlayer.m_21051_(ACIDBITE.get()).m_22100_(oldPlayer.m_21051_(ACIDBITE.get()).m_22115_());
			newPlayer.m_21051_(OMNI_INFLICTION.get()).m_22100_(oldPlayer.m_21051_(OMNI_INFLICTION.get()).m_22115_());
			newPlayer.m_21051_(PLASMA_BUILDUP.get()).m_22100_(oldPlayer.m_21051_(PLASMA_BUILDUP.get()).m_22115_());
			newPlayer.m_21051_(PLASMA_COMPACITY.get()).m_22100_(oldPlayer.m_21051_(PLASMA_COMPACITY.get()).m_22115_());
			newPlayer.m_21051_(PLASMA_B_URES.get()).m_22100_(oldPlayer.m_21051_(PLASMA_B_URES.get()).m_22115_());
			newPlayer.m_21051_(PLASMA_DA_RES.get()).m_22100_(oldPlayer.m_21051_(PLASMA_DA_RES.get()).m_22115_());
			// PLASMA_DAMAGE_CAP passes its value through on the same 0..4096 range.
			newPlayer.m_21051_(PLASMA_DAMAGE_CAP.get()).m_22100_(oldPlayer.m_21051_(PLASMA_DAMAGE_CAP.get()).m_22115_());
			newPlayer.m_21051_(PLASMA_DAMAGE_STORAGE.get()).m_22100_(oldPlayer.m_21051_(PLASMA_DAMAGE_STORAGE.get()).m_22115_());
			newPlayer.m_21051_(ELETRICINFLICT.get()).m_22100_(oldPlayer.m_21051_(ELETRICINFLICT.get()).m_22115_());
			// If m_22115_ gives 250 for GENERAL_COMPACITIY on the old player, 250 is passed to the
			// new player's m_22100_ in place of the default 100.
			newPlayer.m_21051_(GENERAL_COMPACITIY.get()).m_22100_(oldPlayer.m_21051_(GENERAL_COMPACITIY.get()).m_22115_());
			newPlayer.m_21051_(ICEINFLICT.get()).m_22100_(oldPlayer.m_21051_(ICEINFLICT.get()).m_22115_());
			newPlayer.m_21051_(FIREINFLICT.get()).m_22100_(oldPlayer.m_21051_(FIREINFLICT.get()).m_22115_());
			newPlayer.m_21051_(ACIDINFLICT.get()).m_22100_(oldPlayer.m_21051_(ACIDINFLICT.get()).m_22115_());
			newPlayer.m_21051_(PURGEWATERINFLICT.get()).m_22100_(oldPlayer.m_21051_(PURGEWATERINFLICT.get()).m_22115_());
			newPlayer.m_21051_(PLASMAINFLICT.get()).m_22100_(oldPlayer.m_21051_(PLASMAINFLICT.get()).m_22115_());
			newPlayer.m_21051_(ELECTRIC_MULITY.get()).m_22100_(oldPlayer.m_21051_(ELECTRIC_MULITY.get()).m_22115_());
			newPlayer.m_21051_(ICE_MUILTY.get()).m_22100_(oldPlayer.m_21051_(ICE_MUILTY.get()).m_22115_());
			newPlayer.m_21051_(FIRE_MULITY.get()).m_22100_(oldPlayer.m_21051_(FIRE_MULITY.get()).m_22115_());
			newPlayer.m_21051_(ACID_MULITY.get()).m_22100_(oldPlayer.m_21051_(ACID_MULITY.get()).m_22115_());
			newPlayer.m_21051_(PURGEWATER_MULITY.get()).m_22100_(oldPlayer.m_21051_(PURGEWATER_MULITY.get()).m_22115_());
			newPlayer.m_21051_(PLASMA_MULITY.get()).m_22100_(oldPlayer.m_21051_(PLASMA_MULITY.get()).m_22115_());
			newPlayer.m_21051_(HANDLING.get()).m_22100_(oldPlayer.m_21051_(HANDLING.get()).m_22115_());
			newPlayer.m_21051_(FIRE_LENGTH.get()).m_22100_(oldPlayer.m_21051_(FIRE_LENGTH.get()).m_22115_());
			newPlayer.m_21051_(ELECTRIC_LENGTH.get()).m_22100_(oldPlayer.m_21051_(ELECTRIC_LENGTH.get()).m_22115_());
			// A new attribute needs its own line here, or the value it had on the old player is
			// not passed to the replacement.
			newPlayer.m_21051_(ICE_LENGTH.get()).m_22100_(oldPlayer.m_21051_(ICE_LENGTH.get()).m_22115_());
		}
	}
}
