package net.mcreator.horizonsrobots.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

/**
 * A blaster enchantment; registered, read by nothing in the mod.
 */
public class GripingEnchantment extends Enchantment {
	public GripingEnchantment(EquipmentSlot... slots) {
		// COMMON makes it offered more often than the UNCOMMON and RARE ones; BOW category.
		super(Enchantment.Rarity.COMMON, EnchantmentCategory.BOW, slots);
	}
}
