/*
 * Turns an accessor of column P on entity V into one on entity T, through ecg.
 */
package com.vs.framework.beans;

import com.vs.framework.interfaces.beans.EntityAccess;
import com.vs.framework.interfaces.document.Entity;

public class ControlCreateInner {

	public static <T extends Entity, V extends Entity, P> EntityAccess<T, P> createEAInner(
			final EntityGetChild<T, V> ecg, final EntityAccess<V, P> eme) {
		return eme.connect(ecg);
	}

}
