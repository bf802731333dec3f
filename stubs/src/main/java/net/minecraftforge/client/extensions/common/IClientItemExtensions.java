// Stand-in for Forge 47: an item's client extension (its custom item renderer).
package net.minecraftforge.client.extensions.common;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;

public interface IClientItemExtensions {
	// A plain renderer unless the item gives its own.
	default BlockEntityWithoutLevelRenderer getCustomRenderer() {
		// A new renderer on every call; Forge returns the game's shared one.
		return new BlockEntityWithoutLevelRenderer();
	}
}
