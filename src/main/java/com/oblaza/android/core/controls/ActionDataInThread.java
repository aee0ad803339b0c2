/*
 * An Action whose init and slow step do nothing; its only work, in updateAfterSlow, is the shared
 * ActivityOblaZaCommonImpl create step for the activity held by the given ControlVsActivityData.
 */
package com.oblaza.android.core.controls;

import com.oblaza.android.core.Action;
import com.oblaza.android.core.activities.ActivityOblaZaCommonImpl;

class ActionDataInThread implements Action {

	private final ControlVsActivityData controlVsActivityData;

	public ActionDataInThread(ControlVsActivityData controlVsActivityData) {
		this.controlVsActivityData = controlVsActivityData;
    }

	@Override
	public void init() {
	}

	@Override
	public void executeSlow() {
	}

	@Override
	public void updateAfterSlow() {
		ActivityOblaZaCommonImpl.onCreate(controlVsActivityData.getVsActivity());
	}
}
