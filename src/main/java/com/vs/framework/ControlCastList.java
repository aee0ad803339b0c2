package com.vs.framework;

import com.vs.framework.interfaces.beans.IEntityAccess;

import java.util.List;

public class ControlCastList {

	/**
	 * The cast does not copy, so adding through the returned list adds to the caller's list; no
	 * element type check happens.
	 */
	public static List<IEntityAccess> toInterfaceList(final List<? extends IEntityAccess> list) {
		return (List<IEntityAccess>) list;
	}

}
