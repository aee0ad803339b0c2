/*
 * Assembles the DocumentData an activity needs to show one document: the document itself, from the
 * service or the local database, plus its type description, actions and nested item sessions.
 * createDocumentData loads the document first and then the description, because initItems needs
 * both to fill a PdaDocumentitemAppSessionBean for each described item. Items are walked
 * depth-first, and each child session is filled from its parent session's current row. With a
 * service, items come from the document's embedded item list; locally, they come from
 * CommandDbDocumentItem and CommandDbConn.
 */
package com.vs.android.data;

import android.content.Context;

import com.vs.android.db.CommandDbConn;
import com.vs.android.db.CommandDbDocument;
import com.vs.android.db.CommandDbDocumentItem;
import com.vs.android.db.CommandDbDocumentList;
import com.vs.android.db.OblaZaDbHelper;
import com.vs.android.dbnet.CommandDbNetDocument;
import com.vs.android.interfaces.OblaZaActivityDocument;
import com.vs.android.util.ControlConfigApps;
import com.oblaza.library.consts.ControlObjects;
import com.vs.framework.interfaces.document.Entity;
import com.vs.pda.appbeans.ControlPdaDocumentAppSession;
import com.vs.pda.appbeans.ControlPdaDocumentitemAppSession;
import com.vs.pda.appbeans.PdaDocumentAppSessionBean;
import com.vs.pda.appbeans.PdaDocumentitemAppSessionBean;
import com.vs.pda.entity.PdaDocument;
import com.vs.pda.entity.PdaDocumentitem;
import com.vs.server.common.util.ResponseMessage;
import com.oblaza.library.consts.ConstMethods;

import java.util.Iterator;
import java.util.List;
import com.vs.framework.action.IServerAction;

public class ControlDocuments
{
	/**
	 * Asks the service at urlForService with every filter argument empty and returns a list
	 * holding at most the first document returned. The list is empty when the response is not
	 * completed or carries no documents.
	 */
	public static List<PdaDocument> getDocument(Context context, String urlForService, boolean pdaVersion) 
	{
		List<PdaDocument> listDocument = ControlObjects.createListGeneric();

		ResponseMessage responseMessage = CommandDbNetDocument.getListDocumentFromService(context, urlForService, listDocument, "", "", "", "", "", "", "", "", "", "", pdaVersion);
		
		PdaDocument pdaDocument = null;
		if(responseMessage.isCompleted())
		{
			if(listDocument.size() > 0)
				pdaDocument = listDocument.get(0);
		}
		else
			System.out.println("ControlDocuments.getDocument() nije zavrsen zahtev za dokumentom kako treba");
			
		List<PdaDocument> listResult = ControlObjects.createListGeneric();
		if(pdaDocument != null)
			listResult.add(pdaDocument);
		return listResult;
	}
	
