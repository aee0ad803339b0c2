/*
 * Runs one login attempt for a ControlLogin: shows progress on the UI thread, calls the subclass's
 * four-argument login in the background, then hides progress and reports the result. A non-null
 * user leads to loginOk with its id; null leads to loginWrong.
 */
package com.vs.android.login;

import android.content.Context;
import android.os.AsyncTask;

import com.vs.cbadm.entity.CbadmUser;

public class TaskLogin extends AsyncTask<Void, Void, CbadmUser> {

	private final ControlLogin controlLogin;
	private final String userName;
	private final String password;
	private final String passwordCrypted;
	private final Context context;

	public TaskLogin (ControlLogin controlLogin, Context context, String userName, String password, String passwordCrypted) {
		this.controlLogin = controlLogin;
		this.userName = userName;
		this.password = password;
		this.passwordCrypted = passwordCrypted;
		this.context = context;
	}
	
    protected void onPreExecute() {
    	
        super.onPreExecute();

        controlLogin.showProgres("Prijava u toku", "Molimo vas sa\u010dekajte");
        
        
    }
	
	protected void onCancelled() {
	     super.onCancelled();

	}

	@Override
	protected CbadmUser doInBackground(Void... params) {

		
		// This runs off the UI thread, which is why ControlLogin reads the field values before
		// creating the task.
		return controlLogin.login(context, userName, password, passwordCrypted);
		
	}

	
	@Override
    protected void onPostExecute(CbadmUser user) {

		
		// Progress is closed before either callback, so the next screen or the failure toast is
		// not covered by it.
		controlLogin.closeProgress();
		
		
		if(user!=null) {
	
			Long userId = user.getId();
			// The plain password is passed on here, and loginOk saves it.
			controlLogin.loginOk(context, userName, password, userId);
			
		} else {
			
			controlLogin.loginWrong(context);
			
		}
		
    }
	
}
