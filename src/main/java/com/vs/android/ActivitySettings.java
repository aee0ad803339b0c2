/*
 * Shows and saves the settings screen. onOblaZaCreate loads the shared preferences, picks a layout
 * from useTabs, the ERP flag and usePager, and hands the labels, languages, sync fields,
 * templates, version and footer to helper commands. The pager and simple layouts skip part of that
 * setup. saveSettings checks both server addresses and the numeric user ID, then writes the chosen
 * language and every field to the preferences. It then either ends the process, if the language
 * changed, or opens ActivitySystem. The helpers reach the same preferences through
 * getSharedPreferences, so that value is set before any of them run.
 */
package com.vs.android;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Toast;

import com.vs.android.custom.ControlCustomFactory;
import com.vs.android.lang.ControlLanguage;
import com.vs.android.lang.EnumLanguage;
import com.vs.android.menu.MenuAction;
import com.oblaza.android.prefs.ControlSettings;
import com.vs.android.prefs.ControlSettingsSystem;
import com.vs.android.prefs.EnumPrefs;
import com.vs.android.settings.CommandSettingsErpAll;
import com.vs.android.settings.CommandSettingsErpPager;
import com.vs.android.settings.CommandSettingsErpPublic;
import com.vs.android.settings.CommandSettingsErpTabs;
import com.vs.android.settings.CommandSettingsFixPadding;
import com.vs.android.settings.CommandSettingsLanguages;
import com.vs.android.settings.CommandSettingsSaveCancel;
import com.vs.android.settings.CommandSettingsTemplates;
import com.vs.android.settings.CommandSettingsVersion;
import com.vs.android.system.ControlFooterPromo;
import com.vs.android.text.ConstText;
import com.vs.android.text.ConstTextPartSpecific;
import com.vs.android.view.R;
import com.oblaza.android.view.control.ControlStyle;
import com.oblaza.android.view.title.ControlTitle;
import com.oblaza.android.core.activities.OblaZaActivity;
import com.oblaza.android.core.controls.ControlOsVersion;
import com.oblaza.android.core.custom.CommandCustom;
import com.oblaza.android.core.custom.ControlCustomInstance;

import java.util.List;

public class ActivitySettings extends OblaZaActivity {

	/**
	 * Language radio buttons that setLanguage scans. They are filled by
	 * CommandSettingsLanguages.addLanguages only in the tabbed non-pager and plain layouts;
	 * otherwise only setListRadioButton can supply them.
	 */
	private List<RadioButton> listRadioButton;

	private SharedPreferences sharedPreferences;

	/**
	 * Helper commands read the preferences through this getter. It returns null until
	 * onOblaZaCreate has run.
	 */
	public SharedPreferences getSharedPreferences() {
		return sharedPreferences;
	}

	@Override
	public void addMenuActions() {
		// Adds one menu action, labelled ConstText.НАЗАД, that just finishes this activity without
		// saving.
		getControlMenu().addMenuAction(
				new MenuAction(0, 1, 1, ConstText.НАЗАД) {
					public void execute() {
						ActivitySettings.this.finish();
					}
				});
	}

