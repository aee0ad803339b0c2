/*
 * Handles the registration form. init binds four fields and wires the button. register(Context)
 * checks the trimmed input on the UI thread and starts a TaskRegister. In the background, that
 * task calls the five-argument register, which sends the data to the server and stores the reply
 * text in message. When the task returns, registerOk or registerWrong shows message as a toast,
 * and the CloseDialog callback shows and hides progress.
 */
package com.vs.android.login;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.vs.android.core.ActivityFinders;
import com.vs.android.data.ControlConfigCsvData;
import com.vs.android.dbnet.ControlDocumentsNet;
import com.vs.android.text.ConstTextPartLogin;
import com.vs.android.view.R;
import com.vs.pda.entity.PdaDocument;
import com.oblaza.library.consts.ConstMethods;

import java.util.regex.Pattern;

public class ControlRegister {
	
	private static final String EMAIL_ADRESA_NIJE_U_ISPRAVNOM_OBLIKU = "Email adresa nije u ispravnom obliku!";
	/**
	 * Every run of the five-argument register sets this, possibly to null when the reply has no
	 * second column.
	 */
	String message = null;
	private final CloseDialog closeDialog;
	
	private EditText usernameEditText;
	private EditText passwordEditText;
	private EditText passwordEditTextConfirmed;
	private EditText emailEditText;

	
	public ControlRegister(CloseDialog closeDialog) {
		this.closeDialog = closeDialog;
	}

	
	public void init(ActivityFinders finders, final Context context) {
		
		final Button registerButton = finders.findButtonView(R.id.RegisterConfirmButton);
		
		finders.findTextView(R.id.TxtLoginUsername).setText(ConstTextPartLogin.ИМЕ);
		finders.findTextView(R.id.TxtLoginPassword).setText(ConstTextPartLogin.ЛОЗИНКА);
		finders.findTextView(R.id.TxtLoginPasswordConfirm).setText(ConstTextPartLogin.ЛОЗИНКА_ПОНОВО);
		finders.findTextView(R.id.TxtLoginEmail).setText(ConstTextPartLogin.ЕМАИЛ_АДРЕСА);
		
		usernameEditText = finders.findEditText(R.id.TxtUsername);
		passwordEditText = finders.findEditText(R.id.TxtPassword);
		passwordEditTextConfirmed = finders.findEditText(R.id.TxtPasswordConfirm);
		emailEditText = finders.findEditText(R.id.TxtEmail);
		
		
		registerButton.setText(ConstTextPartLogin.РЕГИСТРУЈ_СЕ);
		registerButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Any Throwable from the checks or from starting the task is shown with its
				// message instead of escaping the listener.
				try {
					
					register(context);
					
				} catch (Throwable t) {
					t.printStackTrace();
					Toast.makeText(context, ConstTextPartLogin.GRESKA_PRI_REGISTROVANJU + t.getMessage(), Toast.LENGTH_LONG).show();
				}
			}
		});
	}

	
	public void register(Context context) {

		// The fields are null until init has run; each null check shows the same text as the
		// matching empty-input check below.
		if(usernameEditText == null) {
			Toast.makeText(context, "Niste uneli korisni\u010dko ime!", Toast.LENGTH_LONG).show();
			return;	
		}
		
		if(passwordEditText == null) {
			Toast.makeText(context, "Niste uneli lozinku!", Toast.LENGTH_LONG).show();
			return;	
		}
		
		if(passwordEditTextConfirmed == null) {
			Toast.makeText(context, "Niste uneli ponovljenu lozinku!", Toast.LENGTH_LONG).show();
			return;	
		}
		
		if(emailEditText == null) {
			Toast.makeText(context, "Niste uneli email adresu!", Toast.LENGTH_LONG).show();
			return;	
		}
		
		// Trimming comes first, so input of only spaces counts as empty and the length limits
		// apply to the trimmed text.
		String username 			= usernameEditText.getText().toString().trim();
		String password 			= passwordEditText.getText().toString().trim();
		String passwordConfirmed 	= passwordEditTextConfirmed.getText().toString().trim();
		String email	 			= emailEditText.getText().toString().trim();
		
		if(ConstMethods.isEmptyOrNull(username)) {
			Toast.makeText(context, "Niste uneli korisni\u010dko ime!", Toast.LENGTH_LONG).show();
			return;	
		}
		
		if(ConstMethods.isEmptyOrNull(password)) {
			Toast.makeText(context, "Niste uneli lozinku!", Toast.LENGTH_LONG).show();
			return;	
		}
		
		if(ConstMethods.isEmptyOrNull(passwordConfirmed)) {
			Toast.makeText(context, "Niste uneli ponovljenu lozinku!", Toast.LENGTH_LONG).show();
			return;	
		}
		
		if(ConstMethods.isEmptyOrNull(email)) {
			Toast.makeText(context, "Niste uneli email adresu!", Toast.LENGTH_LONG).show();
			return;	
		}
		
		// The username must be 5 to 20 characters and the password 6 to 20; for example, "anna"
		// fails the minimum and "annabella" passes.
		if(username.length()<5) {
			Toast.makeText(context, "Korisni\u010dko ime mora biti minimalno 5 znakova!", Toast.LENGTH_LONG).show();
			return;	
		}
		
		if(username.length()>20) {
			Toast.makeText(context, "Korisni\u010dko ime mo\u017ee biti maksimalno 20 znakova!", Toast.LENGTH_LONG).show();
			return;	
		}
		
		if(password.length()<6) {
			Toast.makeText(context, "Lozinka mora biti minimalno od 6 znakova!", Toast.LENGTH_LONG).show();
			return;	
		}
		
		if(password.length()>20) {
			Toast.makeText(context, "Lozinka mo\u017ee biti maksimalno 20 znakova!", Toast.LENGTH_LONG).show();
			return;	
		}
		
		// The comparison runs after trimming, so "secret1 " and "secret1" count as equal.
		if(!password.equals(passwordConfirmed)) {
			Toast.makeText(context, "Lozinka i ponovljena lozinka moraju biti iste!", Toast.LENGTH_LONG).show();
			return;	
		}
		
		// The pattern below needs at least six characters anyway; this check only gives a more
		// specific message for very short input.
		if(email.length()<3) {
			Toast.makeText(context, "Email adresa mora biti minimalno od 3 znaka!", Toast.LENGTH_LONG).show();
			return;	
		}
		
		if(!isValidEmailAddress(email)) {
			Toast.makeText(context, EMAIL_ADRESA_NIJE_U_ISPRAVNOM_OBLIKU, Toast.LENGTH_LONG).show();
			return;	
		}
		
		// The confirmed password is sent as well, so the server receives both values.
		new TaskRegister(ControlRegister.this, context, username, password, passwordConfirmed, email).execute();
		
	}

	
	
	/**
	 * Runs on the TaskRegister background thread. It returns false with a connection message when
	 * no document comes back; otherwise the result depends on the first column.
	 */
	public Boolean register(Context context, String username, String password, String passwordConfirmed, String email) {
		
		PdaDocument document = ControlDocumentsNet.executeActionRegister(context, username, password, passwordConfirmed, email, "2", ControlConfigCsvData.PDA_VERSION);
		
		
		if(document==null){
			message = "Nije bilo mogu\u0107e kontaktirati server radi registracije. Proverite da li imate ispravnu konekciju ili poku\u0161ajte kasnije!";
			return false;
		} else {
				
				String col1 = document.getCol1();   //da li je registracija uspela
				String col2 = document.getCol2();   //poruka servera
				
				col1 = col1 == null ? null : col1.trim();
				col2 = col2 == null ? null : col2.trim();

				// Unlike the login reply, this check is case-sensitive: only "true" exactly, after
				// trimming, counts as success. Both outcomes take the second column as the
				// message.
				boolean registerOk = "true".equals(col1);
				if(registerOk){
					message = col2;
					return true;
				}	
				message = col2;
				return false;
		}
		
	}


	public void registerWrong(Context context) {
		
		if(message!=null) {
			Toast.makeText(context, message, Toast.LENGTH_LONG).show();
		} else {
			// This fallback is shown when the server sent no second column.
			Toast.makeText(context, "Gre\u0161ka prilikom poku\u0161aja registracije. Proverite da li imate ispravnu Internet vezu pa probajte ponovo.", Toast.LENGTH_LONG).show();
		}

	}

	
	public void registerWrongServer(Context context, String errorMsg) {
		
		// Adds a general registration-failure sentence in front of the given text.
		Toast.makeText(context, "Gre\u0161ka prilikom poku\u0161aja registracije. " + errorMsg, Toast.LENGTH_LONG).show();
	}
	

	
	protected void registerOk(Context context) {
		// Shows the text taken from the server's second column.
		Toast.makeText(context, message, Toast.LENGTH_LONG).show();
		
	}

	
	public boolean isValidEmailAddress(String email) {
		java.util.regex.Pattern p = java.util.regex.Pattern.compile("^[\\w\\-]([\\.\\w\\-]*[\\w\\-])?@([\\w\\-]+\\.)+[A-Z]{2,}$", java.util.regex.Pattern.CASE_INSENSITIVE);
		java.util.regex.Matcher m = p.matcher(email);
		return m.matches();
	}


	public void closeProgress() {
		closeDialog.stopLoading();
	}


	public void showProgres(String title, String message) {
		closeDialog.showProgress(title, message);
		
	}
	
}
