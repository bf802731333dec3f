// Stand-in for Forge 47: a capability value that may be absent.
package net.minecraftforge.common.util;

import javax.annotation.Nullable;

public class LazyOptional<T> {
	private static final LazyOptional<Void> EMPTY = new LazyOptional<>(null);
	@Nullable
	private final T value;

	private LazyOptional(@Nullable T value) {
		this.value = value;
	}

	/**
	 * Takes the value itself, not a supplier that Forge resolves on first use.
	 */
	public static <T> LazyOptional<T> of(T value) {
		return new LazyOptional<>(value);
	}

	@SuppressWarnings("unchecked")
	public static <T> LazyOptional<T> empty() {
		return (LazyOptional<T>) EMPTY;
	}

	public boolean isPresent() {
		return value != null;
	}

	public void ifPresent(NonNullConsumer<? super T> consumer) {
		if (value != null)
			consumer.accept(value);
	}
}
