/*
 * Defines a beneficial effect that subtracts flat amounts from five mod resistance attributes
 * while active, 0.1 from ICE_RES and ELECTRIC_BU_RES and 0.04 from FIRE_RES, ACID_BU_RES and
 * PLASMA_B_URES, and lists no curative items.
 */
package net.mcreator.horizonsrobots.potion;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.horizonsrobots.init.HorizonsRobotsModAttributes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.ItemStack;

public class PurgewaterCleansingMobEffect extends MobEffect {
	public PurgewaterCleansingMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -13395457);
		// ADDITION amounts stack directly onto the base value, so -0.1 can push a resistance of
		// 0.05 down to its floor of 0.001.
		this.m_19472_(
				HorizonsRobotsModAttributes.ICE_RES.get(), "1214697d-fb1f-31f9-ab06-82a5eafe951d", -0.1,
				AttributeModifier.Operation.ADDITION
		);
		// The UUID string identifies this modifier on its attribute, so it must stay stable for
		// the modifier to be found again when the effect ends.
		this.m_19472_(
				HorizonsRobotsModAttributes.ELECTRIC_BU_RES.get(), "9926f99b-07de-37af-9969-fd14cbfa2ba6",
				-0.1, AttributeModifier.Operation.ADDITION
		);
		// At amplifier 1 the base MobEffect multiplies each amount by amplifier plus one, so this
		// -0.04 becomes -0.08.
		this.m_19472_(
				HorizonsRobotsModAttributes.FIRE_RES.get(), "69353fce-909c-348a-9237-0a7c27143def", -0.04,
				AttributeModifier.Operation.ADDITION
		);
		this.m_19472_(
				HorizonsRobotsModAttributes.ACID_BU_RES.get(), "8434c432-0a42-3874-87aa-20d9de4cef5c",
				-0.04, AttributeModifier.Operation.ADDITION
		);
		this.m_19472_(
				HorizonsRobotsModAttributes.PLASMA_B_URES.get(), "c3316feb-df69-3862-918b-9a320f3f6ce8",
				-0.04, AttributeModifier.Operation.ADDITION
		);
	}

	public List<ItemStack> getCurativeItems() {
		ArrayList<ItemStack> cures = new ArrayList<>();
		return cures;
	}

	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
