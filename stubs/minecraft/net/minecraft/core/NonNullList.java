// Stand-in for Minecraft's fixed-size list (net.minecraft.core.NonNullList).
package net.minecraft.core;

import java.util.ArrayList;
import java.util.Collections;

public class NonNullList<E> extends ArrayList<E> {
	/**
	 * Unlike the game's NonNullList, which rejects a null default and makes a list of fixed size,
	 * this one accepts null and can still grow.
	 */
	public static <E> NonNullList<E> withSize(int size, E defaultValue) {
		NonNullList<E> list = new NonNullList<>();
		list.addAll(Collections.nCopies(size, defaultValue));
		return list;
	}
}