	@Override
	public void onOblaZaCreate(Bundle savedInstanceState) {
		final boolean isErp = ControlCustomFactory.getInstance().isErp();
		// These two flags record which layout was inflated, so the later steps can skip setup that
		// layout does not have.
		boolean isSimple = false;
		boolean isPager = false;

		// setting data
		sharedPreferences = ControlSettings.getSharedPreferences(this);

		// useTabs returns true here, so the plain layout_settings branch is reached only when a
		// subclass overrides useTabs.
		if (useTabs()) {
			if (!isErp) {
				ControlStyle.setTheme(getOblaZaActivity());
				setContentView(R.layout.layout_settingssimple);
				isSimple = true;
			} else {
				ControlStyle.setTheme(getOblaZaActivity());
				if (usePager()) {
					isPager = true;
					setContentView(R.layout.layout_settingspager);
					CommandSettingsErpPager.init(this);
				} else {
					setContentView(R.layout.layout_settingstabs);
					CommandSettingsErpTabs.init(this);
				}
			}
		} else {
			ControlStyle.setTheme(getOblaZaActivity());
			setContentView(R.layout.layout_settings);
		}

		// title data
		setTitleData();

		// Labels, padding fixes and language buttons are set up only for the tabbed ERP layout and
		// the plain layout, never for the simple or pager ones.
		if (!isSimple && !isPager) {
			// labels
			CommandSettingsErpTabs.initLabels(this);
			CommandSettingsFixPadding.fixPaddings(this);
			// Languages
			listRadioButton = CommandSettingsLanguages.addLanguages(isErp, this,
					sharedPreferences);
		}

		// sync
		handleAllSettings(isErp, isPager);

		// The pager layout skips templates and version.
		if (!isPager) {
			// Templates
			CommandSettingsTemplates.handleTemplates(this,
					findLinearLayout(R.id.LinearLayoutTemplates));

			// version
			CommandSettingsVersion.addVersion(isErp, this);
		}
		// footer
		ControlFooterPromo.initFooterAll(this);

		// custom menu
		CommandCustom command = ControlCustomInstance.getInstance();
		if (command != null) {
			command.addCustomMenu(this);
		}
	}

	/**
	 * ERP builds get the save and cancel handling, plus the sync section unless the pager is used.
	 * Non-ERP builds only get clearForPublic.
	 */
	private void handleAllSettings(boolean isErp, boolean isPager) {
		if (isErp) {
			// Sync
			if (!isPager) {
				CommandSettingsErpAll.handleAll(this, sharedPreferences);
			}

			// Save Cancel
			CommandSettingsSaveCancel.handleSaveCancel(this);
		} else {
			CommandSettingsErpPublic.clearForPublic(this);
		}

	}

	protected boolean usePager() {
		// The pager is used only when ControlOsVersion reports the device as compatible.
		return ControlOsVersion.isCompatible(this);
	}

	protected void setTitleData() {
		ControlTitle.setTextTitle(this, ConstText.ПОДЕШАВАЊА);
		ControlTitle.setTitleImage(this, "podesavanja");
	}

