/*
 * Reads, saves and deletes PDA documents and their item rows in the device's SQLite database,
 * through OblaZaDbHelper and the CommandDbCommon and CommandDbDocumentItem helpers. The lookups
 * build a where string from a document-type clause, optionally joined by AND to one more column
 * clause. Overloads that take a PdaDocumentAppSessionBean return the document alone. The rest take
 * fresh session beans, prepare them with initLists(false), and then load the item rows into the
 * same document. The save paths split on whether the document type id is 933: that path writes the
 * twenty custom header columns plus items, and the other writes only items.
 */
package com.vs.android.db;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.vs.cbadm.entity.CbadmUser;
import com.vs.framework.UnknownEntity;
import com.vs.framework.enums.database.DatabaseColumnEnum;
import com.vs.framework.enums.database.DatabaseTableEnum;
import com.vs.framework.interfaces.document.Entity;
import com.vs.pda.appbeans.ControlPdaDocumentAppSession;
import com.vs.pda.appbeans.ControlPdaDocumentitemAppSession;
import com.vs.pda.appbeans.PdaDocumentAppSessionBean;
import com.vs.pda.appbeans.PdaDocumentitemAppSessionBean;
import com.vs.pda.entity.PdaDocument;
import com.vs.pda.entity.PdaDocumentitem;
import com.vs.pda.entity.PdaDocumentstate;

import java.util.List;

/**
 * Команды для работы с базой: операции над документами
 */

public class CommandDbDocument
{
	/**
	 * Получение документа по идентификатору типа документа и идентификатору документа
	 * @param helper
	 * @param typeId 
	 * @param documentId идентификатор 
	 * @return 
	 */
	public PdaDocument getDocument(OblaZaDbHelper helper, PdaDocumentAppSessionBean documentBean, Long typeId, Long documentId)
	{
		// Matches on type and document id together, so a document with that id but a different
		// type is not returned. Item rows are not loaded in this overload.
		return getDocument(helper, documentBean, createWhereDocument(typeId, DatabaseColumnEnum.PDA_PDA_DOCUMENT_ID.getColumnName(), documentId));
	}
	
	/**
	 * Получение документа по идентификатору типа документа и идентификатору пользователя
	 * @param idAuth 
	 * @return 
	 */
	public  PdaDocument getDocumentForTypeAndUser(OblaZaDbHelper helper, PdaDocumentAppSessionBean documentBean, Long typeId, Long idAuth)
	{
		// Same lookup as by id but on the user column, so it finds a document of this type owned
		// by the given user. No item rows are loaded.
		return getDocument(helper, documentBean, createWhereDocument(typeId, DatabaseColumnEnum.PDA_PDA_DOCUMENT_USERID.getColumnName(), idAuth));
	}

	/**
	 * Получение документа по идентификатору типа документа и значению указанного поля
	 * @param helper
	 * @param idDT 
	 * @param columnName
	 * @param columnValue 
	 * @return 
	 */
	public  PdaDocument getDocument(OblaZaDbHelper helper, PdaDocumentAppSessionBean documentBean, Long idDT, String columnName, String columnValue)
	{
		// Lets the caller choose any document column. The value is passed as a String, so it goes
		// through the String overload of createWhereDocument.
		return getDocument(helper, documentBean, createWhereDocument(idDT, columnName, columnValue));
	}

	/**
	 * Получение документа по идентификатору типа документа
	 * @param helper
	 * @param idDT 
	 * @return 
	 */
	public  PdaDocument getDocument(OblaZaDbHelper helper, PdaDocumentAppSessionBean documentBean, Long idDT)
	{
		// Filters on the type alone. When several documents share the type, which row comes back
		// is decided by CommandDbCommon.getEntity.
		return getDocument(helper, documentBean, createWhereDocumentByType(idDT));
	}

