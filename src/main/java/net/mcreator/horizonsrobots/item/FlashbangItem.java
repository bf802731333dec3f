/*
 * On m_7203_ the item keeps the superclass result. It launches a FlashbangProjectileEntity from
 * the player through that class's static shoot, then returns the same result.
 */
package net.mcreator.horizonsrobots.item;

import net.mcreator.horizonsrobots.entity.FlashbangProjectileEntity;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Thrown on use as a FlashbangProjectileEntity, which flashbangs those near where it lands.
 */
public class FlashbangItem extends Item {
	public FlashbangItem() {
		super(new Item.Properties().m_41487_(64));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		// When world.m_5776_() is true nothing is launched or consumed; only the superclass result
		// goes back.
		if (!world.m_5776_()) {
			// The world's m_213780_ value and 1f, 0 and 0 pass straight through, and shoot alone
			// decides their effect.
			FlashbangProjectileEntity.shoot(world, entity, world.m_213780_(), 1f, 0, 0);
			// Creative players keep the stack.
			if (!entity.m_150110_().f_35937_)
				ar.m_19095_().m_41774_(1);
		}
		return ar;
	}
}
