// Stand-in for Minecraft 1.20.1 with Forge: loads the vanilla and Forge content into the registries
// and gives the vanilla living entity types their attributes.
package net.minecraft.server;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.ForgeMod;

/**
 * Only three entity types get default attributes here, with values set in this method, unlike
 * Minecraft, which gives every vanilla living entity type its own.
 */
public class Bootstrap {
	private static boolean isBootstrapped;

	public static synchronized void m_135870_() {
		if (isBootstrapped)
			return;
		isBootstrapped = true;
		Object[] content = {ForgeMod.ENTITY_GRAVITY, Attributes.f_22276_, Blocks.f_50016_, Items.f_41852_, MobEffects.f_19597_, Enchantments.f_44970_, ParticleTypes.f_123744_, GameRules.f_46134_};
		DefaultAttributes.suppliers().put(EntityType.f_20532_, Player.m_36340_().m_22265_());
		DefaultAttributes.suppliers().put(EntityType.f_20501_, Monster.m_33035_().m_22268_(Attributes.f_22277_, 35).m_22268_(Attributes.f_22279_, 0.23).m_22268_(Attributes.f_22281_, 3).m_22268_(Attributes.f_22284_, 2).m_22265_());
		DefaultAttributes.suppliers().put(EntityType.f_20493_, Monster.m_33035_().m_22268_(Attributes.f_22279_, 0.35).m_22268_(Attributes.f_22277_, 12).m_22268_(Attributes.f_22276_, 24).m_22268_(Attributes.f_22281_, 5).m_22265_());
	}
}