	/**
	 * Each check that fails shows a toast and returns before anything is written, so a rejected
	 * save leaves the stored settings as they were.
	 */
	public void saveSettings() {
		EditText editTextUrl = findEditText(R.id.EditTextSettingsUrl);
		EditText editTextUrl2 = findEditText(R.id.EditTextSettingsUrl2);
		EditText editTextUserId = findEditText(R.id.EditTextSettingsUser);
		CheckBox allUsers = findCheckBox(R.id.CheckBoxSettingsAllUsers);
		CheckBox rememberUsername = findCheckBox(R.id.CheckBoxSettingsRememberUsername);
		CheckBox rememberPassword = findCheckBox(R.id.CheckBoxSettingsRememberPassword);
		CheckBox cryptPassword = findCheckBox(R.id.CheckBoxSettingsCryptPassword);
		CheckBox changePassword = findCheckBox(R.id.CheckBoxSettingsChangePassword);

		String url = editTextUrl.getText().toString().trim();
		// The text is trimmed first, so an address of only spaces is rejected like an empty one.
		if ("".equals(url)) {
			Toast.makeText(this, ConstTextPartSpecific.МОРАТЕ_УНЕТИ_АДРЕСУ_СЕРВЕРА, Toast.LENGTH_LONG).show();
			return;
		}
		
		// The second address is required too and is checked the same way.
		String urlAlt = editTextUrl2.getText().toString().trim();
		if ("".equals(urlAlt)) {
			Toast.makeText(this, ConstTextPartSpecific.МОРАТЕ_УНЕТИ_АДРЕСУ_СЕРВЕРА, Toast.LENGTH_LONG).show();
			return;
		}

		// The user ID is not trimmed. "42" parses to 42, but " 42", "" or "4a" throws
		// NumberFormatException and shows the number toast.
		String userId = editTextUserId.getText().toString();
		Long userLong = null;
		try {
			userLong = Long.parseLong(userId);
			if (userLong == null) {
				Toast.makeText(this, ConstTextPartSpecific.ШИФРА_КОРИСНИКА_МОРА_БИТИ_БРОЈ, Toast.LENGTH_LONG).show();
				return;
			}
		} catch (NumberFormatException e) {
			Toast.makeText(this, ConstTextPartSpecific.ШИФРА_КОРИСНИКА_МОРА_БИТИ_БРОЈ, Toast.LENGTH_LONG).show();
			return;
		}

		boolean allUsersLoad = allUsers.isChecked();
		boolean rememberUsernameBool = rememberUsername.isChecked();
		boolean rememberPasswordBool = rememberPassword.isChecked();
		boolean cryptPasswordBool = cryptPassword.isChecked();
		boolean changePasswordBool = changePassword.isChecked();

		// load language
		setLanguage();

		// add data to shared user preferences
		sharedPreferences.edit().putString(EnumPrefs.PREF_URL_SYNC.getName(), url).commit();
		sharedPreferences.edit().putString(EnumPrefs.PREF_URL_SYNC2.getName(), urlAlt).commit();
		sharedPreferences.edit().putLong(EnumPrefs.PREF_USER_ID.getName(), userLong == null ? 0 : userLong).commit();
		sharedPreferences.edit().putBoolean(EnumPrefs.PREF_LOG_ALL_USERS_ID.getName(), allUsersLoad).commit();
		sharedPreferences.edit().putBoolean(EnumPrefs.PREF_REMEMBER_USERNAME.getName(), rememberUsernameBool).commit();
		sharedPreferences.edit().putBoolean(EnumPrefs.PREF_REMEMBER_PASSWORD.getName(), rememberPasswordBool).commit();
		sharedPreferences.edit().putBoolean(EnumPrefs.PREF_CRYPT_PASSWORD.getName(), cryptPasswordBool).commit();
		sharedPreferences.edit().putBoolean(EnumPrefs.PREF_CHANGE_PASSWORD.getName(), changePasswordBool).commit();

		// over
		if (languageChanged) {
			killApp();
		} else {
			over();
		}
	}

	/**
	 * Ending the process stops the activity without opening ActivitySystem. All preferences,
	 * including the new language code, were committed before this call.
	 */
	private void killApp() {
		try {
			android.os.Process.killProcess(android.os.Process.myPid());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Holds its value between saves. A save with no matching checked button leaves the result of
	 * the previous save in place.
	 */
	private boolean languageChanged = false;
	private String language;

	/**
	 * Reads the stored language code first. For the checked button whose text equals an
	 * EnumLanguage name, it stores that code, applies it through ControlLanguage and sets
	 * languageChanged when the code differs from the stored one. For example, stored A and chosen
	 * B makes it true. Without a checked match, nothing is stored.
	 */
	private void setLanguage() {
		language = ControlSettingsSystem.getLanguage(sharedPreferences);
		for (RadioButton rb : listRadioButton) {
			if (rb.isChecked()) {
				for (EnumLanguage en : EnumLanguage.values()) {
					if (en.getName().equals(rb.getText())) {
						String code = en.getCode();
						sharedPreferences.edit().putString(EnumPrefs.PREF_LANGUAGE.getName(), code).commit();
						languageChanged = !code.equals(language);
						ControlLanguage.setLanguage(en);
					}
				}
			}
		}
	}

	/**
	 * Leaves without writing anything and goes to ActivitySystem.
	 */
	public void cancelSettings() {
		over();
	}

	public boolean useTabs() {
		return true;
	}

	private void over() {
		// Both the save and cancel paths end here, unless the language changed.
		start(this, ActivitySystem.class);
	}

	public void setListRadioButton(List<RadioButton> listRadioButton) {
		this.listRadioButton = listRadioButton;
	}

}
