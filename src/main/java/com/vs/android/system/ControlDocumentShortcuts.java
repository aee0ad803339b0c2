/*
 * Sends a request to show documents of one type to the right screen. The main showDocuments builds
 * a bundle once and then picks a screen: the favorites list; a single document when the type has
 * exactly one stored document; otherwise the document list; or, when a service URL is given, a
 * list or a single document depending on the list flag. The shorter overload and the shortcut
 * buttons in ControlSystemButtons lead into it, and showSystem returns to the start screen.
 */
package com.vs.android.system;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.vs.android.ActivityDocument;
import com.vs.android.ActivityDocumentList;
import com.vs.android.ActivityStart;
import com.vs.android.core.ActivityOblaZaCommonCore;
import com.vs.android.db.CommandDbDocumentList;
import com.vs.android.documents.ControlDocumentBundle;
import com.vs.android.interfaces.OblaZaActivityDocument;
import com.vs.android.text.ConstTextErpOther;
import com.vs.pda.appbeans.ControlPdaDocumentAppSession;
import com.vs.pda.appbeans.PdaDocumentAppSessionBean;
import com.oblaza.library.consts.ConstMethods;

/**
 * Action on specific documents
 *
 */
public class ControlDocumentShortcuts {

	/**
	 * Handle START VIEW LIST OF DOCUMENTS OR DOCUMENT FOR SHORTCUTS
	 * Special from shortcut
	 */
	public static void showDocuments(
			final OblaZaActivityDocument vslibactivity, 
			String message,
			long dtid,
			String serviceurl) {
		
		// Fixed choices here are no favorites, no service list and not from a shortcut; the
		// primitive dtid is boxed to Long.
		showDocuments(vslibactivity, dtid, false, serviceurl, false, false, message);
	}
	
	// DOCUMENT LIST OR DOCUMENT OBJECT

	public static void showDocuments(
			final ActivityOblaZaCommonCore activitycommon, 
			Long dtid, 
			boolean favorites, 
			String serviceUrl, 
			boolean serviceUrlList, 
			boolean showFromShortcut,
			String message			
			) {

		try {
			// The bundle is built before branching, so every path starts its screen with the same
			// type, favorites flag and message; the service branch only adds to it.
			Bundle bundle = ControlDocumentBundle.creatBundleShowDocument (dtid, false, favorites, message, activitycommon.getOblaZaActivity());

			if (favorites) {
				// FAVORITES
				activitycommon.start(activitycommon.getOblaZaActivity(), ActivityDocumentList.class, bundle);
			} else {
				// ALL
				if (ConstMethods.isEmptyOrNull(serviceUrl)) {
					// MAIN OR SHORTCUT
					PdaDocumentAppSessionBean pdaDocumentAppSession = ControlPdaDocumentAppSession.getPdaDocumentAppSession();
					// initLists runs before the query, on the same session bean that
					// getListDocument then receives.
					pdaDocumentAppSession.initLists(false);
					
					// Example: a type with one stored document opens ActivityDocument directly,
					// while zero or three documents open ActivityDocumentList.
					if (CommandDbDocumentList.getListDocument(activitycommon.getDbHelper(), pdaDocumentAppSession, dtid, false).size() == 1) {
						// LIST OF ONE IS DOCUMENT OBJECT
						startActivity(activitycommon, ActivityDocument.class, bundle, showFromShortcut);
					} else {
						// MAIN
						startActivity(activitycommon, ActivityDocumentList.class, bundle, showFromShortcut);
					}
				} else {
					ControlDocumentBundle.addServiceToBundle(bundle, serviceUrl, serviceUrlList);
					
					// SERVICEURL
					if (serviceUrlList) {
						startActivity(activitycommon, ActivityDocumentList.class, bundle, showFromShortcut);	
					} else {
						if (showFromShortcut) {
							startActivity(activitycommon, ActivityDocument.class, bundle, showFromShortcut);
						} else {
							startActivity(activitycommon, ActivityDocument.class, bundle, showFromShortcut);
						}
					}	
				}
			}
		} catch (Exception e) {
			// Database probably missing or no documents of the requested type
			Toast.makeText(activitycommon.getOblaZaActivity(), ConstTextErpOther.ГРЕШКА_ВЕРОВАТНО_НИЈЕ_ЈОШ_УБЕК_ИНСТАЛИРАНА_БАЗА_ИЛИ_НЕМА_ДОКУМЕНАТА_ТРАЖЕНОГ_ТИПА, Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * SHOW SYSTEM FROM ANYWHERE
	 * @param vslibactivityDocument
	 */
	public static void showSystem (OblaZaActivityDocument vslibactivityDocument) {
		Bundle bundle = new Bundle();
		Intent intent = new Intent(vslibactivityDocument.getOblaZaActivity(), ActivityStart.class);
		// CLEAR_TOP finishes the activities above an existing ActivityStart in the task, and
		// SINGLE_TOP lets that instance receive the intent instead of being recreated. With no
		// ActivityStart in the task, a new one starts.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		intent.putExtras(bundle);			
		vslibactivityDocument.getOblaZaActivity().startActivity(intent);
	}

	// ============================================
	// ============================================
	// PRIVATE
	// ============================================
	// ============================================

	private static void startActivity (
			ActivityOblaZaCommonCore activitycommon, 
			Class<? extends Activity > activityCls, 
			Bundle bundle, 
			boolean onlyOne) {

		// Every screen this class opens, except the start screen, is launched through the common
		// activity's start method with the prepared bundle.
		activitycommon.start(activitycommon.getOblaZaActivity(), activityCls, bundle);
	}	
}