	/**
	 * The result of getEntity is returned as the bean's entity type, PdaDocument, so the bean
	 * passed in has to produce PdaDocument entities.
	 */
	private  PdaDocument getDocument(OblaZaDbHelper helper, PdaDocumentAppSessionBean documentBean, String whereStr)
	{
		 PdaDocument doc = CommandDbCommon.getEntity(documentBean, helper, whereStr);
		 
		 return doc;
	}
	
	/**
	 * Loads the header first, then fills that same document object with its item rows through the
	 * item bean, so callers get both in one call.
	 */
	private  PdaDocument getDocument(OblaZaDbHelper helper, PdaDocumentAppSessionBean documentBean, 
								PdaDocumentitemAppSessionBean documentitemSubListBean, String whereStr)
	{
		 PdaDocument doc = getDocument(helper, documentBean, whereStr);
		 
		 // Must run after the header load, because the items are attached to the doc object it
		 // returned.
		 CommandDbDocumentItem.loadItems(helper, documentitemSubListBean, doc);
		 
		 return doc;
	}

	/**
	 * Получение документа по идентификатору документа
	 * @param helper
	 * @param documentId 
	 * @return 
	 */
	public  PdaDocument getDocument(OblaZaDbHelper helper, Long documentId)
	{
		// No type condition here, unlike the other public overloads; only the document id filters
		// the row. Item rows are loaded too.
		return getDocument(helper, CommandDbCommon.createWhereString(DatabaseColumnEnum.PDA_PDA_DOCUMENT_ID.getColumnName(), documentId));
	}

	/**
	 * Загрузка документа по идентификатору типа документа и идентификатору документа
	 * @param helper
	 * @param idDT 
	 * @param documentId 
	 * @return 
	 */
	public  PdaDocument getDocument(OblaZaDbHelper helper, Long idDT, Long documentId)
	{
		// Same filter as the bean-taking type-and-id overload, but it takes fresh session beans
		// and also loads item rows.
		return getDocument(helper, createWhereDocument(idDT, DatabaseColumnEnum.PDA_PDA_DOCUMENT_ID.getColumnName(), documentId));
	}
	
	/**
	 * Получение документа по идентификатору типа документа и идентификатору пользователя
	 * @param idAuth 
	 * @return 
	 */
	public  PdaDocument getDocumentForTypeAndUser(OblaZaDbHelper helper, Long idDT, Long idAuth)
	{
		// Type-and-user lookup that also loads the item rows into the returned document.
		return getDocument(helper, createWhereDocument(idDT, DatabaseColumnEnum.PDA_PDA_DOCUMENT_USERID.getColumnName(), idAuth));
	}

	/**
	 * Загрузка документа со строками по условию отбора
	 * @param helper
	 * @param whereStr 
	 * @return 
	 */
	 private  PdaDocument getDocument(OblaZaDbHelper helper, String whereStr)
	{
		// Each call takes the document session bean and prepares it with initLists(false) before
		// querying; the item bean gets the same treatment just below.
		PdaDocumentAppSessionBean documentBean = ControlPdaDocumentAppSession.getPdaDocumentAppSession();
		documentBean.initLists(false);
		
		PdaDocumentitemAppSessionBean itemBean = ControlPdaDocumentitemAppSession.getPdaDocumentitemAppSession();
		itemBean.initLists(false);
		
		PdaDocument doc = getDocument(helper, documentBean, itemBean, whereStr);
		
		return doc;
	}

	/**
	 * Joins the type clause and a field clause with AND. For example, type 5 with the id column
	 * and value 12 gives the type-5 clause ANDed with the id-equals-12 clause.
	 */
	static String createWhereDocument(Long docTypeId, String fieldName, String documentId)
	{
		return CommandDbCommon.createWhereAnd(createWhereDocumentByType(docTypeId), CommandDbCommon.createWhereString(fieldName, documentId));
	}

	/**
	 * Long-valued twin of the overload above. Java picks between them by the static type of the
	 * value argument.
	 */
	static String createWhereDocument(Long docTypeId, String fieldName, Long documentId)
	{
		return CommandDbCommon.createWhereAnd(createWhereDocumentByType(docTypeId), CommandDbCommon.createWhereString(fieldName, documentId));
	}
	
