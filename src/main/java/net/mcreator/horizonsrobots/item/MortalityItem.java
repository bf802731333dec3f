package net.mcreator.horizonsrobots.item;

import net.mcreator.horizonsrobots.procedures.MortalityItemInHandTickProcedure;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class MortalityItem extends Item {
	public MortalityItem() {
		super(new Item.Properties().m_41487_(1));
	}

	/**
	 * Runs the in-hand procedure on every tick the item is the selected hotbar item.
	 */
	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		// Super runs for every slot on every tick. Only the selected slot reaches the procedure,
		// which gets the holder entity alone.
		super.m_6883_(itemstack, world, entity, slot, selected);
		if (selected)
			MortalityItemInHandTickProcedure.execute(entity);
	}
}
