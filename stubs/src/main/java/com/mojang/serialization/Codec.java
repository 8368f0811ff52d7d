// Stand-in for DataFixerUpper's Codec: says how a value is written and read. The stand-in writes and
// reads nothing, so a codec only stands for the type it is of.
package com.mojang.serialization;

import java.util.function.Supplier;

public interface Codec<A> {
	/** The codec of a value that holds no data. */
	static <A> Codec<A> unit(Supplier<A> value) {
		return new Codec<>() {
		};
	}
}
