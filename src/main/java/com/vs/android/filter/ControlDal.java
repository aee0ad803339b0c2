/*
 * A static shortcut that gets the complex custom controller from its factory and asks it for the
 * Dal of a filter document type id.
 */
package com.vs.android.filter;

import com.vs.android.custom.ControlCustomComplex;
import com.vs.android.custom.ControlCustomFactoryComplex;

public class ControlDal {

	public static Dal getDal(final Long dtFilterId) {
		final ControlCustomComplex instance = ControlCustomFactoryComplex.getInstance();
		return instance.getDal(dtFilterId);
	}
}
