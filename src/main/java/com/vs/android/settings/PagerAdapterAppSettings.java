/*
 * Builds the settings pages for the view pager on demand, inflating a separate layout for each
 * position and filling it from shared preferences through the Command classes. Position 0 is the
 * look page, 1 the server addresses, 2 the user and login options, and any higher position the
 * language page. Each page view is added to the pager and returned as its own key.
 * isViewFromObject compares that key by identity, and destroyItem removes it. No adapter state is
 * saved or restored.
 */
package com.vs.android.settings;

import android.content.SharedPreferences;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.vs.android.ActivitySettings;
import com.vs.android.custom.ControlCustomFactory;
import com.vs.android.text.ConstText;
import com.vs.android.text.ConstTextPartSpecific;
import com.vs.android.view.R;

import java.util.List;

public class PagerAdapterAppSettings extends PagerAdapter {

	private String titles[];
	/**
	 * The page count comes from the constructor, separately from titles. If it exceeds the titles
	 * array, the extra titles show "***", and every position from 3 upward builds a language page.
	 */
	private int mLength = 0;
	protected transient ActivitySettings activitySettings;

	public PagerAdapterAppSettings(ActivitySettings activitySettings, int length, String titles[]) {
		this.activitySettings = activitySettings;
		this.mLength = length;
		this.titles = titles;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		// An index outside titles, or a null array, returns "***" instead of throwing.
		try {
			return titles[position];
		} catch (Exception ex) {
			return "***";
		}
	}

	@Override
	public int getCount() {
		return mLength;
	}

	@Override
	public Object instantiateItem(View collection, final int position) {
		LayoutInflater inflater = activitySettings.getLayoutInflater();
		// The page is attached before it is filled, so the activity-level lookups in
		// handleTemplates and addVersion can reach views inside this page.
		if (position == 0) {
			final LinearLayout linearLayout = (LinearLayout) inflater.inflate(R.layout.layout_settings_look, null);
			((ViewPager) collection).addView(linearLayout, 0);
			LinearLayout linearLayoutTemplates = (LinearLayout) linearLayout.findViewById(R.id.LinearLayoutTemplates);
			CommandSettingsTemplates.handleTemplates(activitySettings, linearLayoutTemplates);
			CommandSettingsVersion.addVersion(isErp(), activitySettings);
			return linearLayout;
		}

		// The address captions are set here because these text views exist only in this freshly
		// inflated layout.
		if (position == 1) {
			final LinearLayout linearLayout = (LinearLayout) inflater.inflate(R.layout.layout_settings_ip, null);
			TextView textViewUrl = (TextView) linearLayout.findViewById(R.id.TxtSettingsUrl);
			textViewUrl.setText(ConstTextPartSpecific.АДРЕСА_СЕРВЕРА_1);
			TextView textViewUrl2 = (TextView) linearLayout.findViewById(R.id.TxtSettingsUrl2);
			textViewUrl2.setText(ConstTextPartSpecific.АДРЕСА_СЕРВЕРА_2);
			EditText editTextUrl = (EditText) linearLayout.findViewById(R.id.EditTextSettingsUrl);
			EditText editTextUrl2 = (EditText) linearLayout.findViewById(R.id.EditTextSettingsUrl2);
			CommandSettingsErpAll.initIp(activitySettings.getSharedPreferences(), editTextUrl, editTextUrl2);
			((ViewPager) collection).addView(linearLayout, 0);
			return linearLayout;
		}

		// Widgets are found in the inflated layout, not the activity, because the page is filled
		// and padded before it is attached to the pager. For the same reason, fixPaddings receives
		// the layout.
		if (position == 2) {
			LinearLayout linearLayout = (LinearLayout) inflater.inflate(R.layout.layout_settings_users, null);
			final TextView textViewUser = (TextView) linearLayout.findViewById(R.id.TxtSettingsUser);
			textViewUser.setText(ConstTextPartSpecific.ШИФРА_КОРИСНИКА);
			final CheckBox checkBoxAllUsers = (CheckBox) linearLayout.findViewById(R.id.CheckBoxSettingsAllUsers);
			final CheckBox checkBoxRememberUsername = (CheckBox) linearLayout.findViewById(R.id.CheckBoxSettingsRememberUsername);
			final CheckBox checkBoxRememberPassword = (CheckBox) linearLayout.findViewById(R.id.CheckBoxSettingsRememberPassword);
			final CheckBox checkBoxCryptPassword = (CheckBox) linearLayout.findViewById(R.id.CheckBoxSettingsCryptPassword);
			final CheckBox checkBoxChangePassword = (CheckBox) linearLayout.findViewById(R.id.CheckBoxSettingsChangePassword);
			final EditText editTextUser = (EditText) linearLayout.findViewById(R.id.EditTextSettingsUser);
			CommandSettingsErpAll.initUsers(activitySettings.getSharedPreferences(), editTextUser, checkBoxAllUsers, checkBoxRememberUsername, checkBoxRememberPassword,
					checkBoxCryptPassword, checkBoxChangePassword);
			CommandSettingsFixPadding.fixPaddings(activitySettings, linearLayout);
			((ViewPager) collection).addView(linearLayout, 0);
			return linearLayout;
		}

		// Every position past 2 falls through to the language page. The created buttons are passed
		// to the activity through setListRadioButton; when isErp is false that list is empty and
		// the group stays blank.
		LinearLayout linearLayout = (LinearLayout) inflater.inflate(R.layout.layout_settings_language, null);
		TextView textViewLanguage = (TextView) linearLayout.findViewById(R.id.TxtSettingsLanguage);
		textViewLanguage.setText(ConstText.ИЗБОР_ЈЕЗИКА);
		boolean isErp = isErp();
		SharedPreferences sharedPreferences = activitySettings.getSharedPreferences();
		RadioGroup radioGroupLanguages = (RadioGroup) linearLayout.findViewById(R.id.RadioGroupSettingsLanguage);
		List<RadioButton> listRadioButtons = CommandSettingsLanguages.addLanguages(isErp, activitySettings, sharedPreferences, radioGroupLanguages);
		activitySettings.setListRadioButton(listRadioButtons);
		((ViewPager) collection).addView(linearLayout, 0);
		return linearLayout;
	}

	protected boolean isErp() {
		return ControlCustomFactory.getInstance().isErp();
	}

	/**
	 * The object is the view that instantiateItem returned, so the cast holds and removing it
	 * detaches the page.
	 */
	@Override
	public void destroyItem(View arg0, int pos, Object view) {
		((ViewPager) arg0).removeView((View) view);
	}

	/**
	 * Pages are their own keys, so a plain identity comparison matches a child view to its page.
	 */
	@Override
	public boolean isViewFromObject(View arg0, Object arg1) {
		return arg0 == (View) arg1;
	}

	@Override
	public void finishUpdate(View arg0) {
	}

	@Override
	public void restoreState(Parcelable arg0, ClassLoader arg1) {
	}

	@Override
	public Parcelable saveState() {
		// Returning null means the pager keeps no adapter state across recreation, and
		// restoreState ignores whatever it receives.
		return null;
	}

	@Override
	public void startUpdate(View arg0) {
	}

}
