// Stand-in for Minecraft 1.20.1: a key binding's name, down state and pending clicks.
package net.minecraft.client;

public class KeyMapping {
	private boolean isDown;
	private int clickCount;

	// The name, key code and category are not read by the mod.
	public KeyMapping(String name, int keyCode, String category) {
	}

	// A press (up to down) also counts one click, as a key press does in the game.
	public void m_7249_(boolean down) {
		// Minecraft's setter counts no click.
		if (down && !isDown)
			++clickCount;
		isDown = down;
	}

	public boolean m_90859_() {
		if (clickCount == 0)
			return false;
		--clickCount;
		return true;
	}
}
