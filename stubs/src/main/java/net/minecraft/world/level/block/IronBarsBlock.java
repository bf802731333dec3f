// Stand-in for Minecraft 1.20.1: iron-bars-shaped blocks (their connections are not kept here).
package net.minecraft.world.level.block;

public class IronBarsBlock extends Block {
	public IronBarsBlock(Properties properties) {
		super(properties.m_60955_());
	}
}
