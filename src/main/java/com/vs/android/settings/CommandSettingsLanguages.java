/*
 * Fills the language radio group with one button per EnumLanguage value and checks the button
 * whose code matches the stored language. It returns the created buttons. When isErp is false it
 * returns an empty list and adds nothing to the group.
 */
package com.vs.android.settings;

import android.content.SharedPreferences;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.vs.android.ActivitySettings;
import com.vs.android.lang.EnumLanguage;
import com.vs.android.prefs.ControlSettingsSystem;
import com.vs.android.view.R;
import com.vs.android.view.control.ControlAndroidComponents;
import com.oblaza.library.consts.ControlObjects;

import java.util.List;

public class CommandSettingsLanguages {

	public static List<RadioButton> addLanguages(boolean isErp, ActivitySettings activitySettings, SharedPreferences sharedPreferences) {
		RadioGroup radioGroupLanguages = activitySettings.findRadioGroup(R.id.RadioGroupSettingsLanguage);
		return addLanguages(isErp, activitySettings, sharedPreferences, radioGroupLanguages);
	}

	public static List<RadioButton> addLanguages(boolean isErp, final ActivitySettings activitySettings, SharedPreferences sharedPreferences, RadioGroup radioGroupLanguages) {
		final List<RadioButton> listRadioButton = ControlObjects.<RadioButton> createListGeneric();
		if (!isErp) {
			return listRadioButton;
		}

		// Button ids are the loop positions 0, 1, 2 and so on, so check(checked) selects by that
		// index. If no code matches, checked stays 0 and the first language is selected. For
		// example, if the stored code matches the third value, checked becomes 2 and the button
		// with id 2 is checked.
		int checked = 0;
		String currentLanguage = ControlSettingsSystem.getLanguage(sharedPreferences);
		int index = 0;
		for (EnumLanguage language : EnumLanguage.values()) {
			RadioButton radioButton = ControlAndroidComponents.createRadioButton(activitySettings);
			radioButton.setText(language.getName());
			if (language.getCode().equals(currentLanguage)) {
				checked = index;
			}
			radioButton.setId(index++);
			CommandSettingsFixPadding.addPaddingToRadioButton(activitySettings, radioButton);
			listRadioButton.add(radioButton);
			radioGroupLanguages.addView(radioButton);
		}
		radioGroupLanguages.check(checked);

		return listRadioButton;
	}
}
