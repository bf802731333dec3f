// Stand-in for Minecraft 1.20.1: a piece of armor with its defense.
package net.minecraft.world.item;

public class ArmorItem extends Item {
	private final int defense;

	public ArmorItem(int defense, Properties properties) {
		super(properties);
		this.defense = defense;
	}

	public int m_40404_() {
		return defense;
	}
}
