/*
 * A plain item with no overrides, set up only through m_41487_(64).
 */
package net.mcreator.horizonsrobots.item;

import net.minecraft.world.item.Item;

public class FlashBlinkerItem extends Item {
	public FlashBlinkerItem() {
		super(new Item.Properties().m_41487_(64));
	}
}
