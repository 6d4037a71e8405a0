// Stand-in for Mojang's DataFixerUpper Codec.
package com.mojang.serialization;

import java.util.function.Function;
import net.minecraft.nbt.Tag;

public interface Codec<A> {
	/**
	 * Works on NBT tags only and returns values directly, not a DataResult as the real Codec does.
	 */
	Tag encode(A value);

	A decode(Tag tag);

	default <B> Codec<B> xmap(Function<? super A, ? extends B> to, Function<? super B, ? extends A> from) {
		Codec<A> self = this;
		return new Codec<>() {
			public Tag encode(B value) { return self.encode(from.apply(value)); }
			public B decode(Tag tag) { return to.apply(self.decode(tag)); }
		};
	}
}
