// Stand-in for Minecraft 1.20.1: the vanilla slime (tested with instanceof here).
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/**
 * Extends Monster here; in Minecraft a slime is a Mob, not a Monster.
 */
public class Slime extends Monster {
	public Slime(EntityType<? extends Slime> type, Level level) {
		super(type, level);
	}
}
