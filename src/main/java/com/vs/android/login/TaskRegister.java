/*
 * Runs one registration for a ControlRegister in the background, with progress shown before and
 * hidden after. Only Boolean.TRUE leads to registerOk; false or null leads to registerWrong.
 */
package com.vs.android.login;

import android.content.Context;
import android.os.AsyncTask;

public class TaskRegister  extends AsyncTask<Void, Void, Boolean> {

	private final ControlRegister controlRegister;
	private final String userName;
	private final String password;
	private final String passwordConfirmed;
	private final String email;
	private final Context context;
	
	public TaskRegister(ControlRegister controlRegister, Context context, String username, String password, String passwordConfirmed, String email) {
		this.controlRegister = controlRegister;
		this.context = context;
		this.userName = username;
		this.password = password;
		this.passwordConfirmed = passwordConfirmed;
		this.email = email;
	}

	

	
	
    protected void onPreExecute() {
    	
        super.onPreExecute();
        
        // Goes to System.out, which lands in the daily out file if ControlLogStream has redirected
        // it.
        System.out.println("TaskLogin.onPreExecute()");
        System.out.println();
        // Uses the same progress title and text as the login task.
        controlRegister.showProgres("Prijava u toku", "Molimo vas sa\u010dekajte");
        
        
    }
	
	protected void onCancelled() {
	     super.onCancelled();

	}

	@Override
	protected Boolean doInBackground(Void... params) {
		// The result comes from the five-argument register, which also sets the message the UI
		// callbacks show.
		return controlRegister.register(context, userName, password, passwordConfirmed, email);
	}

	
	@Override
    protected void onPostExecute(Boolean registerOk) {

		controlRegister.closeProgress();
		
		// Boolean.TRUE.equals treats a null result as failure instead of throwing on unboxing.
		if(Boolean.TRUE.equals(registerOk)) {
			
			controlRegister.registerOk(context);
			
		} else {
			
			controlRegister.registerWrong(context);
			
		}
		
    }
	
}
