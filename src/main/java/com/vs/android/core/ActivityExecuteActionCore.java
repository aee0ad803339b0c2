package com.vs.android.core;

import android.app.Activity;
import android.os.Bundle;

/**
 * An activity that runs actions: it gives its Activity and starts other activities.
 */
public interface ActivityExecuteActionCore {

	Activity getOblaZaActivity();

	void start(Activity activity, Class<? extends Activity> newActivity, Bundle extras);
}
