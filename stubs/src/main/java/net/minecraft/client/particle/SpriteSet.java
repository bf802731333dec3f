// Stand-in for Minecraft 1.20.1: a particle's textures (none are loaded).
package net.minecraft.client.particle;

public interface SpriteSet {
}
