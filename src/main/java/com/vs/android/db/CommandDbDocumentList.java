/*
 * Selects document headers from local storage by type, by user or by a chosen column value, and
 * optionally attaches each document's lines. Every path ends in one of three query methods. Each
 * builds a where condition through CommandDbDocument, passes the CODE column to
 * CommandDbCommon.getListEntity as the order column, and then hands the list to
 * CommandDbDocumentItem.loadItems. In ERP mode, type queries are narrowed to the user id taken
 * from user settings. Two further methods forward list requests to a network service.
 */
package com.vs.android.db;

import android.content.Context;

import com.vs.android.custom.ControlCustomFactory;
import com.vs.android.data.DocumentParams;
import com.vs.android.dbnet.CommandDbNetDocument;
import com.vs.android.prefs.ControlSettingsUser;
import com.vs.framework.enums.database.DatabaseColumnEnum;
import com.vs.pda.appbeans.ControlPdaDocumentAppSession;
import com.vs.pda.appbeans.PdaDocumentAppSessionBean;
import com.vs.pda.entity.PdaDocument;
import com.vs.server.common.util.ResponseMessage;

import java.util.List;

public class CommandDbDocumentList { // NO_UCD

	/**
	 * Always passes false for loadItems, so only headers are returned. The caller's bean is used
	 * as given, without initLists.
	 */
	public static List<PdaDocument> getListDocument(final OblaZaDbHelper dbHelper, final PdaDocumentAppSessionBean beanDocument, final Long dtid, final String columnNameForWhere, final String valueToFindInColumn, final boolean sortByList) { // NO_UCD
		return getListDocument(dbHelper, beanDocument, dtid, columnNameForWhere, valueToFindInColumn, false, sortByList);
	}

	/**
	 * Unlike the overload taking a bean, this one fetches the session bean and calls
	 * initLists(false) before querying.
	 */
	public static List<PdaDocument> getListDocument(final OblaZaDbHelper dbHelper, final Long dtid, final String columnNameForWhere, final String valueToFindInColumn, final boolean loadItems, final boolean ascending) {
		final PdaDocumentAppSessionBean beanDocument = ControlPdaDocumentAppSession.getPdaDocumentAppSession();
		beanDocument.initLists(false);
		return getListDocument(dbHelper, beanDocument, dtid, columnNameForWhere, valueToFindInColumn, loadItems, ascending);            
	}

	/**
	 * Документы типа dtid; в режиме ERP - только документы текущего пользователя.
	 * 
	 * @param dbHelper
	 * @return
	 */
	public static List<PdaDocument> getListDocument(final OblaZaDbHelper dbHelper, final Long dtid, final boolean loadItems, final boolean ascending) {
		final PdaDocumentAppSessionBean beanDocument = ControlPdaDocumentAppSession.getPdaDocumentAppSession();
		beanDocument.initLists(false);

		// The ERP flag picks between the user-filtered and the type-only query. With ERP on, only
		// documents of type dtid belonging to the logged user, or the admin user from settings,
		// are returned.
		if( ControlCustomFactory.getInstance().isErp() ) {
			return getListDocument(dbHelper, beanDocument, dtid, ControlSettingsUser.getLoggedUserIdOrForAdminFromSettings( dbHelper.getContext() ), loadItems, ascending);
		} else {
			return getListDocument(dbHelper, beanDocument, dtid, loadItems, ascending);
		}

	}

	public static List<PdaDocument> getListDocument(final OblaZaDbHelper dbHelper,
			final PdaDocumentAppSessionBean beanDocument, final Long dtid,
			final boolean ascending) {

		if( ControlCustomFactory.getInstance().isErp() ) {
			// Headers only: loadItems is false in both branches of this overload.
			return getListDocument(dbHelper, beanDocument, dtid, ControlSettingsUser.getLoggedUserIdOrForAdminFromSettings( dbHelper.getContext() ), false, ascending);
		} else {
			return getListDocument(dbHelper, beanDocument, dtid, false, ascending);
		}        
	}

