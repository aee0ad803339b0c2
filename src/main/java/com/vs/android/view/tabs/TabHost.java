package com.vs.android.view.tabs;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The tab host of the older settings screen; a Switcher inside it changes its tabs on a fling.
 */
public class TabHost extends android.widget.TabHost {

	public TabHost(Context context) {
		super(context);
	}

	public TabHost(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
