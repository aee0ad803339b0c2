/*
 * Reports a finished barcode scan to the user by showing the scanned contents and then the format
 * name in two long toasts.
 */
package com.vs.android.system;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.vs.android.text.ConstTextPartSpecific;

public class ControlBarcode {

	/**
	 * Odgovor na rezultat akcije onActivityResult
	 */
	public static void handleBarcodeResult (
			int requestCode, 
			int resultCode, 
			Intent intent,
			Activity activity) {

	    // Request code of the barcode scan
	    if (requestCode == IntentIntegrator.REQUEST_CODE) {
	        // Zero is Activity.RESULT_CANCELED, so a cancelled scan shows nothing; any other
	        // result code is parsed.
	        if (resultCode != 0) {

	            IntentResult scanResult =
	                IntentIntegrator.parseActivityResult(requestCode, 
	                		resultCode, 
	                		intent);
	            // A null parse result also ends silently. Contents or format may still be null,
	            // and Java string concatenation then shows the text null.
	            if (scanResult != null) {
	            	
	                String contents = scanResult.getContents();
	                Toast.makeText(activity, ConstTextPartSpecific.BARCODE_NADJEN_BARKOD + contents, Toast.LENGTH_LONG).show();
	                
	                String formatName = scanResult.getFormatName();
	                Toast.makeText(activity, ConstTextPartSpecific.BARCODE_NADJEN_FORMAT_NAME + formatName, Toast.LENGTH_LONG).show();
	            }
	        }
	    }		
	}

}
