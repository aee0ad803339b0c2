package com.oblaza.android.core.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.oblaza.android.view.control.ControlStyle;

public final class ActivityOblaZaCommonImpl {

	public static void onCreate(final VsActivity activity) {
        try {
            // The theme is set before onOblaZaCreate. Any exception is shown to the user and
            // printed instead of crashing the activity.
            ControlStyle.setTheme(activity);
            activity.onOblaZaCreate();

        } catch (Exception e) {
            activity.showSystemError(Log.getStackTraceString(e));
            e.printStackTrace();
        }
    }

	
	public static void start(final Activity activity,
			final Class<?> cls,
			final Bundle bundle) {
		// A null bundle starts nothing.
		if (bundle == null) {
			return;
		}
		
		 try {
			 final Intent intent = new Intent(activity, cls);

			 intent.putExtras(bundle);

			 activity.startActivity(intent);

        } catch (Exception e) {
            e.printStackTrace();
        }
	}
}
