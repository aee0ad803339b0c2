package com.vs.android.cameras.util;

import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vs.android.cameras.R;
import com.vs.android.view.control.ControlAndroidComponents;
import com.oblaza.android.core.activities.OblaZaActivity;

public class ControlShowLink {
	
	/**
	 * Starts empty, so the first call with any other url always updates the footer.
	 */
	private String lastLink = "";	
	TextView textViewFooterLink = null;
	
	/**
	 * Show link in footer.
	 * @param oblazaActivity
	 * @param url
	 */
	public void showLink(OblaZaActivity oblazaActivity,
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
			textViewFooterLink = oblazaActivity.findTextView(R.id.TextViewTitleSystemFooter);
		}
		if (textViewFooterLink != null) {
			//toLink
			ControlAndroidComponents.toLink(oblazaActivity, textViewFooterLink, url, url);
			//Color
			textViewFooterLink.setBackgroundColor(Color.TRANSPARENT);
		}
		//Color
		LinearLayout layoutFooter = oblazaActivity.findLinearLayout(R.id.LinearLayoutFooter);
		if (layoutFooter != null) {
			layoutFooter.setBackgroundColor(Color.BLACK);
		}		
	}	
	
}
