// Stand-in for DataFixerUpper's serialization format (com.mojang.serialization.DynamicOps).
package com.mojang.serialization;

public interface DynamicOps<T> {
}
