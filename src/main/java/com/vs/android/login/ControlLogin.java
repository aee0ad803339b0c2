/*
 * Drives the login screen and the login flow shared by its subclasses. init binds the username and
 * password fields, fills them from remembered settings and wires the button to loginReal. login
 * and loginLast both reach loginUserPass, which derives the password to compare through crypt and
 * starts a TaskLogin. That task calls the abstract four-argument login in the background, then
 * loginOk or loginWrong. Subclasses supply the credential check, the progress dialog and the next
 * screen through the four abstract methods.
 */
package com.vs.android.login;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.vs.android.constants.ConstDefaults;
import com.vs.android.core.ActivityFinders;
import com.vs.android.prefs.ControlSettingsUser;
import com.vs.android.text.ConstTextPartLogin;
import com.vs.android.util.Crypto;
import com.vs.android.view.R;
import com.vs.cbadm.entity.CbadmUser;

public abstract class ControlLogin {
	
	private EditText usernameEditText;
	private EditText passwordEditText;
	
	/**
	 * When true, each outcome is saved through addLastLoginAuto, with true on success and false on
	 * failure.
	 */
	protected boolean autoLogin;

	/**
	 * Only loginRealLast sets this; subclasses read it to decide whether a failed login reopens
	 * the login prompt.
	 */
	protected boolean showLoginAgain = false;

