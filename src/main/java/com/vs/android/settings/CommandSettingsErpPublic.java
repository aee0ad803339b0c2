/*
 * Hides the server address fields, the user field, three of the login checkboxes and the data
 * layout, which leaves a reduced settings screen. Each view is checked for null first, so any
 * layout that lacks some of these ids is handled without error. The encrypt password and change
 * password checkboxes are not touched.
 */
package com.vs.android.settings;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.vs.android.ActivitySettings;
import com.vs.android.view.R;

public class CommandSettingsErpPublic {

	public static void clearForPublic(ActivitySettings wrappedActivity) {
		EditText editTextUrl = wrappedActivity.findEditText(R.id.EditTextSettingsUrl);
		EditText editTextUrl2 = wrappedActivity.findEditText(R.id.EditTextSettingsUrl2);
		EditText editTextUser = wrappedActivity.findEditText(R.id.EditTextSettingsUser);
		CheckBox checkBoxAllUsers = wrappedActivity.findCheckBox(R.id.CheckBoxSettingsAllUsers);
		CheckBox checkBoxRememberUsername = wrappedActivity.findCheckBox(R.id.CheckBoxSettingsRememberUsername);
		CheckBox checkBoxRememberPassword = wrappedActivity.findCheckBox(R.id.CheckBoxSettingsRememberPassword);
		if (editTextUrl != null) {
			editTextUrl.setVisibility(View.GONE);
		}
		if (editTextUrl2 != null) {
			editTextUrl2.setVisibility(View.GONE);
		}
		if (editTextUser != null) {
			editTextUser.setVisibility(View.GONE);
		}
		if (checkBoxAllUsers != null) {
			checkBoxAllUsers.setVisibility(View.GONE);
		}
		if (checkBoxRememberUsername != null) {
			checkBoxRememberUsername.setVisibility(View.GONE);
		}
		if (checkBoxRememberPassword != null) {
			checkBoxRememberPassword.setVisibility(View.GONE);
		}
		final LinearLayout linearLayoutData = wrappedActivity.findLinearLayout(R.id.LinearLayoutData);
		if (linearLayoutData != null) {
			linearLayoutData.setVisibility(View.GONE);
		}
	}

}
