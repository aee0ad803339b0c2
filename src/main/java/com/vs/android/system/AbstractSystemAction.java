/*
 * Base class for the dashboard actions. Subclasses supply the names and executeIt. They inherit
 * the click wiring and an UNKNOWN action kind, and may override that kind.
 */
package com.vs.android.system;

import android.view.View;

public abstract class AbstractSystemAction implements SystemAction {

	// =============================================
	// KONEKCIJA SA VIEVOM
	// =============================================

	@Override
	public boolean mustConnectToView () {
		return false;
	};

	@Override
	public void connectWithView (View v) {
		// Every click on the connected view runs executeIt, and this listener replaces any
		// listener set on that view before.
		v.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				executeIt();
			}
		});
	}

	// =============================================
	//	TYPE
	// =============================================

	public boolean isDocumentAction () {
		return getEnumActionType().equals(EnumActionType.DOCUMENTTYPE);
	};

	public EnumActionType getEnumActionType () {
		return EnumActionType.UNKNOWN;
	}

	// =============================================
	// ENUM
	// =============================================

	enum EnumActionType { UNKNOWN, DOCUMENTTYPE, FILTER, FAVORITES };
}
