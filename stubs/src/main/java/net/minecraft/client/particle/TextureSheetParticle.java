// Stand-in for Minecraft 1.20.1: a particle textured from a sprite set (no texture is loaded).
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;

public abstract class TextureSheetParticle extends SingleQuadParticle {
	protected TextureSheetParticle(ClientLevel level, double x, double y, double z) {
		super(level, x, y, z);
	}

	// No sprites exist: nothing to pick.
	public void m_108335_(SpriteSet sprites) {
	}
}