	public void init(ActivityFinders finders, final Context context) {
		
		final Button loginButton = finders.findButtonView(R.id.LoginButton);
		
		finders.findTextView(R.id.TxtLoginUsername).setText(ConstTextPartLogin.ИМЕ);
		finders.findTextView(R.id.TxtLoginPassword).setText(ConstTextPartLogin.ЛОЗИНКА);
		
		usernameEditText = finders.findEditText(R.id.TxtUsername);
		passwordEditText = finders.findEditText(R.id.TxtPassword);
		
		usernameEditText.setHint(ConstTextPartLogin.ИМЕ);
		passwordEditText.setHint(ConstTextPartLogin.ЛОЗИНКА);
		
		usernameEditText.setInputType(-32769);
		
		// isDebugUserPassword returns false, so as written the remembered values are used, each
		// one only when its own setting allows it.
		if(isDebugUserPassword()) {
			usernameEditText.setText(ConstDefaults.USER_PASSWORD_ADMINPDA);
			passwordEditText.setText(ConstDefaults.USER_PASSWORD_ADMINPDA);
		} else {
			
			if (ControlSettingsUser.getRememberUsername(context)) {
				String lastUsername = ControlSettingsUser.getLastUsername(context);
				usernameEditText.setText(lastUsername);
			} 
			
			if (ControlSettingsUser.getRememberPassword(context)) {
				String lastPassword = ControlSettingsUser.getLastPassword(context);
				passwordEditText.setText(lastPassword);
			}
		}
		
		loginButton.setFocusableInTouchMode(true);
		loginButton.requestFocus();
		loginButton.setText(ConstTextPartLogin.ПРИЈАВИ_СЕ);
		// The click goes through loginReal, so any Throwable from reading the fields or starting
		// the task becomes a toast.
		loginButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				loginReal(context);
			}
		});
	}

	
	public void login(Context context) {

		// The fields stay null until init has run, so calling this first only shows the
		// missing-credentials toast.
		if(usernameEditText == null || passwordEditText == null) {
			Toast.makeText(context, ConstTextPartLogin.НИСТЕ_УНЕЛИ_КОРИСНИЧКО_ИМЕ_ИЛИ_ЛОЗИНКУ, Toast.LENGTH_LONG).show();
			return;	
		}
		
		String username = usernameEditText.getText().toString();
		String password = passwordEditText.getText().toString();

		loginUserPass (context, username, password);
		
	}
	
	
	private void loginUserPass(final Context context, String username, String password) {

		// Both passwords go to the task: the subclass compares the derived one or the plain one,
		// and loginOk saves the plain one.
		String passwordCrypted = crypt(password, context);
		
		show("Lozinka je " + password);
		show("Kriptovana lozinka je " + passwordCrypted);

		// The check runs in the background, so this method returns before the result is known; the
		// result arrives in TaskLogin.onPostExecute.
		new TaskLogin(ControlLogin.this, context, username, password, passwordCrypted).execute();

	}

	
	public void loginLast(final Context context) {
		
		// Reads stored credentials without touching the edit texts, so this path works even if
		// init never ran.
		String username = ControlSettingsUser.getLastUsername(context);
		String password = ControlSettingsUser.getLastPassword(context);

		loginUserPass (context, username, password);

	}

	public void initLastSaved(Context context) {
	}

	
	/**
	 * isDebugStdOut returns false, so nothing passed here is printed as the code stands.
	 */
	protected void show(String msg) {
		if(isDebugStdOut())
			System.out.println(msg);
	}
	

	/**
	 * 
	 * @param password
	 * @param context 
	 * @return encrypted pass
	 */
	private String crypt(String password, Context context) {
		
		String passwordCrypted = null;
		
		// The setting is read on every call; when it is off, the typed password is returned
		// unchanged.
		boolean _ENCRYPT = ControlSettingsUser.getCryptPassword(context);
		
		if(_ENCRYPT) {
			passwordCrypted = Crypto.crypt(password);
		} else {
			passwordCrypted = password;
		}
		return passwordCrypted;
	}

	
	protected void loginWrong(Context context) {
		
		if(autoLogin) {
		
			try {
				ControlSettingsUser.addLastLoginAuto(context, false);
			} catch (Exception e){
				e.printStackTrace();
			}
		}
		
		Toast.makeText(context, ConstTextPartLogin.НИСТЕ_УНЕЛИ_ИСПРАВНЕ_ПОДАТКЕ, Toast.LENGTH_LONG).show();
	}

	protected void loginOk(Context context, String username, String password, Long userId) {
		
		try {
			// A failure while saving the successful login is only printed, and the next screen
			// still opens.
			ControlSettingsUser.loginOk(context, username, userId, password);

		} catch (Exception e) {
			e.printStackTrace();
		}

		if(autoLogin) {
			ControlSettingsUser.addLastLoginAuto(context, true);
		}
		
		// Passes the plain username and password in a Bundle under the keys "user" and "password"
		// to the subclass's show(Bundle).
		showMain(username, password);
		
	}
	

	public abstract void showProgres(String title, String message);
	public abstract void closeProgress();
	public abstract void show(Bundle bundle);

	public abstract CbadmUser login(Context context, String username,
			String password, String passwordCrypted);
	
	private void showMain(String username, String password) {
		Bundle bundle = new Bundle();
		userToBundle(username, password, bundle);
		show(bundle);
	}

	
	
	private void userToBundle(String username, String password, Bundle bundle) {
		bundle.putString("user", username);
		bundle.putString("password", password);
	
	}

	
	private void loginReal(final Context context) {
		try {
			
			login(context);
			
		} catch (Throwable t) {
			t.printStackTrace();
			Toast.makeText(context, ConstTextPartLogin.GRESKA_PRI_LOGOVANJU + t.getMessage(), Toast.LENGTH_LONG).show();
		}
	}


	public void loginRealLast(final Context context) {
		try {
			
			// Set before loginLast so that a subclass can reopen the login prompt if the stored
			// credentials fail; it is never reset here.
			showLoginAgain = true;
			
			loginLast(context);
			
		} catch (Throwable t) {
			t.printStackTrace();
			Toast.makeText(context, ConstTextPartLogin.GRESKA_PRI_LOGOVANJU + t.getMessage(), Toast.LENGTH_LONG).show();
		}
	}
	
	public static boolean isDebugStdOut () {
		return false;
	}
	

	public static boolean isDebugUserPassword () {
		return false;
	}
	


}
