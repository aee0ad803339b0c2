/*
 * Checks credentials against the local database. getUser loads the user by name through
 * CommandDbUser with the activity's database helper. login then compares the stored password,
 * ignoring case, with the value from ControlLogin.crypt. Progress and navigation go through the
 * ActivityLogin, and a success starts ActivitySystem with the user bundle.
 */
package com.vs.android.login;

import android.content.Context;
import android.os.Bundle;

import com.vs.android.ActivityLogin;
import com.vs.android.ActivitySystem;
import com.vs.android.db.CommandDbUser;
import com.vs.cbadm.entity.CbadmUser;
import com.vs.cbadm.entity.CbadmUsersecurity;
import com.oblaza.library.consts.ConstMethods;

public class ControlLoginDb extends ControlLogin {
	
	private ActivityLogin activityLogin;

	public ControlLoginDb(ActivityLogin activityLogin,  boolean autoLogin) {
		this.activityLogin = activityLogin;
		this.autoLogin = autoLogin;
	}
	
	
	public CbadmUser getUser(String username) {
		
		try {
			
			CbadmUser user = new CommandDbUser().getUser(activityLogin.getDbHelper(), username);
			
			return user;
			
		} catch (Exception e) {
			// Any lookup failure counts as an unknown user, so TaskLogin ends in loginWrong.
			return null;
		}

	}

	
	@Override
	public void showProgres(String title, String message) {
		activityLogin.showProgress(title, message);
		
	}

	
	@Override
	public void closeProgress() {
		activityLogin.stopLoading();
	}

	
	
	private void startMain(Bundle extras) {
		activityLogin.start(activityLogin, ActivitySystem.class, extras);
	}


	@Override
	public CbadmUser login(Context context, String username, String password, String passwordCrypted) {
		
		CbadmUser user = getUser(username);

		show("Postoji korisnik za " + username);
		
		if(user!=null){
		
			CbadmUsersecurity cbadmUsersecurity = user.getCbadmUsersecurity();
			
			if(cbadmUsersecurity!=null) {
			String userPassword = cbadmUsersecurity.getPassword();

			// A user with no stored password can never log in, not even with empty input.
			if (ConstMethods.isEmptyOrNull(userPassword)) {
				
				return null;
				
			} else {
				show("Lozinka u bazi je " + userPassword);
			
				// Example: a stored "AbC1" matches a derived "abc1", because case is ignored.
				if (userPassword.equalsIgnoreCase(passwordCrypted)) {

					return user;

				} 
			}
		}
	}

		
		return null;
		
	}

	
	@Override
	public void show(Bundle bundle) {
		startMain(bundle);
	}


}
