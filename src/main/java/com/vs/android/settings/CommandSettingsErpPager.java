/*
 * Connects the settings tab strip to a view pager whose pages come from PagerAdapterAppSettings,
 * with the four titles from SwipeyTabsAdapterAppSettings. If either view is missing, a null report
 * is sent and setup stops before any adapter is created.
 */
package com.vs.android.settings;

import android.support.v4.view.ViewPager;

import com.astuetz.PagerSlidingTabStrip;
import com.vs.android.ActivitySettings;
import com.vs.android.view.R;
import com.oblaza.android.core.controls.ControlBugs;

public class CommandSettingsErpPager {

	public static void init(ActivitySettings activitySettings) {
		PagerSlidingTabStrip swipeyTabs = (PagerSlidingTabStrip) activitySettings.findViewById(R.id.SwipeyTabsId);
		if (swipeyTabs == null) {
			ControlBugs.sendOblaZaExceptionNull(activitySettings.getOblaZaActivity(), CommandSettingsErpPager.class, "SwipeyTabs", CommandSettingsErpPager.class);
			return;
		}
		ViewPager pager = (ViewPager) activitySettings.findViewById(R.id.ViewPagerId);
		if (pager == null) {
			ControlBugs.sendOblaZaExceptionNull(activitySettings.getOblaZaActivity(), CommandSettingsErpPager.class, "Pager", CommandSettingsErpPager.class);
			return;
		}
		// The adapter is put on the pager before setViewPager, so the strip can take its tab
		// titles from the pager's adapter.
		String[] titles = SwipeyTabsAdapterAppSettings.getTitles();
		initViewPager(activitySettings, pager, titles);
		swipeyTabs.setViewPager(pager);
	}

	private static void initViewPager(ActivitySettings activitySettings, ViewPager pager, String[] titles) {
		PagerAdapterAppSettings adapter = new PagerAdapterAppSettings(activitySettings, titles.length, titles);
		pager.setAdapter(adapter);
		// A limit of 5 is above the four pages, so the pager keeps every page once it has been
		// built.
		pager.setOffscreenPageLimit(5);
	}

}