	/**
	 * Same result shape as createWhereDocument with the user column, but it passes the column enum
	 * straight to createWhereString.
	 */
	static String createWhereDocumentByTypeAndUser(Long docTypeId, Long idAuth)
	{
		return CommandDbCommon.createWhereAnd(createWhereDocumentByType(docTypeId), CommandDbCommon.createWhereString(DatabaseColumnEnum.PDA_PDA_DOCUMENT_USERID, idAuth));
	}

	/**
	 * Base clause that every type-filtered lookup in this class starts from.
	 */
	public static String createWhereDocumentByType(Long docTypeId)
	{
		return CommandDbCommon.createWhereString(DatabaseColumnEnum.PDA_PDA_DOCUMENT_DTID, docTypeId);
	}

	/**
	 * Сохранить документ и его строки
	 * @param helper
	 * @param doc - документ с одним уровнем строк
	 * @return
	 */
	public static boolean saveDocument(OblaZaDbHelper helper, PdaDocument doc)
	{
		// AppSession
		PdaDocumentAppSessionBean documentBean = ControlPdaDocumentAppSession.getPdaDocumentAppSession();
		// Prepares the shared session bean before handing it to the three-argument save.
		documentBean.initLists(false);
		return saveDocument(helper, doc, documentBean);
	}
	
	/**
	 * Сохранить документ и его строки
	 * @param helper
	 * @param doc - документ с одним уровнем строк
	 * @param docBean - AppSession Bean
	 * @return
	 */
	public static boolean saveDocument(OblaZaDbHelper helper, PdaDocument doc, 
							PdaDocumentAppSessionBean docBean)
	{
		
		// Runs outside the try block. This is safe because is933 returns false for a null
		// document, a null type or a null type id, so those cases go to the general path.
		if (is933(doc))
			return saveDocument933(helper, doc, docBean);
		
		try
		{
			// A null document or a null item list throws here. The exception is caught below and
			// turns into a false result.
			List<PdaDocumentitem> itemList = doc.getPdaDocumentitemList();
			
			SQLiteDatabase db = helper.getSQLiteDatabase();
			
			// Сохранение строк
			for (PdaDocumentitem item : itemList)
			{
				// Only item rows are written on this path; the document header columns are left as
				// they are. There is no transaction, so items changed before a failure stay
				// changed.
				CommandDbDocumentItem.changeItem3(item, db);
			}
			
			return true;
		}
		catch (Exception ex)
		{
			return false;
		}
	}
	
	/**
	 * Convenience overload that fetches and prepares the session bean itself, then runs the full
	 * delete.
	 */
	public static boolean deleteDocument(OblaZaDbHelper helper, PdaDocument doc)
	{
		// AppSession
		PdaDocumentAppSessionBean pdaDocumentSession = ControlPdaDocumentAppSession.getPdaDocumentAppSession();
		pdaDocumentSession.initLists(false);
		return deleteDocument(helper, doc, pdaDocumentSession);
	}

	/**
	 * Удалить документ
	 * @param helper
	 * @param doc
	 * @param pdaDocumentSession
	 * @return
	 */
	public static boolean deleteDocument(OblaZaDbHelper helper, PdaDocument doc,
			PdaDocumentAppSessionBean pdaDocumentSession)
	{
		// Deletes in this order: header row by id, then each item, then the state record. No
		// transaction wraps them, so if a later step throws, the earlier deletes remain and the
		// method returns false.
		try
		{
			List<PdaDocumentitem> itemList = doc.getPdaDocumentitemList();
			
			SQLiteDatabase db = helper.getSQLiteDatabase();
			
			// удаление документа
			String whereClause = CommandDbCommon.createWhereString(DatabaseColumnEnum.PDA_PDA_DOCUMENT_ID, doc.getId());
			db.delete(DatabaseTableEnum.PDA_PDA_DOCUMENT.getTableName(), whereClause, null);
			
			// удаление строк
			for (PdaDocumentitem item : itemList)
			{
				CommandDbDocumentItem.deleteItem(item, db);
			}
			
			// удаление статуса
			PdaDocumentstate docState = doc.getPdaDocumentstate();
			// The state is read from the in-memory document, not from the database. Whatever
			// getPdaDocumentstate returns, including null, is what gets passed to the state
			// delete.
			CommandDbDocumentState.deleteDocumentstate(docState, db);
			
			return true;
		}
		catch (Exception ex)
		{
			return false;
		}
	}
	
