// Stand-in for Minecraft 1.20.1: a packet buffer (only the int reads and writes messages use).
package net.minecraft.network;

import java.util.ArrayDeque;
import java.util.Deque;

public class FriendlyByteBuf {
	private final Deque<Integer> ints = new ArrayDeque<>();

	public FriendlyByteBuf writeInt(int value) {
		ints.addLast(value);
		return this;
	}

	public int readInt() {
		// Reading past the end throws NoSuchElementException here, Netty
		// IndexOutOfBoundsException.
		return ints.removeFirst();
	}
}
