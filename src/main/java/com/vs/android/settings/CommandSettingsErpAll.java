/*
 * Reads the stored sync addresses, the user id and the login flags from SharedPreferences and
 * shows them in the settings widgets. handleAll finds every widget by id in the activity's whole
 * view tree and passes them to initIp and initUsers. The pager adapter calls those two methods
 * directly, with widgets found inside one inflated page. Nothing is written back; only what the
 * widgets show and whether they are checked changes.
 */
package com.vs.android.settings;

import android.content.SharedPreferences;
import android.widget.CheckBox;
import android.widget.EditText;

import com.vs.android.ActivitySettings;
import com.vs.android.constants.ConstKeyUrl;
import com.oblaza.android.prefs.ControlSettings;
import com.vs.android.prefs.EnumPrefs;
import com.vs.android.text.ConstTextPartLogin;
import com.vs.android.view.R;

public class CommandSettingsErpAll {

	/**
	 * initIp and initUsers call setters on every widget without a null check, so each of these ids
	 * must resolve in the activity's current views when this runs.
	 */
	public static void handleAll(ActivitySettings activitySettings, SharedPreferences sharedPreferences) {
		EditText editTextUrl = activitySettings.findEditText(R.id.EditTextSettingsUrl);
		EditText editTextUrl2 = activitySettings.findEditText(R.id.EditTextSettingsUrl2);
		initIp(sharedPreferences, editTextUrl, editTextUrl2);
		CheckBox checkBoxAllUsers = activitySettings.findCheckBox(R.id.CheckBoxSettingsAllUsers);
		CheckBox checkBoxRememberUsername = activitySettings.findCheckBox(R.id.CheckBoxSettingsRememberUsername);
		CheckBox checkBoxRememberPassword = activitySettings.findCheckBox(R.id.CheckBoxSettingsRememberPassword);
		CheckBox checkBoxCryptPassword = activitySettings.findCheckBox(R.id.CheckBoxSettingsCryptPassword);
		CheckBox checkBoxChangePassword = activitySettings.findCheckBox(R.id.CheckBoxSettingsChangePassword);
		EditText editTextUser = activitySettings.findEditText(R.id.EditTextSettingsUser);
		initUsers(sharedPreferences, editTextUser, checkBoxAllUsers, checkBoxRememberUsername, checkBoxRememberPassword, checkBoxCryptPassword, checkBoxChangePassword);
	}

	/**
	 * Both fields fall back to the same default constant, so before either is saved the two fields
	 * show the same address.
	 */
	public static void initIp(SharedPreferences sharedPreferences, EditText editTextUrl, EditText editTextUrl2) {
		String strUrl = sharedPreferences.getString(EnumPrefs.PREF_URL_SYNC.getName(), ConstKeyUrl.DEFAULT_URL_SYNC);
		String strUrl2 = sharedPreferences.getString(EnumPrefs.PREF_URL_SYNC2.getName(), ConstKeyUrl.DEFAULT_URL_SYNC);
		editTextUrl.setText(strUrl);
		editTextUrl2.setText(strUrl2);
	}

	public static void initUsers(SharedPreferences sharedPreferences, EditText editTextUser, CheckBox checkBoxAllUsers, CheckBox checkBoxRememberUsername,
			CheckBox checkBoxRememberPassword, CheckBox checkBoxCryptPassword, CheckBox checkBoxChangePassword) {
		// getLong returns a primitive that is boxed here. A missing user id reads as 0, so the
		// field shows "0" rather than staying empty.
		Long userId = sharedPreferences.getLong(EnumPrefs.PREF_USER_ID.getName(), 0L);
		editTextUser.setText(String.valueOf(userId.longValue()));

		// The defaults differ per flag: remember username, remember password and change password
		// start checked, while all users and encrypt password start unchecked. Each checkbox then
		// gets its label before its checked state.
		boolean logAllUsers = sharedPreferences.getBoolean(EnumPrefs.PREF_LOG_ALL_USERS_ID.getName(), false);
		boolean rememberUsername = sharedPreferences.getBoolean(EnumPrefs.PREF_REMEMBER_USERNAME.getName(), true);
		boolean rememberPassword = sharedPreferences.getBoolean(EnumPrefs.PREF_REMEMBER_PASSWORD.getName(), true);
		boolean cryptPassword = sharedPreferences.getBoolean(EnumPrefs.PREF_CRYPT_PASSWORD.getName(), false);
		boolean changePassword = sharedPreferences.getBoolean(EnumPrefs.PREF_CHANGE_PASSWORD.getName(), true);
		checkBoxAllUsers.setText(ConstTextPartLogin.ВИШЕ_КОРИСНИКА);
		checkBoxAllUsers.setChecked(logAllUsers);
		checkBoxRememberUsername.setText(ConstTextPartLogin.ЗАПАМТИ_ИМЕ);
		checkBoxRememberUsername.setChecked(rememberUsername);
		checkBoxRememberPassword.setText(ConstTextPartLogin.ЗАПАМТИ_ЛОЗИНКУ);
		checkBoxRememberPassword.setChecked(rememberPassword);
		checkBoxCryptPassword.setText(ConstTextPartLogin.ШИФРУЈ_ЛОЗИНКУ);
		checkBoxCryptPassword.setChecked(cryptPassword);
		checkBoxChangePassword.setText(ConstTextPartLogin.ИЗМЕНА_ЛОЗИНКЕ);
		checkBoxChangePassword.setChecked(changePassword);
	}

}
