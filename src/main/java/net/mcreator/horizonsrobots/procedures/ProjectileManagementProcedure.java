/*
 * The execute method takes no arguments and has an empty body, so calling it does nothing.
 */
package net.mcreator.horizonsrobots.procedures;

public class ProjectileManagementProcedure {
	public static void execute() {
	}
}
