package com.vs.common.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The factories of com.oblaza.library.consts.ControlObjects (createListGeneric, createMapGeneric,
 * createStringBuffer) are used from there; these two start a collection afresh.
 */
public final class ControlObjectsVs {

	private ControlObjectsVs() {
	}

	/**
	 * A new empty list in place of the previous one, which is left as it is.
	 */
	public static <T> List<T> createListGenericNew(List<T> previous) {
		return Collections.synchronizedList(new ArrayList<T>());
	}

	/**
	 * A new empty map; the classes only name the key and value types and may be null.
	 */
	public static <K, V> Map<K, V> createMapGenericNew(Class<K> keyClass, Class<V> valueClass) {
		return Collections.synchronizedMap(new HashMap<K, V>());
	}
}