	/**
	 * The service branch leaves responseMessage set. The database branch leaves it null, and that
	 * null is stored in DocumentData. The description is looked up by params.getDtid() in both
	 * cases.
	 */
	public static DocumentData createDocumentData(Context context, CommandDbDocument commandDbDocument,
			OblaZaDbHelper oblaZaDbHelper,
			DocumentParams params, boolean pdaVersion)
	{
		PdaDocument pdaDocument = null;
		ResponseMessage responseMessage = null;
		
		PdaDocumentAppSessionBean pdaDocumentAppSession = ControlPdaDocumentAppSession.getPdaDocumentAppSession();
		pdaDocumentAppSession.initLists(false);

		boolean haveService = params.haveService();
		if(haveService)
		{
			List<PdaDocument> listDocument = ControlObjects.createListGeneric();
			
			responseMessage = CommandDbDocumentList.getListDocumentFromService(context, listDocument, params, pdaVersion);
			
			if(responseMessage.isCompleted())
			{
				if(listDocument.size() > 0)
					pdaDocument = listDocument.get(0);
			}
			else
			{
				System.out.println("ControlData.createDocumentData() nije zavrsen zahtev za dokumentom kako treba");
			}
			
			// The session list is replaced by a list holding only the first document, so index 0
			// selected below is that document.
			listDocument = ControlObjects.createListGeneric();
			if(pdaDocument != null)
				listDocument.add(pdaDocument);
			pdaDocumentAppSession.setListEntity(listDocument);			
		}
		else
		{
			pdaDocument = getDocument(commandDbDocument, oblaZaDbHelper, pdaDocumentAppSession, params);
		}
		
		// No row is selected when no document was found.
		if(pdaDocument != null)
			pdaDocumentAppSession.selectEntity(0);

		DocumentData documentData = new DocumentData(params);
		documentData.setPdaDocument(pdaDocument);
		documentData.setPdaDocumentAppSession(pdaDocumentAppSession);
		documentData.setResponseMessage(responseMessage);
		
		Long docTypeId = params.getDtid();
		DocumentTypeDesc documentTypeDesc = ControlDocumentTypes.getDocumentTypeDesc(context, docTypeId); 
		
		documentData.setDocumentTypeDesc(documentTypeDesc);
		
		// Actions are built even when documentTypeDesc is null; item sessions need both a document
		// and a description.
		List<IServerAction<PdaDocument>> listAction = ControlActions.getListActions(oblaZaDbHelper, docTypeId, documentTypeDesc, documentData);
		documentData.setListActions(listAction);

		if(pdaDocument != null && documentTypeDesc != null)
		{
			List<ItemDesc> listItemDesc = documentTypeDesc.getListItemDesc();
			for (Iterator iterator = listItemDesc.iterator(); iterator.hasNext();) 
			{
				ItemDesc itemDesc = (ItemDesc) iterator.next();
				initItems(oblaZaDbHelper, pdaDocument, documentData, itemDesc, null, null, haveService);
			}
		}
		
		// The returned type is not used. The call has the side effect of appending a type found
		// from code or the network to the cached list that loadDocumentTypes reads next.
		if(documentTypeDesc != null)
			ControlDocumentTypes.getDocumentType(context, documentTypeDesc);
		
		loadDocumentTypes(context, documentData);
		
		return documentData;
	}

	/**
	 * Attaches the shared type list only when ControlConfigApps shows navigation in the bar;
	 * otherwise the list is left unset.
	 */
	private static void loadDocumentTypes(Context context,
			DocumentData documentData)
	{
		if(ControlConfigApps.isShowNavigationInBar())
		{
			List<DocumentType> listDocumentType = ControlDocumentTypes.getListDocumentType(context);
			documentData.setListDocumentType(listDocumentType);
		}
	}

	/**
	 * Fills a session for one item and then recurses into its child items, passing this session as
	 * the parent. The source depends on the item's depth and on lsNet: a top-level item takes the
	 * network document's embedded items or the database rows; a nested item takes database rows
	 * connected to the parent's current row, or nothing over the network. The session is stored in
	 * documentData under the item id.
	 */
	public static void initItems(OblaZaDbHelper oblaZaDbHelper, PdaDocument pdaDocument, DocumentData documentData, ItemDesc itemDesc, ItemDesc parentItemDesc, PdaDocumentitemAppSessionBean pdaDocumentitemAppSession, boolean lsNet) 
	{
		long itemId = itemDesc.getId();
		PdaDocumentitemAppSessionBean appSession = ControlPdaDocumentitemAppSession.getPdaDocumentitemAppSession();
		appSession.initLists(false);
		
		if(parentItemDesc != null)
		{
			if(!lsNet)
				loadItemsDetails(oblaZaDbHelper, pdaDocumentitemAppSession, itemId, appSession);
		}
		else
		{
			if(lsNet)
			{
				List<PdaDocumentitem> listItem = getDocumentItemList(pdaDocument, itemId);
				appSession.setListEntity(listItem);
			}
			else
				CommandDbDocumentItem.loadItems(oblaZaDbHelper, appSession, pdaDocument, itemId);
		}

		// Selecting row 0 before recursing gives the children a current parent row to load their
		// connected items from.
		if(appSession.getRowCount() > 0)
			appSession.selectEntity(0);
				
		documentData.setPdaDocumentitemAppSession(itemId, appSession);
		
		for (Iterator iterator = itemDesc.getListItemDesc().iterator(); iterator.hasNext();) 
		{
			ItemDesc itemDescNext = (ItemDesc) iterator.next();
			initItems(oblaZaDbHelper, pdaDocument, documentData, itemDescNext, itemDesc, appSession, lsNet);
		}
	}

