/*
 * Turns a living entity's acid buildup attribute into an acid level from 0 to 5 on each server
 * tick, then applies that level's effects. The Forge tick handler forwards to the private execute,
 * which compares ACID_BUILDUP with the summed compacity attributes and stores the level as "AL" in
 * the entity's persistent data. It then reads "AL" back to drive a sizzle sound, particles, random
 * durability damage to worn or held items, per-item "Acidbite" counts and the ACIDBITE attribute,
 * and decays the buildup. The "AcidPlayed" and "IArmor" keys persist between ticks, and the armor
 * attribute base is rebuilt at the end from "IArmor" minus all bites.
 */
package net.mcreator.horizonsrobots.procedures;

import javax.annotation.Nullable;

import net.mcreator.horizonsrobots.init.HorizonsRobotsModAttributes;
import net.mcreator.horizonsrobots.init.HorizonsRobotsModMobEffects;
import net.mcreator.horizonsrobots.init.HorizonsRobotsModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Registers the class on the Forge event bus, so the static tick handler below is found without
 * manual registration.
 */
@Mod.EventBusSubscriber
public class AcidStatusProcedure {
	/**
	 * The handler fires once per living entity per tick, so every chance computed in execute is a
	 * per-tick probability.
	 */
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		// This runs on every living entity each tick, on both client and server; only the server
		// acts, as it owns the items and attributes. The position comes from the entity itself.
		if (!event.getEntity().m_9236_().m_5776_())
			execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(),
					event.getEntity());
	}

	/**
	 * Entry point for callers that have no event; it passes a null event, which the private
	 * overload never reads.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	/**
	 * The event argument is accepted but unused, and x, y, z only place the sound and particles;
	 * every attribute and item is read from the entity itself.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity returns before any persistent data is touched.
		if (entity == null)
			return;
		// The five tests share one threshold base, ACID_COMPACITY + GENERAL_COMPACITIY, and run
		// from the highest multiplier down, so the first one exceeded wins. A missing attribute
		// counts as 0. For example, compacities 1 and 1 give a base of 2 and thresholds 22, 15, 9,
		// 5.5 and 2; buildup 10 fails 22 and 15 but passes 9, so AL becomes 3. With a base of 0,
		// any positive buildup gives AL 5.
		if ((entity instanceof LivingEntity _livEnt
				&& _livEnt.m_21204_().m_22171_(HorizonsRobotsModAttributes.ACID_BUILDUP.get())
						? _livEnt.m_21051_(HorizonsRobotsModAttributes.ACID_BUILDUP.get()).m_22135_()
						: 0) > ((entity instanceof LivingEntity _livEnt
								&& _livEnt.m_21204_().m_22171_(HorizonsRobotsModAttributes.ACID_COMPACITY.get())
										? _livEnt.m_21051_(HorizonsRobotsModAttributes.ACID_COMPACITY.get()).m_22135_()
										: 0)
								+ (entity instanceof LivingEntity _livEnt
										&& _livEnt.m_21204_().m_22171_(HorizonsRobotsModAttributes.GENERAL_COMPACITIY.get())
												? _livEnt.m_21051_(HorizonsRobotsModAttributes.GENERAL_COMPACITIY.get())
														.m_22135_()
												: 0)) * 11) {
			// AL is stored as a double, and every later step reads it back from persistent data,
			// so it only takes whole values 0 to 5.
			entity.getPersistentData().m_128347_("AL", 5);
		} else if ((entity instanceof LivingEntity _livEnt
				&& _livEnt.m_21204_().m_22171_(HorizonsRobotsModAttributes.ACID_BUILDUP.get())
						? _livEnt.m_21051_(HorizonsRobotsModAttributes.ACID_BUILDUP.get()).m_22135_()
						: 0) > ((entity instanceof LivingEntity _livEnt
								&& _livEnt.m_21204_().m_22171_(HorizonsRobotsModAttributes.ACID_COMPACITY.get())
										? _livEnt.m_21051_(HorizonsRobotsModAttributes.ACID_COMPACITY.get()).m_22135_()
										: 0)
								+ (entity instanceof LivingEntity _livEnt
										&& _livEnt.m_21204_().m_22171_(HorizonsRobotsModAttributes.GENERAL_COMPACITIY.get())
												? _livEnt.m_21051_(HorizonsRobotsModAttributes.GENERAL_COMPACITIY.get())
														.m_22135_()
												: 0)) * 7.5) {
			entity.getPersistentData().m_128347_("AL", 4);
		} else if ((entity instanceof LivingEntity _livEnt
				&& _livEnt.m_21204_().m_22171_(HorizonsRobotsModAttributes.ACID_BUILDUP.get())
						? _livEnt.m_21051_(HorizonsRobotsModAttributes.ACID_BUILDUP.get()).m_22135_()
						: 0) > ((entity instanceof LivingEntity _livEnt
								&& _livEnt.m_21204_().m_22171_(HorizonsRobotsModAttributes.ACID_COMPACITY.get())
										? _livEnt.m_21051_(HorizonsRobotsModAttributes.ACID_COMPACITY.get()).m_22135_()
										: 0)
								+ (entity instanceof LivingEntity _livEnt
										&& _livEnt.m_21204_().m_22171_(HorizonsRobotsModAttributes.GENERAL_COMPACITIY.get())
												? _livEnt.m_21051_(HorizonsRobotsModAttributes.GENERAL_COMPACITIY.get())
														.m_22135_()
												: 0)) * 4.5) {
			entity.getPersistentData().m_128347_("AL", 3);
		} else if ((entity instanceof LivingEntity _livEnt
				&& _livEnt.m_21204_().m_22171_(HorizonsRobotsModAttributes.ACID_BUILDUP.get())
						? _livEnt.m_21051_(HorizonsRobotsModAttributes.ACID_BUILDUP.get()).m_22135_()
						: 0) > ((entity instanceof LivingEntity _livEnt
								&& _livEnt.m_21204_().m_22171_(HorizonsRobotsModAttributes.ACID_COMPACITY.get())
										? _livEnt.m_21051_(HorizonsRobotsModAttributes.ACID_COMPACITY.get()).m_22135_()
										: 0)
								+ (entity instanceof LivingEntity _livEnt
										&& _livEnt.m_21204_().m_22171_(HorizonsRobotsModAttributes.GENERAL_COMPACITIY.get())
												? _livEnt.m_21051_(HorizonsRobotsModAttributes.GENERAL_COMPACITIY.get())
														.m_22135_()
												: 0)) * 2.75) {
			entity.getPersistentData().m_128347_("AL", 2);
		} else if ((entity instanceof LivingEntity _livEnt
				&& _livEnt.m_21204_().m_22171_(HorizonsRobotsModAttributes.ACID_BUILDUP.get())
						? _livEnt.m_21051_(HorizonsRobotsModAttributes.ACID_BUILDUP.get()).m_22135_()
						: 0) > (entity instanceof LivingEntity _livEnt
								&& _livEnt.m_21204_().m_22171_(HorizonsRobotsModAttributes.ACID_COMPACITY.get())
										? _livEnt.m_21051_(HorizonsRobotsModAttributes.ACID_COMPACITY.get()).m_22135_()
										: 0)
								+ (entity instanceof LivingEntity _livEnt
										&& _livEnt.m_21204_().m_22171_(HorizonsRobotsModAttributes.GENERAL_COMPACITIY.get())
												? _livEnt.m_21051_(HorizonsRobotsModAttributes.GENERAL_COMPACITIY.get())
														.m_22135_()
												: 0)) {
			// The comparison is strict, so buildup exactly equal to the base falls through to AL
			// 0, as do zero and negative buildup.
			entity.getPersistentData().m_128347_("AL", 1);
		} else {
			entity.getPersistentData().m_128347_("AL", 0);
		}
		// A positive level applies effects and decays buildup by 0.25; AL 0 with leftover buildup
		// takes the slower 0.1 decay branch further down.
		if (entity.getPersistentData().m_128459_("AL") > 0) {
			// AcidPlayed makes the sizzle play once when the entity enters a positive level. It is
			// cleared only in the branch for AL 0 with positive buildup.
			if (!entity.getPersistentData().m_128471_("AcidPlayed")) {
				// The flag is set before the sound plays, so later ticks skip this block.
				entity.getPersistentData().m_128379_("AcidPlayed", true);
				if (world instanceof Level _level) {
					// The server call has no excluded player and reaches nearby listeners, while
					// the client call plays only locally; both use volume 1.75 and pitch 1.
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("horizons_robots:acidsizzle")), SoundSource.NEUTRAL, 1.75f, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("horizons_robots:acidsizzle")),
								SoundSource.NEUTRAL, 1.75f, 1, false);
					}
				}
			}
			// Particles are centred at half the entity's height. Their count equals AL, 1 to 5
			// here, the spread scales with width and height, and the speed is 0.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(HorizonsRobotsModParticleTypes.ACID_STATUS_P.get(), x, y + entity.m_20206_() * 0.5, z,
						(int) entity.getPersistentData().m_128459_("AL"), entity.m_20205_() * 0.6, entity.m_20206_() * 0.275, entity.m_20205_() * 0.6,
						0);
			// At most one of the item effects below happens per tick. Each else-if draws a fresh
			// Math.random() only when every earlier roll failed, in the order feet, legs, chest,
			// head, ACIDBITE, swinging hand, used item. Each chance is 1 / ((K / AL) ×
			// ACID_BU_RES). For feet K is 72, so AL 2 with resistance 1 gives 1 in 36, and AL 4
			// gives 1 in 18. When ACID_BU_RES is 0 the divisor is 0, the float division gives
			// infinity, and the roll always succeeds.
			if (Math.random() < 1 / (float) Math.round((
					72 / entity.getPersistentData().m_128459_("AL"))
							* ((entity instanceof LivingEntity _livEnt
									&& _livEnt.m_21204_().m_22171_(HorizonsRobotsModAttributes.ACID_BU_RES.get())
											? _livEnt.m_21051_(HorizonsRobotsModAttributes.ACID_BU_RES.get()).m_22135_()
											: 0)))) {
				// The damage is (int) (round((6 + sqrt(maxDamage) / 2.25) / ACID_DA_RES) *
				// random(0.775..1.225) * AL). For example, max durability 400 gives sqrt 20, and
				// 20 / 2.25 ≈ 8.89, plus 6 ≈ 14.89. With resistance 1 that rounds to 15, and a
				// random factor of 1 and AL 2 make 30 points. When the hurt call reports the
				// item broken, the stack is shrunk by one and its damage is reset to 0.
				if ((entity instanceof LivingEntity _entity ? _entity.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)
						.m_220157_((int) (Math.round((6 + Math
								.sqrt((entity instanceof LivingEntity _entity ? _entity.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)
										.m_41776_())
								/ 2.25)
								/ (entity instanceof LivingEntity _livEnt
										&& _livEnt.m_21204_().m_22171_(HorizonsRobotsModAttributes.ACID_DA_RES.get())
												? _livEnt.m_21051_(HorizonsRobotsModAttributes.ACID_DA_RES.get())
														.m_22135_()
												: 0))
						* Mth.m_216263_(RandomSource.m_216327_(), 0.775, 1.225) * entity.getPersistentData().m_128459_("AL")),
								RandomSource.m_216327_(), null)) {
					(entity instanceof LivingEntity _entity ? _entity.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41774_(1);
					(entity instanceof LivingEntity _entity ? _entity.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41721_(0);
				}
			} else if (Math.random() < 1 / (float) Math.round((
					56 / entity.getPersistentData().m_128459_("AL")
							* ((entity instanceof LivingEntity _livEnt
									&& _livEnt.m_21204_().m_22171_(HorizonsRobotsModAttributes.ACID_BU_RES.get())
											? _livEnt.m_21051_(HorizonsRobotsModAttributes.ACID_BU_RES.get()).m_22135_()
											: 0))))) { // Leg armour
				// Leg damage uses the same formula as the boots. K is 56, so AL 2 with resistance
				// 1 gives 1 in 28 once the feet roll has failed.
				if ((entity instanceof LivingEntity _entity ? _entity.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)
						.m_220157_((int) (Math.round((6 + Math
								.sqrt((entity instanceof LivingEntity _entity ? _entity.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)
										.m_41776_())
								/ 2.25)
								/ (entity instanceof LivingEntity _livEnt
										&& _livEnt.m_21204_().m_22171_(HorizonsRobotsModAttributes.ACID_DA_RES.get())
												? _livEnt.m_21051_(HorizonsRobotsModAttributes.ACID_DA_RES.get())
														.m_22135_()
												: 0))
						* Mth.m_216263_(RandomSource.m_216327_(), 0.775, 1.225) * entity.getPersistentData().m_128459_("AL")),
								RandomSource.m_216327_(), null)) {
					(entity instanceof LivingEntity _entity ? _entity.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41774_(1);
					(entity instanceof LivingEntity _entity ? _entity.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41721_(0);
				}
				// A second roll of 1 in round(5 × ACID_BU_RES) adds 1 to the leggings' "Acidbite"
				// tag, but only while the count is below the piece's armor defense. An item that
				// is not an ArmorItem counts as defense 0, so it never gains a bite. For example,
				// defense 6 caps the tag at 6.
				if (Math.random() < 1 / (float) Math.round(5
						* ((entity instanceof LivingEntity _livEnt
								&& _livEnt.m_21204_().m_22171_(HorizonsRobotsModAttributes.ACID_BU_RES.get())
										? _livEnt.m_21051_(HorizonsRobotsModAttributes.ACID_BU_RES.get()).m_22135_()
										: 0)))
						&& (entity instanceof LivingEntity _entity ? _entity.m_6844_(EquipmentSlot.LEGS)
								: ItemStack.f_41583_).m_41784_().m_128459_("Acidbite") < (((entity instanceof LivingEntity _entity
										? _entity.m_6844_(EquipmentSlot.LEGS)
										: ItemStack.f_41583_).m_41720_() instanceof ArmorItem _ai ? _ai.m_40404_() : 0))) {
					(entity instanceof LivingEntity _entity ? _entity.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41784_()
							.m_128347_("Acidbite",
									(entity instanceof LivingEntity _entity ? _entity.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41784_()
											.m_128459_("Acidbite")
											+ 1);
				}
			} else if (Math.random() < 1 / ((float) (
					50 / entity.getPersistentData().m_128459_("AL"))
							* ((entity instanceof LivingEntity _livEnt
									&& _livEnt.m_21204_().m_22171_(HorizonsRobotsModAttributes.ACID_BU_RES.get())
											? _livEnt.m_21051_(HorizonsRobotsModAttributes.ACID_BU_RES.get()).m_22135_()
											: 0)))) { // Chestplate
				// The chestplate roll uses K 50 and, unlike the feet and legs rolls, its divisor
				// is not rounded, so AL 3 with resistance 1 gives 1 / 16.67, about a 6 percent
				// chance. The damage matches the boots formula.
				if ((entity instanceof LivingEntity _entity ? _entity.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
						.m_220157_((int) (Math.round((6 + Math
								.sqrt((entity instanceof LivingEntity _entity ? _entity.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
										.m_41776_())
								/ 2.25)
								/ (entity instanceof LivingEntity _livEnt
										&& _livEnt.m_21204_().m_22171_(HorizonsRobotsModAttributes.ACID_DA_RES.get())
												? _livEnt.m_21051_(HorizonsRobotsModAttributes.ACID_DA_RES.get())
														.m_22135_()
												: 0))
						* Mth.m_216263_(RandomSource.m_216327_(), 0.775, 1.225) * entity.getPersistentData().m_128459_("AL")),
								RandomSource.m_216327_(), null)) {
					(entity instanceof LivingEntity _entity ? _entity.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41774_(1);
					(entity instanceof LivingEntity _entity ? _entity.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41721_(0);
				}
				// Same capped bite as the leggings, at 1 in round(5 × ACID_BU_RES).
				if (Math.random() < 1 / (float) Math.round(5
						* ((entity instanceof LivingEntity _livEnt
								&& _livEnt.m_21204_().m_22171_(HorizonsRobotsModAttributes.ACID_BU_RES.get())
										? _livEnt.m_21051_(HorizonsRobotsModAttributes.ACID_BU_RES.get()).m_22135_()
										: 0)))
						&& (entity instanceof LivingEntity _entity ? _entity.m_6844_(EquipmentSlot.CHEST)
								: ItemStack.f_41583_).m_41784_().m_128459_("Acidbite") < (((entity instanceof LivingEntity _entity
										? _entity.m_6844_(EquipmentSlot.CHEST)
										: ItemStack.f_41583_).m_41720_() instanceof ArmorItem _ai ? _ai.m_40404_() : 0))) {
					(entity instanceof LivingEntity _entity ? _entity.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41784_()
							.m_128347_("Acidbite",
									(entity instanceof LivingEntity _entity ? _entity.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41784_()
											.m_128459_("Acidbite")
											+ 1);
				}
			} else if (Math.random() < 1 / ((float) (
					88 / entity.getPersistentData().m_128459_("AL"))
							* ((entity instanceof LivingEntity _livEnt
									&& _livEnt.m_21204_().m_22171_(HorizonsRobotsModAttributes.ACID_BU_RES.get())
											? _livEnt.m_21051_(HorizonsRobotsModAttributes.ACID_BU_RES.get()).m_22135_()
											: 0)))) { // Helmet
				// The helmet roll uses K 88, also unrounded, so AL 4 with resistance 1 gives 1 in
				// 22. The damage again follows the boots formula.
				if ((entity instanceof LivingEntity _entity ? _entity.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
						.m_220157_((int) (Math.round((6 + Math
								.sqrt((entity instanceof LivingEntity _entity ? _entity.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
										.m_41776_())
								/ 2.25)
								/ (entity instanceof LivingEntity _livEnt
										&& _livEnt.m_21204_().m_22171_(HorizonsRobotsModAttributes.ACID_DA_RES.get())
												? _livEnt.m_21051_(HorizonsRobotsModAttributes.ACID_DA_RES.get())
														.m_22135_()
												: 0))
						* Mth.m_216263_(RandomSource.m_216327_(), 0.775, 1.225) * entity.getPersistentData().m_128459_("AL")),
								RandomSource.m_216327_(), null)) {
					(entity instanceof LivingEntity _entity ? _entity.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41774_(1);
					(entity instanceof LivingEntity _entity ? _entity.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41721_(0);
				}
				// The helmet's bite roll is rarer, at 1 in round(6 × ACID_BU_RES), and is still
				// capped at the helmet's defense.
				if (Math.random() < 1 / (float) Math.round(6
						* ((entity instanceof LivingEntity _livEnt
								&& _livEnt.m_21204_().m_22171_(HorizonsRobotsModAttributes.ACID_BU_RES.get())
										? _livEnt.m_21051_(HorizonsRobotsModAttributes.ACID_BU_RES.get()).m_22135_()
										: 0)))
						&& (entity instanceof LivingEntity _entity ? _entity.m_6844_(EquipmentSlot.HEAD)
								: ItemStack.f_41583_).m_41784_().m_128459_("Acidbite") < (((entity instanceof LivingEntity _entity
										? _entity.m_6844_(EquipmentSlot.HEAD)
										: ItemStack.f_41583_).m_41720_() instanceof ArmorItem _ai ? _ai.m_40404_() : 0))) {
					(entity instanceof LivingEntity _entity ? _entity.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()
							.m_128347_("Acidbite",
									(entity instanceof LivingEntity _entity ? _entity.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()
											.m_128459_("Acidbite")
											+ 1);
				}
			} else if (Math.random() < 1 / (float) Math.round((
					200 / entity.getPersistentData().m_128459_("AL"))
							* ((entity instanceof LivingEntity _livEnt
									&& _livEnt.m_21204_().m_22171_(HorizonsRobotsModAttributes.ACID_BU_RES.get())
											? _livEnt.m_21051_(HorizonsRobotsModAttributes.ACID_BU_RES.get()).m_22135_()
											: 0)))
					&& (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(Attributes.f_22284_)
							? _livEnt.m_21051_(Attributes.f_22284_).m_22115_()
							: 0) > 0) { // Acid bite on the wearer's armor value
				// This branch is reached with chance 1 in round((200 / AL) × ACID_BU_RES), and
				// only while the armor base is above 0. The ACIDBITE base is set to the
				// attribute's full current value plus 1, so any modifiers on it are folded into
				// the base. ACIDBITE is later subtracted from the armor base, so each hit lowers
				// armor by one more point.
				if (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(HorizonsRobotsModAttributes.ACIDBITE.get()))
					_livEnt.m_21051_(HorizonsRobotsModAttributes.ACIDBITE.get())
							.m_22100_((entity instanceof LivingEntity _livEntBite
									&& _livEntBite.m_21204_().m_22171_(HorizonsRobotsModAttributes.ACIDBITE.get())
											? _livEntBite.m_21051_(HorizonsRobotsModAttributes.ACIDBITE.get()).m_22135_()
											: 0) + 1);
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.f_20911_ : false)
					&& Math.random() < 1
							/ (float) Math.round((
									20 / entity.getPersistentData().m_128459_("AL"))
											* ((entity instanceof LivingEntity _livEnt
													&& _livEnt.m_21204_().m_22171_(HorizonsRobotsModAttributes.ACID_BU_RES.get())
															? _livEnt.m_21051_(HorizonsRobotsModAttributes.ACID_BU_RES.get())
																	.m_22135_()
															: 0)))) { // Main-hand item while swinging
				// This branch needs the entity to be swinging its arm, at 1 in round((20 / AL) ×
				// ACID_BU_RES). The main-hand item takes round((7 + sqrt(maxDamage) / 1.6) /
				// ACID_DA_RES) × random(0.775..1.225) × AL. Max 250 gives 15.81 / 1.6 ≈ 9.88, plus
				// 7 ≈ 16.88, rounded to 17; with AL 3 and a factor of 1 that is 51. A broken stack
				// shrinks by one.
				if ((entity instanceof LivingEntity _entity ? _entity.m_21205_() : ItemStack.f_41583_)
						.m_220157_((int) (Math.round((7 + Math
								.sqrt(
										(entity instanceof LivingEntity _entity ? _entity.m_21205_() : ItemStack.f_41583_).m_41776_())
								/ 1.6)
								/ (entity instanceof LivingEntity _livEnt
										&& _livEnt.m_21204_().m_22171_(HorizonsRobotsModAttributes.ACID_DA_RES.get())
												? _livEnt.m_21051_(HorizonsRobotsModAttributes.ACID_DA_RES.get())
														.m_22135_()
												: 0))
						* Mth.m_216263_(RandomSource.m_216327_(), 0.775, 1.225) * entity.getPersistentData().m_128459_("AL")),
								RandomSource.m_216327_(), null)) {
					(entity instanceof LivingEntity _entity ? _entity.m_21205_() : ItemStack.f_41583_).m_41774_(1);
					(entity instanceof LivingEntity _entity ? _entity.m_21205_() : ItemStack.f_41583_).m_41721_(0);
				}
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6117_() : false)
					&& Math.random() < 1
							/ (float) Math.round((
									20 / entity.getPersistentData().m_128459_("AL"))
											* ((entity instanceof LivingEntity _livEnt
													&& _livEnt.m_21204_().m_22171_(HorizonsRobotsModAttributes.ACID_BU_RES.get())
															? _livEnt.m_21051_(HorizonsRobotsModAttributes.ACID_BU_RES.get())
																	.m_22135_()
															: 0)))) {
				// This branch is also reached when the entity is swinging but that roll failed. It
				// needs an item in use, at the same 20 / AL rate. The item takes round((5 +
				// sqrt(maxDamage) / 2.5) / ACID_DA_RES) × random × AL, so max 336 gives 18.33 /
				// 2.5 ≈ 7.33, plus 5 ≈ 12.33, rounded to 12, or 24 at AL 2 with a factor of 1.
				if ((entity instanceof LivingEntity _entity ? _entity.m_21211_() : ItemStack.f_41583_)
						.m_220157_((int) (Math.round((5 + Math
								.sqrt(
										(entity instanceof LivingEntity _entity ? _entity.m_21211_() : ItemStack.f_41583_).m_41776_())
								/ 2.5)
								/ (entity instanceof LivingEntity _livEnt
										&& _livEnt.m_21204_().m_22171_(HorizonsRobotsModAttributes.ACID_DA_RES.get())
												? _livEnt.m_21051_(HorizonsRobotsModAttributes.ACID_DA_RES.get())
														.m_22135_()
												: 0))
						* Mth.m_216263_(RandomSource.m_216327_(), 0.775, 1.225) * entity.getPersistentData().m_128459_("AL")),
								RandomSource.m_216327_(), null)) {
					(entity instanceof LivingEntity _entity ? _entity.m_21211_() : ItemStack.f_41583_).m_41774_(1);
					(entity instanceof LivingEntity _entity ? _entity.m_21211_() : ItemStack.f_41583_).m_41721_(0);
				}
			}
			// Buildup is not changed while STATUS_LOCK is active. Otherwise it decays by 0.25 and
			// is written back rounded to two decimals.
			if (!(entity instanceof LivingEntity _livEnt
					&& _livEnt.m_21023_(HorizonsRobotsModMobEffects.STATUS_LOCK.get()))
					&& entity instanceof LivingEntity _livEntBuildup
					&& _livEntBuildup.m_21204_().m_22171_(HorizonsRobotsModAttributes.ACID_BUILDUP.get())) {
				// The new base is taken from the full attribute value, so buildup 3.456 becomes
				// round(320.6) / 100 = 3.21.
				_livEntBuildup.m_21051_(HorizonsRobotsModAttributes.ACID_BUILDUP.get())
						.m_22100_(
								(Math.round(Math.pow(10, 2)
										* (((entity instanceof LivingEntity _livEntValue
												&& _livEntValue.m_21204_()
														.m_22171_(HorizonsRobotsModAttributes.ACID_BUILDUP.get()))
																? _livEntValue.m_21051_(HorizonsRobotsModAttributes.ACID_BUILDUP
																		.get())
																		.m_22135_()
																: 0)
										- (0.25))))
										/ Math.pow(10, 2));
			}
		} else if (((entity.getPersistentData().m_128459_("AL") == 0)) == (((entity instanceof LivingEntity _livEnt
				&& _livEnt.m_21204_().m_22171_(HorizonsRobotsModAttributes.ACID_BUILDUP.get())
						? _livEnt.m_21051_(HorizonsRobotsModAttributes.ACID_BUILDUP.get()).m_22135_()
						: 0) > 0))) {
			// AL > 0 was ruled out, so AL is 0 here and the equality reduces to buildup > 0:
			// buildup is positive but at or below the compacity base. Zero or negative buildup
			// skips the branch and leaves AcidPlayed and buildup unchanged. The boots gain a
			// capped bite at 1 in round(6 × ACID_BU_RES).
			if (Math.random() < 1 / (float) Math.round(6
					* ((entity instanceof LivingEntity _livEnt
							&& _livEnt.m_21204_().m_22171_(HorizonsRobotsModAttributes.ACID_BU_RES.get())
									? _livEnt.m_21051_(HorizonsRobotsModAttributes.ACID_BU_RES.get()).m_22135_()
									: 0)))
					&& (entity instanceof LivingEntity _entity ? _entity.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41784_()
							.m_128459_("Acidbite") < (((entity instanceof LivingEntity _entity ? _entity.m_6844_(EquipmentSlot.FEET)
									: ItemStack.f_41583_).m_41720_() instanceof ArmorItem _ai ? _ai.m_40404_() : 0))) {
				(entity instanceof LivingEntity _entity ? _entity.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41784_().m_128347_("Acidbite",
						(entity instanceof LivingEntity _entity ? _entity.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41784_()
								.m_128459_("Acidbite")
								+ 1);
			}
			// Clearing the flag lets the sizzle play again the next time AL rises above 0.
			entity.getPersistentData().m_128379_("AcidPlayed", false);
			// Below the threshold, buildup decays by 0.1 per tick, rounded to two decimals and
			// again skipped under STATUS_LOCK; for example, 0.95 drops to 0.85.
			if (!(entity instanceof LivingEntity _livEnt
					&& _livEnt.m_21023_(HorizonsRobotsModMobEffects.STATUS_LOCK.get()))
					&& entity instanceof LivingEntity _livEntBuildup
					&& _livEntBuildup.m_21204_().m_22171_(HorizonsRobotsModAttributes.ACID_BUILDUP.get())) {
				_livEntBuildup.m_21051_(HorizonsRobotsModAttributes.ACID_BUILDUP.get())
						.m_22100_(
								(Math.round(Math.pow(10, 2)
										* (((entity instanceof LivingEntity _livEntValue
												&& _livEntValue.m_21204_()
														.m_22171_(HorizonsRobotsModAttributes.ACID_BUILDUP.get()))
																? _livEntValue.m_21051_(HorizonsRobotsModAttributes.ACID_BUILDUP
																		.get())
																		.m_22135_()
																: 0)
										- (0.1))))
										/ Math.pow(10, 2));
			}
		}
		// The armor base is rebuilt every tick from the stored "IArmor" value rather than adjusted
		// in place, so bites never stack across ticks. Base = IArmor − (sum of Acidbite on feet,
		// legs, chest and head) − ACIDBITE. For example, IArmor 10, bites 1 + 2 + 0 + 0 and
		// ACIDBITE 1 give 6. "IArmor" is stored from the armor base the first time it is missing.
		if (!entity.getPersistentData().m_128441_("IArmor") && entity instanceof LivingEntity _livEntArmor && _livEntArmor.m_21204_().m_22171_(Attributes.f_22284_))
			entity.getPersistentData().m_128347_("IArmor", _livEntArmor.m_21051_(Attributes.f_22284_).m_22115_());
		if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(Attributes.f_22284_))) {
			// Bites are read from whatever stacks fill the four armor slots at this moment, so
			// removing a bitten piece drops its bites from the sum on the next rebuild.
			_livEnt.m_21051_(Attributes.f_22284_)
					.m_22100_(entity.getPersistentData().m_128459_("IArmor")
							+ (((entity instanceof LivingEntity _entity ? _entity.m_6844_(EquipmentSlot.FEET)
									: ItemStack.f_41583_).m_41784_().m_128459_("Acidbite")
									+ (entity instanceof LivingEntity _entity ? _entity.m_6844_(EquipmentSlot.LEGS)
											: ItemStack.f_41583_).m_41784_().m_128459_("Acidbite")
									+ (entity instanceof LivingEntity _entity ? _entity.m_6844_(EquipmentSlot.CHEST)
											: ItemStack.f_41583_).m_41784_().m_128459_("Acidbite")
									+ (entity instanceof LivingEntity _entity ? _entity.m_6844_(EquipmentSlot.HEAD)
											: ItemStack.f_41583_).m_41784_().m_128459_("Acidbite"))
									* -1
									- (entity instanceof LivingEntity _livEntBite
											&& _livEntBite.m_21204_().m_22171_(HorizonsRobotsModAttributes.ACIDBITE.get())
													? _livEntBite.m_21051_(HorizonsRobotsModAttributes.ACIDBITE.get())
															.m_22135_()
													: 0)));
		}
	}
}
