/*
 * Sets the caption texts and builds a four-tab host over content views that already exist in the
 * activity layout. initLabels fills the address, user and language captions. init adds the tabs
 * with the same title constants, in the same order, as SwipeyTabsAdapterAppSettings. Unlike the
 * reduced public variant, every lookup here is used without a null check, so all these ids must
 * exist in the current layout.
 */
package com.vs.android.settings;

import android.widget.TextView;

import com.vs.android.ActivitySettings;
import com.vs.android.text.ConstText;
import com.vs.android.text.ConstTextPartSpecific;
import com.vs.android.view.R;
import com.vs.android.view.tabs.TabHost;

public class CommandSettingsErpTabs {

	public static void initLabels(ActivitySettings wrappedActivity) {
		initIpLabels(wrappedActivity);
		initUserLabels(wrappedActivity);
		initLanguageLabels(wrappedActivity);
	}

	private static void initLanguageLabels(ActivitySettings wrappedActivity) {
		TextView textViewLanguage = wrappedActivity.findTextView(R.id.TxtSettingsLanguage);
		textViewLanguage.setText(ConstText.ИЗБОР_ЈЕЗИКА);
	}

	private static void initUserLabels(ActivitySettings wrappedActivity) {
		TextView text = wrappedActivity.findTextView(R.id.TxtSettingsUser);
		text.setText(ConstTextPartSpecific.ШИФРА_КОРИСНИКА);
	}

	private static void initIpLabels(ActivitySettings wrappedActivity) {
		TextView textViewUrl = wrappedActivity.findTextView(R.id.TxtSettingsUrl);
		textViewUrl.setText(ConstTextPartSpecific.АДРЕСА_СЕРВЕРА_1);
		TextView textViewUrl2 = wrappedActivity.findTextView(R.id.TxtSettingsUrl2);
		textViewUrl2.setText(ConstTextPartSpecific.АДРЕСА_СЕРВЕРА_2);
	}

	/**
	 * Each tab uses its title constant as both its tag and its indicator. Its content is a view id
	 * from the current layout, not an inflated page.
	 */
	public static void init(ActivitySettings activitySettings) {
		TabHost tabHost = (TabHost) activitySettings.findViewById(R.id.TabHostSettings);
		tabHost.setup();
		tabHost.addTab(tabHost.newTabSpec(ConstText.IZGLED).setIndicator(ConstText.IZGLED).setContent(R.id.LinearLayoutTemplatesGroup));
		tabHost.addTab(tabHost.newTabSpec(ConstText.ADRESE).setIndicator(ConstText.ADRESE).setContent(R.id.LinearLayoutInputGroup));
		tabHost.addTab(tabHost.newTabSpec(ConstText.KORISNICI).setIndicator(ConstText.KORISNICI).setContent(R.id.LinearLayoutCheckBoxGroup));
		tabHost.addTab(tabHost.newTabSpec(ConstText.JEZIK).setIndicator(ConstText.JEZIK).setContent(R.id.RadioGroupSettingsLanguage));
	}

}