	/**
	 * Keeps the embedded items whose item type id equals itemId; null items, null types and null
	 * ids are skipped. Example: with itemId 5 and items typed 5, 7 and none, only the first is
	 * kept.
	 */
	private static List<PdaDocumentitem> getDocumentItemList(
			PdaDocument pdaDocument, long itemId)
	{
		List<PdaDocumentitem> listItem = ControlObjects.createListGeneric();
		for (Iterator iterator = pdaDocument.getPdaDocumentitemList().iterator(); iterator.hasNext();)
		{
			PdaDocumentitem pdaDocumentitem = (PdaDocumentitem) iterator.next();
			if(pdaDocumentitem != null)
			{
				Entity cbadmDocitemtype = pdaDocumentitem.getCbadmDocitemtype();
				if(cbadmDocitemtype != null)
				{
					Long docitemtypeId = cbadmDocitemtype.getId();
					if(docitemtypeId != null)
					{
						if(itemId == docitemtypeId.longValue())
							listItem.add(pdaDocumentitem);
					}
				}
			}
		}
		return listItem;
	}

	private static void loadItemsDetails(OblaZaDbHelper oblaZaDbHelper,
			PdaDocumentitemAppSessionBean pdaDocumentitemAppSession,
			long itemId,
			PdaDocumentitemAppSessionBean appSession) 
	{
		// The parent session has no current entity when it has no rows; then no connected items
		// are loaded.
		PdaDocumentitem entitySelected = (PdaDocumentitem) pdaDocumentitemAppSession.getEntityCurrent();
		if(entitySelected == null)
			return;
		
		List<PdaDocumentitem> listConnected = CommandDbConn.getConnectedItems(oblaZaDbHelper, itemId, entitySelected.getId());
		appSession.setListEntity(listConnected);
	}

	/**
	 * Precedence: a column name and value (both non-empty), then a non-null, non-zero document id,
	 * then the type id alone. Example: colname set but colvalue empty with docId 12 loads document
	 * 12.
	 */
	private static PdaDocument getDocument(CommandDbDocument commandDbDocument,
			OblaZaDbHelper oblaZaDbHelper,
			PdaDocumentAppSessionBean pdaDocumentAppSession, DocumentParams params)
	{
		PdaDocument pdaDocument;
		
		Long docId = params.getId();
		Long docTypeid = params.getDtid();
		String colname = params.getColname();
		String colvalue = params.getColvalue();
		
		if(!ConstMethods.isEmptyOrNull(colname) && !ConstMethods.isEmptyOrNull(colvalue))
			pdaDocument = commandDbDocument.getDocument(oblaZaDbHelper, pdaDocumentAppSession, docTypeid, colname, colvalue);
		else if(!ConstMethods.isNull(docId) && docId != 0)
			pdaDocument = commandDbDocument.getDocument(oblaZaDbHelper, pdaDocumentAppSession, docTypeid, docId);
		else
			pdaDocument = commandDbDocument.getDocument(oblaZaDbHelper, pdaDocumentAppSession, docTypeid);
		return pdaDocument;
	}

	/**
	 * Rebuilds one child item's session from the activity's current state, using the parent
	 * session stored under the parent's id. lsNet is false, so this always takes the database path
	 * for connected items.
	 */
	public static void initItems(OblaZaActivityDocument oblaZaActivityDocument, ItemDesc parentItemDesc, ItemDesc itemDesc) 
	{
		DocumentData documentData = oblaZaActivityDocument.getDocumentData();
		OblaZaDbHelper oblaZaDbHelper = oblaZaActivityDocument.getDbHelper();
		PdaDocument pdaDocument = documentData.getPdaDocument();
		long parentItemId = parentItemDesc.getId();
		PdaDocumentitemAppSessionBean pdaDocumentitemAppSession = documentData.getPdaDocumentitemAppSession(Long.valueOf(parentItemId));
		initItems(oblaZaDbHelper, pdaDocument, documentData, itemDesc, parentItemDesc, pdaDocumentitemAppSession, false);
	}
}
