// Stand-in for Minecraft 1.20.1 with Forge: the game renderer, keeping only its post shader.
package net.minecraft.client.renderer;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;

public class GameRenderer {
	@Nullable
	private PostChain postEffect;

	@Nullable
	public PostChain m_109149_() {
		return postEffect;
	}

	public void m_109128_(ResourceLocation location) {
		postEffect = new PostChain(location);
	}

	public void m_109086_() {
		postEffect = null;
	}
}
