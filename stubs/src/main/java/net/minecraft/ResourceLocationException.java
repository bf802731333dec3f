// Stand-in for Minecraft 1.20.1: what an invalid resource id throws.
package net.minecraft;

public class ResourceLocationException extends RuntimeException {
	public ResourceLocationException(String message) {
		super(message);
	}
}
