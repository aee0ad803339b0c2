/*
 * When isErp is true, adds two header text views to the templates group: the version code prefixed
 * by "-> ", and the centred version name. It returns early when isErp is false or the group is
 * absent. Both views are added only after both are built, so an exception while reading the
 * package info leaves the group unchanged; the exception is printed to standard output.
 */
package com.vs.android.settings;

import android.content.pm.PackageInfo;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vs.android.ActivitySettings;
import com.vs.android.view.R;
import com.vs.android.view.control.ControlAndroidComponents;

public class CommandSettingsVersion {

	public static void addVersion(boolean isErp, ActivitySettings activitySettings) {
		if (!isErp) {
			return;
		}

		final LinearLayout linearLayout = activitySettings.findLinearLayout(R.id.LinearLayoutTemplatesGroup);
		if (linearLayout == null) {
			return;
		}

		try {
			PackageInfo packageInfo = activitySettings.getPackageManager().getPackageInfo(activitySettings.getPackageName(), 0);

			TextView textView1 = ControlAndroidComponents.createTextViewHeaderName(activitySettings);
			textView1.setText("-> " + packageInfo.versionCode);

			TextView textView2 = ControlAndroidComponents.createTextViewHeaderName(activitySettings);
			// Concatenating with "" turns a null versionName into the text "null" instead of
			// failing at setText.
			textView2.setText("" + packageInfo.versionName);
			textView2.setGravity(Gravity.CENTER);
			
			linearLayout.addView(textView1);
			linearLayout.addView(textView2);
		} catch (Exception e) {
			System.out.println(" Exception in onCreate() : e = " + e);
		}
	}

}
