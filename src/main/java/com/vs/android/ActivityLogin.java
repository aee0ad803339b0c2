/*
 * Shows the login screen: sets the theme and layout, redirects the log streams, hides the username
 * and password fields, and hands the rest of the setup to a ControlLoginDb. The menu offers login,
 * which delegates to that object, and exit, which ends the process. The app version is shown below
 * the form.
 */
package com.vs.android;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import com.vs.android.log.ControlLogStream;
import com.vs.android.login.ControlLogin;
import com.vs.android.login.ControlLoginDb;
import com.vs.android.menu.MenuAction;
import com.vs.android.text.ConstText;
import com.vs.android.text.ConstTextPartLogin;
import com.vs.android.view.R;
import com.vs.android.view.control.ControlFooter;
import com.oblaza.android.view.control.ControlStyle;
import com.oblaza.android.view.title.ControlTitle;
import com.oblaza.android.core.activities.OblaZaDbActivity;

public class ActivityLogin extends OblaZaDbActivity {

	/**
	 * Created together with the activity; its init runs only after the layout is set and the two
	 * fields are hidden.
	 */
	private final ControlLogin controlLogin = new ControlLoginDb(this, false);
	
	@Override
	public void addMenuActions() {
		getControlMenu().addMenuAction(new MenuAction(Menu.NONE, Menu.FIRST, Menu.FIRST, ConstTextPartLogin.ПРИЈАВИ_СЕ) {

			@Override
			public void execute() {
				controlLogin.login(ActivityLogin.this);
			}
		});

		getControlMenu().addMenuAction(new MenuAction(Menu.NONE, 100, 100, ConstText.КРАЈ) {

			@Override
			public void execute() {
				// Ends the whole process, not just this activity.
				System.exit(0);
			}
		});
	}

	@Override
	public void onOblaZaCreate(Bundle savedInstanceState) {
		// definisi izgled
		ControlStyle.setTheme(getOblaZaActivity());

		// usi u izgled
		setContentView(R.layout.layout_login);
		
		ControlLogStream.redirectStreams();
		
		
		setTitle();
		
		TextView username = findTextView(R.id.TxtLoginUsername);
		TextView password = findTextView(R.id.TxtLoginPassword);
		username.setVisibility(View.GONE);
		password.setVisibility(View.GONE);
		
		controlLogin.init(this, this);
		
		initVersion();
		
		ControlFooter.chooseFooterSystem(this);
	}

	private void initVersion() {
		try {
			PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
			String verName = packageInfo.versionName;
			TextView versionTextView = findTextView(R.id.TVLoginVersion);
			// The version text is prefixed with "v", so a versionName of 2.1 shows as v2.1; if the
			// package is not found, the layout's text stays.
			versionTextView.setText("v" + verName);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
	}

	private void setTitle() {
		// logo na centralu (ako je definisano)
		ControlTitle.setTitleImageMain(this);

	}
	
}
