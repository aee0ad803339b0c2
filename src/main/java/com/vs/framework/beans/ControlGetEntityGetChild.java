package com.vs.framework.beans;

import com.vs.framework.interfaces.document.Entity;

public class ControlGetEntityGetChild {

	/**
	 * To ensure that any code use this method is in same package.
	 */
	static <T1 extends Entity, T2 extends Entity, T3> EntityGetChild<T1, T2> getEntityGetChild(
			final EntityAccessProxy<T1, T2, T3> eap) {
		return eap.getEntityGetChild();
	}



}
