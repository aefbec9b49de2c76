// Stand-in for DataFixerUpper's codec (com.mojang.serialization.Codec): only decoding is used.
package com.mojang.serialization;

public interface Codec<A> {
	<T> DataResult<A> parse(DynamicOps<T> ops, T input);
}