	/**
	 * For type 933, it first updates the header's custom columns through changeDocument. It then
	 * runs changeAllItems on each item, with no transaction, and returns false on any exception.
	 */
	private static boolean saveDocument933(OblaZaDbHelper helper, PdaDocument doc, PdaDocumentAppSessionBean documentBean)
	{
		try
		{
			List<PdaDocumentitem> allItemList = doc.getPdaDocumentitemList();
			
			SQLiteDatabase db = helper.getSQLiteDatabase();
			
			// Сохранение документа
			CommandDbDocument.changeDocument(doc, db);
			
			// Сохранение строк
			for (PdaDocumentitem item : allItemList)
			{
				CommandDbDocumentItem.changeAllItems(item, db);
			}
			
			return true;
		}
		catch (Exception ex)
		{
			return false;
		}

	}

	/**
	 * Null checks run outermost first, so any missing link in document, type or id yields false
	 * instead of an exception.
	 */
	private static boolean is933(PdaDocument doc)
	{
		if (doc == null)
			return false;
		
		UnknownEntity docType = doc.getCbadmDocumenttype();
		if (docType == null)
			return false;
		
		Long idDT = docType.getId();
		
		if (idDT == null)
			return false;
		
		// idDT is a Long and 933 is an int literal, so Java unboxes and compares by value rather
		// than by reference.
		boolean is933 = (idDT == 933);
		
		return is933;
	}

	/**********************************************************************************
	 ***************************** Сохранение нового документа ************************
	 * 
	 */
	/**
	 * Добавить новый документ (с одной купой строк)
	 * @param helper
	 * @param doc
	 * @return
	 */
	public static boolean saveNewDocument(OblaZaDbHelper helper, PdaDocument doc)
	{
		// The database is opened and the transaction begun outside the try block, so a failure in
		// either of those propagates as an exception instead of returning false.
		SQLiteDatabase db = null;

		db = helper.getSQLiteDatabase();
		db.beginTransaction();

		// If the header insert returns -1, the method returns false before
		// setTransactionSuccessful runs. The finally block's endTransaction then rolls the insert
		// back.
		try
		{
			// значения полей документа
			ContentValues cv = toValues(doc);
			// добавление документа
			if (db.insert(DatabaseTableEnum.PDA_PDA_DOCUMENT.getTableName(), null, cv) == -1)
				return false;
			
			// строки документа
			List<PdaDocumentitem> itemList = doc.getPdaDocumentitemList();
			
			for (PdaDocumentitem item : itemList)
			{
				// Items are inserted inside the same transaction, so an exception here also rolls
				// back the header insert.
				CommandDbDocumentItem.saveNewItem(db, item);
			}
			
			// Reached only after every insert has run without throwing. Only then does
			// endTransaction commit.
			db.setTransactionSuccessful();
			
			return true;
		}
		catch (Exception ex)
		{
			return false;
		}
		finally
		{
			// Always runs, whether the method returns or an exception is caught, and it closes the
			// transaction that was begun above the try.
			db.endTransaction();
		}
	}
	
