/*
 * Checks credentials through a server request instead of the local database. login sends the
 * username and the plain password through ControlDocumentsNet and reads the reply document's
 * columns. On success it builds an in-memory CbadmUser; on failure it leaves a text in message for
 * loginWrong to show. Progress, closing and reopening the dialog go through the CloseDialog
 * callback, and the reliability from the reply is kept in a static field.
 */
package com.vs.android.login;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import com.vs.android.data.ControlConfigCsvData;
import com.vs.android.dbnet.ControlDocumentsNet;
import com.vs.android.text.ConstTextPartLogin;
import com.vs.cbadm.entity.CbadmUser;
import com.vs.cbadm.entity.CbadmUsersecurity;
import com.vs.pda.entity.PdaDocument;
import com.oblaza.library.consts.ConstMethods;
import com.oblaza.android.library.util.ControlConvert;

public class ControlLoginNet extends ControlLogin {


	/**
	 * Holds the last parsed value across logins; it is updated whenever the fifth column is
	 * present, even if the login fails.
	 */
	public static Double loggedUserReliability;


	/**
	 * Written by login on the background thread and read later by loginWrong on the UI thread;
	 * cleared at the start of each attempt so an old error is not shown again.
	 */
	String message = null;

	private final CloseDialog closeDialog;

	public ControlLoginNet(CloseDialog closeDialog, boolean autoLogin) {
		this.closeDialog = closeDialog;
		this.autoLogin = autoLogin;
	}

	
	@Override
	public CbadmUser login(Context context, String username, String password, String passwordCrypted) {
		
		message = null;
		
		PdaDocument document = ControlDocumentsNet.executeActionLogin(context, username, password, "2", ControlConfigCsvData.PDA_VERSION);
		
		if(document==null){
			message = "Nije bilo mogu\u0107e kontaktirati server radi provere va\u0161ih podataka. Proverite da li imate ispravnu konekciju ili poku\u0161ajte kasnije!";
			return null;
		} else {
			
			try {
				
				String col1 = document.getCol1();   //da li je loginOk
				String col2 = document.getCol2();   //msg greske
				String col3 = document.getCol3();   //userId
				String col4 = document.getCol4();
				String col5 = document.getCol5();   //reliability
				
				
				if(col1!=null) col1 = col1.trim();
				if(col2!=null) col2 = col2.trim();
				if(col3!=null) col3 = col3.trim();
				if(col4!=null) col4 = col4.trim();
				if(col5!=null) {
					col5 = col5.trim();
					// Turns a decimal-comma number into a dotted one: "87,00" becomes "87" and
					// "87,5" becomes "87.5".
					col5 = col5.replace(",00", "");
					col5 = col5.replace(",", ".");
					loggedUserReliability = ControlConvert.toDouble(col5);
				}
				
				// Only a case-insensitive "true" counts as success; any other value fails, and a
				// non-empty second column becomes the message.
				if(!"true".equalsIgnoreCase(col1)){
					
					if(ConstMethods.isEmptyOrNull(col2)) {
						//default
					} else {
						message = col2;
					}
					return null;
					
				}
				
				Long userId  = ControlConvert.toLong(col3);
				// A null result from the conversion becomes 0, so the id column never blocks a
				// success.
				if(userId==null) userId = (long) 0;
				
				CbadmUser user = new CbadmUser();
				user.setUsername(username);
				user.setId(userId);

				CbadmUsersecurity cbadmUsersecurity = new CbadmUsersecurity();
				// The plain typed password is stored here, not the derived one.
				cbadmUsersecurity.setPassword(password);
				
				user.setCbadmUsersecurity(cbadmUsersecurity);
				return user;
				
			}catch(Exception e) {
				message = "Gre\u0161ka prilikom obrade korisni\u010dkih podataka. Logovanje nije mogu\u0107e.";
				e.printStackTrace();
				return null;
			}
			
			
		}
		
	}


	@Override
	protected void loginWrong(Context context) {
		
		if(message!=null) {
			Toast.makeText(context, message, Toast.LENGTH_LONG).show();
		} else {
			Toast.makeText(context, ConstTextPartLogin.НИСТЕ_УНЕЛИ_ИСПРАВНЕ_ПОДАТКЕ, Toast.LENGTH_LONG).show();
		}
		
		
		// The prompt reopens only after a failed loginRealLast, because that method is where
		// showLoginAgain is set.
		if(showLoginAgain ) {
			closeDialog.startLogin();
		}

	}

	
	@Override
	public void show(Bundle bundle) {
		closeDialog.closeDialog();
	}

	
	@Override
	public void closeProgress() {
		closeDialog.stopLoading();
	}

	
	@Override
	public void showProgres(String title, String message) {
		closeDialog.showProgress(title, message);
		
	}
	

}
