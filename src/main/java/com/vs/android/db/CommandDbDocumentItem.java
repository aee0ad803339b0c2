/*
 * Reads and writes document line rows in the PDA_PDA_DOCUMENTITEM table in local SQLite storage.
 * The loaders fetch a document's rows through CommandDbCommon, point each row back at its parent
 * and attach the list to the document. The writers build ContentValues from an item and then
 * delete, update or insert by the item's id. The back-reference set while loading is what
 * toValuesAll later reads to fill DID, so items written after loading keep their link to the
 * document.
 */
package com.vs.android.db;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.vs.cbadm.entity.CbadmUser;
import com.vs.framework.enums.database.DatabaseColumnEnum;
import com.vs.framework.enums.database.DatabaseTableEnum;
import com.vs.framework.interfaces.document.Entity;
import com.vs.pda.appbeans.ControlPdaDocumentitemAppSession;
import com.vs.pda.appbeans.PdaDocumentitemAppSessionBean;
import com.vs.pda.entity.PdaDocument;
import com.vs.pda.entity.PdaDocumentitem;

import java.util.List;

public class CommandDbDocumentItem { // NO_UCD

	/**
	 * Loads the rows whose DID equals the document's id and whose DITID equals ditId, passing the
	 * NO column name to the query. The result replaces the document's item list.
	 */
	public static void loadItems(final OblaZaDbHelper dbHelper, final PdaDocumentitemAppSessionBean beanDocumentitem,
			final PdaDocument pdaDocument, final Long ditId ) { // NO_UCD

		final List<PdaDocumentitem> pdaDocumentitemListResult = CommandDbCommon.getListEntity(beanDocumentitem, dbHelper, DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_DID, pdaDocument.getId(), DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_DITID, ditId , DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_NO.getColumnName() );
		for ( final PdaDocumentitem item : pdaDocumentitemListResult ) {
			// Without this back-reference, toValuesAll would write NULL into DID for these items
			// when they are saved.
			item.setPdaDocument(pdaDocument);
		}
		pdaDocument.setPdaDocumentitemList( pdaDocumentitemListResult);
	}

	/**
	 * Same as the public overload but without the DITID filter, so every row of the document is
	 * loaded. The caller supplies the bean, so any initLists call must be made by the caller.
	 */
	static void loadItems(final OblaZaDbHelper dbHelper, final PdaDocumentitemAppSessionBean beanDocumentitem,
			final PdaDocument pdaDocument) {
		final List<PdaDocumentitem> pdaDocumentitemListResult = CommandDbCommon.getListEntity(beanDocumentitem, dbHelper, DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_DID, pdaDocument.getId(), DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_NO.getColumnName() );
		for ( final PdaDocumentitem item : pdaDocumentitemListResult ) {
			item.setPdaDocument(pdaDocument);
		}
		pdaDocument.setPdaDocumentitemList( pdaDocumentitemListResult);
	}

	/**
	 * Does nothing when loadDetails is false. Otherwise one bean is fetched, initLists(false) is
	 * called once, and the same bean is reused for every document. An empty list still initialises
	 * the bean but runs no query.
	 */
	static void loadItems(final OblaZaDbHelper dbHelper, final boolean loadDetails, final List<PdaDocument> listDocument ) {
		if ( loadDetails ) {
			final PdaDocumentitemAppSessionBean beanDocumentitem = ControlPdaDocumentitemAppSession.getPdaDocumentitemAppSession();
			beanDocumentitem.initLists(false);

			for (final PdaDocument pdaDocument : listDocument ) {
				loadItems( dbHelper, beanDocumentitem, pdaDocument );
			}
		}
	}

	/**
	 * Resets the session bean with initLists(false), then looks up one item by the given id
	 * through CommandDbCommon.getEntity. The result is null when no row is found. Unlike
	 * loadItems, this method does not call setPdaDocument on the result.
	 */
	public static PdaDocumentitem getDocumentItem(final OblaZaDbHelper dbHelper, final Long documentId) {
		final PdaDocumentitemAppSessionBean pdaDocumentitemAppSession = ControlPdaDocumentitemAppSession
				.getPdaDocumentitemAppSession();
		pdaDocumentitemAppSession.initLists(false);

		
		PdaDocumentitem pdaDocumentitem = CommandDbCommon.getEntity( pdaDocumentitemAppSession, dbHelper, documentId);

		if ( pdaDocumentitem == null ) {
			return null;
        }
		return pdaDocumentitem;
	}

	/**
	 * Holds only COL3, so an update using it changes that column alone and leaves the rest of the
	 * row as stored.
	 */
	static ContentValues toValuesUpdateCol3(final PdaDocumentitem newPdaDocumentitem) {
		final ContentValues valueRec = new ContentValues();
		valueRec.put(DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_COL3.getColumnName(), newPdaDocumentitem.getCol3());

		return valueRec;
	}

	/**
	 * Удаление строки документа Используем идентификатор
	 * 
	 * @param pdaDocumentitem
	 * @param sqlDb
	 */
	public static void deleteItem(final PdaDocumentitem pdaDocumentitem, final SQLiteDatabase sqlDb) {
		// The condition matches the item's ID column. whereArgs is null, so the id is carried
		// inside the where string itself, and the document's other lines are not touched.
		final String whereStr = CommandDbCommon.createWhereString(DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_ID, pdaDocumentitem.getId());
		sqlDb.delete(DatabaseTableEnum.PDA_PDA_DOCUMENTITEM.getTableName(), whereStr, null);
	}

