package com.vs.android.core;

import android.app.Activity;

/**
 * An activity of the older screens as the system actions and components see it.
 */
public interface ActivityOblaZaCommon extends ActivityExecuteActionCore, ActivityFinders {

	void start(Activity currentActivity, Class<? extends Activity> newActivity);
}
