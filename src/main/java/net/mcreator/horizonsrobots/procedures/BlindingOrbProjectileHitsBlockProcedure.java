/*
 * Does nothing: the method takes no arguments and its body is empty.
 */
package net.mcreator.horizonsrobots.procedures;

public class BlindingOrbProjectileHitsBlockProcedure {
	public static void execute() {
	}
}