	/**
	 * Writes only the item's COL3 to the row with its id. If no row has that id, update changes
	 * nothing and raises no error.
	 */
	public static void changeItem3(final PdaDocumentitem pdaDocumentitem, final SQLiteDatabase sqlDb) {
		final ContentValues valueRecUpdateCol3 = toValuesUpdateCol3(pdaDocumentitem);
		final String whereStrUpd = CommandDbCommon.createWhereString(DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_ID, pdaDocumentitem.getId());
		sqlDb.update(DatabaseTableEnum.PDA_PDA_DOCUMENTITEM.getTableName(), valueRecUpdateCol3, whereStrUpd, null);
	}

	/**
	 * Overwrites every column that toValuesAll fills, including ID, DID, DITID and USERID. A null
	 * document, item type or user on the item therefore clears the stored link.
	 */
	public static void changeAllItems(final PdaDocumentitem pdaDocumentitem, final SQLiteDatabase sqlDb) {
		final ContentValues valueRec = toValuesAll(pdaDocumentitem);
		final String whereStrUpd = CommandDbCommon.createWhereString(DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_ID, pdaDocumentitem.getId());
		sqlDb.update(DatabaseTableEnum.PDA_PDA_DOCUMENTITEM.getTableName(), valueRec, whereStrUpd, null);
	}

	/**
	 * Добавление новой строки документа
	 * 
	 * @param sqlDb
	 * @param pdaDocumentitem
	 * @return всегда true
	 */
	public static boolean saveNewItem(final SQLiteDatabase sqlDb, final PdaDocumentitem pdaDocumentitem) {
		// Запись новой строки документа
		final ContentValues valueRec = toValuesAll(pdaDocumentitem);
		// The row id returned by insert is not examined, so true is returned whenever no exception
		// escapes.
		sqlDb.insert(DatabaseTableEnum.PDA_PDA_DOCUMENTITEM.getTableName(), null, valueRec);
		return true;
	}

	/**
	 * Maps each stored field of the item to its column, giving the full row used by both insert
	 * and full update. For the item type, document and user, the id is written when present and an
	 * explicit NULL otherwise. The (String) cast only selects a put overload that accepts null.
	 * For example, an item whose getPdaDocument() is null yields DID = NULL.
	 */
	static ContentValues toValuesAll(final PdaDocumentitem newPdaDocumentitem) {
		final ContentValues valueRec = new ContentValues();
		valueRec.put(DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_CODE.getColumnName(), newPdaDocumentitem.getCode());
		valueRec.put(DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_DESCR.getColumnName(), newPdaDocumentitem.getDescr());

		final Entity cbadmDocitemtype = newPdaDocumentitem.getCbadmDocitemtype();
		if ( cbadmDocitemtype != null ) {
			valueRec.put(DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_DITID.getColumnName(), cbadmDocitemtype.getId() );
		} else {
			valueRec.put(DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_DITID.getColumnName(), (String) null);
		}
		// ID is part of the values, so an inserted row keeps the id the item already carries.
		valueRec.put(DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_ID.getColumnName(), newPdaDocumentitem.getId());
		valueRec.put(DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_NAME.getColumnName(), newPdaDocumentitem.getName());
		valueRec.put(DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_NO.getColumnName(), newPdaDocumentitem.getNo());
		
		final PdaDocument pdaDocument = newPdaDocumentitem.getPdaDocument();
		if ( pdaDocument != null ) {
			valueRec.put(DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_DID.getColumnName(), pdaDocument.getId());
		} else { 
			valueRec.put(DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_DID.getColumnName(), (String)null);
		}
                
        final CbadmUser cbadmUser = newPdaDocumentitem.getCbadmUser();
        if ( cbadmUser != null ) {
            valueRec.put(DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_USERID.getColumnName(), cbadmUser.getId());
        } else { 
            valueRec.put(DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_USERID.getColumnName(), (String)null);
        }
        
		valueRec.put(DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_VERSION.getColumnName(), newPdaDocumentitem.getVersion());
		valueRec.put(DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_COL1.getColumnName(), newPdaDocumentitem.getCol1());
		valueRec.put(DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_COL2.getColumnName(), newPdaDocumentitem.getCol2());
		valueRec.put(DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_COL3.getColumnName(), newPdaDocumentitem.getCol3());
		valueRec.put(DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_COL4.getColumnName(), newPdaDocumentitem.getCol4());
		valueRec.put(DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_COL5.getColumnName(), newPdaDocumentitem.getCol5());
		valueRec.put(DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_COL6.getColumnName(), newPdaDocumentitem.getCol6());
		valueRec.put(DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_COL7.getColumnName(), newPdaDocumentitem.getCol7());
		valueRec.put(DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_COL8.getColumnName(), newPdaDocumentitem.getCol8());
		valueRec.put(DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_COL9.getColumnName(), newPdaDocumentitem.getCol9());
		valueRec.put(DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_COL10.getColumnName(), newPdaDocumentitem.getCol10());
		valueRec.put(DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_COL11.getColumnName(), newPdaDocumentitem.getCol11());
		valueRec.put(DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_COL12.getColumnName(), newPdaDocumentitem.getCol12());
		valueRec.put(DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_COL13.getColumnName(), newPdaDocumentitem.getCol13());
		valueRec.put(DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_COL14.getColumnName(), newPdaDocumentitem.getCol14());
		valueRec.put(DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_COL15.getColumnName(), newPdaDocumentitem.getCol15());
		valueRec.put(DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_COL16.getColumnName(), newPdaDocumentitem.getCol16());
		valueRec.put(DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_COL17.getColumnName(), newPdaDocumentitem.getCol17());
		valueRec.put(DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_COL18.getColumnName(), newPdaDocumentitem.getCol18());
		valueRec.put(DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_COL19.getColumnName(), newPdaDocumentitem.getCol19());
		valueRec.put(DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_COL20.getColumnName(), newPdaDocumentitem.getCol20());

		return valueRec;
	}
}