	/**
	 * Преобразовать документ в набор значений
	 * @param doc
	 * @return
	 */
	static ContentValues toValues(PdaDocument doc)
	{
		// Builds a full row for insert. Each reference column stores the referenced entity's id,
		// or SQL NULL when the reference is missing.
		ContentValues cv = new ContentValues();
		
		// кода документа
		cv.put(DatabaseColumnEnum.PDA_PDA_DOCUMENT_CODE.getColumnName(), doc.getCode());
		// дата документа
		cv.put(DatabaseColumnEnum.PDA_PDA_DOCUMENT_DATDOC.getColumnName(), doc.getDatdoc());
		// описание документа
		cv.put(DatabaseColumnEnum.PDA_PDA_DOCUMENT_DESCR.getColumnName(), doc.getDescr());
		// статус документа - update
		PdaDocumentstate docState =		doc.getPdaDocumentstate();
		// The (String) null casts in the else branches pick one ContentValues.put overload; a bare
		// null would be ambiguous between the overloads and would not compile.
		if (docState != null)
		{
			Long docStateId = docState.getId();
			cv.put(DatabaseColumnEnum.PDA_PDA_DOCUMENT_DOCSTATEID.getColumnName(), docStateId);
		}
		else
			cv.put(DatabaseColumnEnum.PDA_PDA_DOCUMENT_DOCSTATEID.getColumnName(), (String)null);

		// тип документа
		UnknownEntity dtype = doc.getCbadmDocumenttype();
		if (dtype != null)
		{
			Long dtypeId = dtype.getId();
			cv.put(DatabaseColumnEnum.PDA_PDA_DOCUMENT_DTID.getColumnName(), dtypeId);
		}
		else
			cv.put(DatabaseColumnEnum.PDA_PDA_DOCUMENT_DTID.getColumnName(), (String)null);
		
		// идентификатор документа
		cv.put(DatabaseColumnEnum.PDA_PDA_DOCUMENT_ID.getColumnName(), doc.getId());
		// наименование документа
		cv.put(DatabaseColumnEnum.PDA_PDA_DOCUMENT_NAME.getColumnName(), doc.getName());
		// исходящий номер
		cv.put(DatabaseColumnEnum.PDA_PDA_DOCUMENT_OUTNO.getColumnName(), doc.getOutno());
		
		// Мейн-единица
		Entity mainPerson = doc.getCbmainPerson();
		if (mainPerson != null)
		{
			Long mainPersonId = mainPerson.getId();
			cv.put (DatabaseColumnEnum.PDA_PDA_DOCUMENT_PERSONID.getColumnName(), mainPersonId);
		}
		else
			cv.put(DatabaseColumnEnum.PDA_PDA_DOCUMENT_PERSONID.getColumnName(), (String)null);
		
		// пользователь, которому принадлежит документ
		CbadmUser user = doc.getCbadmUser();
		if (user != null)
		{
			Long userId = user.getId();
			cv.put (DatabaseColumnEnum.PDA_PDA_DOCUMENT_USERID.getColumnName(), userId);
		}
		else
			cv.put(DatabaseColumnEnum.PDA_PDA_DOCUMENT_USERID.getColumnName(), (String)null);
		
		// версия документа
		cv.put(DatabaseColumnEnum.PDA_PDA_DOCUMENT_VERSION.getColumnName(), doc.getVersion());
		// колонки с нестандартными значениями - update
		cv.put(DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL1.getColumnName(), doc.getCol1());
		cv.put(DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL2.getColumnName(), doc.getCol2());
		cv.put(DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL3.getColumnName(), doc.getCol3());
		cv.put(DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL4.getColumnName(), doc.getCol4());
		cv.put(DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL5.getColumnName(), doc.getCol5());
		cv.put(DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL6.getColumnName(), doc.getCol6());
		cv.put(DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL7.getColumnName(), doc.getCol7());
		cv.put(DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL8.getColumnName(), doc.getCol8());
		cv.put(DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL9.getColumnName(), doc.getCol9());
		cv.put(DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL10.getColumnName(), doc.getCol10());
		cv.put(DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL11.getColumnName(), doc.getCol11());
		cv.put(DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL12.getColumnName(), doc.getCol12());
		cv.put(DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL13.getColumnName(), doc.getCol13());
		cv.put(DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL14.getColumnName(), doc.getCol14());
		cv.put(DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL15.getColumnName(), doc.getCol15());
		cv.put(DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL16.getColumnName(), doc.getCol16());
		cv.put(DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL17.getColumnName(), doc.getCol17());
		cv.put(DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL18.getColumnName(), doc.getCol18());
		cv.put(DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL19.getColumnName(), doc.getCol19());
		cv.put(DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL20.getColumnName(), doc.getCol20());

		// Keys are column names from DatabaseColumnEnum, so the map matches the document table's
		// columns one to one.
		return cv;
	}

