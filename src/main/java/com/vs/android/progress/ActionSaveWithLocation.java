package com.vs.android.progress;

import android.app.Activity;
import android.location.Location;

import com.vs.android.core.Action;
import com.vs.android.documents.ControlDocumentDialogs;
import com.vs.android.documents.ControlSaveDocument;
import com.vs.android.interfaces.OblaZaActivityDocument;
import com.vs.android.text.ConstText;
import com.vs.android.text.ConstTextErpOther;
import com.vs.android.util.DocumentLocation;
import com.vs.framework.interfaces.document.Entity;

/**
 * Save document with exception handing, nakon izvrsenog snimanja moze da prikaze dijalog na custom sadrzaj
 * moze da snimi dokument sa lokacijom u posebna polja
 * 
 */
public class ActionSaveWithLocation<T extends Entity> implements Action {

	//**************************************** F I E L D S *********************************************
	
	private String message;
	
	DocumentLocation myLocation = new DocumentLocation();
	
	private String okMessage;
	
	/**
	 * Lets saveOnUiThread save the document at most once, whether the location callback or the
	 * immediate fallback calls it first.
	 */
	private boolean alreadyLocated = false;
	
	private final OblaZaActivityDocument activityDocument;
	
	//****************************************** C O N S T R U C T O R S ************************************
	
	public ActionSaveWithLocation(OblaZaActivityDocument activityDocument, String okMessage) {
		this.activityDocument = activityDocument;
		this.okMessage = okMessage;
		
		// The save is started from the constructor, not from executeSlow, which is empty.
		try {
			DocumentLocation.LocationResult locationResult = createLocation();
		
			alreadyLocated = false;

			Activity oblaZaActivity = activityDocument.getOblaZaActivity();
			// When getLocation returns false, the document is saved at once with empty
			// coordinates.
			if ( ! myLocation.getLocation(oblaZaActivity, locationResult)) {
				saveOnUiThread("", "");
			}
		} catch (Exception e) {
			e.printStackTrace();
			saveOnUiThread("", "");
		}
	}
	
	public ActionSaveWithLocation(OblaZaActivityDocument document) {
		this(document, null);
	}

	//***************************************************** O V E R R I D E **********************************************

	@Override
	public void init() {
		// prazno
	}

	/**
	 * Lokacija se uzima prilikom startovanja akcije, te mora da se izvrsi na ui threadu.
	 * 
	 */
	@Override
	public void executeSlow() {
		// prazno
	}
	
	private DocumentLocation.LocationResult createLocation() {
		DocumentLocation.LocationResult locationResult = new DocumentLocation.LocationResult() {
		    @Override
		    public void gotLocation(Location location){
		    	String latitude = ""; 
				String longitude = "";
				
		    	// A null location still saves the document, with both coordinates as empty
		    	// strings.
		    	if ( location != null) {
		    		// Coordinates are stored as decimal text, e.g. 44.8 becomes "44.8".
		    		latitude = location.getLatitude() + "";
		    		longitude = location.getLongitude() + "";
		    	}
		    	
		    	saveOnUiThread(latitude, longitude);
		    }
		};
		return locationResult;
	}
	
	
	@Override
	public String getMessage() {
		return ConstTextErpOther.МОЛИМО_САЧЕКАЈТЕ_ДОК_СЕ_ПОДАЦИ_СНИМЕ;
	}

	@Override
	public String getTitle() {
		return ConstText.СНИМАМ_ПОДАТКЕ;
	}

	@Override
	public void updateAfterSlow() {
		if ( this.message == null) {
			if (this.okMessage == null ) {
				this.activityDocument.showDialogOblaZa( ControlDocumentDialogs.SAVE_DIALOG_OK );
			} else {
				ControlDocumentDialogs.setMessageCustom(this.okMessage);
				this.activityDocument.showDialogOblaZa( ControlDocumentDialogs.DIALOG_CUSTOM );
			} 
		} else {
			ControlDocumentDialogs.setMessageError(message);
			this.activityDocument.showDialogOblaZa( ControlDocumentDialogs.SAVE_DIALOG_ERROR );
		}
	}

	//************************************************** P R I V A T E **************************************
	
	private void saveOnUiThread(String latitude, String longitude) {
		if ( alreadyLocated ) {
			return; // da zbog dva puta ne snime dokument
		}
		// Set before saving, so a save that throws is not retried by a later call.
		alreadyLocated = true;
    	
    	try {
    		// The save runs on whatever thread called this method. Only the dialog update below is
    		// posted to the UI thread.
    		message = ControlSaveDocument.save(activityDocument, latitude, longitude);

    	} catch (Throwable e) {
    		e.printStackTrace();
    		message = e.toString();
    	}
    		
		Runnable updateRunnable = new Runnable() {
		    @Override
		    public void run() {
		    	activityDocument.updateAfterActionOnUi(ActionSaveWithLocation.this);
		    }
		};
		activityDocument.runOnUiThread(updateRunnable);
	}
	
}
