/*
 * Declares an execute method that takes no arguments and does nothing.
 */
package net.mcreator.horizonsrobots.procedures;

public class SparklerUseProcedure {
	public static void execute() {
		
	}
}