	/**
	 * Сохранить изменения полей документа (только по колонкам)
	 * @param doc
	 * @param db
	 */
	public static void changeDocument(PdaDocument doc, SQLiteDatabase db)
	{
		// Writes only COL1 to COL20 and leaves code, dates, state, type, user and version as
		// stored. If no row has this id, the update changes nothing.
		ContentValues cv = toValuesCols(doc);
		
		String whereStr = CommandDbCommon.createWhereString(DatabaseColumnEnum.PDA_PDA_DOCUMENT_ID, doc.getId());
		
		db.update(DatabaseTableEnum.PDA_PDA_DOCUMENT.getTableName(), cv,  whereStr, null);
	}

	static ContentValues toValuesCols(PdaDocument doc)
	{
		// Holds the same twenty custom-column puts as the end of toValues, so a change to the
		// custom columns has to be made in both methods.
		ContentValues cv = new ContentValues();
		
		// колонки с нестандартными значениями - update
		cv.put(DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL1.getColumnName(), doc.getCol1());
		cv.put(DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL2.getColumnName(), doc.getCol2());
		cv.put(DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL3.getColumnName(), doc.getCol3());
		cv.put(DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL4.getColumnName(), doc.getCol4());
		cv.put(DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL5.getColumnName(), doc.getCol5());
		cv.put(DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL6.getColumnName(), doc.getCol6());
		cv.put(DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL7.getColumnName(), doc.getCol7());
		cv.put(DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL8.getColumnName(), doc.getCol8());
		cv.put(DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL9.getColumnName(), doc.getCol9());
		cv.put(DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL10.getColumnName(), doc.getCol10());
		cv.put(DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL11.getColumnName(), doc.getCol11());
		cv.put(DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL12.getColumnName(), doc.getCol12());
		cv.put(DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL13.getColumnName(), doc.getCol13());
		cv.put(DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL14.getColumnName(), doc.getCol14());
		cv.put(DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL15.getColumnName(), doc.getCol15());
		cv.put(DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL16.getColumnName(), doc.getCol16());
		cv.put(DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL17.getColumnName(), doc.getCol17());
		cv.put(DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL18.getColumnName(), doc.getCol18());
		cv.put(DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL19.getColumnName(), doc.getCol19());
		cv.put(DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL20.getColumnName(), doc.getCol20());

		return cv;
	}

	/**
	 * Runs the same per-item changeItem3 loop as the general saveDocument path, but inside one
	 * transaction, so either all item changes commit or none do. It does not branch on the type
	 * id.
	 */
	public static boolean saveDocumentTransact(OblaZaDbHelper helper, PdaDocument doc, 
							PdaDocumentAppSessionBean documentBean, PdaDocumentitemAppSessionBean itemBean)
	{
			List<PdaDocumentitem> allItemList = doc.getPdaDocumentitemList();
			
			SQLiteDatabase db = helper.getSQLiteDatabase();
			
			// The item list and the database are fetched before the transaction begins, so a
			// failure in those calls escapes as an exception rather than returning false.
			db.beginTransaction();
			try
			{
				// Сохранение строк
				for (PdaDocumentitem item : allItemList)
				{
					CommandDbDocumentItem.changeItem3(item, db);
				}	
				
				db.setTransactionSuccessful();
				
				return true;
			}
			catch (Exception ex)
			{
				// Without setTransactionSuccessful, the endTransaction in finally rolls back every
				// item change made so far.
				return false;
			}
			finally
			{
				db.endTransaction();
			}

	}
}
