/*
 * On m_7579_ the superclass result is taken first. The procedure then receives both living
 * entities passed in, the struck one and the source, and that earlier result is returned
 * unchanged.
 */
package net.mcreator.horizonsrobots.item;

import net.mcreator.horizonsrobots.procedures.OverriderLivingEntityIsHitWithItemProcedure;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class OverriderItem extends Item {
	public OverriderItem() {
		super(new Item.Properties().m_41487_(1));
	}

	@Override
	public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		boolean retval = super.m_7579_(itemstack, entity, sourceentity);
		OverriderLivingEntityIsHitWithItemProcedure.execute(entity, sourceentity);
		return retval;
	}
}
