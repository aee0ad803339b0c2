/*
 * Returns the given list unchanged as a raw List, so callers can add accessors to a wildcard-typed
 * list.
 */
package com.vs.framework;

import com.vs.framework.interfaces.beans.IEntityAccess;
import com.vs.framework.interfaces.document.Entity;

import java.util.List;

public class ControlCastList {

	@SuppressWarnings("rawtypes")
	public static <T extends Entity, P> List toInterfaceList(final List<? extends IEntityAccess> list) {
		return list;
	}

}
