// Stand-in for Minecraft 1.20.1: the vanilla stray (tested with instanceof here).
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Stray extends AbstractSkeleton {
	public Stray(EntityType<? extends Stray> type, Level level) {
		super(type, level);
	}
}
