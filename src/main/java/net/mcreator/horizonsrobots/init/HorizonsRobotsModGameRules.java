/*
 * Holds two integer game-rule keys built once when the class loads: acidAcidity from 150 under
 * UPDATES, and netheriteEnbrittlementDamageWeakness from 80 under MISC.
 */
package net.mcreator.horizonsrobots.init;

import net.minecraft.world.level.GameRules;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class HorizonsRobotsModGameRules {
	public static final GameRules.Key<GameRules.IntegerValue> ACID_ACIDITY = GameRules.m_46189_("acidAcidity", GameRules.Category.UPDATES, GameRules.IntegerValue.m_46312_(150));
	public static final GameRules.Key<GameRules.IntegerValue> NETHERITE_ENBRITTLEMENT_DAMAGE_WEAKNESS = GameRules.m_46189_("netheriteEnbrittlementDamageWeakness", GameRules.Category.MISC, GameRules.IntegerValue.m_46312_(80));
}
