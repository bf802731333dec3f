/*
 * A plain item with no overrides, set up only through m_41487_(64).
 */
package net.mcreator.horizonsrobots.item;

import net.minecraft.world.item.Item;

public class ScroungerHeartItem extends Item {
	public ScroungerHeartItem() {
		super(new Item.Properties().m_41487_(64));
	}
}
