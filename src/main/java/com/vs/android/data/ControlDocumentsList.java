/*
 * Builds the data behind a document list screen. createDocumentListData takes documents from one
 * of three places: a web service when the params name one, the favorites for all types, or the
 * local database for one type with an optional column filter. The helpers loadDataFromService and
 * getListDocument handle the service and database cases. The document session bean is reset first
 * and then receives the list, and its first entry is selected when the list is not empty. Except
 * for favorites-for-all, the type description, its actions and its create settings are attached to
 * the result.
 */
package com.vs.android.data;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.vs.android.ActivityDocumentList;
import com.vs.android.db.CommandDbDocument;
import com.vs.android.db.CommandDbDocumentList;
import com.vs.android.db.OblaZaDbHelper;
import com.vs.android.documents.ControlFavoritesByTypesAndParams;
import com.oblaza.library.consts.ControlObjects;
import com.vs.pda.appbeans.ControlPdaDocumentAppSession;
import com.vs.pda.appbeans.PdaDocumentAppSessionBean;
import com.vs.pda.entity.PdaDocument;
import com.vs.server.common.util.ResponseMessage;
import com.oblaza.library.consts.ConstMethods;

import java.util.List;
import com.vs.framework.action.IServerAction;

public class ControlDocumentsList {

	public static DocumentListData createDocumentListData(ActivityDocumentList activity, CommandDbDocument commandDbDocument,
		OblaZaDbHelper oblaZaDbHelper, DocumentParams params) {
	
		// prepare pdaDocumentAppSession for the list of pdaDocument
		PdaDocumentAppSessionBean pdaDocumentAppSession = ControlPdaDocumentAppSession.getPdaDocumentAppSession();				
		// Reset the session's lists before any branch below fills them.
		pdaDocumentAppSession.initLists(false);
		
		// read list of document				
		List<PdaDocument> listPdaDocument = ControlObjects.createListGeneric();
						
		// A non-null service name always sends the read to the web service, whatever favoritesAll
		// says; favoritesAll is checked only when no service is set.
		if (params.getService() == null)
		{
			if (params.isFavoritesAll())
			{				
				// Replaces the empty list created above with the favorites across all types.
				listPdaDocument = ControlFavoritesByTypesAndParams.getListFavoritesByType(activity);
			}
			else
			{				
				// read list of document 
				listPdaDocument = getListDocument(commandDbDocument, oblaZaDbHelper,
						pdaDocumentAppSession, params);
			}
		}
		else
		{
			// The list is passed in and not reassigned here, so whatever the service call adds to
			// it is what the rest of this method uses.
			loadDataFromService(activity, params, pdaDocumentAppSession, listPdaDocument);
		}
		
		// With an empty list no entity is selected; otherwise the first document becomes the
		// current one.
		if (listPdaDocument.size() > 0)
		{		
			pdaDocumentAppSession.selectEntity(0);
		}

		DocumentListData documentListData = new DocumentListData(params, listPdaDocument);
		documentListData.setPdaDocumentAppSession(pdaDocumentAppSession);
		documentListData.clearPdaDocumentitemAppSession();

					
		// read describe which must be delivered to user form if present
		if (!(params.isFavoritesAll()))
		{
			// read object describe if present
			Long dtid = params.getDtid();
			DocumentTypeDesc documentTypeDesc = ControlDocumentTypes.getDocumentTypeDesc(activity, dtid);
			documentListData.setDocumentTypeDesc(documentTypeDesc);

			// read list action for given document type
			List<IServerAction<PdaDocument>> listActionsDesc = ControlActions.getListActions(oblaZaDbHelper, dtid, documentTypeDesc, null);
			documentListData.setListActions(listActionsDesc);
			
			// When no description is found, the create flag and create class keep their defaults.
			if (documentTypeDesc != null) {
				documentListData.setCreate(documentTypeDesc.isCreate());
				documentListData.setCreateclass(documentTypeDesc.getCreateclass());
			}			
		}
		
		return documentListData;
	}


	/**
	 * Read list of document from web service
	 * 
	 * @param activity
	 * @param params
	 * @param pdaDocumentAppSession
	 * @param listPdaDocument
	 */
	private static void loadDataFromService(Context activity,
			DocumentParams params, PdaDocumentAppSessionBean pdaDocumentAppSession,
			List<PdaDocument> listPdaDocument) 
	{		
		// An incomplete call does not stop the method; the message is shown to the user and the
		// session still receives whatever the list holds.
		ResponseMessage responseMessage = CommandDbDocumentList.getListDocumentFromService(activity, listPdaDocument,
				params, ControlConfigCsvData.PDA_VERSION);
		
		if (!(responseMessage.isCompleted()))
		{
			// This runs on the slow worker; the toast is shown on the main thread.
			new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(activity, responseMessage.getMessage(), Toast.LENGTH_LONG).show());
		}		
		// Runs whether or not the call completed, so the session list and the returned list are
		// the same object.
		pdaDocumentAppSession.setListEntity(listPdaDocument);
	}
	

	/**
	 * Reads the documents of one type from the local database, filtered by a column value when one
	 * is given.
	 */
	private static List<PdaDocument> getListDocument(CommandDbDocument commandDbDocument,
			OblaZaDbHelper oblaZaDbHelper, PdaDocumentAppSessionBean pdaDocumentAppSession,  DocumentParams params) {
		
		String colname = params.getColname();
		String colvalue = params.getColvalue(); 
		boolean favorites = params.getFavorites(); 
		Long dtid = params.getDtid();
											
		List<PdaDocument> listPdaDocument; 
				
		// The filtered query needs both colname and colvalue; for example colname "status" with an
		// empty colvalue reads every document of the type, still honouring the favorites flag.
		if (!(ConstMethods.isEmptyOrNull(colname) || ConstMethods.isEmptyOrNull(colvalue)))
		{
			listPdaDocument = CommandDbDocumentList.getListDocument(oblaZaDbHelper, pdaDocumentAppSession,
					dtid, colname, colvalue, favorites);
		}
		else
		{
			listPdaDocument = CommandDbDocumentList.getListDocument(oblaZaDbHelper, pdaDocumentAppSession,
											dtid, favorites);
		}
		return listPdaDocument;
	}
}
