package com.oblaza.android.cameras.util;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vs.android.cameras.R;
import com.vs.android.core.ActivityExecuteActionCore;
import com.vs.android.view.control.ControlAndroidComponents;
import com.oblaza.android.core.activities.ActivityOblaZaCommonImpl;

// Moved here from com.vs.android.cameras.util: the footer is looked up in the given view (the
// camera page, or the screen's window), and the link's screen is started from the activity.
public class ControlShowLink {
	
	/**
	 * Starts empty, so the first call with any other url always updates the footer.
	 */
	private String lastLink = "";	
	TextView textViewFooterLink = null;
	
	/**
	 * Show link in footer.
	 * @param activity
	 * @param view
	 * @param url
	 */
	public void showLink(final Activity activity, View view,
			String url) {
		// Repeating the last url skips everything, including the footer colors.
		if (lastLink.equals(url)) {
			return;
		}
			
		// Recorded even if no footer view is found, so a later call with the same url does not
		// retry.
		this.lastLink = url;
		
		//toLink
		if (textViewFooterLink == null) {
			// The view is looked up once and cached. It is looked up again only while it is still
			// null.
			textViewFooterLink = view.findViewById(R.id.TextViewTitleSystemFooter);
		}
		if (textViewFooterLink != null) {
			//toLink
			ControlAndroidComponents.toLink(new ActivityExecuteActionCore() {
				public Activity getOblaZaActivity() {
					return activity;
				}

				public void start(Activity a, Class<? extends Activity> newActivity, Bundle extras) {
					ActivityOblaZaCommonImpl.start(a, newActivity, extras);
				}
			}, textViewFooterLink, url, url);
			//Color
			textViewFooterLink.setBackgroundColor(Color.TRANSPARENT);
		}
		//Color
		LinearLayout layoutFooter = view.findViewById(R.id.LinearLayoutFooter);
		if (layoutFooter != null) {
			layoutFooter.setBackgroundColor(Color.BLACK);
		}		
	}	
	
}
