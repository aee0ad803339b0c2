/*
 * Decides which columns are offered, based on how many caller classes are listed. An empty list
 * allows everything. A single caller allows only columns whose names are in a fixed set, and the
 * entity-only check refuses it. Two or more callers allow nothing.
 */
package com.vs.framework.beans;

import com.oblaza.library.consts.ControlObjects;
import com.vs.framework.enums.database.DatabaseColumnEnum;
import com.vs.framework.interfaces.document.Entity;

import java.util.List;
import java.util.Map;

/**
 * To manager restrict for fields for some callers.
 *
 */
public class ControlCheckAccess {

	/**
	 * Used as a set of allowed column names; each key maps to itself.
	 */
	private static Map<String, String> map = init();

	private static Map<String, String> init() {
		final Map<String, String> map = ControlObjects.createMapGeneric();
		map.put("CODE", "CODE");
		map.put("NAME", "NAME");
		map.put("DID", "DID");
		return map;
	}

	public static boolean isValid(final List<Class<? extends Entity>> callers, final Class<? extends Entity> entityClass1) {
		if (callers.size() == 0) {
			return true;
		}
		if (callers.size() == 1) {
			return false;
		}
		return false;
	}

	public static boolean isValid(final List<Class<? extends Entity>> callers, final Class<? extends Entity> entityClass1,
			final DatabaseColumnEnum column1) {
		if (callers.size() == 0) {
			return true;
		}
		if (callers.size() == 1) {
			final String columnName = column1.getColumnName();
			return map.containsKey(columnName);
		}
		return false;
	}

	/**
	 * The list is empty, so with these callers every column check passes.
	 */
	public static List<Class<? extends Entity>> createListCallers() {
		final List<Class<? extends Entity>> list = ControlObjects.createListGeneric();
		return list;
	}

}
