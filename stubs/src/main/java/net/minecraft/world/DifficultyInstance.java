// Stand-in for Minecraft 1.20.1: the local difficulty at a place (normal difficulty here).
package net.minecraft.world;

public class DifficultyInstance {
}
