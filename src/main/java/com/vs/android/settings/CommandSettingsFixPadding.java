/*
 * Indents the login checkboxes and the language radio buttons by 20 density-independent pixels,
 * converted to screen pixels. The two public fixPaddings overloads find the five checkboxes either
 * in the activity or in one inflated layout, then share the five-argument version. The indent is
 * added to the current left padding, so calling twice on the same views doubles it. Exceptions are
 * caught and printed.
 */
package com.vs.android.settings;

import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.vs.android.ActivitySettings;
import com.vs.android.view.R;

public class CommandSettingsFixPadding {

	/**
	 * Called once per language button as the buttons are created. On failure the trace is printed
	 * and the button keeps its original padding.
	 */
	public static void addPaddingToRadioButton(ActivitySettings activitySettings, RadioButton radioButton) {
		try {
			int paddingPixel = getPaddingToAdd(activitySettings);
			addPaddingToRadioButton(paddingPixel, radioButton);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public static void fixPaddings(ActivitySettings activitySettings) {
		CheckBox checkBoxAllUsers = activitySettings.findCheckBox(R.id.CheckBoxSettingsAllUsers);
		CheckBox checkBoxRememberUsername = activitySettings.findCheckBox(R.id.CheckBoxSettingsRememberUsername);
		CheckBox checkBoxRememberPassword = activitySettings.findCheckBox(R.id.CheckBoxSettingsRememberPassword);
		CheckBox checkBoxCryptPassword = activitySettings.findCheckBox(R.id.CheckBoxSettingsCryptPassword);
		CheckBox checkBoxChangePassword = activitySettings.findCheckBox(R.id.CheckBoxSettingsChangePassword);

		fixPaddings(activitySettings, checkBoxAllUsers, checkBoxRememberUsername, checkBoxRememberPassword, checkBoxCryptPassword, checkBoxChangePassword);
	}

	public static void fixPaddings(ActivitySettings activitySettings, LinearLayout layout) {
		CheckBox checkBoxAllUsers = (CheckBox) layout.findViewById(R.id.CheckBoxSettingsAllUsers);
		CheckBox checkBoxRememberUsername = (CheckBox) layout.findViewById(R.id.CheckBoxSettingsRememberUsername);
		CheckBox checkBoxRememberPassword = (CheckBox) layout.findViewById(R.id.CheckBoxSettingsRememberPassword);
		CheckBox checkBoxCryptPassword = (CheckBox) layout.findViewById(R.id.CheckBoxSettingsCryptPassword);
		CheckBox checkBoxChangePassword = (CheckBox) layout.findViewById(R.id.CheckBoxSettingsChangePassword);

		fixPaddings(activitySettings, checkBoxAllUsers, checkBoxRememberUsername, checkBoxRememberPassword, checkBoxCryptPassword, checkBoxChangePassword);
	}

	/**
	 * A null checkbox throws inside the try. Processing stops at that checkbox, and the ones
	 * before it keep their added padding.
	 */
	protected static void fixPaddings(ActivitySettings activitySettings, CheckBox checkBoxAllUsers, CheckBox checkBoxRememberUsername, CheckBox checkBoxRememberPassword,
			CheckBox checkBoxCryptPassword, CheckBox checkBoxChangePassword) {
		try {
			int paddingPixel = getPaddingToAdd(activitySettings);
			addPaddingToCheckBox(paddingPixel, checkBoxAllUsers);
			addPaddingToCheckBox(paddingPixel, checkBoxRememberUsername);
			addPaddingToCheckBox(paddingPixel, checkBoxRememberPassword);
			addPaddingToCheckBox(paddingPixel, checkBoxCryptPassword);
			addPaddingToCheckBox(paddingPixel, checkBoxChangePassword);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * The +0.5 rounds to the nearest pixel. At density 1.5, 20*1.5+0.5 = 30.5, which truncates to
	 * 30; at density 2.625, 52.5+0.5 = 53.
	 */
	private static int getPaddingToAdd(ActivitySettings settings) {
		// Get the screen's density scale
		final float scale = settings.getResources().getDisplayMetrics().density;
		// Convert the dps to pixels, based on density scale
		int paddingPixel = (int) (20 * scale + 0.5f);
		return paddingPixel;
	}

	/**
	 * Only the left side changes; top, right and bottom are read back and set again unchanged.
	 */
	private static void addPaddingToCheckBox(int paddingPixel, CheckBox checkBox) {
		checkBox.setPadding(checkBox.getPaddingLeft() + paddingPixel, checkBox.getPaddingTop(), checkBox.getPaddingRight(), checkBox.getPaddingBottom());
	}

	private static void addPaddingToRadioButton(int paddingPixel, RadioButton checkBox) {
		checkBox.setPadding(checkBox.getPaddingLeft() + paddingPixel, checkBox.getPaddingTop(), checkBox.getPaddingRight(), checkBox.getPaddingBottom());
	}

}
