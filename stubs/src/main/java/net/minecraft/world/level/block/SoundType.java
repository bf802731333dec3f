// Stand-in for Minecraft 1.20.1: block sound sets (only their volume and pitch are kept).
package net.minecraft.world.level.block;

public class SoundType {
	public static final SoundType f_56742_ = new SoundType(1.0F, 1.0F);
	public static final SoundType f_56743_ = new SoundType(1.0F, 1.5F);
	public static final SoundType f_56763_ = new SoundType(1.0F, 1.0F);
	private final float volume;
	private final float pitch;

	public SoundType(float volume, float pitch) {
		this.volume = volume;
		this.pitch = pitch;
	}
}
