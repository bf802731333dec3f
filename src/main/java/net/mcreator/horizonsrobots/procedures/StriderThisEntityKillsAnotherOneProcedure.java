/*
 * Takes a level and a position and does nothing with them when called.
 */
package net.mcreator.horizonsrobots.procedures;

import net.minecraft.world.level.LevelAccessor;

public class StriderThisEntityKillsAnotherOneProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		
	}
}