	/**
	 * Filters by type and by columnNameForWhere equal to valueToFindInColumn. sortByList goes to
	 * getListEntity in the place where the other query methods pass ascending. Items are attached
	 * only when loadItems is true.
	 */
	public static List<PdaDocument> getListDocument(final OblaZaDbHelper dbHelper,
			final PdaDocumentAppSessionBean beanDocument, final Long dtid,
			final String columnNameForWhere, final String valueToFindInColumn,
			final boolean loadItems, final boolean sortByList) {

		// Шапки документов
		final List<PdaDocument> listDocument = 
				CommandDbCommon.getListEntity(
						beanDocument, 
						dbHelper, 
						CommandDbDocument.createWhereDocument(dtid, columnNameForWhere, valueToFindInColumn), /* where */
						DatabaseColumnEnum.PDA_PDA_DOCUMENT_CODE.getColumnName() /* order by */, 
						sortByList
					);

		// Табличная часть
		CommandDbDocumentItem.loadItems(dbHelper, loadItems, listDocument);


		return listDocument;
	}

	/**
	 * Reached only from the ERP branches above. Its Long userId parameter is what separates it
	 * from the public type-only overload that takes two booleans.
	 */
	private static List<PdaDocument> getListDocument(final OblaZaDbHelper dbHelper, final PdaDocumentAppSessionBean beanDocument, final Long dtid, final Long userId, final boolean loadItems, final boolean ascending) {
		// Шапки документов
		final List<PdaDocument> listDocument = 
				CommandDbCommon.getListEntity(
						beanDocument, 
						dbHelper, 
						CommandDbDocument.createWhereDocumentByTypeAndUser(dtid, userId), /* where */ 
						DatabaseColumnEnum.PDA_PDA_DOCUMENT_CODE.getColumnName(), /* order by */ 
						ascending
					); 

		// Табличная часть документов
		CommandDbDocumentItem.loadItems(dbHelper, loadItems, listDocument);

		return listDocument;
	}

	/**
	 * Все документы типа dtid
	 * 
	 * @param dbHelper
	 * @param beanDocument
	 * @param dtid
	 * @return
	 */
	public static List<PdaDocument> getListDocument(final OblaZaDbHelper dbHelper, final PdaDocumentAppSessionBean beanDocument,
			final Long dtid, final boolean loadItems, final boolean ascending) {

		// Шапки документов
		final List<PdaDocument> listDocument = 
				CommandDbCommon.getListEntity(
						beanDocument, 
						dbHelper, 
						CommandDbDocument.createWhereDocumentByType(dtid), /* where */ 
						DatabaseColumnEnum.PDA_PDA_DOCUMENT_CODE.getColumnName(), /* order by */ 
						ascending
					);  

		// Табличная часть документов
		CommandDbDocumentItem.loadItems(dbHelper, loadItems, listDocument);

		// Type-only query used when ERP mode is off. With loadItems false, this class sets no item
		// list on the returned headers.
		return listDocument;

	}

	
    public static ResponseMessage getListDocumentFromService(final Context con, final String service, final List<PdaDocument> listDocument, final String fieldForIdTypePdaDocumenttype, final String valueToFindForIdTypePdaDocumenttype, final String fieldForSorData, final String invk, final String fieldForUser, final String valueToFindForUser, final String dateFrom, final String dateTo, final String status, final String fieldToFindForSearchrequest, boolean loadItems) {
        return CommandDbNetDocument.getListDocumentFromService(con, service, listDocument, fieldForIdTypePdaDocumenttype, valueToFindForIdTypePdaDocumenttype, fieldForSorData, invk, fieldForUser, valueToFindForUser, dateFrom, dateTo, status, fieldToFindForSearchrequest, loadItems);
    }
    
	public static ResponseMessage getListDocumentFromService(final Context con, final List<PdaDocument> listDocument, final DocumentParams params, boolean loadItems) {
        // DocumentParams values are passed by position. param1 and param2 become the type field
        // and value, and param3 the sort field. param4 becomes invk, and param5 and param6 the
        // user field and value. param7 and param8 become the date range, param9 the status and
        // param10 the search field.
        return CommandDbNetDocument.getListDocumentFromService(con, params.getService(), listDocument, params.getParam1(), params.getParam2(), params.getParam3(), params.getParam4(), params.getParam5(), params.getParam6(), params.getParam7(), params.getParam8(), params.getParam9(), params.getParam10(), loadItems);
	}
}
