// Stand-in for Minecraft 1.20.1: the custom item renderer base (Forge's item extensions hand one out); draws nothing.
package net.minecraft.client.renderer;

public class BlockEntityWithoutLevelRenderer {
}
