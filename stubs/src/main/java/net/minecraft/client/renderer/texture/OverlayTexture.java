// Stand-in for Minecraft 1.20.1: the packed "no overlay" coordinate.
package net.minecraft.client.renderer.texture;

public class OverlayTexture {
	// u 0 (no white flash), v 10 (no red tint)
	public static final int f_118083_ = 10 << 16;
}
